package unnamed;

/** A request that may belong to a parent request; active until completed. */
public class ShortcutRequest {
    public final boolean active;
    public ShortcutRequest parent;

    public ShortcutRequest(boolean active) {
        this.active = active;
    }

    public void initParent(ShortcutRequest parent) {
        this.parent = parent;
    }
}

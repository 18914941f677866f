package unnamed;

/** Shows items. */
public interface Adapter {
    void bindItem(Item item);
}

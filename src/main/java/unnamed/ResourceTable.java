package unnamed;

public final class ResourceTable {
    /** The easing curves an easing attribute may name by index. */
    public static final String[] NAMES = {"standard", "accelerate", "decelerate", "linear"};
}

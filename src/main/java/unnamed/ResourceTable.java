package unnamed;

public final class ResourceTable {
    /** The easing curves an easing attribute may name by index. */
    public static final String[] NAMES = {"standard", "accelerate", "decelerate", "linear"};

    /** The image request in progress for a view, to cancel it. */
    public static ImageQueue.Job dispose(android.view.View view) {
        return ImageQueue.jobOf(view);
    }
}

package unnamed;

/** Something with a lifecycle (an activity, a fragment, a fragment's view) that observers follow. */
public interface LifecycleOwner {
    Lifecycle getLifecycle();
}

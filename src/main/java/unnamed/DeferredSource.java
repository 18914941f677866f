package unnamed;

/** A value source that is provided later, once (TaskRunnable kind 1); until then value is unset. */
public final class DeferredSource {
    public static final Object unset = new Object();

    public volatile Object value = unset;
    public SourceHandler consumer = source -> { };
}

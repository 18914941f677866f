package unnamed;

/** A value made by its initializer on first read, then kept. */
public final class LazyValue {
    private DialogProvider initializer;
    private Object value;

    public LazyValue(DialogProvider initializer) {
        this.initializer = initializer;
    }

    public Object getValue() {
        if (initializer != null) {
            value = initializer.provide();
            initializer = null;
        }
        return value;
    }
}

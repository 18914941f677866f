package unnamed;

/** A side left to the content (wrap content). */
public final class UndefinedDimension implements SizeDimension {
    public static final UndefinedDimension INSTANCE = new UndefinedDimension();

    @Override
    public String toString() {
        return "Undefined";
    }
}

package unnamed;

/** Holds the reflection factory; with no full reflection library it is a plain marker. */
public final class Reflection {
    public static final Object factory = new Object();
}

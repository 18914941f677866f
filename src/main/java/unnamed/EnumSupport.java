package unnamed;

public final class EnumSupport {
    /** Behaviour values count from 1; their switch cases count from 0. */
    public static int ordinalOf(int value) {
        return value - 1;
    }
}

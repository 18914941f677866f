package unnamed;

public final class PrefixFormats {
    /** Raw keys add no prefix. */
    public static final byte[] rawPrefix = new byte[0];

    private PrefixFormats() {
    }
}

package unnamed;

/** The decoder an image request uses after reading its data. */
public final class DecoderWrapper {
    public final ScaledDecoder decoder;

    public DecoderWrapper(ScaledDecoder decoder) {
        this.decoder = decoder;
    }
}

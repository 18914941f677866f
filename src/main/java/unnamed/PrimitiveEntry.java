package unnamed;

/** A keyset's primitive with the prefix its outputs start with (empty for raw keys). */
public final class PrimitiveEntry {
    public final Object primitive;
    public final byte[] outputPrefix;

    public PrimitiveEntry(Object primitive, byte[] outputPrefix) {
        this.primitive = primitive;
        this.outputPrefix = outputPrefix;
    }
}

package unnamed;

/** How AES-GCM-SIV output is prefixed: a Tink key-id prefix, the legacy Crunchy one, or none. */
public enum SivVariant {
    TINK,
    CRUNCHY,
    NO_PREFIX
}

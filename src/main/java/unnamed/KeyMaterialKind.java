package unnamed;

/** What a key's data holds: secret key bytes (SYMMETRIC) or a reference to a key kept elsewhere (REMOTE). */
public enum KeyMaterialKind {
    UNKNOWN_KEYMATERIAL,
    SYMMETRIC,
    ASYMMETRIC_PRIVATE,
    ASYMMETRIC_PUBLIC,
    REMOTE
}

package unnamed;

/** A font a provider returned; only named by the typeface factory methods. */
public final class FontInfo {
}

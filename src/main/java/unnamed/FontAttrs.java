/*
 * Supplies three arrays of attribute ids for reading font XML. The position of an id in its array
 * is the index a TypedArray obtained with that array uses, so reordering entries changes what each
 * index reads.
 */
package unnamed;

/** Attribute ids read from font-family, fallback and font elements, in ascending id order. */
public final class FontAttrs {
    private FontAttrs() {
    }

    public static final int[] FAMILY_ATTRS = {R.attr.fontProviderAuthority, R.attr.fontProviderCerts,
            R.attr.fontProviderQuery, R.attr.fontProviderFetchStrategy, R.attr.fontProviderFetchTimeout,
            R.attr.fontProviderPackage, R.attr.fontProviderSystemFontFamily, R.attr.fontVariationSettings};
    public static final int[] FALLBACK_ATTRS = {R.attr.fontProviderQuery, R.attr.fontProviderSystemFontFamily,
            R.attr.fontVariationSettings};
    /**
     * Mixes framework android.R.attr ids with the app's own R.attr ids, so a font element can give
     * either namespace's attribute. The framework ids come first.
     */
    public static final int[] FONT_ATTRS = {android.R.attr.font, android.R.attr.fontWeight, android.R.attr.fontStyle,
            android.R.attr.ttcIndex, android.R.attr.fontVariationSettings, R.attr.font, R.attr.fontStyle,
            R.attr.fontVariationSettings, R.attr.fontWeight, R.attr.ttcIndex};
}

package unnamed;

/** The attribute arrays that AttributeParams and ViewAttributes read. */
public final class StyleableAttrs {
    public static final int[] ATTRIBUTE_IDS = R.styleable.AttributeParams;
    public static final int[] ATTRIBUTES = R.styleable.ViewAttributes;
}

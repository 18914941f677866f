/*
 * Exposes three single-element attribute id arrays; the first two hold the same id and the third
 * holds a different one.
 */
package unnamed;

public abstract class AttrIdHolder {
    public static final int[] ATTR_IDS_A;

    public static final int[] ATTR_IDS_B;

    public static final int[] ATTR_IDS_C;

    static {
        ATTR_IDS_A = new int[] {16842755};

        ATTR_IDS_B = new int[] {16842755};

        ATTR_IDS_C = new int[] {2130969067};
    }
}

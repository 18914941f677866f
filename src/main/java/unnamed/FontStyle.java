package unnamed;

/** A font chosen by resource id. */
public final class FontStyle {
    public final int fontRes;

    public FontStyle(int fontRes) {
        this.fontRes = fontRes;
    }
}

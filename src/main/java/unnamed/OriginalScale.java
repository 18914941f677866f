package unnamed;

/** Keeps the image's own proportions for a dimension. */
public final class OriginalScale implements ScaleSize {
    public static final OriginalScale INSTANCE = new OriginalScale();

    private OriginalScale() {
    }
}

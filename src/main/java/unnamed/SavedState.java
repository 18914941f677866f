package unnamed;

/** A screen's state restored from a bundle. */
public final class SavedState {
    public StateHolder state;
}

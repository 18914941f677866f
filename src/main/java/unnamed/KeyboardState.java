package unnamed;

/** The keyboard visibility last reported. */
public final class KeyboardState {
    public boolean visible;
}

package unnamed;

/** A callback taking no argument. */
public interface DialogProvider {
    Object provide();
}

package unnamed;

/** A callback taking one argument. */
public interface AccountActions {
    Object invoke(Object value);
}

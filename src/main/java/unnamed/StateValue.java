package unnamed;

/** A value kept for a set of view states. */
public class StateValue {
}

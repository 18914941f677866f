package unnamed;

/** A value cached for one view state. */
public class StateCache {
}

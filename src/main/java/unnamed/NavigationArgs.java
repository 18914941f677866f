package unnamed;

/** A destination's arguments read from its bundle. */
public interface NavigationArgs {
}

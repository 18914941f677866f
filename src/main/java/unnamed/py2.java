package unnamed;

/** The values a transition captured for a view. */
public class py2 {
}

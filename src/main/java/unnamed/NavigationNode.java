package unnamed;

/** A navigation destination: its id in the graph. */
public class NavigationNode {
    public final int id;

    public NavigationNode(int id) {
        this.id = id;
    }
}

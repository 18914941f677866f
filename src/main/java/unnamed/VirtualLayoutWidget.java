package unnamed;

/** The widget of a virtual layout helper, which sizes itself from its solved size. */
public class VirtualLayoutWidget extends LayoutWidget {
}

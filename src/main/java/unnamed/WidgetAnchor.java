package unnamed;

/** One side of a layout widget; its margin counts when the widget fills its parent. */
public class WidgetAnchor {
    public int margin;
}

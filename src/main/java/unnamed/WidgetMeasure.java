package unnamed;

/** What the solver asks of a measure (behaviours 1 fixed, 2 wrap, 3 match constraint, 4 match parent) and what comes back. */
public class WidgetMeasure {
    public int horizontalBehavior;
    public int verticalBehavior;
    public int horizontalDimension;
    public int verticalDimension;
    public int measureStrategy;
    public int measuredWidth;
    public int measuredHeight;
    public int measuredBaseline;
    public boolean measuredHasBaseline;
    public boolean measuredNeedsSolverPass;
}

package unnamed;

import android.content.Context;
import android.view.View;

/** A helper view laid out by the solver: it takes its widget's solved size within the specs. */
public class VirtualLayoutView extends View {
    public VirtualLayoutView(Context context) {
        super(context);
    }

    public void measureVirtual(VirtualLayoutWidget widget, int widthSpec, int heightSpec) {
        setMeasuredDimension(resolveSize(widget.getWidth(), widthSpec), resolveSize(widget.getHeight(), heightSpec));
    }
}

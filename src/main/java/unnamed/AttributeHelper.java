package unnamed;

import android.content.res.TypedArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.HashMap;

/** A constraint set: the margins of a ConstraintLayout's children, copied, changed and applied back. */
public class AttributeHelper {
    /** The visibility attribute's values (visible, invisible, gone) as View flags. */
    public static final int[] MODE_VALUES = {View.VISIBLE, View.INVISIBLE, View.GONE};
    public final HashMap<Integer, Constraint> constraints = new HashMap<>();

    /** A view id given as a reference, or else as a plain integer; the current value when neither. */
    public static int resolveReference(TypedArray array, int index, int current) {
        int id = array.getResourceId(index, -1);
        return id != -1 ? id : array.getInt(index, current);
    }

    public void cloneFrom(ConstraintLayout layout) {
        constraints.clear();
        for (int i = 0; i < layout.getChildCount(); i++) {
            View child = layout.getChildAt(i);
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) child.getLayoutParams();
            Constraint constraint = getConstraint(child.getId());
            constraint.layout.leftMargin = params.leftMargin;
            constraint.layout.endMargin = params.getMarginEnd();
        }
    }

    public Constraint getConstraint(int id) {
        return constraints.computeIfAbsent(id, key -> new Constraint());
    }

    public void applyTo(ConstraintLayout layout) {
        for (int i = 0; i < layout.getChildCount(); i++) {
            View child = layout.getChildAt(i);
            Constraint constraint = constraints.get(child.getId());
            if (constraint != null) {
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) child.getLayoutParams();
                // Setting an end margin makes the margins relative, and resolving them resets the
                // left one: they are resolved here, and the left margin set after them.
                if (constraint.layout.endMargin != params.getMarginEnd()) {
                    params.setMarginEnd(constraint.layout.endMargin);
                    params.resolveLayoutDirection(child.getLayoutDirection());
                }
                params.leftMargin = constraint.layout.leftMargin;
                child.setLayoutParams(params);
            }
        }
    }

    public static final class Constraint {
        public final Layout layout = new Layout();
    }

    public static final class Layout {
        public int leftMargin;
        public int endMargin;
    }
}

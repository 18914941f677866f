package unnamed;

import android.view.View;

import java.util.Iterator;

public final class ViewUtils {
    /** Applies a visibility to a view. */
    public static void apply(View view, int visibility) {
        view.setVisibility(visibility);
    }

    /** The error for a shortcut listener that is not one: null, or of another class. */
    public static RuntimeException createIteratorError(Iterator iterator) {
        Object next = iterator.next();
        return next == null ? new NullPointerException("shortcut listener") : new ClassCastException(next.getClass().getName());
    }
}

package unnamed;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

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

    /** Inflates a binding layout and returns its binding. */
    public static ViewDataBinding inflate(Context context, int layoutId, ViewGroup parent) {
        return BindingInflater.inflate(LayoutInflater.from(context), layoutId, parent);
    }

    /** Fills a dialog's window with the colour at the given alpha (0-255). */
    public static void applyWindowBackground(int color, int alpha, Window window) {
        ColorDrawable drawable = new ColorDrawable(color);
        drawable.setAlpha(alpha);
        window.setBackgroundDrawable(drawable);
    }
}

package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

/** A navigation destination: its id in the graph. */
public class NavigationNode {
    public int id;
    public ContextHolder navigator;

    public NavigationNode(int id) {
        this.id = id;
    }

    /** A destination its navigator creates; the id comes with onInflate. */
    public NavigationNode(ContextHolder navigator) {
        this.navigator = navigator;
    }

    /** Reads android:id from the destination's XML attributes. */
    public void onInflate(Context context, AttributeSet attrs) {
        TypedArray array = context.getResources().obtainAttributes(attrs, new int[] {android.R.attr.id});
        id = array.getResourceId(0, id);
        array.recycle();
    }

    @Override
    public boolean equals(Object other) {
        return other != null && other.getClass() == getClass() && ((NavigationNode) other).id == id;
    }

    @Override
    public int hashCode() {
        return id;
    }
}

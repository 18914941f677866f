package unnamed;

import android.view.View;

/** A list's children and edges along one axis, to check which children are visible. */
public interface ChildBoundsProvider {
    View getChildAt(int index);

    int getPaddingStart();

    int getEndBound();

    int getStartPosition(View child);

    int getEndPosition(View child);
}

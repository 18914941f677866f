// Stand-in for androidx.recyclerview.widget's layout manager (kept under its short name): reads its RecyclerView's children and edges.
package androidx.recyclerview.widget;

import android.view.View;

public class a {
    RecyclerView recyclerView;
    /** Width of the list, set on each layout pass. */
    public int q;

    public static int L(View child) {
        return child.getLeft();
    }

    public static int O(View child) {
        return child.getRight();
    }

    public final View F(int index) {
        return recyclerView == null ? null : recyclerView.getChildAt(index);
    }

    public final int getPaddingLeft() {
        return recyclerView == null ? 0 : recyclerView.getPaddingLeft();
    }

    public final int getPaddingRight() {
        return recyclerView == null ? 0 : recyclerView.getPaddingRight();
    }
}

package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;

/** A view with a tint list and the state set to pick its colour for. */
public class TintableView extends View {
    public ColorStateList mTintList;
    public int[] mStateSet;

    public TintableView(Context context) {
        super(context);
    }
}

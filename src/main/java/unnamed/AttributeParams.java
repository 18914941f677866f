/*
 * Fills four public fields from styled XML attributes, and each field keeps its prior value when
 * its attribute is absent; mode is stored only after it is mapped through
 * AttributeHelper.MODE_VALUES.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

public final class AttributeParams {
    public int mode;
    public int count;
    public float alpha;
    public float ratio;

    public final void readAttributes(Context context, AttributeSet attrs) {

        TypedArray a =
                context.obtainStyledAttributes(attrs, StyleableAttrs.ATTRIBUTE_IDS);
        int n = a.getIndexCount();
        for (int i = 0; i < n; i++) {
            // getIndex yields a position in StyleableAttrs.ATTRIBUTE_IDS, not a resource id, so 0,
            // 1, 3 and 4 pick array slots, and any other position is read but ignored.
            int attr = a.getIndex(i);
            if (attr == 1) {
                alpha = a.getFloat(attr, alpha);
            } else if (attr == 0) {
                // The raw value is an index into the mode table
                mode = a.getInt(attr, mode);
                // The raw int must lie within the bounds of MODE_VALUES; for example, a raw 2
                // stores MODE_VALUES[2].
                mode = AttributeHelper.MODE_VALUES[mode];
            } else if (attr == 4) {
                count = a.getInt(attr, count);
            } else if (attr == 3) {
                ratio = a.getFloat(attr, ratio);
            }
        }
        // Recycling returns the TypedArray to the framework, so it must not be read after this
        // call.
        a.recycle();
    }
}

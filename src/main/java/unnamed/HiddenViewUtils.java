/*
 * Calls hidden View methods directly and, on the first NoSuchMethodError, clears a matching static
 * flag so every later call returns without trying again. The flags are static, so one failure
 * disables that path for all instances. On API 28, setTransitionVisibility instead writes the
 * visibility bits through reflection, looking the field up once and caching it in BaseViewUtils.
 */
package unnamed;

import android.graphics.Matrix;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Field;

public class HiddenViewUtils extends BaseViewUtils {
    public static boolean canTransformMatrixToGlobal = true;
    public static boolean canTransformMatrixToLocal = true;
    public static boolean sTryHiddenSetLeftTopRightBottom = true;
    public static boolean sTryHiddenSetTransitionVisibility = true;

    public void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
        if (sTryHiddenSetLeftTopRightBottom) {
            try {
                view.setLeftTopRightBottom(left, top, right, bottom);
            } catch (NoSuchMethodError e) {
                sTryHiddenSetLeftTopRightBottom = false;
            }
        }

    }

    public void setTransitionVisibility(View view, int visibility) {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.P) {
            // On API 28 the visibility bits are written directly into View.mViewFlags
            if (!BaseViewUtils.viewFlagsFieldFetched) {
                try {
                    BaseViewUtils.viewFlagsField = View.class.getDeclaredField("mViewFlags");
                    BaseViewUtils.viewFlagsField.setAccessible(true);
                } catch (NoSuchFieldException e) {
                    Log.i("ViewUtilsApi19", "fetchViewFlagsField: ");
                }
                // Marked as fetched even when the lookup failed, so a missing field is not
                // searched for again and the field stays null.
                BaseViewUtils.viewFlagsFieldFetched = true;
            }
            Field field = BaseViewUtils.viewFlagsField;
            if (field != null) {
                try {
                    int flags = field.getInt(view);
                    // Mask 0xC clears the visibility bits before the new value is ORed in; e.g.
                    // flags holding 4 (INVISIBLE) with visibility 0 become VISIBLE. Values outside
                    // 0, 4 and 8 would set bits beyond that mask.
                    BaseViewUtils.viewFlagsField.setInt(view, flags & ~0xc | visibility);
                } catch (IllegalAccessException e) {
                }
            }
        } else {
            if (sTryHiddenSetTransitionVisibility) {
                try {
                    view.setTransitionVisibility(visibility);
                } catch (NoSuchMethodError e) {
                    sTryHiddenSetTransitionVisibility = false;
                }
            }

        }
    }

    public void transformMatrixToGlobal(View view, Matrix matrix) {
        if (canTransformMatrixToGlobal) {
            try {
                view.transformMatrixToGlobal(matrix);
            } catch (NoSuchMethodError e) {
                canTransformMatrixToGlobal = false;
            }
        }

    }

    public void transformMatrixToLocal(ViewGroup viewGroup, Matrix matrix) {
        if (canTransformMatrixToLocal) {
            try {
                viewGroup.transformMatrixToLocal(matrix);
            } catch (NoSuchMethodError e) {
                canTransformMatrixToLocal = false;
            }
        }

    }
}

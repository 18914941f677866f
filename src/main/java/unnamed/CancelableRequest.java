/*
 * A dialog whose content sits inside a FrameLayout driven by a BottomSheetBehavior; a state
 * listener on that sheet cancels the dialog when the sheet is hidden.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/** A dialog shown as a bottom sheet; hiding the sheet cancels the dialog. */
public class CancelableRequest extends Dialog {
    public final FrameLayout sheet;
    public final BottomSheetBehavior<FrameLayout> behavior;

    public CancelableRequest(Context context) {
        super(context);
        sheet = new FrameLayout(context);
        super.setContentView(sheet);
        behavior = BottomSheetBehavior.from(sheet);
        behavior.addBottomSheetCallback(new SheetStateListener(this, (byte) 2));
    }

    @Override
    public void setContentView(View view) {
        // Swaps only the sheet's child, so the sheet and its behaviour stay in place; calling
        // super here would replace the sheet itself.
        sheet.removeAllViews();
        sheet.addView(view);
    }
}

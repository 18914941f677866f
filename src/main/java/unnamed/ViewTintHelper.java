/*
 * Runs drawable callbacks in one of three ways, fixed by the mode byte given at construction.
 * Modes 0 and 1 treat the view as a ProgressIndicatorView, and other modes treat it as a
 * TintableView whose tint is applied to the drawable.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;

public final class ViewTintHelper {
  public TintHelper mBackgroundTint;
  public final byte mMode;
  public final View mView;

  public ViewTintHelper(View view, byte mode) {
    this.mMode = mode;
    this.mView = view;
  }

  public final void applyTint(Drawable drawable) {
    byte mode = this.mMode;
    View view = this.mView;
    // Mode 0 switches the indicator to determinate and re-sets currentProgress, mode 1 re-applies
    // the stored visibility unless the view is hidden, and any other mode copies the whole tint
    // list. A view of the wrong type causes a ClassCastException.
    switch (mode) {
      case 0: {
        ProgressIndicatorView indicator = (ProgressIndicatorView)view;
        indicator.setIndeterminate(false);
        indicator.setProgress(indicator.currentProgress);
        return;
      }
      case 1: {
        ProgressIndicatorView indicator = (ProgressIndicatorView)view;
        if (!indicator.hidden)
          indicator.setVisibility(indicator.visibility); 
        return;
      }
      default: {
        ColorStateList colorStateList = ((TintableView)view).mTintList;
        if (colorStateList != null)
          drawable.setTintList(colorStateList); 
        return;
      }
    } 
  }

  public void applySupportTint(Drawable drawable) {
    // Only mode 2 acts here: it resolves the tint list against mStateSet to one colour, falling
    // back to the default colour.
    switch (this.mMode) {
      case 2: {
        TintableView tintableView = (TintableView)this.mView;
        ColorStateList colorStateList = tintableView.mTintList;
        if (colorStateList != null)
          drawable.setTint(colorStateList.getColorForState(tintableView.mStateSet, colorStateList.getDefaultColor())); 
        return;
      }
      default:
        return;
    } 
  }

  public final void onDrawableChanged(Drawable drawable) {}
}

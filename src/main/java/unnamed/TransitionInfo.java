package unnamed;

import android.animation.Animator;
import android.transition.Transition;
import android.transition.TransitionValues;
import android.view.View;
import android.view.WindowId;

/**
 * Mutable holder grouping an animator with its transition, tag, view, window id and values. It has
 * no behavior of its own.
 */
public final class TransitionInfo {
    public Animator animator;
    public Transition transition;
    public String tag;
    public View view;
    public WindowId windowId;
    public TransitionValues values;

}

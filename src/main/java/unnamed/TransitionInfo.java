package unnamed;

import android.animation.Animator;
import android.view.View;
import android.view.WindowId;

/**
 * Mutable holder; every field starts null until callers assign it.
 */
public final class TransitionInfo {
    public Animator animator;
    public jy2 callback;
    public String tag;
    public View view;
    public WindowId windowId;
    public py2 visibilityCallback;

}

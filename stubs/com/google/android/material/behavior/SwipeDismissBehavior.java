// Stands in for com.google.android.material.behavior.SwipeDismissBehavior: which way a view may be swiped off, and whether it may.
package com.google.android.material.behavior;

public class SwipeDismissBehavior {
    /** Swipe direction: 0 start to end, 1 end to start, 2 either. */
    public byte d;

    /** Whether the view may be dismissed; subclasses may refuse. */
    public boolean v() {
        return true;
    }
}

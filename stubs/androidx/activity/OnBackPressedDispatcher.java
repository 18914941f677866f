// Stand-in for androidx.activity.OnBackPressedDispatcher: hands Back to the last added enabled callback, else to the fallback.
package androidx.activity;

import java.util.ArrayList;
import java.util.List;

import unnamed.Lifecycle;
import unnamed.LifecycleOwner;

public final class OnBackPressedDispatcher {
    private final Runnable fallback;
    private final List<OnBackPressedCallback> callbacks = new ArrayList<>();

    public OnBackPressedDispatcher(Runnable fallback) {
        this.fallback = fallback;
    }

    /** Adds the callback until its owner is destroyed. */
    public void addCallback(LifecycleOwner owner, OnBackPressedCallback callback) {
        Lifecycle lifecycle = owner.getLifecycle();
        callbacks.add(0, callback);
        lifecycle.addListener(() -> {
            if (lifecycle.getState() == Lifecycle.DESTROYED) {
                callbacks.remove(callback);
            }
        });
    }

    public void onBackPressed() {
        for (OnBackPressedCallback callback : callbacks) {
            if (callback.isEnabled()) {
                callback.handleOnBackPressed();
                return;
            }
        }
        fallback.run();
    }
}

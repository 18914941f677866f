// Stand-in for com.google.android.material.bottomsheet.BottomSheetBehavior: keeps a sheet view's state (3 expanded, 4 collapsed, 5 hidden), hides the view when hidden and tells its callbacks.
package com.google.android.material.bottomsheet;

import android.view.View;

import java.util.ArrayList;
import java.util.WeakHashMap;

import unnamed.SheetCallback;

public class BottomSheetBehavior<V extends View> {
    static final WeakHashMap<View, BottomSheetBehavior> BEHAVIORS = new WeakHashMap<>();
    private final V sheet;
    private int state = 4;
    private final ArrayList<SheetCallback> callbacks = new ArrayList<>();

    private BottomSheetBehavior(V sheet) {
        this.sheet = sheet;
    }

    /** The behavior of a sheet view, made on first use. */
    @SuppressWarnings("unchecked")
    public static <V extends View> BottomSheetBehavior<V> from(V view) {
        return BEHAVIORS.computeIfAbsent(view, v -> new BottomSheetBehavior<>(view));
    }

    public int getState() {
        return state;
    }

    public void setState(int newState) {
        if (newState == state) {
            return;
        }
        state = newState;
        sheet.setVisibility(newState == 5 ? View.GONE : View.VISIBLE);
        for (SheetCallback callback : new ArrayList<>(callbacks)) {
            callback.onStateChanged(sheet, newState);
        }
    }

    public void addBottomSheetCallback(SheetCallback callback) {
        callbacks.add(callback);
    }

    public void removeBottomSheetCallback(SheetCallback callback) {
        callbacks.remove(callback);
    }
}

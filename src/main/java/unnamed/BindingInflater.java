package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

/** Inflates a binding layout (not attached to parent) and returns its binding. */
public final class BindingInflater {
    private BindingInflater() {
    }

    public static ViewDataBinding inflate(LayoutInflater inflater, int layoutId, ViewGroup parent) {
        return DataBindings.mapper.getDataBinder(inflater.inflate(layoutId, parent, false), layoutId);
    }
}

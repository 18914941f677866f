/*
 * Serves as a binding with no views of its own to update. It stores one model for included layouts
 * and answers only to the one variable id it was given. Setting the model marks the binding dirty
 * and requests a rebind, and executing the bindings clears that flag. The binding registers itself
 * under the dataBinding tag of its root so that it can be found from the view.
 */
package unnamed;

import android.view.View;

/** A binding that only carries one model (an included layout's: its includer's view model, variable 192) for its own observers. */
public abstract class ModelBinding<T> extends ViewDataBinding {
    public T viewModel;
    private final int variableId;
    private boolean dirty;

    protected ModelBinding(View root) {
        this(root, 192);
    }

    protected ModelBinding(View root, int variableId) {
        // Zero observed fields, which is why onFieldChange has nothing to handle.
        super(0, root, null);
        this.variableId = variableId;
        // Clears the plain tag before the binding is stored under its own key.
        root.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Starts dirty, so the first pending-bindings pass runs executeBindings.
        invalidateAll();
    }

    public void setViewModel(T viewModel) {
        this.viewModel = viewModel;
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only clears the flag; with no views of its own, nothing else needs updating.
            dirty = false;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirty;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirty = true;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId != this.variableId) {
            // A false result tells the caller that this variable id belongs to another binding.
            return false;
        }
        setViewModel((T) value);
        return true;
    }
}

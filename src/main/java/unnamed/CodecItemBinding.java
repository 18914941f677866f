package unnamed;

import android.view.View;
import android.widget.TextView;

/** One codec of the advanced call settings' codec lists: its name (variable 115). */
public final class CodecItemBinding extends ViewDataBinding {
    public final TextView name;
    public Object codec;
    private boolean dirty;

    public CodecItemBinding(View root) {
        super(0, root, null);
        name = (TextView) mapBindings(root, 1, null, null)[0];
        root.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirty = false;
        }
        BindingAdapters.setText(name, codec == null ? null : codec.toString());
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

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId != 115) {
            return false;
        }
        codec = value;
        invalidateAll();
        return true;
    }
}

package unnamed;

import android.view.View;
import android.widget.TextView;

/** One codec of the advanced call settings' codec lists: its name (variable 115) on the root text view. */
public final class CodecItemBinding extends ModelBinding<Object> {
    public CodecItemBinding(View root) {
        super(root, 115);
    }

    @Override
    public void executeBindings() {
        super.executeBindings();
        BindingAdapters.setText((TextView) root, viewModel == null ? null : viewModel.toString());
    }
}

/*
 * setModel stores the model and applies the bindings at once. The message and both button
 * listeners are then rewritten from that model.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import org.linphone.R;

/** The contact screen's dialog (contact_info_dialog): the model's message, a dismiss and a confirm button. */
public final class DialogBinding extends ModelBinding<MessageText> {
    public DialogBinding(View root) {
        super(root);
    }

    public void setModel(MessageText model) {
        setViewModel(model);
        executePendingBindings();
    }

    @Override
    public void executeBindings() {
        super.executeBindings();
        MessageText model = viewModel;
        // With no model set, the views keep whatever text and listeners they had before.
        if (model != null) {
            ((TextView) root.findViewById(R.id.dialog_message)).setText(model.message);
            root.findViewById(R.id.dialog_dismiss).setOnClickListener(v -> model.dismiss());
            root.findViewById(R.id.dialog_confirm).setOnClickListener(v -> model.confirm());
        }
    }
}

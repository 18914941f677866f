package unnamed;

import android.view.View;
import android.widget.TextView;

import org.linphone.R;

/** A confirmation dialog (participant_remove_dialog): a message the caller writes, a dismiss and a confirm button sending the model's events. */
public final class ParticipantDialogBinding extends ModelBinding<MessageText> {
    public final TextView message;

    public ParticipantDialogBinding(View root) {
        super(root);
        message = root.findViewById(R.id.dialog_message);
    }

    public void setMessageModel(MessageText model) {
        setViewModel(model);
        executePendingBindings();
    }

    @Override
    public void executeBindings() {
        super.executeBindings();
        MessageText model = viewModel;
        if (model != null) {
            root.findViewById(R.id.dialog_dismiss).setOnClickListener(v -> model.dismiss());
            root.findViewById(R.id.dialog_confirm).setOnClickListener(v -> model.confirm());
        }
    }
}

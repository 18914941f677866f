package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;

import org.linphone.R;

public final class FragmentUtils {
    private FragmentUtils() {
    }

    /** The dialog asking to delete a contact: cancelling and confirming go to the model's events. */
    public static Dialog createDialog(Context context, MessageText model, String displayName) {
        return new AlertDialog.Builder(context).setMessage(context.getString(R.string.contact_delete_confirm, displayName))
                .setNegativeButton(R.string.contacts_cancel, (d, w) -> model.cancel())
                .setPositiveButton(R.string.contact_delete, (d, w) -> model.confirm()).create();
    }
}

package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import org.linphone.core.Friend;

import org.linphone.R;

/** A call log's long-press menu: add to or see the contact, copy the address, delete. */
public final class HistoryMenuDialog extends DialogFragment {
    private static final int[] ENTRIES = {R.id.history_menu_add_contact, R.id.history_menu_see_contact,
            R.id.history_menu_copy_address, R.id.history_menu_delete};
    private final Friend contact;
    private final DialogProvider onDismiss;
    private final DialogProvider[] actions;

    public HistoryMenuDialog(Friend contact, DialogProvider onDismiss, DialogProvider addContact,
            DialogProvider seeContact, DialogProvider copyAddress, DialogProvider delete) {
        this.contact = contact;
        this.onDismiss = onDismiss;
        actions = new DialogProvider[] {addContact, seeContact, copyAddress, delete};
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.history_menu_dialog, container, false);
        view.findViewById(ENTRIES[contact == null ? 1 : 0]).setVisibility(View.GONE);
        for (int i = 0; i < ENTRIES.length; i++) {
            DialogProvider action = actions[i];
            view.findViewById(ENTRIES[i]).setOnClickListener(v -> {
                action.provide();
                dismiss();
            });
        }
        return view;
    }

    @Override
    public void onDestroy() {
        onDismiss.provide();
    }
}

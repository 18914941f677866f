/*
 * Inflates a call log's long-press menu and wires its four entries to the callbacks passed in,
 * where entry i of ENTRIES runs actions[i]. Both arrays must therefore keep the order add, see,
 * copy, delete. Each click runs its action and then dismisses the dialog, and onDismiss runs
 * whenever the dialog is destroyed.
 */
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
    private final Function0 onDismiss;
    private final Function0[] actions;

    public HistoryMenuDialog(Friend contact, Function0 onDismiss, Function0 addContact,
            Function0 seeContact, Function0 copyAddress, Function0 delete) {
        this.contact = contact;
        this.onDismiss = onDismiss;
        actions = new Function0[] {addContact, seeContact, copyAddress, delete};
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.history_menu_dialog, container, false);
        // Only one contact entry stays visible: with no contact, index 1 (see) is hidden and add
        // remains; with a contact, index 0 (add) is hidden.
        view.findViewById(ENTRIES[contact == null ? 1 : 0]).setVisibility(View.GONE);
        for (int i = 0; i < ENTRIES.length; i++) {
            Function0 action = actions[i];
            view.findViewById(ENTRIES[i]).setOnClickListener(v -> {
                action.invoke();
                dismiss();
            });
        }
        return view;
    }

    @Override
    public void onDestroy() {
        onDismiss.invoke();
    }
}

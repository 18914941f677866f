/*
 * invoke serves the dialog events: it works inside the ActionResult's consume callback and returns
 * Unit. run is the transfer path. It reads the current call on the core thread, moves to the main
 * thread to ask, and on a positive answer moves back to the core thread to transfer. It then
 * returns to the main thread to navigate up.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;

import org.linphone.R;
import org.linphone.core.Address;
import org.linphone.core.Call;
import org.linphone.core.tools.Log;
import org.linphone.ui.call.fragment.TransferCallFragment;
import org.linphone.ui.main.contacts.fragment.ContactsListFragment;

/**
 * Kinds 4 and 6 are dialogs' confirmations on the contacts screens. Kind 17 (core thread) asks
 * before transferring the current call to the picked entry, then transfers it.
 */
public final class DialogShowAction implements Function1, Runnable {
    /**
     * What the three slots hold depends on kind. Kind 4 uses first as the dialog and third as the
     * text to copy. Kind 6 holds the fragment, the contact and the dialog. Kind 17 holds the
     * TransferCallFragment, the target Address and the picked AddressEntry.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final byte kind;

    public DialogShowAction(Object first, Object second, Object third, byte kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object event) {
        ((ActionResult) event).consume(value -> {
            // Every kind other than 4 takes the delete branch, so a wrong kind here deletes a
            // contact.
            if (kind == 4) {
                // Copies the contact's display name.
                Dialog dialog = (Dialog) first;
                dialog.getContext().getSystemService(ClipboardManager.class).setPrimaryClip(ClipData.newPlainText("name", (String) third));
                dialog.dismiss();
            } else {
                // Kind 6 deletes the contact from the SDK and the list.
                ContactInfo contact = (ContactInfo) second;
                Log.i("[Contacts List Fragment] Deleting friend [", contact.displayName, "]");
                ContactsListViewModel model = ((ContactsListFragment) first).listViewModel;
                // Removal and refresh are posted in one task, so the refresh runs after the
                // removal and lists the friends without the deleted one.
                CoreManager.getInstance().postOnCoreThread(() -> {
                    CoreManager.getInstance().core.removeFriend(contact.friend);
                    model.refresh();
                });
                ((Dialog) third).dismiss();
            }
            return UnitValue.INSTANCE;
        });
        return UnitValue.INSTANCE;
    }

    @Override
    public void run() {
        TransferCallFragment fragment = (TransferCallFragment) first;
        Address address = (Address) second;
        // The call is read once, when run executes. With no current call, only an error is logged
        // and no dialog appears.
        Call call = CoreManager.getInstance().core.getCurrentCall();
        if (call == null) {
            Log.e("[Transfer Call Fragment] No current call to transfer to [", address.asStringUriOnly(), "]");
            return;
        }
        String name = ((AddressEntry) third).displayName;
        // The dialog is built on the main thread because run executes on the core thread.
        CoreManager.getInstance().postOnMainThread(() -> new AlertDialog.Builder(fragment.requireActivity())
                .setMessage(fragment.requireContext().getString(R.string.transfer_call_confirm, name))
                .setNegativeButton(R.string.transfer_call_cancel, null)
                .setPositiveButton(R.string.transfer_call_do, (d, w) -> CoreManager.getInstance().postOnCoreThread(() -> {
                    Log.i("[Transfer Call Fragment] Transferring call to [", address.asStringUriOnly(), "]");
                    call.transferTo(address);
                    // Navigation waits until the transfer request has been made on the core
                    // thread.
                    CoreManager.getInstance().postOnMainThread(() -> NavigationHelper.findNavController(fragment).navigateUp());
                }))
                .show());
    }
}

/*
 * Runs one entry of the contacts list's menu for one contact, chosen by caseId. Case 0 posts a
 * core-thread task for the contact. Case 1 logs that the friend is being exported as a vCard, then
 * posts a core-thread task given the friend and the list's view model. Any other value opens a
 * confirmation dialog. Its confirm event, handled by DialogShowAction kind 6, removes the friend
 * on the core thread, refreshes the list and closes the dialog.
 */
package unnamed;

import android.app.Dialog;

import org.linphone.core.Friend;
import org.linphone.core.tools.Log;
import org.linphone.ui.main.contacts.fragment.ContactsListFragment;

public final class ContactMenuAction implements Function0 {
    public final byte caseId;
    public final ContactInfo contact;
    public final ContactsListFragment fragment;

    /**
     * Fixes caseId at 1, the sharing path.
     */
    public ContactMenuAction(ContactInfo contact, ContactsListFragment fragment) {
        caseId = 1;
        this.fragment = fragment;
        this.contact = contact;
    }

    /**
     * Takes any case value; 0 and 1 pick their own branches, and everything else opens the delete
     * confirmation.
     */
    public ContactMenuAction(ContactsListFragment fragment, ContactInfo contact, byte b) {
        caseId = b;
        this.fragment = fragment;
        this.contact = contact;
    }

    @Override
    public final Object invoke() {
        byte caseId = this.caseId;
        UnitValue result = UnitValue.INSTANCE;

        ContactInfo contact = this.contact;
        ContactsListFragment fragment = this.fragment;

        switch (caseId) {
        case 0:
            ContactsListViewModel viewModel0 = fragment.listViewModel;
            // Stops here when the fragment's list view model has not been set, before anything is
            // posted.
            if (viewModel0 == null) {
                RuntimeChecks.throwUninitialized("listViewModel");
            }
            CoreManager.getInstance().postOnCoreThread(new ContactCoreTask(contact, (byte) 11));

            return result;

        case 1:
            Log.i("[Contacts List Fragment] Sharing friend [" + contact.name.getValue() + "], exporting it as vCard file first");
            ContactsListViewModel viewModel1 = fragment.listViewModel;
            if (viewModel1 == null) {
                RuntimeChecks.throwUninitialized("listViewModel");
            }
            Friend friend1 = contact.friend;
            // Dereferences the friend so that a null friend throws NullPointerException here on
            // the calling thread, not inside the posted task.
            friend1.getClass();
            CoreManager.getInstance().postOnCoreThread(new FriendCoreTask(friend1, viewModel1, (byte) 25));

            return result;

        // Reached for every caseId other than 0 and 1, for example 6.
        default:
            MessageText viewModel2 = new MessageText();

            MainActivity activity = fragment.requireActivity();
            String displayName = contact.displayName;
            // A null display name is passed as an empty string.
            Dialog dialog = FragmentUtils.createDialog(activity, viewModel2, (displayName == null) ? "" : displayName);

            LifecycleOwner owner0 = fragment.getViewLifecycleOwner();
            DismissAction action0 = new DismissAction(dialog, (byte) 7);
            // Both observers are bound to the fragment's view lifecycle owner, not to the fragment
            // itself.
            viewModel2.cancelEvent.observe(owner0, new ObserverWrapper(action0, (byte) 16));

            LifecycleOwner owner1 = fragment.getViewLifecycleOwner();
            // DialogShowAction kind 6 reads the fragment, contact and dialog in that order from
            // its first, second and third slots.
            DialogShowAction action1 = new DialogShowAction(fragment, contact, dialog, (byte) 6);
            viewModel2.confirmEvent.observe(owner1, new ObserverWrapper(action1, (byte) 16));

            // Shown only after both observers are attached, so no cancel or confirm event is
            // missed.
            dialog.show();

            return result;
        }
    }
}

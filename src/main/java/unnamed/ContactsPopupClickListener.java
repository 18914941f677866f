/*
 * Handles taps on the entries of a contacts filter popup, with the action byte picking one of
 * three branches. Each branch reads the fragment's favorites filter and, when the filter differs
 * from the choice, posts a ContactsFilterTask to the core thread. Every branch dismisses the popup
 * afterwards, whether or not a task was posted.
 */
package unnamed;

import android.view.View;
import android.widget.PopupWindow;

import org.linphone.ui.main.contacts.fragment.ContactsListFragment;

public final class ContactsPopupClickListener implements View.OnClickListener {
    public final byte action;
    public final ContactsListFragment fragment;
    public final PopupWindow popupWindow;

    public ContactsPopupClickListener(ContactsListFragment contactsListFragment, PopupWindow popupWindow, byte b) {
        this.action = b;
        this.fragment = contactsListFragment;
        this.popupWindow = popupWindow;
    }

    @Override
    public final void onClick(View view) {
        byte b = this.action;
        PopupWindow popupWindow = this.popupWindow;
        ContactsListFragment contactsListFragment = this.fragment;
        // Action 0 posts only when the filter is not TRUE, so a null or false value counts as off.
        // Action 1 and any other value post only when the filter is TRUE. Example: with the filter
        // null, only action 0 posts, with flags false, false.
        switch (b) {
            case 0: {
                ContactsListViewModel listViewModel = contactsListFragment.listViewModel;
                if (listViewModel == null) {
                    // listViewModel goes to RuntimeChecks.throwUninitialized whenever it is null,
                    // and this check repeats before each of its two reads in every branch.
                    RuntimeChecks.throwUninitialized("listViewModel");
                }
                if (!RuntimeChecks.areEqual(listViewModel.favoritesFilter.getValue(), Boolean.TRUE)) {
                    ContactsListViewModel listViewModel2 = contactsListFragment.listViewModel;
                    if (listViewModel2 == null) {
                        RuntimeChecks.throwUninitialized("listViewModel");
                    }
                    // The filter change is handed to CoreManager's core thread rather than run in
                    // the click handler; the three branches differ only in the two boolean
                    // arguments.
                    CoreManager.getInstance().postOnCoreThread(new ContactsFilterTask(listViewModel2, false, false));
                }
                popupWindow.dismiss();
                return;
            }
            case 1: {
                ContactsListViewModel listViewModel = contactsListFragment.listViewModel;
                if (listViewModel == null) {
                    RuntimeChecks.throwUninitialized("listViewModel");
                }
                if (RuntimeChecks.areEqual(listViewModel.favoritesFilter.getValue(), Boolean.TRUE)) {
                    ContactsListViewModel listViewModel2 = contactsListFragment.listViewModel;
                    if (listViewModel2 == null) {
                        RuntimeChecks.throwUninitialized("listViewModel");
                    }
                    CoreManager.getInstance().postOnCoreThread(new ContactsFilterTask(listViewModel2, true, false));
                }
                popupWindow.dismiss();
                return;
            }
            default: {
                ContactsListViewModel listViewModel = contactsListFragment.listViewModel;
                if (listViewModel == null) {
                    RuntimeChecks.throwUninitialized("listViewModel");
                }
                if (RuntimeChecks.areEqual(listViewModel.favoritesFilter.getValue(), Boolean.TRUE)) {
                    ContactsListViewModel listViewModel2 = contactsListFragment.listViewModel;
                    if (listViewModel2 == null) {
                        RuntimeChecks.throwUninitialized("listViewModel");
                    }
                    CoreManager.getInstance().postOnCoreThread(new ContactsFilterTask(listViewModel2, false, true));
                }
                popupWindow.dismiss();
                return;
            }
        }
    }
}

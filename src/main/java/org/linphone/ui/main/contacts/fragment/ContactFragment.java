/*
 * On the core thread, finds the friend whose ref key matches the contactRefKey argument and
 * collects its name, first and last names, and addresses. These are posted to the main thread to
 * fill the view and wire the copy-name button.
 */
package org.linphone.ui.main.contacts.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.linphone.R;
import org.linphone.core.Address;
import org.linphone.core.Friend;

import unnamed.ContactFragmentArgs;
import unnamed.ContactInfoDialogProvider;
import unnamed.CoreManager;
import unnamed.NavigationHelper;

/** A contact's screen (argument contactRefKey): its name and addresses, and the dialog copying its name. */
public class ContactFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.contact_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // refKey is the receiver of equals below, so a null key would throw on the core thread.
        String refKey = ContactFragmentArgs.fromBundle(requireArguments()).contactRefKey;
        view.findViewById(R.id.contact_back).setOnClickListener(v -> NavigationHelper.findNavController(this).navigateUp());
        CoreManager manager = CoreManager.getInstance();
        manager.postOnCoreThread(() -> {
            for (Friend friend : manager.core.getFriends()) {
                if (refKey.equals(friend.getRefKey())) {
                    String name = friend.getName();
                    // A missing first or last name becomes an empty string before it reaches the
                    // dialog.
                    String first = friend.getFirstName() == null ? "" : friend.getFirstName();
                    String last = friend.getLastName() == null ? "" : friend.getLastName();
                    StringBuilder addresses = new StringBuilder();
                    for (Address address : friend.getAddresses()) {
                        // Each address ends with a newline; the trim below drops the last one.
                        addresses.append(address.asStringUriOnly()).append('\n');
                    }
                    // Each matching friend posts its own update of the same views.
                    manager.postOnMainThread(() -> {
                        ((TextView) view.findViewById(R.id.contact_name)).setText(name);
                        ((TextView) view.findViewById(R.id.contact_addresses)).setText(addresses.toString().trim());
                        // The dialog gets the three name parts captured at lookup time; they are
                        // not read again on click.
                        view.findViewById(R.id.contact_copy_name).setOnClickListener(v -> new ContactInfoDialogProvider(this, first, last, name).invoke());
                    });
                }
            }
        });
    }
}

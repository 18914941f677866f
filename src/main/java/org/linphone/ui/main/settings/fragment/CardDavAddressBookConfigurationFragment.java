package org.linphone.ui.main.settings.fragment;

import androidx.fragment.app.Fragment;

import unnamed.NavigationHelper;

/** A CardDAV address book's settings. */
public class CardDavAddressBookConfigurationFragment extends Fragment {
    public void goBack() {
        NavigationHelper.findNavController(this).navigateUp();
    }
}

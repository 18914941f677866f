/*
 * Shows a plain screen titled CardDAV address book whose click handler is DispatchClickListener
 * kind 2 bound to this fragment, and passes 0 where other screens pass an extra layout.
 */
package org.linphone.ui.main.settings.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import unnamed.DispatchClickListener;
import unnamed.NavigationHelper;
import unnamed.PlainScreen;

/** A CardDAV address book's settings page. */
public class CardDavAddressBookConfigurationFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return PlainScreen.inflate(inflater, container, "CardDAV address book", new DispatchClickListener(this, (byte) 2), 0);
    }

    /**
     * Navigates up from this destination in the navigation graph.
     */
    public void goBack() {
        NavigationHelper.findNavController(this).navigateUp();
    }
}

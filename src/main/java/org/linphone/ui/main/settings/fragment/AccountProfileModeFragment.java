package org.linphone.ui.main.settings.fragment;

import androidx.fragment.app.Fragment;

import unnamed.NavigationHelper;

/** An account's profile mode choice. */
public class AccountProfileModeFragment extends Fragment {
    public void goBack() {
        NavigationHelper.findNavController(this).navigateUp();
    }
}

package org.linphone.ui.main.settings.fragment;

import androidx.fragment.app.Fragment;

import unnamed.NavigationHelper;

/** Advanced call settings. */
public class SettingsAdvancedCallFragment extends Fragment {
    public void goBack() {
        NavigationHelper.findNavController(this).navigateUp();
    }
}

package org.linphone.ui.main.settings.fragment;

import androidx.fragment.app.Fragment;

import unnamed.NavigationHelper;

/** Developer settings. */
public class SettingsDeveloperFragment extends Fragment {
    public void goBack() {
        NavigationHelper.findNavController(this).navigateUp();
    }
}

package org.linphone.ui.main.settings.fragment;

import androidx.fragment.app.Fragment;

import unnamed.NavigationHelper;

/** An LDAP server's settings. */
public class LdapServerConfigurationFragment extends Fragment {
    public void goBack() {
        NavigationHelper.findNavController(this).navigateUp();
    }
}

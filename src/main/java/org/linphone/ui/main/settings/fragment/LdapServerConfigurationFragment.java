/*
 * Shows a plain screen titled LDAP server with an extra layout and a click handler that is
 * DispatchClickListener kind 15 bound to this fragment. The password field and its eye button are
 * handed together to a PasswordFieldHolder.
 */
package org.linphone.ui.main.settings.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import org.linphone.R;

import unnamed.DispatchClickListener;
import unnamed.NavigationHelper;
import unnamed.PasswordFieldHolder;
import unnamed.PlainScreen;

/** An LDAP server's settings page, with its bind password field. */
public class LdapServerConfigurationFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = PlainScreen.inflate(inflater, container, "LDAP server", new DispatchClickListener(this, (byte) 15), R.layout.ldap_extra);
        // Built only for its effect on the two views, and the reference is not kept.
        new PasswordFieldHolder(view.findViewById(R.id.ldap_password), view.findViewById(R.id.ldap_password_eye));
        return view;
    }

    /**
     * Navigates up from this destination in the navigation graph.
     */
    public void goBack() {
        NavigationHelper.findNavController(this).navigateUp();
    }
}

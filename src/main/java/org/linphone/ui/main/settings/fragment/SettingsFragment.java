package org.linphone.ui.main.settings.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import org.linphone.R;
import org.linphone.ui.sso.SingleSignOnActivity;

import unnamed.NavigationHelper;
import unnamed.PlainScreen;

/** The settings page, opened from the main menu: the accounts, then one entry per page, whose view id is the destination it opens. */
public class SettingsFragment extends Fragment {
    private static final int[] ENTRIES = {R.id.settings_advanced_call_fragment, R.id.settings_developer_fragment,
            R.id.ldap_server_configuration_fragment, R.id.carddav_configuration_fragment, R.id.encryption_fragment,
            R.id.recordings_list_fragment, R.id.setup_fragment, R.id.recover_account_fragment,
            R.id.register_code_confirmation_fragment, R.id.qr_code_scanner_fragment};

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = PlainScreen.inflate(inflater, container, getString(R.string.settings_title),
                v -> NavigationHelper.findNavController(this).navigateUp(), R.layout.settings_extra);
        for (int id : ENTRIES) {
            view.findViewById(id).setOnClickListener(v -> NavigationHelper.findNavController(this).navigate(id, null, null));
        }
        view.findViewById(R.id.settings_sso).setOnClickListener(v -> startActivity(new Intent(requireContext(), SingleSignOnActivity.class)));
        return view;
    }
}

/*
 * Builds the settings page. Each id in ENTRIES is both a view in the page and the destination it
 * opens, the single sign-on entry starts SingleSignOnActivity, and the back action navigates up.
 * Account rows are made in two steps: on the core thread one AccountViewModel per account is
 * filled from the core, then on the main thread one row is inflated per model. Each row's selected
 * value keeps the choice exclusive across rows, and missed calls are counted again on the core
 * thread whenever the call logs are cleared.
 */
package org.linphone.ui.main.settings.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import org.linphone.R;
import org.linphone.core.Account;
import org.linphone.core.Address;
import org.linphone.core.Core;
import org.linphone.ui.sso.SingleSignOnActivity;

import unnamed.AccountViewModel;
import unnamed.BindingInflater;
import unnamed.CoreManager;
import unnamed.NavigationHelper;
import unnamed.PlainScreen;
import unnamed.ViewDataBinding;

/** The settings page, opened from the main menu: the accounts, then one entry per page, whose view id is the destination it opens. */
public class SettingsFragment extends Fragment {
    /**
     * Each id must name a view in settings_extra and also a destination in the navigation graph,
     * since the same number is used for both.
     */
    private static final int[] ENTRIES = {R.id.settings_advanced_call_fragment, R.id.settings_developer_fragment,
            R.id.ldap_server_configuration_fragment, R.id.carddav_configuration_fragment, R.id.encryption_fragment,
            R.id.recordings_list_fragment, R.id.setup_fragment, R.id.recover_account_fragment,
            R.id.register_code_confirmation_fragment, R.id.qr_code_scanner_fragment};

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = PlainScreen.inflate(inflater, container, getString(R.string.settings_title),
                v -> NavigationHelper.findNavController(this).navigateUp(), R.layout.settings_extra);
        // Each lambda captures its own id, so every entry opens its own page.
        for (int id : ENTRIES) {
            view.findViewById(id).setOnClickListener(v -> NavigationHelper.findNavController(this).navigate(id, null, null));
        }
        view.findViewById(R.id.settings_sso).setOnClickListener(v -> startActivity(new Intent(requireContext(), SingleSignOnActivity.class)));
        return view;
    }

    /**
     * Lists the core's accounts as account rows; a row's avatar opens the account's profile mode. The row made the
     * default leaves the others unselected, and the rows count their missed calls again when the history is cleared.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ViewGroup list = view.findViewById(R.id.settings_accounts);
        // The core's accounts are read on the core thread, and only the finished models are handed
        // to the main thread.
        CoreManager.getInstance().postOnCoreThread(() -> {
            Core core = CoreManager.getInstance().core;
            List<AccountViewModel> models = new ArrayList<>();
            for (Account account : core.getAccountList()) {
                AccountViewModel model = new AccountViewModel(account);
                Address identity = account.getParams().getIdentityAddress();
                // The name falls back from display name to username, and with no identity both
                // name and title are empty; an identity with no display name and username alice
                // shows alice.
                model.name.postValue(identity == null ? "" : identity.getDisplayName() != null ? identity.getDisplayName() : identity.getUsername());
                model.title.postValue(identity == null ? "" : identity.asStringUriOnly());
                // Compared by reference with the core's default account.
                model.selected.postValue(account == core.getDefaultAccount());
                // postValue is used because this code runs on the core thread, not the main
                // thread.
                model.showActions.postValue(true);
                model.countMissedCalls();
                // Every row opens the same profile mode page with no arguments, whichever account
                // it belongs to.
                model.actions = row -> NavigationHelper.findNavController(this).navigate(R.id.account_profile_mode_fragment, null, null);
                models.add(model);
            }
            CoreManager.getInstance().postOnMainThread(() -> {
                // The view may be destroyed before this runs; in that case no rows are added.
                if (getView() == null) {
                    return;
                }
                for (AccountViewModel model : models) {
                    ViewDataBinding row = BindingInflater.inflate(LayoutInflater.from(list.getContext()), R.layout.account_item, list);
                    row.setLifecycleOwner(getViewLifecycleOwner());
                    row.setVariable(115, model);
                    list.addView(row.root);
                    // Only a true value acts, setting every other model to false; those false
                    // values act on nothing further, so there is no loop.
                    model.selected.observe(getViewLifecycleOwner(), selected -> {
                        if (Boolean.TRUE.equals(selected)) {
                            models.stream().filter(other -> other != model).forEach(other -> other.selected.setValue(false));
                        }
                    });
                }
                // The observer runs on the main thread, so the recount is posted back to the core
                // thread for all models.
                CoreManager.getInstance().callLogsCleared.observe(getViewLifecycleOwner(), cleared ->
                        CoreManager.getInstance().postOnCoreThread(() -> models.forEach(AccountViewModel::countMissedCalls)));
            });
        });
    }
}

/*
 * Builds the help page from six buttons, each bound by its index to a HelpItemClickListener, the
 * app's version name, and an update check. The check button asks the view model to check against
 * the current version. The outcome returns through updateCheckResult, and onUpdateCheckResult then
 * either opens a dialog offering the update or shows a snackbar. The dialog's buttons only fire
 * events on a MessageText model, and observers of those events dismiss the dialog or start the
 * install.
 */
package org.linphone.ui.main.help.fragment;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.linphone.R;
import org.linphone.core.tools.Log;

import unnamed.ActionResult;
import unnamed.BaseViewModel;
import unnamed.DismissAction;
import unnamed.HelpItemClickListener;
import unnamed.HelpViewModel;
import unnamed.MainActivity;
import unnamed.MessageText;
import unnamed.NavigationHelper;
import unnamed.ObserverWrapper;
import unnamed.UnitValue;
import unnamed.UpdateAvailable;
import unnamed.UpdateCheckFailed;
import unnamed.UpdateInstallAction;

/** The help screen (destination 2131362616): links, the way to the call history, and the update check. */
public class HelpFragment extends Fragment {
    /**
     * The index of each id is the kind passed to HelpItemClickListener, so inserting an id shifts
     * the kind of every id after it.
     */
    private static final int[] BUTTONS = {R.id.help_back, R.id.help_history, R.id.help_user_guide,
            R.id.help_privacy_policy, R.id.help_license, R.id.help_translate};
    /**
     * Set in onViewCreated; the check button's lambda and the result observer both read it.
     */
    public HelpViewModel viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.help_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        viewModel = BaseViewModel.get(this, HelpViewModel.class);
        for (int i = 0; i < BUTTONS.length; i++) {
            view.findViewById(BUTTONS[i]).setOnClickListener(new HelpItemClickListener(this, (byte) i));
        }
        // Read once, so the version string shown on screen is the same one passed to every update
        // check.
        String version = currentVersion();
        ((TextView) view.findViewById(R.id.help_version)).setText(requireContext().getString(R.string.help_version, version));
        view.findViewById(R.id.help_check_update).setOnClickListener(v -> viewModel.checkForUpdate(version));
        viewModel.updateCheckResult.observe(getViewLifecycleOwner(),
                event -> ((ActionResult) event).consume(this::onUpdateCheckResult));
    }

    public void navigateBack() {
        NavigationHelper.findNavController(this).navigateUp();
    }

    /**
     * Opens the URL in an app that handles ACTION_VIEW. If no app can, the failure is logged and
     * nothing else happens.
     */
    public void openLink(String url) {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            Log.e("[Help Fragment] Can't open link [" + url + "]: " + e);
        }
    }

    private String currentVersion() {
        try {
            // Flags 0 asks only for basic package info. The package queried is this app's own, so
            // NameNotFoundException is rethrown unchecked instead of handled.
            return requireContext().getPackageManager().getPackageInfo(requireContext().getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** An update gets a dialog offering it; no update and a failed check get a short message. */
    private Object onUpdateCheckResult(Object result) {
        // Fetched first because both snackbar branches need it.
        MainActivity activity = requireActivity();
        // Any result that is neither UpdateAvailable nor UpdateCheckFailed falls through to the
        // no-update message.
        if (result instanceof UpdateAvailable update) {
            showUpdateDialog(update);
        } else if (result instanceof UpdateCheckFailed) {
            MainActivity.showErrorSnackBar(activity, getString(R.string.help_update_check_failed), R.drawable.help_message_icon);
        } else {
            MainActivity.showSnackBar(activity, getString(R.string.help_no_update), R.drawable.help_message_icon);
        }
        // consume takes this value back as the callback's result.
        return UnitValue.INSTANCE;
    }

    private void showUpdateDialog(UpdateAvailable update) {
        // The message is built from the string resource with the available version filled in.
        MessageText model = new MessageText(requireContext().getString(R.string.help_update_available, update.version));
        View content = LayoutInflater.from(requireContext()).inflate(R.layout.help_update_dialog, null);
        ((TextView) content.findViewById(R.id.help_update_message)).setText(model.message);
        ((TextView) content.findViewById(R.id.help_update_notes)).setText(update.body);
        // The two buttons only fire the model's events, and the observers registered below do the
        // actual work.
        content.findViewById(R.id.help_update_install).setOnClickListener(v -> model.confirm());
        content.findViewById(R.id.help_update_later).setOnClickListener(v -> model.dismiss());
        Dialog dialog = new Dialog(requireContext());
        dialog.setContentView(content);
        // Observed with the view lifecycle, so the dialog stops receiving these events once the
        // fragment's view is destroyed.
        model.dismissEvent.observe(getViewLifecycleOwner(), new ObserverWrapper(new DismissAction(dialog, (byte) 6), (byte) 15));
        // On confirm, UpdateInstallAction receives the version, the APK URL, this fragment and the
        // dialog.
        model.confirmEvent.observe(getViewLifecycleOwner(), new ObserverWrapper(
                new UpdateInstallAction(update.version, update.apkUrl, this, dialog, (byte) 0), (byte) 15));
        dialog.show();
    }
}

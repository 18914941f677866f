/*
 * Handles the answer to the in-app update prompt on the help screen. Case 0 passes a new case 1
 * instance to ActionResult.consume. Any other case treats the call as acceptance. If the app may
 * not request package installs, it opens the unknown-sources settings page for this package.
 * Otherwise it downloads the APK through DownloadManager into the app's external downloads folder
 * and registers an UpdateDownloadReceiver with the download id and target file. In both paths the
 * dialog is then dismissed.
 */
package unnamed;

import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import java.io.File;

import org.linphone.core.tools.Log;
import org.linphone.ui.main.help.fragment.HelpFragment;

public final class UpdateInstallAction implements Function1 {
    public final byte caseId;
    /**
     * versionName, downloadUrl, fragment and dialog are copied unchanged into the case 1 instance,
     * so the acting pass sees the same values.
     */
    public final String versionName;
    public final String downloadUrl;
    public final HelpFragment fragment;
    public final Dialog dialog;

    public UpdateInstallAction(String versionName, String downloadUrl, HelpFragment fragment, Dialog dialog, byte b) {
        caseId = b;
        this.versionName = versionName;
        this.downloadUrl = downloadUrl;
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object result) {
        byte caseId = this.caseId;
        UnitValue result1 = UnitValue.INSTANCE;

        switch (caseId) {
        case 0:
            ((ActionResult) result).consume(new UpdateInstallAction(versionName, downloadUrl, fragment, dialog, (byte) 1));
            return result1;

        default:
            ((Boolean) result).getClass();

            Log.i("[Help Fragment] User accepted update to [" + versionName + "], starting in-app install from ["
                + downloadUrl + "]");

            HelpFragment fragment = this.fragment;
            // Only checks that the view model was assigned. The work below uses the fragment's
            // context directly.
            if (fragment.viewModel == null) {
                RuntimeChecks.throwUninitialized("viewModel");
            }

            Context context = fragment.requireContext();
            downloadUrl.getClass();

            Log.i("[Help ViewModel] Starting in-app update from [" + downloadUrl + "]");
            Log.i("[Update Installer] Starting download from [" + downloadUrl + "]");

            // Without the install permission nothing is downloaded in this pass. The user is only
            // sent to the settings screen for this package.
            if (!context.getPackageManager().canRequestPackageInstalls()) {
                Log.w("[Update Installer] REQUEST_INSTALL_PACKAGES not granted, opening settings");
                Intent settingsIntent = new Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES");
                settingsIntent.setData(Uri.parse("package:" + context.getPackageName()));
                // FLAG_ACTIVITY_NEW_TASK lets startActivity work when the context is not an
                // Activity.
                settingsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(settingsIntent);
            } else {
                // The file name is fixed, so an older download at the same path is deleted first,
                // freeing the destination before the new request is queued.
                File apkFile = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),
                    "acmephone-update.apk");
                if (apkFile.exists()) {
                    Log.i(TextJoin.join("[Update Installer] Removing stale APK at [", apkFile.getAbsolutePath(), "]"));
                    apkFile.delete();
                }

                DownloadManager.Request request = new DownloadManager.Request(Uri.parse(downloadUrl));
                request.setTitle("Acmephone update");
                request.setDescription("Downloading the latest version...");
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                request.setDestinationUri(Uri.fromFile(apkFile));
                // The package MIME type and the octet-stream Accept header mark the request as a
                // raw APK download.
                request.setMimeType("application/vnd.android.package-archive");
                request.addRequestHeader("Accept", "application/octet-stream");

                Object service = context.getSystemService("download");
                service.getClass();
                // enqueue returns the id that is handed, with the file, to the receiver for the
                // completion broadcast.
                long downloadId = ((DownloadManager)service).enqueue(request);

                Log.i("[Update Installer] Enqueued download with id [" + downloadId + "]");

                UpdateDownloadReceiver receiver = new UpdateDownloadReceiver(downloadId, apkFile);
                IntentFilter intentFilter = new IntentFilter("android.intent.action.DOWNLOAD_COMPLETE");

                // The flag form of registerReceiver exists from API 33. It registers as exported
                // so the system's DOWNLOAD_COMPLETE broadcast can reach the receiver.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    context.registerReceiver(receiver, intentFilter, Context.RECEIVER_EXPORTED);
                } else {
                    context.registerReceiver(receiver, intentFilter);
                }
            }

            // Runs after either branch, so the prompt closes whether settings were opened or a
            // download was queued.
            dialog.dismiss();

            return result1;
        }
    }
}

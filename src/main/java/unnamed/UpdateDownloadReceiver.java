/*
 * Listens for download broadcasts and ignores those of other downloads. On its own download it
 * unregisters itself and opens the system installer on the APK file.
 */
package unnamed;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.File;

import org.linphone.core.tools.Log;

/** Waits for one download to complete, then opens the package installer on the downloaded APK. */
public final class UpdateDownloadReceiver extends BroadcastReceiver {
    public final long downloadId;
    public final File apkFile;

    public UpdateDownloadReceiver(long downloadId, File apkFile) {
        this.downloadId = downloadId;
        this.apkFile = apkFile;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A broadcast without a download id reads as -1 and is compared like any other.
        if (intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1) != downloadId) {
            return;
        }
        // Unregistering first means it reacts at most once for its download.
        context.unregisterReceiver(this);
        Log.i("[Update Installer] Download [" + downloadId + "] completed, opening installer for [" + apkFile + "]");
        Intent install = new Intent(Intent.ACTION_VIEW);
        install.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
        // NEW_TASK lets a non-activity context start the activity; the read grant lets the
        // installer open the file.
        install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(install);
    }
}

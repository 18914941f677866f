/*
 * Robolectric tests of app-wide behaviour: help navigation, the update check and install, the
 * file-deletion task, the state model, the main screen and back handling. setUp starts a JDK
 * HttpServer on a free loopback port whose /releases context answers with the static status and
 * body. It writes that URL into the core config under app/releases_url and only then builds
 * MainActivity. Tests change status and body between update checks; setUp resets both, and
 * tearDown stops the server.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.TestSupport.*;

import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.linphone.R;
import org.linphone.ui.main.chat.fragment.ConversationsListFragment;
import org.linphone.core.Account;
import org.linphone.core.Call;
import org.linphone.core.ChatRoom;
import org.linphone.core.RegistrationState;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class RuntimeTest {
    /**
     * A one-release JSON list tagged v1.2.0 with two asset links, of which only the second ends in
     * .apk.
     */
    private static final String NEWER = "[{\"tag_name\":\"v1.2.0\",\"name\":\"1.2\",\"description\":\"Fixes\","
            + "\"assets\":{\"links\":[{\"url\":\"https://example.org/notes.txt\"},{\"url\":\"https://example.org/app-1.2.0.apk\"}]}}]";
    /**
     * Volatile because the server thread reads these while the test thread rewrites them between
     * requests.
     */
    private static volatile int status = 200;
    private static volatile String body = NEWER;
    private HttpServer server;
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private NavigationController nav;

    @Before
    public void setUp() throws Exception {
        status = 200;
        body = NEWER;
        // Port 0 lets the system choose a free port, read back through getAddress(); backlog 0
        // means the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/releases", exchange -> {
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            // The length is that of the UTF-8 bytes, not of the string, so the declared body
            // length matches what is written.
            exchange.sendResponseHeaders(status, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        onCore(core -> core.getConfig().setString("app", "releases_url",
                "http://127.0.0.1:" + server.getAddress().getPort() + "/releases"));
        // The controller is kept so a test can destroy the activity later.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        nav = nav(activity);
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    /**
     * Draining the main looper after the click runs the navigation and dialogs that the click
     * posts.
     */
    private void click(int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String message() {
        int count = ((ViewGroup) activity.findViewById(R.id.toasts_area)).getChildCount();
        // Returns the text of the newest toast, the last child of toasts_area, or null when there
        // is none.
        return count == 0 ? null : toast(activity, count - 1);
    }

    /**
     * The check answers asynchronously, so this waits until a dialog other than the one seen
     * before the click is showing, and returns it.
     */
    private Dialog checkUpdate() throws InterruptedException {
        click(R.id.main_menu_help);
        Dialog before = ShadowDialog.getLatestDialog();
        click(R.id.help_check_update);
        await(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void helpScreenLinksHistoryAndBack() {
        assertEquals(NavigationGraph.START, nav.backStack.currentEntry().destination.id);
        click(R.id.main_menu_help);
        assertEquals(2131362616, nav.backStack.currentEntry().destination.id);
        // Privacy policy must start an ACTION_VIEW intent whose data is the string resource, and
        // help_back pops back to a single entry.
        click(R.id.help_privacy_policy);
        Intent link = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals(activity.getString(2131952883), link.getDataString());
        click(R.id.help_back);
        assertEquals(1, nav.backStack.size());

        click(R.id.main_menu_help);
        // The listener is built directly with kind 1 and bound to the help fragment; its first
        // click adds a third back-stack entry.
        HelpItemClickListener history = new HelpItemClickListener(
                (org.linphone.ui.main.help.fragment.HelpFragment) nav.backStack.currentEntry().fragment, (byte) 1);
        history.onClick(null);
        assertEquals(2131362629, nav.backStack.currentEntry().destination.id);
        assertEquals(3, nav.backStack.size());
        history.onClick(null); // help is no longer the current destination: nothing happens
        assertEquals(3, nav.backStack.size());
    }

    @Test
    public void updateCheckOffersNewerReleaseOrTellsTheUser() throws Exception {
        Dialog dialog = checkUpdate();
        // With NEWER served, the dialog names the release tag, and "later" closes it.
        assertEquals("Version v1.2.0 is available", ((TextView) dialog.findViewById(R.id.help_update_message)).getText().toString());
        dialog.findViewById(R.id.help_update_later).performClick();
        assertFalse(dialog.isShowing());

        // A release tagged 1.0.0 ends in a latest-version toast, and a 500 status in a failure
        // toast; both are awaited because the result arrives off the main thread.
        body = "[{\"tag_name\":\"1.0.0\",\"assets\":{\"links\":[{\"direct_asset_url\":\"https://example.org/a.apk\"}]}}]";
        click(R.id.help_check_update);
        await(() -> "You have the latest version".equals(message()));
        status = 500;
        click(R.id.help_check_update);
        await(() -> "Could not check for updates".equals(message()));
    }

    @Test
    public void updateCheckComparesVersionsAndRefusesIncompleteReleases() {
        // The test expects current version 1.10.0 against v1.2.0 to mean no update, so the leading
        // v is dropped and parts compare as numbers: 10 beats 2, where a text compare would rank
        // it lower.
        assertSame(NoUpdateAvailable.INSTANCE, new BackgroundTask("1.10.0", null, (byte) 1).invoke(null, null));
        body = "[{\"tag_name\":\"\"}]";
        // An empty tag_name and a release without an .apk link each give an UpdateCheckFailed with
        // their own message.
        assertEquals("Latest release has no tag_name", ((UpdateCheckFailed) new BackgroundTask("1.0", null, (byte) 1).invoke(null, null)).message);
        body = "[{\"tag_name\":\"v9.0\",\"assets\":{\"links\":[{\"url\":\"https://example.org/x.zip\"}]}}]";
        assertEquals("No APK asset in latest release", ((UpdateCheckFailed) new BackgroundTask("1.0", null, (byte) 1).invoke(null, null)).message);
    }

    @Test
    public void updateInstallAsksPermissionThenDownloadsAndOpensInstaller() throws Exception {
        Dialog dialog = checkUpdate();
        // Without install permission, the first install click opens the unknown-sources settings
        // for package org.linphone and closes the dialog.
        dialog.findViewById(R.id.help_update_install).performClick();
        Intent settings = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals("android.settings.MANAGE_UNKNOWN_APP_SOURCES", settings.getAction());
        assertEquals("package:org.linphone", settings.getDataString());
        assertFalse(dialog.isShowing());

        // With permission granted and a stale APK already at the download path, the second install
        // must delete that file and enqueue exactly one download.
        shadowOf(activity.getPackageManager()).setCanRequestPackageInstalls(true);
        File apk = new File(activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "acmephone-update.apk");
        assertTrue(apk.createNewFile());
        dialog = checkUpdate();
        dialog.findViewById(R.id.help_update_install).performClick();
        assertFalse(apk.exists());
        DownloadManager downloads = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        assertEquals(1, shadowOf(downloads).getRequestCount());
        // The download id is recovered from the Enqueued log line by stripping every non-digit. A
        // completion broadcast carrying that id must then start the installer for the downloaded
        // path with the APK MIME type.
        String enqueued = ShadowLog.getLogsForTag("Linphone").stream().map(l -> l.msg)
                .filter(m -> m.startsWith("[Update Installer] Enqueued")).findFirst().orElseThrow();
        activity.getApplication().sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
                .putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, Long.parseLong(enqueued.replaceAll("\\D", ""))));
        shadowOf(Looper.getMainLooper()).idle();
        Intent installer = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", installer.getType());
        assertEquals(apk.getAbsolutePath(), installer.getData().getPath());
    }

    @Test
    public void fileDeletionDeletesAndLogsEachOutcome() throws Exception {
        File file = File.createTempFile("deleted", ".tmp");
        // Kind 0 deletes the given path and returns UnitValue; running it again on the missing
        // file must log the not-found outcome instead.
        assertSame(UnitValue.INSTANCE, new BackgroundTask(file.getPath(), null, (byte) 0).invoke(null, null));
        assertFalse(file.exists());
        new BackgroundTask(file.getPath(), null, (byte) 0).invoke(null, null);
        String logs = ShadowLog.getLogsForTag("Linphone").toString();
        assertTrue(logs.contains("Deleted [" + file.getPath() + "]"));
        assertTrue(logs.contains("File [" + file.getPath() + "] doesn't exists"));
    }

    @Test
    public void stateModelFollowsRegistrationAndCallsUntilCleared() throws Exception {
        // A one-element array lets the lambda hand the created account back to the test.
        Account[] account = new Account[1];
        onCore(core -> {
            account[0] = core.createAccount(core.createAccountParams());
            core.addAccount(account[0]);
            account[0].setState(RegistrationState.Ok, "Registered");
            core.inviteAddress(new org.linphone.core.Address("sip:bob@example.org"));
        });
        // The model reports the account's Ok registration and the call's OutgoingProgress state.
        LinphoneStateModel model = BaseViewModel.get(activity, LinphoneStateModel.class); // made by MainActivity at start
        assertEquals(RegistrationState.Ok, model.registrationState.getValue());
        assertEquals(Call.State.OutgoingProgress, model.callState.getValue());
        // After the activity is destroyed, a Failed registration must not reach the model, which
        // keeps Ok.
        controller.destroy();
        onCore(core -> account[0].setState(RegistrationState.Failed, "Gone"));
        assertEquals(RegistrationState.Ok, model.registrationState.getValue());
    }

    @Test
    public void mainScreenFollowsCoreAndCallsAndStartOpensStartCall() throws Exception {
        // The main binding is the tag on the first child of the content view.
        MainActivityBinding binding = (MainActivityBinding) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0).getTag(R.id.dataBinding);
        idle();
        // With nothing loaded, the screen shows its empty text, hides the loader and shows the
        // action button.
        assertEquals("Nothing here yet", binding.statusText.getText().toString());
        assertEquals(View.GONE, binding.loadingIndicator.getVisibility());
        assertEquals(View.VISIBLE, binding.actionButton.getVisibility());
        // Both the action button and its text open start_call_fragment.
        binding.actionButton.performClick();
        assertEquals(R.id.start_call_fragment, nav.backStack.currentEntry().destination.id);
        nav.navigateUp();
        binding.actionText.performClick();
        assertEquals(R.id.start_call_fragment, nav.backStack.currentEntry().destination.id);
        // An outgoing call adds one item to the screen's list and hides the bottom bar.
        onCore(core -> core.inviteAddress(new org.linphone.core.Address("sip:bob@example.org")));
        assertEquals(1, binding.viewModel.items.getValue().size());
        assertEquals(View.GONE, binding.bottomBar.getVisibility());
    }

    @Test
    public void backClosesEmojiSheetThenLeavesScreensThenFinishes() throws Exception {
        // Back from help returns to START before the conversation is opened.
        click(R.id.main_menu_help);
        activity.onBackPressed();
        assertEquals(NavigationGraph.START, nav.backStack.currentEntry().destination.id);
        onCore(core -> core.addChatRoom(new ChatRoom(new org.linphone.core.Address("sip:me@example.org"),
                new org.linphone.core.Address("sip:alice@example.org"), null)));
        click(R.id.main_menu_conversations);
        idle();
        ((ConversationsListFragment) nav.backStack.currentEntry().fragment).binding.conversationsList.getChildAt(0).performClick();
        click(R.id.conversation_emoji);
        View sheet = activity.findViewById(R.id.conversation_sheet);
        assertEquals(View.VISIBLE, sheet.getVisibility());
        // Back presses unwind in order: the first hides the open emoji sheet, the next leaves the
        // conversation for START, and the last finishes the activity.
        activity.onBackPressed();
        assertEquals(View.GONE, sheet.getVisibility());
        activity.onBackPressed();
        assertEquals(NavigationGraph.START, nav.backStack.currentEntry().destination.id);
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}

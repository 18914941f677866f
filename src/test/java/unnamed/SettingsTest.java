/*
 * Robolectric tests of the settings area: each test starts MainActivity, waits for start-up work
 * and opens the settings tab. Helpers read the top of the back stack and open an entry whose view
 * id doubles as its destination id. Others pop the next started activity's URL, open the advanced
 * call page, or add accounts and rebuild the settings page to read their rows. They also set
 * managed app restrictions through the shadow RestrictionsManager. Tests check core config values,
 * navigation, started intents and the managed-configuration events that a fresh CoreManager or
 * AppViewUtils produces.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.TestSupport.*;

import android.app.Application;
import android.content.Intent;
import android.content.RestrictionsManager;
import android.os.Bundle;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.linphone.R;
import org.linphone.core.AccountParams;
import org.linphone.core.Address;
import org.linphone.core.Call;
import org.linphone.core.CallLog;
import org.linphone.core.Core;
import org.linphone.core.GlobalState;
import org.linphone.core.RegistrationState;
import org.linphone.ui.main.settings.fragment.AccountProfileModeFragment;
import org.linphone.ui.main.settings.fragment.SettingsAdvancedCallFragment;
import org.linphone.ui.sso.SingleSignOnActivity;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * Base URL that every recovery link is expected to start with.
     */
    private static final String WEB = "https://account.example.org";
    private MainActivity activity;
    private NavigationController nav;
    private Core core;

    @Before
    public void setUp() throws Exception {
        activity = start();
        nav = nav(activity);
        core = CoreManager.getInstance().core;
        // Start-up work is drained before settings is opened, so the tab click reaches a ready
        // screen.
        idle();
        activity.findViewById(R.id.main_menu_settings).performClick();
    }

    private int current() {
        return nav.backStack.currentEntry().destination.id;
    }

    private Fragment fragment() {
        return nav.backStack.currentEntry().fragment;
    }

    /** Opens a settings entry and returns its page. */
    private View open(int entry) {
        // The assert relies on each entry's view id also being the id of the destination it opens.
        fragment().requireView().findViewById(entry).performClick();
        assertEquals(entry, current());
        return fragment().requireView();
    }

    private String nextUrl() {
        Intent intent = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Null when no activity was started since the last read.
        return intent == null ? null : intent.getDataString();
    }

    private SettingsAdvancedCallsBinding advanced() throws InterruptedException {
        open(R.id.settings_advanced_call_fragment);
        idle();
        return ((SettingsAdvancedCallFragment) fragment()).binding;
    }

    @Test
    public void advancedCallSettingsReadAndSaveCoreSettings() throws Exception {
        // Written to the config before the page opens, so the echo switch must start checked.
        core.getConfig().setBool("sound", "echocancellation", true);
        SettingsAdvancedCallsBinding binding = advanced();
        assertTrue(binding.mEchoCancellationSwitch.isChecked());
        // mRowC toggles net/push_notification and the secure media switch sets
        // sip/media_encryption_mandatory; both switches must reflect the saved values.
        binding.mRowC.performClick();
        binding.mSecureMediaSwitch.performClick();
        idle();
        assertTrue(core.getConfig().getBool("net", "push_notification", false));
        assertTrue(core.getConfig().getBool("sip", "media_encryption_mandatory", false));
        assertTrue(binding.mPushSwitch.isChecked() && binding.mSecureMediaSwitch.isChecked());
        binding.mBackButton.performClick();
        assertEquals(R.id.settings_fragment, current());
    }

    /** Adds accounts to the core (the first one the default) and returns their rows on a settings page opened again. */
    private AccountItemBinding[] accounts(String... identities) throws Exception {
        // The first account in the core's list becomes the default.
        onCore(core -> {
            for (String identity : identities) {
                AccountParams params = core.createAccountParams();
                params.setIdentityAddress(new Address(identity));
                core.addAccount(core.createAccount(params));
            }
            core.setDefaultAccount(core.getAccountList()[0]);
        });
        // Leaving for help and returning rebuilds the settings page, so its rows include the
        // accounts just added.
        activity.findViewById(R.id.main_menu_help).performClick();
        activity.findViewById(R.id.main_menu_settings).performClick();
        idle();
        ViewGroup list = fragment().requireView().findViewById(R.id.settings_accounts);
        AccountItemBinding[] rows = new AccountItemBinding[list.getChildCount()];
        for (int i = 0; i < rows.length; i++) {
            rows[i] = (AccountItemBinding) list.getChildAt(i).getTag(R.id.dataBinding);
        }
        return rows;
    }

    @Test
    public void accountsListedAsRowsWhoseClicksReachTheCore() throws Exception {
        // The first identity carries a display name; the bare one shows its username "bob" as the
        // row name.
        AccountItemBinding[] rows = accounts("Ann <sip:ann@example.org>", "sip:bob@example.org");
        assertEquals(2, rows.length);
        AccountItemBinding bob = rows[1];
        assertEquals("bob", bob.nameText.getText().toString());
        // Clicking a row makes its account the default, and clicking its avatar opens the profile
        // mode page.
        bob.rootLayout.performClick();
        idle();
        assertEquals("sip:bob@example.org", core.getDefaultAccount().getParams().getIdentityAddress().asStringUriOnly());
        bob.avatar.performClick();
        assertEquals(R.id.account_profile_mode_fragment, current());
    }

    @Test
    public void oneAccountRowSelectedAtATime() throws Exception {
        AccountItemBinding[] rows = accounts("sip:ann@example.org", "sip:bob@example.org");
        // The selected separator marks the default account, and the selection moves with each row
        // click.
        assertTrue(rows[0].separator.isSelected());
        rows[1].rootLayout.performClick();
        idle();
        assertFalse(rows[0].separator.isSelected());
        assertTrue(rows[1].separator.isSelected());
    }

    @Test
    public void accountRowShowsMissedCallsAndStateAndTogglesRegistration() throws Exception {
        // Three missed calls are logged, two for ann and one for bob, so ann's row must show "2".
        for (String local : new String[] {"sip:ann@example.org", "sip:ann@example.org", "sip:bob@example.org"}) {
            core.addCallLog(new CallLog("m", new Address(local), new Address("sip:eve@example.org"), Call.Dir.Incoming, 1, 0, Call.Status.Missed));
        }
        AccountItemBinding ann = accounts("sip:ann@example.org")[0];
        assertEquals("2", ann.statusText.getText().toString());
        // A fresh account shows "Not connected" in the progress colour; the action icon turns
        // registration off, giving "Disconnected" and the cleared colour.
        assertEquals("Not connected", ann.detailText.getText().toString());
        assertEquals(activity.getColor(R.color.registration_progress), ann.nameText.getCurrentTextColor());
        assertEquals(View.VISIBLE, ann.actionIcon.getVisibility());
        ann.actionIcon.performClick();
        idle();
        assertFalse(core.getAccountList()[0].getParams().isRegisterEnabled());
        assertEquals("Disconnected", ann.detailText.getText().toString());
        assertEquals(activity.getColor(R.color.registration_cleared), ann.nameText.getCurrentTextColor());
        // Failed and Ok states map to their own name colours.
        for (RegistrationState state : new RegistrationState[] {RegistrationState.Failed, RegistrationState.Ok}) {
            onCore(core -> core.getAccountList()[0].setState(state, ""));
            assertEquals(activity.getColor(state == RegistrationState.Ok ? R.color.registration_ok : R.color.registration_failed), ann.nameText.getCurrentTextColor());
        }
        // Clicking the name hides the missed-call count.
        ann.nameText.performClick();
        idle();
        assertEquals(View.GONE, ann.statusText.getVisibility());
    }

    @Test
    public void advancedCallSettingKeptAfterCoreRestart() throws Exception {
        advanced().mSecureMediaSwitch.performClick();
        idle();
        // A new CoreManager stands for a restart; the switch's config value must survive it.
        CoreManager.create(activity.getApplication());
        idle();
        assertTrue(CoreManager.getInstance().core.getConfig().getBool("sip", "media_encryption_mandatory", false));
    }

    @Test
    public void codecSectionsListTheCoreCodecs() throws Exception {
        SettingsAdvancedCallsBinding binding = advanced();
        // The audio list stays hidden until its label is clicked, then holds one row per audio
        // payload type.
        assertEquals(View.GONE, binding.mAudioCodecsList.getVisibility());
        binding.mAudioCodecsLabel.performClick();
        idle();
        assertEquals(View.VISIBLE, binding.mAudioCodecsList.getVisibility());
        assertEquals(core.getAudioPayloadTypes().length, binding.mAudioCodecsList.getChildCount());
        // The video list's first row shows the first video payload type's MIME type.
        assertEquals(core.getVideoPayloadTypes()[0].getMimeType(), ((TextView) binding.mVideoCodecsList.getChildAt(0)).getText().toString());
    }

    @Test
    public void recoveryOpensEmailAndPhoneUrlsAndLeaves() throws Exception {
        View page = open(R.id.recover_account_fragment);
        page.findViewById(R.id.recover_account_email).performClick();
        assertEquals(WEB + "/recovery/email", nextUrl());
        page.findViewById(R.id.recover_account_phone).performClick();
        idle();
        String url = nextUrl();
        // The phone link ends in a 36-character id of lowercase hex and dashes, the 8-4-4-4-12
        // UUID form; the dots in WEB are escaped for the regex.
        assertTrue(url, url.matches(WEB.replace(".", "\\.") + "/recovery/phone/[0-9a-f-]{36}"));
        page.findViewById(R.id.plain_back).performClick();
        assertEquals(R.id.settings_fragment, current());
    }

    @Test
    public void recoveryUrlThatCannotOpenIsLoggedAndScreenStays() {
        // With checkActivities on, Robolectric rejects a start whose intent no activity resolves,
        // so no URL is recorded and the page must stay open.
        shadowOf((Application) RuntimeEnvironment.getApplication()).checkActivities(true);
        open(R.id.recover_account_fragment).findViewById(R.id.recover_account_email).performClick();
        assertNull(nextUrl());
        assertEquals(R.id.recover_account_fragment, current());
    }

    private void restrictions(Bundle bundle) {
        RestrictionsManager manager = activity.getSystemService(RestrictionsManager.class);
        // Sets the bundle the app will read as its managed restrictions; null stands for no
        // restrictions at all.
        shadowOf(manager).setApplicationRestrictions(bundle);
    }

    @Test
    public void managedConfigurationAtCoreStart() throws Exception {
        // Three keys are given: configUri becomes the provisioning URI, rootCa the root CA, and
        // xmlConfig is merged into the config.
        Bundle bundle = new Bundle();
        bundle.putString("configUri", "https://provisioning.example.org/app.xml");
        bundle.putString("rootCa", "CA DATA");
        bundle.putString("xmlConfig", "<config><section name=\"sip\"><entry name=\"transport\">tls</entry></section></config>");
        restrictions(bundle);
        // Restrictions are applied while the new core starts: it must end On, flagged
        // mdm_configured and with a managedConfig event posted.
        CoreManager manager = CoreManager.create(activity.getApplication());
        idle();
        core = manager.core;
        assertEquals("https://provisioning.example.org/app.xml", core.getProvisioningUri());
        assertEquals("CA DATA", core.getRootCa());
        assertEquals("tls", core.getConfig().getString("sip", "transport", null));
        assertTrue(core.getConfig().getBool("app", "mdm_configured", false));
        assertEquals(GlobalState.On, core.getGlobalState());
        assertNotNull(manager.managedConfig.getValue().getValue());
    }

    @Test
    public void managedSetupThenEmptyBundleAtNextStartRestoresDefaults() throws Exception {
        Bundle bundle = new Bundle();
        bundle.putString("xmlConfig", "<config><section name=\"sip\"><entry name=\"transport\">tls</entry></section></config>");
        restrictions(bundle);
        CoreManager.create(activity.getApplication());
        idle();
        // An empty bundle at the next start is read as a withdrawn configuration: a cleared event
        // is posted and the merged transport entry is gone.
        restrictions(new Bundle());
        CoreManager manager = CoreManager.create(activity.getApplication());
        idle();
        assertNotNull(manager.managedConfigCleared.getValue().getValue());
        assertNull(manager.core.getConfig().getString("sip", "transport", null));
    }

    @Test
    public void restrictionBundleCases() {
        // A null bundle applies nothing and posts no event.
        restrictions(null);
        AppViewUtils.applyManagedConfiguration(activity, core);
        assertNull(CoreManager.getInstance().managedConfig.getValue().getValue());
        assertNull(core.getProvisioningUri());

        Bundle bundle = new Bundle();
        bundle.putString("configUri", "https://provisioning.example.org/a.xml");
        restrictions(bundle);
        AppViewUtils.applyManagedConfiguration(activity, core);
        assertEquals("https://provisioning.example.org/a.xml", core.getProvisioningUri());
        assertNotNull(CoreManager.getInstance().managedConfig.getValue().getValue());
        // This value is set after managed setup, so the later reset must remove it.
        core.getConfig().setString("sip", "transport", "tls");

        restrictions(new Bundle());
        AppViewUtils.applyManagedConfiguration(activity, core);
        assertNotNull(CoreManager.getInstance().managedConfigCleared.getValue().getValue());
        // Defaulting getBool to true proves mdm_configured was written as false, not just left
        // absent; auto_answer is reset to "0" and the core stays On.
        assertFalse(core.getConfig().getBool("app", "mdm_configured", true));
        assertNull(core.getConfig().getString("sip", "transport", null));
        assertEquals("0", core.getConfig().getString("sip", "auto_answer", null));
        assertEquals(GlobalState.On, core.getGlobalState());
    }

    @Test
    public void backButtonsLeaveTheirPages() {
        // Each of these pages is left through its plain_back button back to settings.
        int[] pages = {R.id.settings_developer_fragment, R.id.ldap_server_configuration_fragment,
                R.id.carddav_configuration_fragment, R.id.recordings_list_fragment, R.id.setup_fragment,
                R.id.register_code_confirmation_fragment, R.id.qr_code_scanner_fragment};
        for (int page : pages) {
            open(page).findViewById(R.id.plain_back).performClick();
            assertEquals(R.id.settings_fragment, current());
        }
        // The profile mode page is entered by direct navigation rather than through open.
        nav.navigate(R.id.account_profile_mode_fragment, null, null);
        fragment().requireView().findViewById(R.id.plain_back).performClick();
        assertEquals(R.id.settings_fragment, current());
    }

    @Test
    public void singleSignOnBackFinishes() {
        // The SSO entry starts SingleSignOnActivity, which is then built from that same intent.
        fragment().requireView().findViewById(R.id.settings_sso).performClick();
        Intent intent = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
        SingleSignOnActivity sso = Robolectric.buildActivity(SingleSignOnActivity.class, intent).setup().get();
        sso.findViewById(R.id.plain_back).performClick();
        assertTrue(sso.isFinishing());
    }

    @Test
    public void smallButtonsActOnTheirPages() throws Exception {
        View page = open(R.id.encryption_fragment);
        page.findViewById(R.id.encryption_toggle).performClick();
        EncryptionFragment encryption = (EncryptionFragment) fragment();
        // The encryption toggle sets both the page's own model and the shared model.
        assertEquals(Boolean.TRUE, encryption.viewModel.toggleState.getValue());
        assertEquals(Boolean.TRUE, encryption.getSharedViewModel().sharedToggleState.getValue());
        page.findViewById(R.id.plain_back).performClick();

        page = open(R.id.setup_fragment);
        // A one-element array lets the lambda count calls; back must run the transform exactly
        // once.
        int[] applied = {0};
        ((SetupFragment) fragment()).transform = () -> applied[0]++;
        page.findViewById(R.id.plain_back).performClick();
        assertEquals(1, applied[0]);
        assertEquals(R.id.settings_fragment, current());

        page = open(R.id.recordings_list_fragment);
        EditText search = page.findViewById(R.id.recordings_search);
        // Opening search shows the field, and clear empties whatever was typed.
        page.findViewById(R.id.recordings_search_open).performClick();
        assertEquals(View.VISIBLE, search.getVisibility());
        search.setText("meeting");
        page.findViewById(R.id.recordings_search_clear).performClick();
        assertEquals("", search.getText().toString());
        page.findViewById(R.id.plain_back).performClick();

        Bundle args = new Bundle();
        // The scanned value is passed as the qrCode argument; clicking its item makes it the
        // core's provisioning URI.
        args.putString("qrCode", "https://provisioning.example.org/qr.xml");
        nav.navigate(R.id.qr_code_scanner_fragment, args, null);
        fragment().requireView().findViewById(R.id.qr_code_item).performClick();
        idle();
        assertEquals("https://provisioning.example.org/qr.xml", core.getProvisioningUri());

        nav.navigate(R.id.account_profile_mode_fragment, null, null);
        // Choosing interop sets selectedMode to 1 and marks that option selected.
        fragment().requireView().findViewById(R.id.profile_mode_interop).performClick();
        assertEquals(1, ((AccountProfileModeFragment) fragment()).selectedMode);
        assertTrue(fragment().requireView().findViewById(R.id.profile_mode_interop).isSelected());
    }

    @Test
    public void passwordToggleShowsAndMasksKeepingCaret() {
        View page = open(R.id.ldap_server_configuration_fragment);
        EditText password = page.findViewById(R.id.ldap_password);
        View eye = page.findViewById(R.id.ldap_password_eye);
        password.setText("secret");
        // The caret is put at 3 so the test can check that toggling keeps it there.
        password.setSelection(3);
        // The first eye click drops the transformation so the text shows, and activates the eye;
        // the second click masks it again and deactivates the eye.
        eye.performClick();
        assertNull(password.getTransformationMethod());
        assertTrue(eye.isActivated());
        assertEquals(3, password.getSelectionEnd());
        eye.performClick();
        assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);
        assertFalse(eye.isActivated());
        assertEquals(3, password.getSelectionEnd());
    }
}

package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.TestSupport.*;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothClass;
import android.bluetooth.BluetoothManager;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.linphone.R;
import org.linphone.core.Address;
import org.linphone.core.Core;
import org.linphone.ui.call.conference.fragment.ConferenceParticipantsListFragment;
import org.linphone.ui.call.conference.view.GridBoxLayout;
import org.linphone.ui.call.fragment.ActiveCallFragment;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class CallsTest {
    private MainActivity activity;
    private NavigationController nav;
    private Core core;

    @Before
    public void setUp() throws Exception {
        activity = start();
        nav = nav(activity);
        core = CoreManager.getInstance().core;
        onCore(core -> {
            core.inviteAddress(new Address("sip:bob@example.org")).setState(org.linphone.core.Call.State.StreamsRunning, "");
            core.createGroupCall("Team", new Address[]{new Address("sip:bob@example.org"), new Address("sip:carol@example.org")});
        });
    }

    /** Clicks the action of the calls list's row (0: the call, 1: the conference) and returns the screen. */
    private <T> T open(int row) throws Exception {
        View rowView = calls(activity).getChildAt(row);
        ((CallItemBinding) rowView.getTag(R.id.dataBinding)).actionText.performClick();
        idle();
        return (T) nav.backStack.currentEntry().fragment;
    }

    private void click(int id) throws Exception {
        nav.backStack.currentEntry().fragment.requireView().findViewById(id).performClick();
        idle();
    }

    private static boolean clickText(View view, String text) {
        if (view instanceof TextView t && text.equals(t.getText().toString())) {
            return t.performClick();
        }
        for (int i = 0; view instanceof ViewGroup g && i < g.getChildCount(); i++) {
            if (clickText(g.getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    private Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void callsListShowsEachCallAndOpensItsScreen() throws Exception {
        ViewGroup list = calls(activity);
        assertEquals("bob (StreamsRunning)", ((CallItemBinding) list.getChildAt(0).getTag(R.id.dataBinding)).callStateText.getText().toString());
        assertEquals("Team (StreamsRunning)", ((CallItemBinding) list.getChildAt(1).getTag(R.id.dataBinding)).callStateText.getText().toString());
        open(1);
        assertEquals(R.id.active_conference_call_fragment, nav.backStack.currentEntry().destination.id);
        assertEquals("sip:conference@example.org", nav.backStack.currentEntry().arguments.getString("address"));
    }

    @Test
    public void callDialogsVerifyTheCodeOrHangUp() throws Exception {
        ActiveCallFragment screen = open(0);
        click(R.id.call_verify);
        Dialog selection = dialog();
        assertTrue(clickText(selection.getWindow().getDecorView(), "None of them"));
        idle();
        assertFalse(selection.isShowing());
        assertFalse(screen.callViewModel.selectionDialogShown);
        Dialog alert = dialog();
        assertTrue(alert.isShowing() && screen.callViewModel.confirmDialogShown);
        alert.findViewById(R.id.dialog_dismiss).performClick();
        idle();
        assertFalse(alert.isShowing() || screen.callViewModel.confirmDialogShown);
        clickText(dialog().getWindow().getDecorView(), core.getCalls()[0].getAuthenticationToken());
        idle();
        assertEquals("bob (StreamsRunning, verified)", ((TextView) screen.requireView().findViewById(R.id.call_name)).getText().toString());
        screen.callViewModel.alertEvent.setValue(new ActionResult(true));
        dialog().findViewById(R.id.dialog_confirm).performClick();
        idle();
        assertEquals(1, calls(activity).getChildCount());
        assertEquals("bob (End, verified)", ((TextView) screen.requireView().findViewById(R.id.call_name)).getText().toString());
    }

    @Test
    public void eachDialogResultActsOnce() throws Exception {
        ActiveCallFragment screen = open(0);
        Dialog dialog = new Dialog(activity);
        ActionResult wrongCode = new ActionResult("none");
        ActiveCallDialogAction action = new ActiveCallDialogAction(screen, dialog, (byte) 3);
        action.invoke(wrongCode);
        idle();
        assertTrue(screen.callViewModel.confirmDialogShown);
        dialog.show();
        screen.callViewModel.selectionDialogShown = true;
        action.invoke(wrongCode);
        assertTrue(dialog.isShowing() && screen.callViewModel.selectionDialogShown);
    }

    @Test
    public void transferLeavesTheEndedCallsScreenAndLaterCallsWork() throws Exception {
        CoreManager.getInstance().postOnCoreThread(() -> core.getCalls()[1].terminate());
        open(0);
        click(R.id.call_transfer);
        ((TextFieldBinding) nav.backStack.currentEntry().fragment.requireView().findViewById(R.id.address_input).getTag(R.id.dataBinding)).editText.setText("carol@example.org");
        click(R.id.dial);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(1, nav.backStack.size());
        onCore(core -> core.inviteAddress(new Address("sip:dave@example.org")));
        ActiveCallFragment screen = open(0);
        assertEquals("dave (OutgoingProgress)", ((TextView) screen.requireView().findViewById(R.id.call_name)).getText().toString());
    }

    private static boolean iconIs(ImageView icon, int id) {
        return icon.getDrawable().getIntrinsicHeight() == icon.getContext().getDrawable(id).getIntrinsicHeight();
    }

    @Test
    public void sheetsSwapTheIconAndEachOther() throws Exception {
        ActiveCallFragment screen = open(0);
        ImageView icon = screen.binding.bottomSheet.header.toggleIcon;
        View actions = screen.requireView().findViewById(R.id.call_actions_sheet);
        icon.performClick();
        assertTrue(iconIs(icon, 2131230950));
        click(R.id.call_name);
        assertTrue(iconIs(icon, 2131230949));
        click(R.id.call_show_details);
        assertEquals(View.GONE, actions.getVisibility());
        assertEquals(View.VISIBLE, screen.requireView().findViewById(R.id.call_details_sheet).getVisibility());
        click(R.id.call_details_close);
        assertTrue(actions.getVisibility() == View.VISIBLE && iconIs(icon, 2131230950));
        nav.navigateUp();
        ImageView conferenceIcon = ((org.linphone.ui.call.conference.fragment.ActiveConferenceCallFragment) open(1)).binding.bottomSheet.header.toggleIcon;
        conferenceIcon.performClick();
        assertTrue(iconIs(conferenceIcon, 2131230950));
    }

    @Test
    public void participantsAreRemovedAfterConfirmation() throws Exception {
        open(1);
        click(R.id.conference_participants);
        ConferenceParticipantsListFragment screen = (ConferenceParticipantsListFragment) nav.backStack.currentEntry().fragment;
        ViewGroup list = screen.binding.participantsList;
        assertEquals(2, list.getChildCount());
        list.getChildAt(0).findViewById(R.id.participant_remove).performClick();
        assertEquals("Remove bob from the conference?", ((TextView) dialog().findViewById(R.id.dialog_message)).getText().toString());
        dialog().findViewById(R.id.dialog_dismiss).performClick();
        assertFalse(dialog().isShowing());
        list.getChildAt(0).findViewById(R.id.participant_remove).performClick();
        dialog().findViewById(R.id.dialog_confirm).performClick();
        idle();
        assertEquals(1, list.getChildCount());
        assertEquals("carol", ((TextView) list.getChildAt(0).findViewById(R.id.participant_name)).getText().toString());
        screen.viewModel.isMeAdmin.setValue(false);
        idle();
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.participant_remove).getVisibility());
    }

    @Test
    public void conferenceGridHasSquareCellsGivenToTheDevices() throws Exception {
        View view = ((Fragment) open(1)).requireView();
        GridBoxLayout grid = view.findViewById(R.id.conference_grid);
        TextureView cell = (TextureView) grid.getChildAt(1);
        int size = Math.min(grid.getWidth() / 2, grid.getHeight());
        assertTrue(size > 0 && grid.childSize == size && cell.getWidth() == size && cell.getLayoutParams().height == size);
        cell.getSurfaceTextureListener().onSurfaceTextureAvailable(null, size, size);
        assertTrue(ShadowLog.getLogsForTag("Linphone").stream().anyMatch(l -> l.msg.contains("participant [sip:carol@example.org] available from UI")));
    }

    @Test
    public void backButtonsLeaveTheirScreens() throws Exception {
        open(0);
        click(R.id.call_chat);
        assertEquals(R.id.call_conversation_fragment, nav.backStack.currentEntry().destination.id);
        click(R.id.plain_back);
        assertEquals(R.id.active_call_fragment, nav.backStack.currentEntry().destination.id);
        nav.navigateUp();
        open(1);
        click(R.id.conference_participants);
        click(R.id.conference_add_participants);
        assertEquals(R.id.conference_add_participants_fragment, nav.backStack.currentEntry().destination.id);
        click(R.id.plain_back);
        assertEquals(R.id.conference_participants_list_fragment, nav.backStack.currentEntry().destination.id);
    }

    private static AudioOutput device(int type, String name) {
        return new AudioOutput(type, name, String.format("00:11:22:33:44:%02d", name.length()));
    }

    @Test
    public void speakerIsRecommendedOnlyAsTheRuleSays() {
        android.app.Application app = RuntimeEnvironment.getApplication();
        TypedDelegate rule = new TypedDelegate(new BluetoothDeviceClassifier(app), (byte) 0);
        AudioOutput earpiece = device(1, "Phone"), speaker = device(4, "Speaker");
        AudioOutput watch = device(2, "Galaxy Watch"), headset = device(2, "Headset");
        assertFalse(rule.shouldSwitchToSpeaker(false, earpiece, List.of(speaker)));
        assertFalse(rule.shouldSwitchToSpeaker(true, speaker, List.of(speaker)));
        assertFalse(rule.shouldSwitchToSpeaker(true, earpiece, List.of(earpiece)));
        assertTrue(rule.shouldSwitchToSpeaker(true, earpiece, List.of(earpiece, speaker)));
        // Without the permission: by name.
        assertTrue(rule.shouldSwitchToSpeaker(true, earpiece, List.of(speaker, watch)));
        assertFalse(rule.shouldSwitchToSpeaker(true, earpiece, List.of(speaker, watch, headset)));
        // With it: by the adapter's device class ("Headset" is known as a watch here).
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        BluetoothAdapter adapter = ((BluetoothManager) app.getSystemService("bluetooth")).getAdapter();
        shadowOf(adapter.getRemoteDevice(headset.address)).setBluetoothClass(
                ReflectionHelpers.callConstructor(BluetoothClass.class, ReflectionHelpers.ClassParameter.from(int.class, BluetoothClass.Device.WEARABLE_WRIST_WATCH)));
        assertTrue(rule.shouldSwitchToSpeaker(true, earpiece, List.of(speaker, headset)));
        assertFalse(rule.shouldSwitchToSpeaker(true, earpiece, List.of(speaker, watch)));
    }
}

/*
 * Robolectric tests for the history list, which start() leaves as the current main entry, and for
 * the call picker screens. setUp fills the core with a conference info for the meeting address, a
 * friend Bob and two call logs. The first call log goes to that meeting address and the second to
 * alice. Helpers look up the history fragment and its rows again on each use. The tests cover
 * details in the nested container, the long-press menu, deletion, scrolling on a new log, group
 * and new calls, transfer and picked contacts.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.TestSupport.*;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.linphone.R;
import org.linphone.core.Address;
import org.linphone.core.Call;
import org.linphone.core.CallLog;
import org.linphone.core.ConferenceInfo;
import org.linphone.core.Core;
import org.linphone.core.Friend;
import org.linphone.ui.call.conference.fragment.ConferenceParticipantsListFragment;
import org.linphone.ui.main.history.fragment.HistoryListFragment;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class HistoryTest {
    private MainActivity activity;
    private NavigationController nav;
    private Core core;

    @Before
    public void setUp() throws Exception {
        activity = start();
        nav = nav(activity);
        core = CoreManager.getInstance().core;
        onCore(core -> fill());
    }

    /**
     * The meeting log shares the conference info's URI, so its call button opens the waiting room.
     * Row 0 shows alice and row 1 the meeting, as the tests expect.
     */
    private void fill() {
        ConferenceInfo meeting = new ConferenceInfo();
        meeting.setUri(new Address("sip:meet@example.org"));
        core.addConferenceInformation(meeting);
        Friend bob = new Friend();
        bob.setName("Bob");
        bob.addAddress(new Address("sip:bob@example.org"));
        core.addFriend(bob);
        core.addCallLog(new CallLog("m1", new Address("sip:meet@example.org"), Call.Dir.Outgoing, 1, 60));
        core.addCallLog(new CallLog("c1", new Address("sip:alice@example.org"), Call.Dir.Incoming, 2, 30));
    }

    private HistoryListFragment history() {
        return (HistoryListFragment) nav.backStack.currentEntry().fragment;
    }

    private View row(int i) {
        return history().binding.callLogsList.getChildAt(i);
    }

    /**
     * Long-clicks the row, clicks the entry with the given view id in the newest dialog, then
     * idles so the action has run.
     */
    private void menu(int row, int entry) throws InterruptedException {
        row(row).performLongClick();
        ShadowDialog.getLatestDialog().findViewById(entry).performClick();
        idle();
    }

    @Test
    public void historyListsCallLogsAndOpensDetailsAndMenu() throws Exception {
        assertEquals("alice", ((TextView) row(0).findViewById(R.id.call_log_name)).getText().toString());
        assertEquals(2, history().binding.callLogsList.getChildCount());
        row(0).performClick();
        idle();
        NavigationController details = NavigationHelper.findNavController(history().binding.navContainer);
        assertEquals("c1", details.backStack.currentEntry().arguments.getString("callId"));
        assertEquals("c1", history().listViewModel.focusedItemId);
        assertTrue(((TextView) activity.findViewById(R.id.call_log_details)).getText().toString().startsWith("sip:alice@example.org"));

        menu(0, R.id.history_menu_copy_address);
        // Picking an entry clears the fragment's dialog reference.
        assertNull(history().menuDialog);
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("sip:alice@example.org", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        menu(0, R.id.history_menu_add_contact);
        assertEquals(2, core.getFriends().length);
        assertEquals("alice", core.getFriends()[1].getName());
        menu(0, R.id.history_menu_see_contact);
        assertEquals(R.id.contact_fragment, nav.backStack.currentEntry().destination.id);
        assertEquals(core.getFriends()[1].getRefKey(), nav.backStack.currentEntry().arguments.getString("contactRefKey"));
        nav.navigateUp();
        idle();
        menu(1, R.id.history_menu_delete);
        assertEquals(1, core.getCallLogs().length);
        assertEquals(1, history().binding.callLogsList.getChildCount());

        history().binding.root.findViewById(R.id.history_delete_all).performClick();
        idle();
        assertEquals(0, core.getCallLogs().length);
        assertEquals(View.VISIBLE, history().binding.emptyState.getVisibility());
        assertEquals(activity.getString(2131951796), toast(activity, 0));
    }

    @Test
    public void nullIdLogLeavesDetailsAndDeleteWorking() throws Exception {
        onCore(core -> core.addCallLog(new CallLog(null, new Address("sip:zoe@example.org"), Call.Dir.Incoming, 3, 5)));
        row(1).performClick();
        idle();
        assertTrue(((TextView) activity.findViewById(R.id.call_log_details)).getText().toString().startsWith("sip:alice@example.org"));
        menu(1, R.id.history_menu_delete);
        assertEquals(2, history().binding.callLogsList.getChildCount());
        assertEquals("zoe", ((TextView) row(0).findViewById(R.id.call_log_name)).getText().toString());
    }

    @Test
    public void newCallLogScrollsToTop() throws Exception {
        onCore(core -> {
            for (int i = 0; i < 30; i++) {
                core.addCallLog(new CallLog("x" + i, new Address("sip:u" + i + "@example.org"), Call.Dir.Incoming, 3, 1));
            }
        });
        ScrollView scroll = (ScrollView) history().binding.callLogsList.getParent();
        scroll.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        scroll.layout(0, 0, 300, 200);
        scroll.scrollTo(0, 600);
        assertEquals(600, scroll.getScrollY());
        onCore(core -> core.addCallLog(new CallLog("y", new Address("sip:new@example.org"), Call.Dir.Incoming, 4, 1)));
        assertEquals(33, history().binding.callLogsList.getChildCount());
        assertEquals(0, scroll.getScrollY());
    }

    @Test
    public void destinationChecks() throws Exception {
        NavigationController details = NavigationHelper.findNavController(history().binding.navContainer);
        CallLogItem empty = new CallLogItem(null, new Address("sip:z@example.org"), null, null);
        new HistoryListAction(history(), (byte) 3).invoke(empty);
        assertEquals(1, details.backStack.size());

        HistoryListFragment fragment = history();
        row(1).findViewById(R.id.call_log_call).performClick();
        idle();
        assertEquals(R.id.meeting_waiting_room_fragment, nav.backStack.currentEntry().destination.id);
        assertEquals("sip:meet@example.org", nav.backStack.currentEntry().arguments.getString("conferenceUri"));
        new HistoryListAction(fragment, (byte) 4).invoke("sip:other@example.org");
        assertEquals(2, nav.backStack.size());
    }

    /**
     * Navigates the main controller by action id and returns the picker that lands on top.
     */
    private CallPickerFragment open(int action) throws InterruptedException {
        nav.navigate(action, null, null);
        idle();
        return (CallPickerFragment) nav.backStack.currentEntry().fragment;
    }

    /**
     * The keypad button shows the sheet. 5 is BottomSheetBehavior.STATE_HIDDEN, and hiding the
     * sheet clears sheetVisible.
     */
    private void checkSheet(CallPickerFragment screen) {
        screen.requireView().findViewById(R.id.show_keypad).performClick();
        assertEquals(Boolean.TRUE, screen.getViewModel().sheetVisible.getValue());
        BottomSheetBehavior.from(screen.requireView().findViewById(R.id.keypad_sheet)).setState(5);
        assertEquals(Boolean.FALSE, screen.getViewModel().sheetVisible.getValue());
    }

    private View entry(CallPickerFragment screen, int i) {
        return ((ViewGroup) screen.requireView().findViewById(R.id.entries_list)).getChildAt(i);
    }

    /**
     * The field's binding is stored as the address input's R.id.dataBinding tag.
     */
    private TextFieldBinding field(CallPickerFragment screen) {
        return (TextFieldBinding) screen.requireView().findViewById(R.id.address_input).getTag(R.id.dataBinding);
    }

    @Test
    public void startGroupCallWithSubject() throws Exception {
        history().binding.root.findViewById(R.id.history_start_call).performClick();
        idle();
        CallPickerFragment screen = (CallPickerFragment) nav.backStack.currentEntry().fragment;
        checkSheet(screen);
        entry(screen, 0).performClick();
        entry(screen, 1).performClick();
        screen.requireView().findViewById(R.id.group_call).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.group_call_confirm).performClick();
        assertEquals(activity.getString(2131952146), toast(activity, 0));
        assertTrue(dialog.isShowing());
        ((EditText) dialog.findViewById(R.id.group_call_subject)).setText("Team");
        dialog.findViewById(R.id.group_call_confirm).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertEquals("Team", screen.getViewModel().groupCallSubject.getValue());
        CallItemBinding call = (CallItemBinding) calls(activity).getChildAt(0).getTag(R.id.dataBinding);
        assertEquals("Team (StreamsRunning)", call.callStateText.getText().toString());
        call.actionText.performClick();
        idle();
        nav.backStack.currentEntry().fragment.requireView().findViewById(R.id.conference_participants).performClick();
        idle();
        ViewGroup participants = ((ConferenceParticipantsListFragment) nav.backStack.currentEntry().fragment).binding.participantsList;
        assertEquals(2, participants.getChildCount());
        assertEquals("bob", ((TextView) participants.getChildAt(0).findViewById(R.id.participant_name)).getText().toString());
    }

    @Test
    public void newCallCallsPickedAndDialledAddresses() throws Exception {
        CallPickerFragment screen = open(R.id.action_active_call_to_new_call);
        checkSheet(screen);
        entry(screen, 0).performClick();
        idle();
        assertEquals("sip:bob@example.org", core.getCurrentCall().getRemoteAddress().asStringUriOnly());
        screen = open(R.id.action_active_call_to_new_call);
        field(screen).editText.setText("carol@example.org");
        screen.requireView().findViewById(R.id.dial).performClick();
        idle();
        assertEquals("sip:carol@example.org", core.getCurrentCall().getRemoteAddress().asStringUriOnly());
        assertEquals(2, calls(activity).getChildCount());
    }

    @Test
    public void endedCallFromNewCallShowsInHistory() throws Exception {
        CallPickerFragment screen = open(R.id.action_active_call_to_new_call);
        field(screen).editText.setText("carol@example.org");
        screen.requireView().findViewById(R.id.dial).performClick();
        idle();
        onCore(core -> core.getCurrentCall().terminate());
        assertEquals("carol", ((TextView) row(0).findViewById(R.id.call_log_name)).getText().toString());
        assertEquals(3, history().binding.callLogsList.getChildCount());
    }

    @Test
    public void transferCallToPickedEntry() throws Exception {
        CoreManager.getInstance().postOnCoreThread(() -> core.inviteAddress(new Address("sip:dave@example.org")));
        CallPickerFragment screen = open(R.id.action_active_call_to_transfer_call);
        checkSheet(screen);
        entry(screen, 0).performClick();
        idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Transfer the call to Bob?", shadowOf(dialog).getMessage().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(0, calls(activity).getChildCount());
    }

    @Test
    public void startCallRowsMarkPickedContactsAndFieldDialsTypedAddress() throws Exception {
        history().binding.root.findViewById(R.id.history_start_call).performClick();
        idle();
        CallPickerFragment screen = (CallPickerFragment) nav.backStack.currentEntry().fragment;
        ContactItemBinding2 bob = (ContactItemBinding2) entry(screen, 0).getTag(R.id.dataBinding);
        assertTrue(entry(screen, 1).getTag(R.id.dataBinding) instanceof ContactItemBinding3);
        assertEquals("Bob", bob.nameView.getText().toString());
        assertEquals("B", bob.avatarBinding.initials.getText().toString());
        assertEquals(View.GONE, bob.iconView.getVisibility());
        bob.rootLayout.performClick();
        idle();
        assertEquals(View.VISIBLE, bob.iconView.getVisibility());
        field(screen).editText.setText("carol@example.org");
        idle();
        screen.requireView().findViewById(R.id.dial).performClick();
        assertEquals("sip:carol@example.org", screen.getViewModel().participants.get(1).asStringUriOnly());
        field(screen).clearButton.performClick();
        idle();
        assertEquals("", field(screen).editText.getText().toString());
    }
}

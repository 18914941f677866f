package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.TestSupport.*;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.linphone.R;
import org.linphone.core.Account;
import org.linphone.core.AccountParams;
import org.linphone.core.Address;
import org.linphone.core.ConferenceInfo;
import org.linphone.core.Core;
import org.linphone.ui.main.meetings.fragment.MeetingsListFragment;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MeetingsTest {
    private MainActivity activity;
    private NavigationController nav;
    private Core core;
    private MeetingsListFragment list;

    @Before
    public void setUp() throws Exception {
        activity = start();
        nav = nav(activity);
        core = CoreManager.getInstance().core;
        // The account and all four conferences are in the core before the meetings tab is clicked,
        // so the list has them when it first loads.
        onCore(core -> {
            AccountParams params = core.createAccountParams();
            params.setIdentityAddress(new Address("sip:me@example.org"));
            Account account = core.createAccount(params);
            core.addAccount(account);
            core.setDefaultAccount(account);
            // Dates are in seconds: now divided by 1000 plus 3600 is one hour ahead, while "Old"
            // uses 1, one second after the epoch, so it lies in the past.
            long future = System.currentTimeMillis() / 1000 + 3600;
            add("Team", "me", future, ConferenceInfo.State.New);
            add("Old", "me", 1, ConferenceInfo.State.New);
            add("Other", "bob", future, ConferenceInfo.State.New);
            add("Gone", "me", future, ConferenceInfo.State.Cancelled);
        });
        activity.findViewById(R.id.main_menu_meetings).performClick();
        idle();
        // Read only after idle, so the tab's navigation has finished and the top entry is the list
        // fragment.
        list = (MeetingsListFragment) nav.backStack.currentEntry().fragment;
    }

    private void add(String subject, String organizer, long start, ConferenceInfo.State state) {
        ConferenceInfo info = new ConferenceInfo();
        info.setUri(new Address("sip:" + subject.toLowerCase() + "@example.org"));
        info.setSubject(subject);
        info.setOrganizer(new Address("sip:" + organizer + "@example.org"));
        info.setDateTime(start);
        info.setState(state);
        info.addParticipant(new Address("sip:bob@example.org"));
        core.addConferenceInformation(info);
    }

    private MeetingItemBinding row(int i) {
        // Each row view carries its binding as a tag under R.id.dataBinding; the index is a child
        // position of the recycler view, so only laid-out rows can be read.
        return (MeetingItemBinding) list.binding.recyclerView.getChildAt(i).getTag(R.id.dataBinding);
    }

    /**
     * A long click opens the row's menu dialog, and ShadowDialog returns the dialog shown most
     * recently.
     */
    private Dialog menu(int row) {
        row(row).root.performLongClick();
        return ShadowDialog.getLatestDialog();
    }

    private String shown(View view) {
        return ((TextView) view.findViewById(R.id.plain_title)).getText().toString();
    }

    @Test
    public void listShowsTheMeetings() {
        assertEquals(2131362815, nav.backStack.currentEntry().destination.id);
        // All four stored conferences get a row, including the past one, the one bob organizes and
        // the cancelled one.
        assertEquals(4, list.binding.recyclerView.getChildCount());
        assertSame(list.adapter, list.binding.recyclerView.getAdapter());
        assertEquals("Team", row(0).titleView.getText().toString());
        assertEquals("sip:team@example.org", row(0).subtitleView.getText().toString());
        assertEquals(View.GONE, row(3).subtitleView.getVisibility());
        assertEquals(View.GONE, list.binding.emptyState.getVisibility());
        assertEquals(Boolean.FALSE, list.listViewModel.loading.getValue());
    }

    @Test
    public void clickShowsDetailsButNotOfACancelledMeeting() throws Exception {
        // The details pane has its own controller inside navHostView, separate from the main nav
        // used elsewhere.
        NavigationController details = NavigationHelper.findNavController(list.binding.navHostView);
        row(3).root.performClick();
        idle();
        assertEquals(R.id.history_no_details, details.backStack.currentEntry().destination.id);
        assertNull(list.listViewModel.focusedItemId);
        row(0).root.performClick();
        idle();
        assertEquals(R.id.meeting_fragment, details.backStack.currentEntry().destination.id);
        assertEquals("conferenceUri: sip:team@example.org", shown(list.binding.navHostView));
        assertEquals("sip:team@example.org", list.listViewModel.focusedItemId);
        assertEquals("sip:team@example.org", list.getConferenceViewModel().conferenceUri);
    }

    @Test
    public void menuOffersEditOnlyForOwnedActiveUncancelledMeetings() {
        // Only row 0 is expected to offer edit.
        int[] expected = {View.VISIBLE, View.GONE, View.GONE, View.GONE};
        for (int i = 0; i < 4; i++) {
            Dialog dialog = menu(i);
            assertNotNull(list.meetingsMenuDialog);
            assertEquals(expected[i], dialog.findViewById(R.id.meetings_menu_edit).getVisibility());
            dialog.dismiss();
            // Draining the main looper lets the dismissal run its listener, which must null
            // meetingsMenuDialog before the next row's menu opens.
            shadowOf(Looper.getMainLooper()).idle();
            assertNull(list.meetingsMenuDialog);
        }
    }

    @Test
    public void joinOpensTheWaitingRoomAndBackReturns() throws Exception {
        // Join from row 0's menu navigates the main controller, not the details pane, and
        // plain_back returns to the meetings destination.
        menu(0).findViewById(R.id.meetings_menu_join).performClick();
        idle();
        assertEquals(R.id.meeting_waiting_room_fragment, nav.backStack.currentEntry().destination.id);
        View room = nav.backStack.currentEntry().fragment.getView();
        assertEquals("conferenceUri: sip:team@example.org", shown(room));
        room.findViewById(R.id.plain_back).performClick();
        idle();
        assertEquals(2131362815, nav.backStack.currentEntry().destination.id);
    }

    @Test
    public void editOpensSchedulingWithSubjectAndParticipants() throws Exception {
        menu(0).findViewById(R.id.meetings_menu_edit).performClick();
        idle();
        assertEquals(R.id.schedule_meeting_fragment, nav.backStack.currentEntry().destination.id);
        // The scheduling page lists participants first, then the subject, separated by a newline.
        assertEquals("participants: sip:bob@example.org\nsubject: Team", shown(nav.backStack.currentEntry().fragment.getView()));
    }

    @Test
    public void eventsDoNotNavigateFromAnotherScreen() throws Exception {
        // Help is opened first, so the handlers run while the meetings list is not the current
        // screen.
        MeetingInfo team = new MeetingInfo(core.getConferenceInformationList()[0], core);
        activity.findViewById(R.id.main_menu_help).performClick();
        idle();
        // The byte picks which event the handler serves; the three calls pass a meeting, its URI
        // and a schedule request.
        new MeetingsListEventHandler(list, (byte) 1).invoke(team);
        new MeetingsListEventHandler(list, (byte) 2).invoke(team.uri);
        new MeetingsListEventHandler(list, (byte) 3).invoke(new ScheduleRequest("S", new ArrayList<>()));
        idle();
        // Neither the main nav nor the details pane may move, yet the meeting still becomes the
        // focused item.
        assertEquals(2131362616, nav.backStack.currentEntry().destination.id);
        assertEquals(R.id.history_no_details, NavigationHelper.findNavController(list.binding.navHostView).backStack.currentEntry().destination.id);
        assertEquals(team.id, list.listViewModel.focusedItemId);
    }

    @Test
    public void newMeetingRefreshesOncePerEvent() throws Exception {
        // The fifth conference shows up as a fifth row without an explicit idle.
        onCore(core -> add("New", "me", 1, ConferenceInfo.State.New));
        assertEquals(5, list.binding.recyclerView.getChildCount());
        // Re-posting the event that was already handled must not start a second refresh.
        list.listViewModel.refreshEvent.setValue(list.listViewModel.refreshEvent.getValue());
        // A refresh would set loading until the new list arrives.
        assertEquals(Boolean.FALSE, list.listViewModel.loading.getValue());
    }

    @Test
    public void deleteCancelsOwnMeetingThenDeletesIt() throws Exception {
        // Deleting row 0 first cancels the meeting and then deletes it, giving two toasts in that
        // order. It also clears meetingToDelete and leaves three conferences, with "Old" moved to
        // the top row.
        menu(0).findViewById(R.id.meetings_menu_delete).performClick();
        idle();
        assertEquals("Meeting has been cancelled", toast(activity, 0));
        assertEquals("Meeting has been deleted", toast(activity, 1));
        assertNull(list.meetingToDelete);
        assertEquals(3, core.getConferenceInformationList().length);
        assertEquals("Old", row(0).titleView.getText().toString());
        // After row 1 is deleted too, two rows remain and the toast area holds two views.
        menu(1).findViewById(R.id.meetings_menu_delete).performClick();
        idle();
        assertEquals(2, list.binding.recyclerView.getChildCount());
        assertEquals(2, ((ViewGroup) activity.findViewById(R.id.toasts_area)).getChildCount());
    }

    @Test
    public void rowRedrawsAChangedValue() {
        // Changing the row's live data and draining the looper must redraw the subtitle, which
        // shows that the binding observes changes after the first bind.
        row(3).viewModel.visibility.setValue(true);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, row(3).subtitleView.getVisibility());
    }
}

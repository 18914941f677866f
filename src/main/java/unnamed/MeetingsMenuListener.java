package unnamed;

import org.linphone.core.tools.Log;
import org.linphone.ui.main.meetings.fragment.MeetingsListFragment;

/** The meetings menu's entries for one meeting. */
public final class MeetingsMenuListener {
    private final boolean canEdit;
    private final MeetingsListFragment fragment;
    private final MeetingInfo meeting;

    public MeetingsMenuListener(boolean canEdit, MeetingsListFragment fragment, MeetingInfo meeting) {
        this.canEdit = canEdit;
        this.fragment = fragment;
        this.meeting = meeting;
    }

    public void join() {
        fragment.listViewModel.waitingRoomEvent.setValue(new ActionResult(meeting.uri));
    }

    /** Scheduling again, filled with the meeting's subject and participants. */
    public void edit() {
        fragment.listViewModel.scheduleEvent.setValue(new ActionResult(new ScheduleRequest(meeting.subject, meeting.participants)));
    }

    /** A meeting the user may still edit is cancelled first and deleted once the cancellation is done; others are deleted now. */
    public void delete() {
        if (canEdit) {
            fragment.meetingToDelete = meeting;
            fragment.listViewModel.cancel(meeting);
        } else {
            Log.i("[Meetings List Fragment] Deleting meeting [", meeting.id, "] without cancelling it");
            CoreManager.getInstance().postOnCoreThread(new DeleteMeetingTask(meeting, (byte) 22));
            fragment.listViewModel.refresh();
        }
    }
}

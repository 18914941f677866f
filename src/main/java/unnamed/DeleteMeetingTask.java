package unnamed;

import org.linphone.core.tools.Log;

/** Core-thread task (kind 22): deletes a meeting's conference information from the SDK. */
public final class DeleteMeetingTask implements Runnable {
    public final MeetingInfo meeting;

    public DeleteMeetingTask(MeetingInfo meeting, byte kind) {
        this.meeting = meeting;
    }

    @Override
    public void run() {
        Log.i("[Meetings List Fragment] Deleting meeting with ID [", meeting.id, "]");
        CoreManager.getInstance().core.deleteConferenceInformation(meeting.conferenceInfo);
    }
}

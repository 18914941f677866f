/*
 * Holds the meetings list screen's state. It registers a core listener on the core thread, and
 * each received conference information then triggers a refresh event. Refresh builds the
 * MeetingInfo list on the core thread and posts it to meetings. Cancel changes the conference's
 * state on the core thread and then posts cancelledEvent. The listener is removed when the model
 * is cleared.
 */
package unnamed;

import java.util.ArrayList;

import org.linphone.core.ConferenceInfo;
import org.linphone.core.Core;
import org.linphone.core.CoreListenerStub;
import org.linphone.core.tools.Log;

/** The meetings list: the SDK's conference information and the screen's one-shot events. */
public class MeetingsListViewModel extends ConversationViewModel {
    public final LiveValue<ArrayList<MeetingInfo>> meetings = new LiveValue<>();
    public final LiveValue<Boolean> loading = new LiveValue<>(Boolean.TRUE);
    public final LiveValue<ActionResult> refreshEvent = new LiveValue<>();
    public final LiveValue<ActionResult> cancelledEvent = new LiveValue<>();
    public final LiveValue<ActionResult> waitingRoomEvent = new LiveValue<>();
    public final LiveValue<ActionResult> scheduleEvent = new LiveValue<>();
    private final CoreListenerStub listener = new CoreListenerStub() {
        @Override
        public void onConferenceInfoReceived(Core core, ConferenceInfo info) {
            // The listener runs on the core thread, so the event is posted rather than set.
            refreshEvent.postValue(new ActionResult(Boolean.TRUE));
        }
    };

    public MeetingsListViewModel() {
        CoreManager.getInstance().postOnCoreThread(() -> CoreManager.getInstance().core.addListener(listener));
        // The first load starts right away; it does not wait for the listener registration posted
        // just before it.
        refresh();
    }

    @Override
    protected void onCleared() {
        CoreManager.getInstance().postOnCoreThread(() -> CoreManager.getInstance().core.removeListener(listener));
    }

    public void refresh() {
        // Set directly from the calling thread, while the list itself arrives later through
        // postValue from the core thread.
        loading.setValue(Boolean.TRUE);
        CoreManager.getInstance().postOnCoreThread(() -> {
            Core core = CoreManager.getInstance().core;
            ArrayList<MeetingInfo> list = new ArrayList<>();
            for (ConferenceInfo info : core.getConferenceInformationList()) {
                list.add(new MeetingInfo(info, core));
            }
            // The list is built in full on the core thread and published once, so observers never
            // see a partial list.
            meetings.postValue(list);
        });
    }

    /** Cancels the meeting in the SDK, then reports it. */
    public void cancel(MeetingInfo meeting) {
        CoreManager.getInstance().postOnCoreThread(() -> {
            Log.i("[Meetings List ViewModel] Cancelling meeting with ID [", meeting.id, "]");
            meeting.conferenceInfo.setState(ConferenceInfo.State.Cancelled);
            // Posted only after the state change, so observers of cancelledEvent see an already
            // cancelled meeting.
            cancelledEvent.postValue(new ActionResult(Boolean.TRUE));
        });
    }
}

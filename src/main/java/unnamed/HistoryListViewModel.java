/*
 * Keeps the call history list in step with the SDK. A core listener, added on the core thread and
 * removed when the model is cleared, calls refresh and posts a scroll-to-top event whenever a call
 * log updates. Each refresh runs on the core thread, builds one item per call log with its
 * matching friend and conference URI, and posts the list to callLogs.
 */
package unnamed;

import java.util.ArrayList;

import org.linphone.core.CallLog;
import org.linphone.core.ConferenceInfo;
import org.linphone.core.Core;
import org.linphone.core.CoreListenerStub;
import org.linphone.core.Friend;
import org.linphone.core.tools.Log;

/** The call history: the SDK's call logs, newest first, and the screen's one-shot events. */
public class HistoryListViewModel extends ConversationViewModel {
    public final LiveValue<ArrayList<CallLogItem>> callLogs = new LiveValue<>();
    public final LiveValue<Boolean> fetchInProgress = new LiveValue<>(Boolean.TRUE);
    public final LiveValue<ActionResult> refreshEvent = new LiveValue<>();
    public final LiveValue<ActionResult> scrollToTopEvent = new LiveValue<>();
    public final LiveValue<ActionResult> allDeletedEvent = new LiveValue<>();
    public final LiveValue<ActionResult> addContactEvent = new LiveValue<>();
    public final LiveValue<ActionResult> showContactEvent = new LiveValue<>();
    private final CoreListenerStub listener = new CoreListenerStub() {
        @Override
        public void onCallLogUpdated(Core core, CallLog callLog) {
            Log.i("[History List ViewModel] New call log, refreshing the list");
            refresh();
            // Posted as its own core-thread task after refresh has queued its task.
            core().postOnCoreThread(() -> scrollToTopEvent.postValue(new ActionResult(Boolean.TRUE)));
        }
    };

    public HistoryListViewModel() {
        // Registration is queued on the core thread before the first refresh is queued.
        core().postOnCoreThread(() -> core().core.addListener(listener));
        refresh();
    }

    private static CoreManager core() {
        return CoreManager.getInstance();
    }

    @Override
    protected void onCleared() {
        core().postOnCoreThread(() -> core().core.removeListener(listener));
    }

    public void refresh() {
        core().postOnCoreThread(() -> {
            Core core = core().core;
            ArrayList<CallLogItem> items = new ArrayList<>();
            for (CallLog log : core.getCallLogs()) {
                Friend contact = null;
                // The friend scan runs once for each log, so its cost grows with the number of
                // logs times the friends' addresses. When several friends match, the last one
                // found wins.
                for (Friend friend : core.getFriends()) {
                    for (org.linphone.core.Address address : friend.getAddresses()) {
                        if (address.weakEqual(log.getRemoteAddress())) {
                            contact = friend;
                        }
                    }
                }
                String conferenceUri = null;
                for (ConferenceInfo info : core.getConferenceInformationList()) {
                    // Conference infos with a null URI are skipped, and again the last match wins.
                    if (info.getUri() != null && info.getUri().weakEqual(log.getRemoteAddress())) {
                        conferenceUri = info.getUri().asStringUriOnly();
                    }
                }
                // Inserting at index 0 reverses the order in which the core returns the logs.
                items.add(0, new CallLogItem(log.getCallId(), log.getRemoteAddress(), contact, conferenceUri));
            }
            // Uses postValue because this runs on the core thread.
            callLogs.postValue(items);
        });
    }

    public void deleteAll() {
        core().postOnCoreThread(() -> {
            core().core.clearCallLogs();
            allDeletedEvent.postValue(new ActionResult(Boolean.TRUE));
        });
        // The refresh is queued only after the clearing task has been posted.
        refresh();
    }
}

/*
 * Runs one entry of a call log's history menu as a no-argument callback, with the kind byte
 * choosing the branch in invoke. The contact entries hand data to the fragment's list view model
 * through one-shot events, and the copy entry writes to the system clipboard on the calling
 * thread. Deletion is posted to the core thread, which then signals a list refresh.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import org.linphone.core.CallLog;
import org.linphone.core.Core;
import org.linphone.core.tools.Log;
import org.linphone.ui.main.history.fragment.HistoryListFragment;

/** The history menu's entries: 0 add to contacts, 1 see the contact, 2 copy the address, 3 delete the call log. */
public final class HistoryMenuAction implements Function0 {
    public final CallLogItem callLog;
    public final HistoryListFragment fragment;
    public final byte kind;

    public HistoryMenuAction(CallLogItem callLog, HistoryListFragment fragment, byte kind) {
        this.callLog = callLog;
        this.fragment = fragment;
        this.kind = kind;
    }

    /**
     * Builds the same object as the other constructor, with the first two arguments in swapped
     * order.
     */
    public HistoryMenuAction(HistoryListFragment fragment, CallLogItem callLog, byte kind) {
        this(callLog, fragment, kind);
    }

    @Override
    public Object invoke() {
        HistoryListViewModel viewModel = fragment.listViewModel;
        switch (kind) {
            case 0:
                viewModel.addContactEvent.setValue(new ActionResult(callLog));
                break;
            case 1:
                viewModel.showContactEvent.setValue(new ActionResult(callLog.contactInfo));
                break;
            case 2:
                ClipboardManager clipboard = (ClipboardManager) fragment.requireContext().getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setPrimaryClip(ClipData.newPlainText("SIP address", callLog.address.asStringUriOnly()));
                break;
            // Any kind other than 0, 1 or 2 deletes, so 3 and any out-of-range value both land
            // here.
            default:
                CoreManager.getInstance().postOnCoreThread(() -> {
                    Core core = CoreManager.getInstance().core;
                    for (CallLog log : core.getCallLogs()) {
                        // The loop has no break, so every core call log whose call id matches is
                        // removed, not just the first; logs with no call id are skipped.
                        if (log.getCallId() != null && log.getCallId().equals(callLog.callId)) {
                            Log.i("[History List Fragment] Deleting call log with ID [", callLog.callId, "]");
                            core.removeCallLog(log);
                        }
                    }
                    // Posted even when nothing matched, so the list reloads either way.
                    viewModel.refreshEvent.postValue(new ActionResult(Boolean.TRUE));
                });
        }
        return UnitValue.INSTANCE;
    }
}

/*
 * Starts a group call through the core with the subject and participants gathered on the start
 * call screen.
 */
package unnamed;

import org.linphone.core.Address;
import org.linphone.core.tools.Log;

/** Core-thread task (kind 1): starts the group call with the model's subject and participants. */
public final class StartGroupCallTask implements Runnable {
    public final StartCallViewModel viewModel;
    public final byte kind;

    public StartGroupCallTask(StartCallViewModel viewModel, byte kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Copies the picked addresses into an array, so the call gets the participants as they are
        // when the task runs.
        Address[] participants = viewModel.participants.toArray(new Address[0]);
        // The subject is read once here and once below; it may be null if none was set.
        Log.i("[Start Call Fragment] Starting group call [", viewModel.groupCallSubject.getValue(), "] with ", participants.length, " participants");
        CoreManager.getInstance().core.createGroupCall(viewModel.groupCallSubject.getValue(), participants);
    }
}

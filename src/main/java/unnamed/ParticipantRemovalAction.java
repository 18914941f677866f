/*
 * A callback run with the remove dialog's confirm event, which hands a handler to the event's
 * consume. The handler closes the dialog on the calling thread, then posts the conference change
 * to the core thread.
 */
package unnamed;

import android.app.Dialog;

import org.linphone.core.Conference;
import org.linphone.core.Participant;
import org.linphone.ui.call.conference.fragment.ConferenceParticipantsListFragment;

/** The remove dialog's confirmation (kind 0): closes the dialog, then removes the participant from the conference and reloads the list. */
public final class ParticipantRemovalAction implements Function1 {
    public final ConferenceParticipantsListFragment fragment;
    public final Dialog dialog;
    public final Participant participant;
    public final byte kind;

    public ParticipantRemovalAction(ConferenceParticipantsListFragment fragment, Dialog dialog, Participant participant, byte kind) {
        this.fragment = fragment;
        this.dialog = dialog;
        this.participant = participant;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object event) {
        ((ActionResult) event).consume(value -> {
            dialog.dismiss();
            CallViewModel viewModel = fragment.viewModel;
            // Removal and reload run in one core-thread task, so the list is rebuilt only after
            // the removal; the view model is read before posting.
            CoreManager.getInstance().postOnCoreThread(() -> {
                Conference conference = viewModel.call.getConference();
                conference.removeParticipant(participant);
                // The reload passes the local participant's admin flag as read after the removal.
                viewModel.loadParticipants(conference.getMe().isAdmin());
            });
            return UnitValue.INSTANCE;
        });
        return UnitValue.INSTANCE;
    }
}

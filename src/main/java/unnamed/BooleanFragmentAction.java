package unnamed;

import org.linphone.ui.call.conference.fragment.ConferenceParticipantsListFragment;

/** Core-thread work with a flag for a fragment; kind 17: the participants list reloads, removal offered only when I am admin. */
public final class BooleanFragmentAction implements Runnable {
    public final Boolean value;
    public final ConferenceParticipantsListFragment fragment;
    public final byte kind;

    public BooleanFragmentAction(Boolean value, ConferenceParticipantsListFragment fragment, byte kind) {
        this.value = value;
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void run() {
        fragment.viewModel.loadParticipants(value);
    }
}

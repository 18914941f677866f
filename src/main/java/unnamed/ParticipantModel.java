package unnamed;

import org.linphone.core.Participant;

/** A conference participant's row: the name shown, the participant, and whether it offers removal. */
public class ParticipantModel {
    public final String displayName;
    public final Participant participant;
    public final boolean removable;

    public ParticipantModel(String displayName, Participant participant, boolean removable) {
        this.displayName = displayName;
        this.participant = participant;
        this.removable = removable;
    }
}

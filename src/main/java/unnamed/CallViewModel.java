package unnamed;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;

import org.linphone.core.Address;
import org.linphone.core.Call;
import org.linphone.core.Participant;

/**
 * A call screen's call (found by its remote address on the core thread), its title, the codes its
 * security-code dialog offers, the conference's participants, and the one-shot events asking the
 * screen for its dialogs. The dialogs' shown flags keep each from opening twice.
 */
public class CallViewModel extends BaseViewModel {
    public Call call;
    public boolean confirmDialogShown;
    public boolean selectionDialogShown;
    public final LiveValue<String> title = new LiveValue<>("");
    public final ArrayList<String> securityCodes = new ArrayList<>();
    public final LiveValue<ActionResult> selectionEvent = new LiveValue<>();
    public final LiveValue<ActionResult> alertEvent = new LiveValue<>();
    public final LiveValue<ArrayList<ParticipantModel>> participants = new LiveValue<>();
    public final LiveValue<Boolean> isMeAdmin = new LiveValue<>();

    /** On the core thread: finds the call, shows its title, and mixes its code among three random ones; false when the call has ended. */
    public boolean find(String address) {
        for (Call c : CoreManager.getInstance().core.getCalls()) {
            if (c.getRemoteAddress().asStringUriOnly().equals(address)) {
                call = c;
            }
        }
        if (call == null) {
            return false;
        }
        updateTitle();
        SecureRandom random = new SecureRandom();
        securityCodes.add(call.getAuthenticationToken());
        while (securityCodes.size() < 4) {
            String code = String.format("%04X", random.nextInt(0x10000));
            if (!securityCodes.contains(code)) {
                securityCodes.add(code);
            }
        }
        Collections.shuffle(securityCodes, random);
        return true;
    }

    /** On the core thread: shows the call's name and state. */
    void updateTitle() {
        title.postValue(CallsList.label(call));
    }

    /** The security-code dialog's action (and the verify button): ask the screen for the code selection dialog. */
    public void onDialogAction() {
        selectionEvent.setValue(new ActionResult(Boolean.TRUE));
    }

    /** On the core thread: lists the conference's participants; each can be removed only when I am admin. */
    void loadParticipants(boolean removable) {
        ArrayList<ParticipantModel> list = new ArrayList<>();
        for (Participant participant : call.getConference().getParticipantList()) {
            Address address = participant.getAddress();
            list.add(new ParticipantModel(address.getDisplayName() != null ? address.getDisplayName() : address.getUsername(), participant, removable));
        }
        participants.postValue(list);
    }
}

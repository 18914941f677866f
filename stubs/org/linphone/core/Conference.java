// Stand-in for the calling engine SDK's Conference (org.linphone.core): a group call with a subject, participants (with their devices) and me, its admin.
package org.linphone.core;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Conference {
    private final String subject;
    private final List<Participant> participants = new ArrayList<>();
    /**
     * My participant has a null address in this stub, while in the real SDK it carries the local
     * identity.
     */
    private final Participant me = new Participant(null);

    public Conference(String subject, Address[] participants) {
        this.subject = subject;
        for (Address address : participants) {
            this.participants.add(new Participant(address));
        }
        me.setAdmin(true);
    }

    public String getSubject() {
        return subject;
    }

    public Address[] getParticipants() {
        return participants.stream().map(Participant::getAddress).toArray(Address[]::new);
    }

    public Participant[] getParticipantList() {
        return participants.toArray(new Participant[0]);
    }

    public ParticipantDevice[] getParticipantDeviceList() {
        return participants.stream().flatMap(p -> Arrays.stream(p.getDevices())).toArray(ParticipantDevice[]::new);
    }

    public void removeParticipant(Participant participant) {
        participants.remove(participant);
    }

    public Participant getMe() {
        return me;
    }
}

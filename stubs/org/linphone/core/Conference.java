// Stand-in for the calling engine SDK's Conference (org.linphone.core): a group call with a subject and participants.
package org.linphone.core;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Conference {
    private final String subject;
    private final List<Address> participants;

    public Conference(String subject, Address[] participants) {
        this.subject = subject;
        this.participants = new ArrayList<>(Arrays.asList(participants));
    }

    public String getSubject() {
        return subject;
    }

    public Address[] getParticipants() {
        return participants.toArray(new Address[0]);
    }
}

// Stand-in for the calling engine SDK's Participant (org.linphone.core): a conference participant, its one device and its admin flag.
package org.linphone.core;

public class Participant {
    private final Address address;
    private final ParticipantDevice device;
    private boolean admin;

    public Participant(Address address) {
        this.address = address;
        device = new ParticipantDevice(address);
    }

    public Address getAddress() {
        return address;
    }

    public ParticipantDevice[] getDevices() {
        return new ParticipantDevice[]{device};
    }

    public boolean isAdmin() {
        return admin;
    }

    public void setAdmin(boolean admin) {
        this.admin = admin;
    }
}

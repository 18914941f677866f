// Stand-in for the calling engine SDK's ParticipantDevice (org.linphone.core): a conference participant's device.
package org.linphone.core;

public class ParticipantDevice {
    private final Address address;

    public ParticipantDevice(Address address) {
        this.address = address;
    }

    public Address getAddress() {
        return address;
    }

    /** The view the device's video would be drawn in: there is no video here. */
    public void setNativeVideoWindowId(Object windowId) {
    }
}

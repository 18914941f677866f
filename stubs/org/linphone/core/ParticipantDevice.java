// Stand-in for the calling engine SDK's ParticipantDevice (org.linphone.core): a conference participant's device.
package org.linphone.core;

public class ParticipantDevice {
    private final Address address;
    private Object nativeVideoWindowId;

    public ParticipantDevice(Address address) {
        this.address = address;
    }

    public Address getAddress() {
        return address;
    }

    public Object getNativeVideoWindowId() {
        return nativeVideoWindowId;
    }

    public void setNativeVideoWindowId(Object windowId) {
        nativeVideoWindowId = windowId;
    }
}

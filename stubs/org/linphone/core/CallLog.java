// Stand-in for the calling engine SDK's CallLog (org.linphone.core): one past call.
package org.linphone.core;

public class CallLog {
    private final String callId;
    private final Address remoteAddress;
    private final Call.Dir dir;
    private final long startDate;
    private final int duration;
    /**
     * This stays null for a log made with the five-argument constructor, which is how ended calls
     * log here, while the real SDK's logs carry the local address.
     */
    private Address localAddress;
    /**
     * This stays Success unless the seven-argument constructor sets it, while the real SDK derives
     * the status from how the call ended.
     */
    private Call.Status status = Call.Status.Success;

    public CallLog(String callId, Address remoteAddress, Call.Dir dir, long startDate, int duration) {
        this.callId = callId;
        this.remoteAddress = remoteAddress;
        this.dir = dir;
        this.startDate = startDate;
        this.duration = duration;
    }

    /** A call to or from the account whose identity is localAddress, ended with the status. */
    public CallLog(String callId, Address localAddress, Address remoteAddress, Call.Dir dir, long startDate, int duration, Call.Status status) {
        this(callId, remoteAddress, dir, startDate, duration);
        this.localAddress = localAddress;
        this.status = status;
    }

    public Address getLocalAddress() {
        return localAddress;
    }

    public Call.Status getStatus() {
        return status;
    }

    public String getCallId() {
        return callId;
    }

    public Address getRemoteAddress() {
        return remoteAddress;
    }

    public Call.Dir getDir() {
        return dir;
    }

    public int getDuration() {
        return duration;
    }
}

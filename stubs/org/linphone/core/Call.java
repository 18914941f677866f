// Stand-in for the calling engine SDK's Call (org.linphone.core): a call with a remote address and a state; changes reach the core's listeners, and an ended call becomes a call log.
package org.linphone.core;

public class Call {
    public enum State {
        Idle, IncomingReceived, OutgoingInit, OutgoingProgress, OutgoingRinging, Connected, StreamsRunning,
        Pausing, Paused, Resuming, Error, End, Released
    }

    public enum Dir {
        Outgoing, Incoming
    }

    /** How a call ended, as its call log tells: a missed call is an incoming one nobody answered. */
    public enum Status {
        Success, Missed
    }

    private final Core core;
    private final Address remoteAddress;
    private final Dir dir;
    private State state = State.Idle;
    private final String callId = java.util.UUID.randomUUID().toString();
    private final long startDate = System.currentTimeMillis() / 1000;
    private long connectedDate = -1;

    public Call(Core core, Address remoteAddress, Dir dir) {
        this.core = core;
        this.remoteAddress = remoteAddress;
        this.dir = dir;
    }

    public Core getCore() {
        return core;
    }

    public Address getRemoteAddress() {
        return remoteAddress;
    }

    public Dir getDir() {
        return dir;
    }

    public State getState() {
        return state;
    }

    /** Moves the call to a state; End and Released take it off the core's calls and add its call log (its duration counts from when it connected). */
    public void setState(State state, String message) {
        this.state = state;
        if ((state == State.Connected || state == State.StreamsRunning) && connectedDate < 0) {
            connectedDate = System.currentTimeMillis() / 1000;
        }
        if (state == State.End || state == State.Released) {
            if (core.calls.remove(this)) {
                core.addCallLog(new CallLog(callId, remoteAddress, dir, startDate, connectedDate < 0 ? 0 : (int) (System.currentTimeMillis() / 1000 - connectedDate)));
            }
        } else if (!core.calls.contains(this)) {
            core.calls.add(this);
        }
        for (CoreListenerStub listener : core.listeners()) {
            listener.onCallStateChanged(core, this, state, message);
        }
    }

    public void terminate() {
        setState(State.End, "Call terminated");
    }

    /** Hands the remote party over to the target; this call then ends. */
    public void transferTo(Address target) {
        setState(State.End, "Call transferred");
    }

    Conference conference;
    private final String authenticationToken = String.format("%04X", new java.security.SecureRandom().nextInt(0x10000));
    private boolean authenticationTokenVerified;

    /** The conference this call joins, or null for a call to one person. */
    public Conference getConference() {
        return conference;
    }

    /** The short code both ends read to each other to check the call is not intercepted. */
    public String getAuthenticationToken() {
        return authenticationToken;
    }

    public boolean getAuthenticationTokenVerified() {
        return authenticationTokenVerified;
    }

    public void setAuthenticationTokenVerified(boolean verified) {
        authenticationTokenVerified = verified;
    }
}

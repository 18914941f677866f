// Stand-in for the calling engine SDK's ConferenceInfo (org.linphone.core): a scheduled meeting.
package org.linphone.core;

public class ConferenceInfo {
    public enum State { New, Updated, Cancelled }

    private Address uri;
    private Address organizer;
    private State state = State.New;
    /**
     * Nothing sets this, so every meeting here lasts 0 minutes, unlike the real SDK's
     * ConferenceInfo, which has setDuration.
     */
    private int duration;
    private final java.util.List<Address> participants = new java.util.ArrayList<>();
    private String subject;
    private long dateTime;

    public Address getUri() {
        return uri;
    }

    public void setUri(Address uri) {
        this.uri = uri;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public long getDateTime() {
        return dateTime;
    }

    public void setDateTime(long dateTime) {
        this.dateTime = dateTime;
    }

    public Address getOrganizer() {
        return organizer;
    }

    public void setOrganizer(Address organizer) {
        this.organizer = organizer;
    }

    public State getState() {
        return state;
    }

    public void setState(State state) {
        this.state = state;
    }

    /** In minutes; the start (getDateTime) is in seconds since the epoch. */
    public int getDuration() {
        return duration;
    }

    public Address[] getParticipants() {
        return participants.toArray(new Address[0]);
    }

    public void addParticipant(Address participant) {
        participants.add(participant);
    }
}

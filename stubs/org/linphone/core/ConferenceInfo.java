// Stand-in for the calling engine SDK's ConferenceInfo (org.linphone.core): a scheduled meeting.
package org.linphone.core;

public class ConferenceInfo {
    private Address uri;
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
}

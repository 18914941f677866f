// Stand-in for the calling engine SDK's ChatRoom (org.linphone.core): a conversation between a local and a peer address.
package org.linphone.core;

public class ChatRoom {
    private final Address localAddress;
    private final Address peerAddress;
    private String subject;

    public ChatRoom(Address localAddress, Address peerAddress, String subject) {
        this.localAddress = localAddress;
        this.peerAddress = peerAddress;
        this.subject = subject;
    }

    public Address getLocalAddress() {
        return localAddress;
    }

    public Address getPeerAddress() {
        return peerAddress;
    }

    public String getIdentifier() {
        return localAddress.asStringUriOnly() + "~" + peerAddress.asStringUriOnly();
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }
}

// Stand-in for the calling engine SDK's ChatRoom (org.linphone.core): a conversation between a local and a peer address.
package org.linphone.core;

public class ChatRoom {
    private final Address localAddress;
    private final Address peerAddress;
    private String subject;
    private boolean muted;
    private boolean group;
    private boolean readOnly;
    private int unreadMessagesCount;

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

    public boolean getMuted() {
        return muted;
    }

    public void setMuted(boolean muted) {
        this.muted = muted;
    }

    public boolean isGroup() {
        return group;
    }

    public void setGroup(boolean group) {
        this.group = group;
    }

    public boolean isReadOnly() {
        return readOnly;
    }

    /** Leaves a group conversation: it becomes read-only. */
    public void leave() {
        readOnly = true;
    }

    public int getUnreadMessagesCount() {
        return unreadMessagesCount;
    }

    /**
     * The caller sets the count in this stub, while the real SDK counts a room's unread messages
     * itself.
     */
    public void setUnreadMessagesCount(int count) {
        unreadMessagesCount = count;
    }

    public void markAsRead() {
        unreadMessagesCount = 0;
    }
}

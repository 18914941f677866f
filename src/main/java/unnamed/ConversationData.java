package unnamed;

import org.linphone.core.ChatRoom;

/** A conversation of the list: its chat room and the state read from it on the core thread. */
public final class ConversationData {
    public final ChatRoom chatRoom;
    public final String id;
    public final String displayName;
    public final boolean group;
    public final LiveValue<Boolean> muted = new LiveValue<>();
    public final LiveValue<Boolean> readOnly = new LiveValue<>();
    public final LiveValue<Integer> unreadCount = new LiveValue<>();

    public ConversationData(ChatRoom chatRoom) {
        this.chatRoom = chatRoom;
        id = chatRoom.getIdentifier();
        String subject = chatRoom.getSubject();
        displayName = subject != null ? subject : chatRoom.getPeerAddress().asStringUriOnly();
        group = chatRoom.isGroup();
        update(true);
    }

    /** Re-reads muted and read-only, and the unread count when asked (core thread). */
    public void update(boolean unread) {
        muted.postValue(chatRoom.getMuted());
        readOnly.postValue(chatRoom.isReadOnly());
        if (unread) {
            unreadCount.postValue(chatRoom.getUnreadMessagesCount());
        }
    }
}

package unnamed;

import org.linphone.core.ChatRoom;
import org.linphone.core.tools.Log;

/** A conversation menu entry acting on its chat room (core thread): 0 marks it read, 1 mutes or unmutes it, 2 calls its peer. */
public final class ConversationCallback implements Function0 {
    public final ConversationData data;
    public final byte kind;

    public ConversationCallback(ConversationData data, byte kind) {
        this.data = data;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        CoreManager manager = CoreManager.getInstance();
        manager.postOnCoreThread(() -> {
            ChatRoom chatRoom = data.chatRoom;
            Log.i("[Conversations List Fragment] Menu entry [", kind, "] for conversation [", data.id, "]");
            if (kind == 0) {
                chatRoom.markAsRead();
            } else if (kind == 1) {
                chatRoom.setMuted(!chatRoom.getMuted());
            } else {
                manager.core.inviteAddress(chatRoom.getPeerAddress());
            }
            data.update(true);
        });
        return UnitValue.INSTANCE;
    }
}

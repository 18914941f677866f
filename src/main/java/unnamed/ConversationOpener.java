package unnamed;

/**
 * Core-thread task bringing a conversation row up to date with its chat room: kind 0 re-reads all
 * its state, 1 its muted and read-only state, 2 marks it read (it is being shown).
 */
public final class ConversationOpener implements Runnable {
    public final ConversationData data;
    public final byte kind;

    public ConversationOpener(ConversationData data, byte kind) {
        this.data = data;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 2) {
            data.chatRoom.markAsRead();
        }
        data.update(kind != 1);
    }
}

package unnamed;

/** A row of the conversations list. */
public final class ConversationItem {
    public final ConversationData data;

    public ConversationItem(ConversationData data) {
        this.data = data;
    }
}

/*
 * A stateless singleton with no members beyond its shared instance.
 */
package unnamed;

public final class ChatMessageAdapter {
    public static final ChatMessageAdapter INSTANCE = new ChatMessageAdapter();
}

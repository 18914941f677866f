/*
 * A memberless singleton, reached only through INSTANCE.
 */
package unnamed;

public final class ConversationAdapter {
    public static final ConversationAdapter INSTANCE = new ConversationAdapter();
}

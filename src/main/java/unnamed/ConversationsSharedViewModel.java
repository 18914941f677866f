/*
 * The fields are plain holders with no logic. Screens set displayedChatRoom and post ActionResult
 * values to the events. showConversationEvent is private, so it is reached only through its
 * getter.
 */
package unnamed;

import org.linphone.core.ChatRoom;

/** What the conversations screens share (activity scope): the displayed chat room and their one-shot events. */
public class ConversationsSharedViewModel extends BaseViewModel {
    public ChatRoom displayedChatRoom;
    private final LiveValue<ActionResult> showConversationEvent = new LiveValue<>();
    public final LiveValue<ActionResult> openAccountEvent = new LiveValue<>(), meetingWaitingRoomEvent = new LiveValue<>(),
            fileViewerEvent = new LiveValue<>(), conversationUpdatedEvent = new LiveValue<>(),
            displayedConversationChangedEvent = new LiveValue<>(), displayedConversationReadEvent = new LiveValue<>(),
            showContactEvent = new LiveValue<>(), createConversationEvent = new LiveValue<>();

    /**
     * Returns the same event instance on every call.
     */
    public LiveValue<ActionResult> getShowConversationEvent() {
        return showConversationEvent;
    }
}

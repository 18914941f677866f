package unnamed;

import java.util.ArrayList;

import org.linphone.core.Account;
import org.linphone.core.Address;
import org.linphone.core.ChatRoom;
import org.linphone.core.tools.Log;

/** A list screen: its items, the empty-state label and action, the loading indicator, and its action clicks. */
public class ListViewModel extends BaseViewModel {
    public final LiveValue<ArrayList<Object>> items = new LiveValue<>(new ArrayList<>());
    public final LiveValue<Boolean> showAlternateLabel = new LiveValue<>(false);
    public final LiveValue<Boolean> actionAvailable = new LiveValue<>(false);
    public final LiveValue<Boolean> progressVisible = new LiveValue<>(false);
    /** A one-shot event each time the empty state's action button is clicked. */
    public final LiveValue<ActionResult> actionClickedEvent = new LiveValue<>();

    public void onActionClicked() {
        actionClickedEvent.setValue(new ActionResult(Boolean.TRUE));
    }

    /** The conversations list: its rows, loading state, selection, count of unread conversations. */
    public final LiveValue<ArrayList<ConversationItem>> conversations = new LiveValue<>();
    public final LiveValue<Boolean> loading = new LiveValue<>(Boolean.TRUE);
    public final LiveValue<Integer> unreadConversations = new LiveValue<>(0);
    public final LiveValue<ActionResult> conversationCreatedEvent = new LiveValue<>();
    public String selectedConversationId;

    /** Reloads the conversations from the core's chat rooms. */
    public void refresh() {
        CoreManager manager = CoreManager.getInstance();
        manager.postOnCoreThread(() -> {
            ArrayList<ConversationItem> items = new ArrayList<>();
            for (ChatRoom chatRoom : manager.core.getChatRooms()) {
                items.add(new ConversationItem(new ConversationData(chatRoom)));
            }
            conversations.postValue(items);
        });
    }

    /** Finds or makes the default account's one-to-one chat room with address, then tells its id. */
    public void createConversationWith(Address address) {
        CoreManager manager = CoreManager.getInstance();
        manager.postOnCoreThread(() -> {
            Account account = AppUtils.getDefaultAccount();
            if (account == null) {
                Log.e("[Conversations List ViewModel] No default account to create a conversation from");
                return;
            }
            Address local = account.getParams().getIdentityAddress();
            ChatRoom found = null;
            for (ChatRoom chatRoom : manager.core.getChatRooms()) {
                if (!chatRoom.isGroup() && chatRoom.getLocalAddress().weakEqual(local) && chatRoom.getPeerAddress().weakEqual(address)) {
                    found = chatRoom;
                }
            }
            if (found == null) {
                found = new ChatRoom(local, address, null);
                manager.core.addChatRoom(found);
                refresh();
            }
            conversationCreatedEvent.postValue(new ActionResult(found.getIdentifier()));
        });
    }
}

/*
 * Runs a conversation menu action chosen by kind. The work is posted to the core thread, where
 * kind 0 deletes the conversation's chat room from the core and any other kind leaves the chat
 * room. In both cases the list view model then refreshes.
 */
package unnamed;

import org.linphone.core.tools.Log;
import org.linphone.ui.main.chat.fragment.ConversationsListFragment;

/** A conversation menu entry that changes the list (core thread): 0 deletes the chat room, 1 leaves the group. */
public final class FragmentConversationCallback implements Function0 {
    public final ConversationsListFragment fragment;
    public final ConversationData data;
    public final byte kind;

    public FragmentConversationCallback(ConversationsListFragment fragment, ConversationData data, byte kind) {
        this.fragment = fragment;
        this.data = data;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // The model is read on the calling thread before posting, so the core-thread task uses the
        // model the fragment held when invoke ran.
        ListViewModel listViewModel = fragment.listViewModel;
        CoreManager.getInstance().postOnCoreThread(() -> {
            if (kind == 0) {
                Log.i("[Conversations List Fragment] Deleting conversation [", data.id, "]");
                CoreManager.getInstance().core.deleteChatRoom(data.chatRoom);
            } else {
                Log.i("[Conversations List Fragment] Leaving group conversation [", data.id, "]");
                data.chatRoom.leave();
            }
            // Runs after either branch in the same task, so the list reloads only after the delete
            // or leave call has returned.
            listViewModel.refresh();
        });
        return UnitValue.INSTANCE;
    }
}

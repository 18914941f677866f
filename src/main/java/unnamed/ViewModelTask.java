package unnamed;

import org.linphone.core.ChatRoom;

/** Core-thread task of the conversations list model. Kind 3 counts the conversations with unread messages. */
public final class ViewModelTask implements Runnable {
    public final ListViewModel model;

    public ViewModelTask(ListViewModel model, byte kind) {
        this.model = model;
    }

    @Override
    public void run() {
        int count = 0;
        for (ChatRoom chatRoom : CoreManager.getInstance().core.getChatRooms()) {
            if (chatRoom.getUnreadMessagesCount() > 0) {
                count++;
            }
        }
        model.unreadConversations.postValue(count);
    }
}

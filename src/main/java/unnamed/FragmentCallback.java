package unnamed;

import org.linphone.ui.main.chat.fragment.ConversationsListFragment;

/** A fragment's dialog callback. Kind 10: the conversation menu was dismissed, the list forgets it. */
public final class FragmentCallback implements Function0 {
    public final ConversationsListFragment fragment;

    public FragmentCallback(ConversationsListFragment fragment, byte kind) {
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        fragment.conversationDialog = null;
        return UnitValue.INSTANCE;
    }
}

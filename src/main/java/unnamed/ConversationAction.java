package unnamed;

import org.linphone.ui.main.history.fragment.HistoryListFragment;

/** A list menu's dismiss callback. Kind 13: the history screen forgets its closed menu. Kind 19: the meetings list's. */
public final class ConversationAction implements DialogProvider {
    public final Object fragment;
    public final byte kind;

    public ConversationAction(Object fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object provide() {
        if (kind == 13) {
            ((HistoryListFragment) fragment).menuDialog = null;
        }
        return UnitValue.INSTANCE;
    }
}

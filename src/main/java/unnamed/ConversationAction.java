package unnamed;

import org.linphone.ui.main.history.fragment.HistoryListFragment;
import org.linphone.ui.main.meetings.fragment.MeetingsListFragment;

/** A list menu's dismiss callback. Kind 13: the history screen forgets its closed menu. Kind 19: the meetings list's. */
public final class ConversationAction implements Function0 {
    public final Object fragment;
    public final byte kind;

    public ConversationAction(Object fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 13) {
            ((HistoryListFragment) fragment).menuDialog = null;
        } else if (kind == 19) {
            ((MeetingsListFragment) fragment).meetingsMenuDialog = null;
        }
        return UnitValue.INSTANCE;
    }
}

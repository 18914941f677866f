package unnamed;

import android.view.View;

import java.util.List;

import org.linphone.ui.main.chat.fragment.ConversationsListFragment;

/** Main-thread task. Kind 0 shows the conversations list's empty state when the list has no rows. */
public final class FragmentListTask implements Runnable {
    public final ConversationsListFragment fragment;
    public final List list;

    public FragmentListTask(ConversationsListFragment fragment, List list, byte kind) {
        this.fragment = fragment;
        this.list = list;
    }

    @Override
    public void run() {
        fragment.binding.emptyState.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
    }
}

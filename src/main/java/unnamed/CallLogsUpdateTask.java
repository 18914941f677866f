package unnamed;

import android.view.View;

import java.util.ArrayList;

import org.linphone.ui.main.history.fragment.HistoryListFragment;

/** Main-thread task (kind 0) after a new list: shows the empty-history text only when there is no call log. */
public final class CallLogsUpdateTask implements Runnable {
    public final HistoryListFragment fragment;
    public final ArrayList logs;
    public final byte kind;

    public CallLogsUpdateTask(HistoryListFragment fragment, ArrayList logs, byte kind) {
        this.fragment = fragment;
        this.logs = logs;
        this.kind = kind;
    }

    @Override
    public void run() {
        fragment.binding.emptyState.setVisibility(logs.isEmpty() ? View.VISIBLE : View.GONE);
    }
}

package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import org.linphone.R;

/** The call history screen's views: the list, its empty state and the nested details container. */
public final class HistoryListBinding {
    public final View root;
    public final RecyclerView callLogsList;
    public final TextView emptyState;
    public final FragmentContainerView navContainer;

    public HistoryListBinding(View root) {
        this.root = root;
        callLogsList = root.findViewById(R.id.call_logs_list);
        emptyState = root.findViewById(R.id.history_empty_state);
        navContainer = root.findViewById(R.id.history_nav_container);
    }
}

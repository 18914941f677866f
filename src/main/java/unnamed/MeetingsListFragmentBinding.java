package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import org.linphone.R;

/** The meetings list screen's views: the list, its empty state and the nested details container. */
public final class MeetingsListFragmentBinding {
    public final View root;
    public final RecyclerView recyclerView;
    public final TextView emptyState;
    public final FragmentContainerView navHostView;

    public MeetingsListFragmentBinding(View root) {
        this.root = root;
        recyclerView = root.findViewById(R.id.meetings_list);
        emptyState = root.findViewById(R.id.meetings_empty_state);
        navHostView = root.findViewById(R.id.meetings_nav_container);
    }
}

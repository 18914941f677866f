package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import org.linphone.R;

/** The conversations list screen's views: the list, its empty state and the nested conversation container. */
public final class ConversationsListBinding {
    public final View root;
    public final RecyclerView conversationsList;
    public final TextView emptyState;
    public final FragmentContainerView navContainer;

    public ConversationsListBinding(View root) {
        this.root = root;
        conversationsList = root.findViewById(R.id.conversations_list);
        emptyState = root.findViewById(R.id.conversations_empty);
        navContainer = root.findViewById(R.id.conversations_nav_container);
    }
}

package unnamed;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

/** The conversations' rows (name and unread count): a click shows the conversation, a long click its menu. */
public final class ConversationsListAdapter extends ListAdapter<ConversationItem, RecyclerView.ViewHolder> {
    public final LiveValue<ActionResult> clickedEvent = new LiveValue<>();
    public final LiveValue<ActionResult> longClickedEvent = new LiveValue<>();

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView row = new TextView(parent.getContext());
        row.setPadding(24, 24, 24, 24);
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ConversationData data = getItem(position).data;
        Integer unread = data.unreadCount.getValue();
        TextView row = (TextView) holder.itemView;
        row.setText(unread != null && unread > 0 ? data.displayName + " (" + unread + ")" : data.displayName);
        row.setOnClickListener(v -> clickedEvent.setValue(new ActionResult(data)));
        row.setOnLongClickListener(v -> {
            longClickedEvent.setValue(new ActionResult(data));
            return true;
        });
    }
}

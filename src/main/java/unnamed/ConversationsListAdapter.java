/*
 * Rows are padded TextViews. Binding a row observes its conversation's unread count for as long as
 * the owner lives, rewriting the row text on each change. A click or long click sets an
 * ActionResult wrapping the ConversationData on the matching event, for the screen to observe.
 */
package unnamed;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

/** The conversations' rows (name and unread count, followed while the owner lives): a click shows the conversation, a long click its menu. */
public final class ConversationsListAdapter extends ListAdapter<ConversationItem, RecyclerView.ViewHolder> {
    public final LifecycleOwner owner;
    public final LiveValue<ActionResult> clickedEvent = new LiveValue<>();
    public final LiveValue<ActionResult> longClickedEvent = new LiveValue<>();

    public ConversationsListAdapter(LifecycleOwner owner) {
        this.owner = owner;
    }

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
        TextView row = (TextView) holder.itemView;
        data.unreadCount.observe(owner, value -> {
            Integer unread = (Integer) value;
            // For example, an unread count of 3 shows "Team (3)", while 0 or null shows only the
            // name.
            row.setText(unread != null && unread > 0 ? data.displayName + " (" + unread + ")" : data.displayName);
        });
        row.setOnClickListener(v -> clickedEvent.setValue(new ActionResult(data)));
        row.setOnLongClickListener(v -> {
            longClickedEvent.setValue(new ActionResult(data));
            // Returning true consumes the long click, so no ordinary click follows it.
            return true;
        });
    }
}

/*
 * Binds each call-log item to a history row and turns the row's taps into events on three
 * observable values that the screen watches. The call button either raises the join event for a
 * meeting or, for a plain call, places the call itself on the core thread.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import org.linphone.R;

/** The call history's rows: a click shows details, a long click the menu, the call button calls or joins the meeting. */
public final class CallLogsAdapter extends ListAdapter<CallLogItem, RecyclerView.ViewHolder> {
    public final LiveValue<ActionResult> clickedEvent = new LiveValue<>();
    public final LiveValue<ActionResult> longClickedEvent = new LiveValue<>();
    public final LiveValue<ActionResult> joinConferenceEvent = new LiveValue<>();

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The anonymous subclass is needed because RecyclerView.ViewHolder is abstract; the holder
        // keeps no view references, so each bind looks its views up again.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.history_call_log_row, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CallLogItem item = getItem(position);
        View row = holder.itemView;
        ((TextView) row.findViewById(R.id.call_log_name)).setText(item.displayName);
        row.setOnClickListener(v -> clickedEvent.setValue(new ActionResult(item)));
        // Returning true consumes the long click, so the plain click listener does not also fire
        // after it.
        row.setOnLongClickListener(v -> {
            longClickedEvent.setValue(new ActionResult(item));
            return true;
        });
        row.findViewById(R.id.call_log_call).setOnClickListener(v -> {
            // A non-null conference URI marks a meeting entry, which the screen joins through the
            // event instead of the adapter inviting the address.
            if (item.conferenceUri != null) {
                joinConferenceEvent.setValue(new ActionResult(item.conferenceUri));
            } else {
                // inviteAddress is a core call, so it is posted to the core thread.
                CoreManager.getInstance().postOnCoreThread(() -> CoreManager.getInstance().core.inviteAddress(item.address));
            }
        });
    }
}

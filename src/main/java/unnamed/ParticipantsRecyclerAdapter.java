/*
 * A list adapter that inflates one participant row per item and fills in the name. It reports
 * remove clicks through removeEvent rather than acting on them.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import org.linphone.R;

/** The conference participants' rows: the name, and a remove button (when removable) sending the name and participant. */
public final class ParticipantsRecyclerAdapter extends ListAdapter<ParticipantModel, RecyclerView.ViewHolder> {
    /**
     * Each click sets a new ActionResult wrapping a ValuePair of display name and participant;
     * observers of this value do the removal.
     */
    public final LiveValue<ActionResult> removeEvent = new LiveValue<>();

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.conference_participant_row, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ParticipantModel item = getItem(position);
        ((TextView) holder.itemView.findViewById(R.id.participant_name)).setText(item.displayName);
        View remove = holder.itemView.findViewById(R.id.participant_remove);
        // Rows are recycled, so visibility is set both ways on every bind.
        remove.setVisibility(item.removable ? View.VISIBLE : View.GONE);
        // The listener captures this bind's item and replaces any listener left from an earlier
        // bind of the recycled row.
        remove.setOnClickListener(v -> removeEvent.setValue(new ActionResult(new ValuePair(item.displayName, item.participant))));
    }
}

/*
 * Feeds MeetingInfo items into RecyclerView rows. Each bind gives the row binding a fresh row
 * model and sets its title and URI. The row model's click and long-click events are turned into
 * the adapter's own events, which carry the whole meeting rather than the title.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import org.linphone.R;

/** The meetings' rows (MeetingItemBinding): a click shows the details, a long click the menu. */
public final class MeetingsListAdapter extends ListAdapter<MeetingInfo, RecyclerView.ViewHolder> {
    public final LiveValue<ActionResult> clickedEvent = new LiveValue<>();
    public final LiveValue<ActionResult> longClickedEvent = new LiveValue<>();
    private final LifecycleOwner lifecycleOwner;

    public MeetingsListAdapter(LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // ViewHolder is abstract, hence the empty anonymous subclass; only the inflated root is
        // kept.
        return new RecyclerView.ViewHolder(BindingInflater.inflate(LayoutInflater.from(parent.getContext()), R.layout.meeting_item, parent).root) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MeetingInfo meeting = getItem(position);
        // The binding is recovered from the dataBinding tag on the row's root view.
        MeetingItemBinding binding = (MeetingItemBinding) holder.itemView.getTag(R.id.dataBinding);
        binding.setLifecycleOwner(lifecycleOwner);
        // A new row model is made for each bind, so the forwarding observers below refer to this
        // position's meeting.
        MeetingItemViewModel model = new MeetingItemViewModel();
        // A cancelled meeting cannot be joined: its URI is hidden.
        model.visibility.setValue(!meeting.isCancelled);
        // The title in the row event is dropped; observers of the adapter get the meeting itself.
        model.clickEvent.observeForever(v -> clickedEvent.setValue(new ActionResult(meeting)));
        model.longClickEvent.observeForever(v -> longClickedEvent.setValue(new ActionResult(meeting)));
        binding.setTitle(meeting.subject);
        binding.setSubtitle(meeting.uri);
        binding.setViewModel(model);
        // Runs the bindings now, so the row shows its new values before it is laid out.
        binding.executePendingBindings();
    }
}

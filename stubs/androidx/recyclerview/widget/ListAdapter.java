// Stand-in for androidx.recyclerview.widget.ListAdapter: an adapter over the last submitted list.
package androidx.recyclerview.widget;

import java.util.ArrayList;
import java.util.List;

/**
 * submitList swaps the list at once and rebinds everything, with no background diffing.
 */
public abstract class ListAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    private List<T> list = new ArrayList<>();

    public void submitList(List<T> items) {
        list = items == null ? new ArrayList<>() : new ArrayList<>(items);
        notifyDataSetChanged();
    }

    protected T getItem(int position) {
        return list.get(position);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}

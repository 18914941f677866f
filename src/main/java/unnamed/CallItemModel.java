package unnamed;

/** A call row: its state text, whether its action is hidden (the icon shows instead), and who hears its click. */
public final class CallItemModel {
    public interface Listener {
        void onItemClicked(CallItemModel model);
    }

    public final String label;
    public final boolean actionHidden;
    public final Listener listener;

    public CallItemModel(String label, boolean actionHidden, Listener listener) {
        this.label = label;
        this.actionHidden = actionHidden;
        this.listener = listener;
    }
}

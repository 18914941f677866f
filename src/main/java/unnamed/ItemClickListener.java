package unnamed;

/** What a binding's long-click callback calls; true when the long click is consumed. */
public interface ItemClickListener {
    boolean onLongClick();
}

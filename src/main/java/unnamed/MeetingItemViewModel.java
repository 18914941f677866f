package unnamed;

/** A meeting row: whether its subtitle shows, who handles its touches, and its click and long-click events (with the row's title). */
public final class MeetingItemViewModel {
    public final LiveValue<Boolean> visibility = new LiveValue<>(true);
    public final LiveValue<ActionResult> clickEvent = new LiveValue<>();
    public final LiveValue<ActionResult> longClickEvent = new LiveValue<>();
    public TouchController touchController;

    public void onClick(String title) {
        clickEvent.setValue(new ActionResult(title));
    }

    public boolean onLongClick(String title) {
        longClickEvent.setValue(new ActionResult(title));
        return true;
    }
}

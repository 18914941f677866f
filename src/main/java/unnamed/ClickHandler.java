package unnamed;

/** A screen's handler for one button (DispatchClickListener kind 13). */
public interface ClickHandler {
    void handleClick();
}

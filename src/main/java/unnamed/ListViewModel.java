package unnamed;

import java.util.ArrayList;

/** A list screen: its items, the empty-state label and action, the loading indicator, and its action clicks. */
public class ListViewModel extends BaseViewModel {
    public final LiveValue<ArrayList<Object>> items = new LiveValue<>(new ArrayList<>());
    public final LiveValue<Boolean> showAlternateLabel = new LiveValue<>(false);
    public final LiveValue<Boolean> actionAvailable = new LiveValue<>(false);
    public final LiveValue<Boolean> progressVisible = new LiveValue<>(false);
    /** A one-shot event each time the empty state's action button is clicked. */
    public final LiveValue<ActionResult> actionClickedEvent = new LiveValue<>();

    public void onActionClicked() {
        actionClickedEvent.setValue(new ActionResult(Boolean.TRUE));
    }
}

package unnamed;

public class ConversationViewModel extends BaseViewModel {
    /** Whether the bottom sheet is open. */
    public final LiveValue sheetVisible = new LiveValue(Boolean.FALSE);
    /** The id of the list item whose details are shown. */
    public String focusedItemId;
    /** The message being typed. */
    public final LiveValue<String> textValue = new LiveValue<>("");
}

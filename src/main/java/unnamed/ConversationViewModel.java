package unnamed;

public class ConversationViewModel extends BaseViewModel {
    /** Whether the bottom sheet is open. */
    public final LiveValue sheetVisible = new LiveValue(Boolean.FALSE);
    /** The message being typed. */
    public final LiveValue<String> textValue = new LiveValue<>("");
}

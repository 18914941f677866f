package unnamed;

public class ConversationViewModel extends BaseViewModel {
    /** Whether the bottom sheet is open. */
    public final LiveValue sheetVisible = new LiveValue(Boolean.FALSE);
}

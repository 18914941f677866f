package unnamed;

public class StartCallViewModel extends BaseViewModel {
    /** Whether the bottom sheet is open. */
    public final LiveValue sheetVisible = new LiveValue(Boolean.FALSE);
}

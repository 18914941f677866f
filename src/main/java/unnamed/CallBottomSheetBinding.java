package unnamed;

/** A call screen's bottom sheet: its header. */
public class CallBottomSheetBinding {
    public final CallSheetHeaderBinding header;

    public CallBottomSheetBinding(CallSheetHeaderBinding header) {
        this.header = header;
    }
}

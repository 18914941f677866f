package unnamed;

import java.util.ArrayList;

import org.linphone.core.Address;

/** The start, new and transfer call screens' model. */
public class StartCallViewModel extends BaseViewModel {
    /** Whether the bottom sheet is open. */
    public final LiveValue sheetVisible = new LiveValue(Boolean.FALSE);
    public final LiveValue<String> groupCallSubject = new LiveValue<>();
    /** The group call's participants, picked on the start call screen. */
    public final ArrayList<Address> participants = new ArrayList<>();
}

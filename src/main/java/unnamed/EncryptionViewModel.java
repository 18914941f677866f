package unnamed;

/** An encryption toggle: a screen's own instance holds toggleState, the activity's shared one sharedToggleState. */
public final class EncryptionViewModel extends BaseViewModel {
    public final LiveValue<Boolean> toggleState = new LiveValue<>(Boolean.FALSE);
    public final LiveValue<Boolean> sharedToggleState = new LiveValue<>(Boolean.FALSE);
}

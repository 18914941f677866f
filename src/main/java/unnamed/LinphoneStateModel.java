package unnamed;


/**
 * Holds registration and call state as live values; the constructor posts task mode 1 to the core
 * thread and clearing posts mode 0, so setup and teardown both run there.
 */
public final class LinphoneStateModel extends BaseViewModel {
    public final LiveValue registrationState = new LiveValue();
    public final LiveValue callState = new LiveValue();
    public final SharedCallback dispatcher = new SharedCallback(this, (byte) 10);

    public LinphoneStateModel() {
        CoreManager coreManager = CoreManager.getInstance();
        coreManager.postOnCoreThread(new ModelTask(this, (byte) 1));
    }

    @Override
    public final void onCleared() {
        CoreManager coreManager = CoreManager.getInstance();
        coreManager.postOnCoreThread(new ModelTask(this, (byte) 0));
    }
}

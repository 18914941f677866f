package unnamed;

/** The help screen's model: runs the update check away from the main thread and hands its result back as an event. */
public final class HelpViewModel extends BaseViewModel {
    public final LiveValue<ActionResult> updateCheckResult = new LiveValue<>();

    public void checkForUpdate(String currentVersion) {
        new Thread(() -> updateCheckResult.postValue(
                new ActionResult(new BackgroundTask(currentVersion, null, (byte) 1).invoke(null, null)))).start();
    }
}

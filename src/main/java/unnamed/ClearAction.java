package unnamed;

/** Runs on the core thread (kind 0): clears the call history, whose missed calls the account rows count again. */
public final class ClearAction implements Runnable {
    public ClearAction(byte kind) {
    }

    @Override
    public void run() {
        CoreManager.getInstance().core.clearCallLogs();
        CoreManager.getInstance().callLogsCleared.postValue(new ActionResult(Boolean.TRUE));
    }
}

package unnamed;

/** Runs on the core thread (kind 0): clears the call history, whose missed calls an account row counts. */
public final class ClearAction implements Runnable {
    public ClearAction(byte kind) {
    }

    @Override
    public void run() {
        CoreManager.getInstance().core.clearCallLogs();
    }
}

package unnamed;

/** Runs on the core thread: kind 1 adds the state model's listener to the core, kind 0 removes it. */
public final class ModelTask implements Runnable {
    public final LinphoneStateModel model;
    public final byte kind;

    public ModelTask(LinphoneStateModel model, byte kind) {
        this.model = model;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            CoreManager.getInstance().core.addListener(model.dispatcher);
        } else {
            CoreManager.getInstance().core.removeListener(model.dispatcher);
        }
    }
}

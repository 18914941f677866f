package unnamed;

/** Saves the push notifications setting on the core thread (kind 4). */
public final class SettingApplyTask implements Runnable {
    public final boolean value;
    public final CallsViewModel viewModel;

    public SettingApplyTask(boolean value, CallsViewModel viewModel, byte kind) {
        this.value = value;
        this.viewModel = viewModel;
    }

    @Override
    public void run() {
        viewModel.save("net", "push_notification", value, viewModel.mPushEnabled);
    }
}

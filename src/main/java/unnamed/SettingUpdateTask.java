/*
 * Saves one call setting on the core thread, choosing the section and key by kind.
 */
package unnamed;

/** Saves a call setting on the core thread: kind 10 auto answer, 12 secure media, 21 early media, 27 echo cancellation. */
public final class SettingUpdateTask implements Runnable {
    public final boolean value;
    public final CallsViewModel viewModel;
    public final byte kind;

    public SettingUpdateTask(boolean value, CallsViewModel viewModel, byte kind) {
        this.value = value;
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Any kind other than 10, 12 or 21 falls to the default, so kind 27 and any unexpected
        // kind both save echo cancellation in the sound section.
        switch (kind) {
            case 10 -> viewModel.save("sip", "auto_answer", value, viewModel.mAutoAnswer);
            case 12 -> viewModel.save("sip", "media_encryption_mandatory", value, viewModel.mSecureMedia);
            case 21 -> viewModel.save("sip", "incoming_calls_early_media", value, viewModel.mEarlyMedia);
            default -> viewModel.save("sound", "echocancellation", value, viewModel.mEchoCancel);
        }
    }
}

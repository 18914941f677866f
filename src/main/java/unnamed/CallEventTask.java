package unnamed;

/**
 * Core-thread work of the call screen's dialogs. Kind 10 (the mismatch alert's "hang up") ends the
 * call; kind 12 (no offered code matches) marks the security code unverified and asks for the alert.
 */
public final class CallEventTask implements Runnable {
    public final CallViewModel viewModel;
    public final byte kind;

    public CallEventTask(CallViewModel viewModel, byte kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 10) {
            viewModel.call.terminate();
        } else {
            viewModel.call.setAuthenticationTokenVerified(false);
            viewModel.alertEvent.postValue(new ActionResult(Boolean.TRUE));
        }
        viewModel.updateTitle();
    }
}

package unnamed;

/** Core-thread work (kind 1): the code picked in the security-code dialog verifies the call if it is the call's, else asks for the alert. */
public final class CallStringEventTask implements Runnable {
    public final CallViewModel viewModel;
    public final String text;
    public final byte kind;

    public CallStringEventTask(CallViewModel viewModel, String text, byte kind) {
        this.viewModel = viewModel;
        this.text = text;
        this.kind = kind;
    }

    @Override
    public void run() {
        boolean verified = text.equals(viewModel.call.getAuthenticationToken());
        viewModel.call.setAuthenticationTokenVerified(verified);
        if (!verified) {
            viewModel.alertEvent.postValue(new ActionResult(Boolean.TRUE));
        }
        viewModel.updateTitle();
    }
}

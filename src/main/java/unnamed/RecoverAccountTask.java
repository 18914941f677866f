package unnamed;

import org.linphone.core.tools.Log;

/** Kind 0, on the core thread: asks the core for an account recovery token and hands it to the model. */
public final class RecoverAccountTask implements Runnable {
    private final RecoverAccountViewModel viewModel;

    public RecoverAccountTask(RecoverAccountViewModel viewModel, byte kind) {
        this.viewModel = viewModel;
    }

    @Override
    public void run() {
        String token = CoreManager.getInstance().core.requestAccountRecoveryToken();
        Log.i("[Recover Account] Recovery token received");
        viewModel.recoveryTokenEvent.postValue(new ActionResult(token));
    }
}

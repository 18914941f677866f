package unnamed;

import org.linphone.core.Account;
import org.linphone.core.AccountParams;

/** Runs on the core thread for an account row: kind 1 makes it the default account, kind 0 turns its registration off or on. */
public final class AccountAction implements Runnable {
    public final AccountViewModel viewModel;
    public final byte kind;

    public AccountAction(AccountViewModel viewModel, byte kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void run() {
        Account account = viewModel.account;
        if (kind == 1) {
            account.getCore().setDefaultAccount(account);
            return;
        }
        AccountParams params = account.getParams().clone();
        params.setRegisterEnabled(!params.isRegisterEnabled());
        account.setParams(params);
    }
}

package unnamed;

import org.linphone.core.Account;
import org.linphone.core.Core;
import org.linphone.core.CoreListenerStub;
import org.linphone.core.RegistrationState;

/** An account row: the account's texts, count, selection, actions, and its registration state as the core reports it. */
public final class AccountViewModel extends ContactInfo {
    public final Account account;
    public final LiveValue<Boolean> selected = new LiveValue<>(false);
    public final LiveValue<Integer> count = new LiveValue<>(0);
    public final LiveValue<Boolean> showActions = new LiveValue<>(false);
    public final LiveValue<String> detail = new LiveValue<>();
    public final LiveValue<String> title = new LiveValue<>();
    public final LiveValue<RegistrationState> registrationState;
    public AccountActionCallback actions;

    public AccountViewModel(Account account) {
        this.account = account;
        registrationState = new LiveValue<>(account.getState());
        account.getCore().addListener(new CoreListenerStub() {
            @Override
            public void onAccountRegistrationStateChanged(Core core, Account changed, RegistrationState state, String message) {
                if (changed == account) {
                    registrationState.postValue(state);
                }
            }
        });
    }
}

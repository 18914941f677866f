/*
 * Wraps one core account for a list row and keeps the LiveValue fields the UI observes. The
 * constructor seeds the registration state and its localized text, then registers a core listener
 * that posts both whenever the core reports a state change for this account. countMissedCalls runs
 * on the core thread and posts a count taken from the core's call logs.
 */
package unnamed;

import org.linphone.R;
import org.linphone.core.Account;
import org.linphone.core.Address;
import org.linphone.core.Call;
import org.linphone.core.CallLog;
import org.linphone.core.Core;
import org.linphone.core.CoreListenerStub;
import org.linphone.core.RegistrationState;

/** An account row: the account's texts, missed calls, selection, actions, and its registration state (also in words) as the core reports it. */
public final class AccountViewModel extends ContactInfo {
    public final Account account;
    public final LiveValue<Boolean> selected = new LiveValue<>(false);
    public final LiveValue<Integer> count = new LiveValue<>(0);
    public final LiveValue<Boolean> showActions = new LiveValue<>(false);
    public final LiveValue<String> detail;
    public final LiveValue<String> title = new LiveValue<>();
    public final LiveValue<RegistrationState> registrationState;
    public AccountActionCallback actions;

    public AccountViewModel(Account account) {
        this.account = account;
        registrationState = new LiveValue<>(account.getState());
        detail = new LiveValue<>(describe(account.getState()));
        account.getCore().addListener(new CoreListenerStub() {
            @Override
            public void onAccountRegistrationStateChanged(Core core, Account changed, RegistrationState state, String message) {
                // The core listener hears every account's changes, and the reference comparison
                // lets only those for this exact Account object through.
                if (changed == account) {
                    registrationState.postValue(state);
                    detail.postValue(describe(state));
                }
            }
        });
    }

    private static String describe(RegistrationState state) {
        // The state's ordinal indexes the string array, so the array needs one text per
        // RegistrationState in enum order, or the lookup throws an out-of-bounds exception.
        return CoreManager.getInstance().context.getResources().getStringArray(R.array.account_registration_states)[state.ordinal()];
    }

    /** On the core thread: counts the account's missed calls in the call logs. */
    public void countMissedCalls() {
        Address identity = account.getParams().getIdentityAddress();
        int missed = 0;
        for (CallLog log : account.getCore().getCallLogs()) {
            // When the identity address is null, every log fails this test and the posted count is
            // 0.
            if (log.getStatus() == Call.Status.Missed && identity != null && identity.weakEqual(log.getLocalAddress())) {
                missed++;
            }
        }
        count.postValue(missed);
    }
}

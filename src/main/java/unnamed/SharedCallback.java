/*
 * Copies core events into the state model. Only the latest registration state and call state are
 * kept.
 */
package unnamed;

import org.linphone.core.Account;
import org.linphone.core.Call;
import org.linphone.core.Core;
import org.linphone.core.CoreListenerStub;
import org.linphone.core.RegistrationState;

/** Core listener (kind 10) copying account registration and call states into the state model. */
public final class SharedCallback extends CoreListenerStub {
    public final LinphoneStateModel model;
    public final byte kind;

    public SharedCallback(LinphoneStateModel model, byte kind) {
        this.model = model;
        this.kind = kind;
    }

    @Override
    public void onAccountRegistrationStateChanged(Core core, Account account, RegistrationState state, String message) {
        // The account and message are ignored, so any account's change overwrites the same single
        // value.
        model.registrationState.postValue(state);
    }

    @Override
    public void onCallStateChanged(Core core, Call call, Call.State state, String message) {
        // Likewise each call's state overwrites one value, whichever call it came from.
        model.callState.postValue(state);
    }
}

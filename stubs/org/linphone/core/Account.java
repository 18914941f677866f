// Stand-in for the calling engine SDK's Account (org.linphone.core): params and a registration state; changes reach the core's listeners.
package org.linphone.core;

public class Account {
    private final Core core;
    private AccountParams params;
    private RegistrationState state = RegistrationState.None;

    public Account(Core core, AccountParams params) {
        this.core = core;
        this.params = params;
    }

    public Core getCore() {
        return core;
    }

    public AccountParams getParams() {
        return params;
    }

    public void setParams(AccountParams params) {
        this.params = params;
    }

    public RegistrationState getState() {
        return state;
    }

    /** The registration outcome (the server's answer in the real engine). */
    public void setState(RegistrationState state, String message) {
        this.state = state;
        for (CoreListenerStub listener : core.listeners()) {
            listener.onAccountRegistrationStateChanged(core, this, state, message);
        }
    }
}

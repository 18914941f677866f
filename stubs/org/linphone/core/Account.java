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

    /** Switching registration off unregisters the account; switching it on starts registering (no server answers here). */
    public void setParams(AccountParams params) {
        boolean register = params.isRegisterEnabled(), changed = register != this.params.isRegisterEnabled();
        this.params = params;
        if (changed) {
            setState(register ? RegistrationState.Progress : RegistrationState.Cleared, register ? "Registration in progress" : "Unregistration done");
        }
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

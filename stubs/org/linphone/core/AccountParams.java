// Stand-in for the calling engine SDK's AccountParams (org.linphone.core): an account's identity and registration switch.
package org.linphone.core;

/**
 * Keeps an identity address and registration switch, on at first; clone copies both.
 */
public class AccountParams {
    private Address identityAddress;
    private boolean registerEnabled = true;

    public Address getIdentityAddress() {
        return identityAddress;
    }

    public void setIdentityAddress(Address identityAddress) {
        this.identityAddress = identityAddress;
    }

    public boolean isRegisterEnabled() {
        return registerEnabled;
    }

    public void setRegisterEnabled(boolean registerEnabled) {
        this.registerEnabled = registerEnabled;
    }

    public AccountParams clone() {
        AccountParams copy = new AccountParams();
        copy.identityAddress = identityAddress;
        copy.registerEnabled = registerEnabled;
        return copy;
    }
}

// Stand-in for the calling engine SDK's CoreListenerStub (org.linphone.core): a core listener whose callbacks do nothing until overridden.
package org.linphone.core;

public class CoreListenerStub {
    public void onAccountRegistrationStateChanged(Core core, Account account, RegistrationState state, String message) {
    }

    public void onCallStateChanged(Core core, Call call, Call.State state, String message) {
    }

    public void onCallLogUpdated(Core core, CallLog callLog) {
    }

    public void onConferenceInfoReceived(Core core, ConferenceInfo info) {
    }

    public void onFriendUpdated(Core core, Friend friend) {
    }
}

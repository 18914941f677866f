// Stand-in for the calling engine SDK's Core (org.linphone.core): state kept in memory, no SIP traffic.
package org.linphone.core;

public class Core {
    private GlobalState globalState = GlobalState.Off;

    public void start() {
        globalState = GlobalState.On;
    }

    public GlobalState getGlobalState() {
        return globalState;
    }
}

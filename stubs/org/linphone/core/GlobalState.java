// Stand-in for the calling engine SDK's GlobalState (org.linphone.core).
package org.linphone.core;

public enum GlobalState {
    Off, Startup, On, Shutdown, Configuring, Ready
}

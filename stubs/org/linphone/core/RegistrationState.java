// Stand-in for the calling engine SDK's RegistrationState (org.linphone.core): an account's registration.
package org.linphone.core;

public enum RegistrationState {
    None, Progress, Ok, Cleared, Failed, Refreshing
}

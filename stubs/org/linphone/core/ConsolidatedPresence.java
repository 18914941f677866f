// Stand-in for the calling engine SDK's ConsolidatedPresence (org.linphone.core): a contact's presence.
package org.linphone.core;

public enum ConsolidatedPresence {
    Online, Busy, DoNotDisturb, Offline
}

package unnamed;

import org.linphone.core.Address;
import org.linphone.core.Friend;

/** One row of the call history: a call log with its contact (or null) and meeting URI (or null). */
public final class CallLogItem {
    public final String callId;
    public final Address address;
    public final String displayName;
    public final Friend contactInfo;
    public final String conferenceUri;

    public CallLogItem(String callId, Address address, Friend contactInfo, String conferenceUri) {
        this.callId = callId;
        this.address = address;
        this.contactInfo = contactInfo;
        this.conferenceUri = conferenceUri;
        displayName = contactInfo != null ? contactInfo.getName()
                : address.getDisplayName() != null ? address.getDisplayName() : address.getUsername();
    }
}

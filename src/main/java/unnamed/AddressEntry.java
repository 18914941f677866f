package unnamed;

import org.linphone.core.Address;

/** A contact or call-log entry offered on the call screens. */
public final class AddressEntry {
    public final String displayName;
    public final Address address;

    public AddressEntry(String displayName, Address address) {
        this.displayName = displayName;
        this.address = address;
    }
}

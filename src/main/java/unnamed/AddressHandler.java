package unnamed;

import org.linphone.core.Address;

/** Calls an address; runs on the core thread. */
public interface AddressHandler {
    void startCall(Address address);
}

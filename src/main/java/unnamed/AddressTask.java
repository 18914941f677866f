package unnamed;

import org.linphone.core.Address;
import org.linphone.core.Factory;
import org.linphone.core.tools.Log;

/** Core-thread task: turns typed text into an address and hands it to the handler. */
public final class AddressTask implements Runnable {
    public final String text;
    public final AddressHandler handler;

    public AddressTask(String text, AddressHandler handler) {
        this.text = text;
        this.handler = handler;
    }

    @Override
    public void run() {
        Address address = Factory.instance().createAddress(text);
        if (address == null) {
            Log.e("[Address Task] Failed to parse [", text, "] as SIP address");
            return;
        }
        handler.startCall(address);
    }
}

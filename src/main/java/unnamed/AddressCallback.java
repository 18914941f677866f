package unnamed;

/** Told when an address typed on a call screen's keypad is dialled. */
public interface AddressCallback {
    void dialAddress(String address);
}

package unnamed;

/** Told when an entry of a call screen's contacts and call-log list is picked. */
public interface ContactSelectionListener {
    void onCallAction(AddressEntry entry);

    void onCallUpdate(AddressEntry entry);
}

// Stand-in for the calling engine SDK's Friend (org.linphone.core): a contact with a name, addresses and a reference key.
package org.linphone.core;

import java.util.ArrayList;
import java.util.List;

public class Friend {
    private final List<Address> addresses = new ArrayList<>();
    private String name;
    private String refKey;
    private String firstName;
    private String lastName;
    private boolean starred;
    Core core;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRefKey() {
        return refKey;
    }

    public void setRefKey(String refKey) {
        this.refKey = refKey;
    }

    public boolean getStarred() {
        return starred;
    }

    public void setStarred(boolean starred) {
        this.starred = starred;
    }

    public Address getAddress() {
        return addresses.isEmpty() ? null : addresses.get(0);
    }

    public Address[] getAddresses() {
        return addresses.toArray(new Address[0]);
    }

    public void addAddress(Address address) {
        addresses.add(address);
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    /** Ends an edit of the friend: the listeners of the core holding it hear of the change. */
    public void done() {
        if (core != null) {
            for (CoreListenerStub listener : core.listeners()) {
                listener.onFriendUpdated(core, this);
            }
        }
    }

    /** The friend as vCard 4.0 text, made from its fields. */
    public String dumpVcard() {
        StringBuilder card = new StringBuilder("BEGIN:VCARD\r\nVERSION:4.0\r\nFN:").append(name == null ? "" : name).append("\r\n");
        card.append("N:").append(lastName == null ? "" : lastName).append(';').append(firstName == null ? "" : firstName).append(";;;\r\n");
        for (Address address : addresses) {
            card.append("IMPP:").append(address.asStringUriOnly()).append("\r\n");
        }
        return card.append("END:VCARD\r\n").toString();
    }
}

// Stand-in for the calling engine SDK's Address (org.linphone.core): a SIP address "sip:user@domain" with a display name.
package org.linphone.core;

public class Address {
    private String displayName;
    private String username;
    private String domain;

    /** Parses "[Name <]sip:user@domain[>]"; a text without "@" is a username alone. */
    public Address(String text) {
        String uri = text.trim();
        int open = uri.indexOf('<');
        if (open >= 0) {
            displayName = uri.substring(0, open).trim().replace("\"", "");
            uri = uri.substring(open + 1, uri.indexOf('>', open));
        }
        // The sips scheme is stripped like sip, so asStringUriOnly always writes sip here, while
        // the real SDK keeps a sips address's scheme.
        uri = uri.replaceFirst("^sips?:", "");
        int at = uri.indexOf('@');
        username = at >= 0 ? uri.substring(0, at) : uri;
        domain = at >= 0 ? uri.substring(at + 1) : "";
    }

    public String getUsername() {
        return username;
    }

    public String getDomain() {
        return domain;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String asStringUriOnly() {
        return "sip:" + username + (domain.isEmpty() ? "" : "@" + domain);
    }

    public String asString() {
        return displayName == null || displayName.isEmpty() ? asStringUriOnly() : "\"" + displayName + "\" <" + asStringUriOnly() + ">";
    }

    public boolean weakEqual(Address other) {
        return other != null && asStringUriOnly().equals(other.asStringUriOnly());
    }

    public Address clone() {
        return new Address(asString());
    }

    @Override
    public String toString() {
        return asString();
    }
}

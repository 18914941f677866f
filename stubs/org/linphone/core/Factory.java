// Stand-in for the calling engine SDK's Factory (org.linphone.core): makes addresses.
package org.linphone.core;

public final class Factory {
    private static final Factory INSTANCE = new Factory();

    public static Factory instance() {
        return INSTANCE;
    }

    public Address createAddress(String text) {
        return text == null || text.isBlank() ? null : new Address(text);
    }
}

// Stand-in for the calling engine SDK's PayloadType (org.linphone.core): a codec the core can use, by its MIME type.
package org.linphone.core;

public class PayloadType {
    private final String mimeType;

    public PayloadType(String mimeType) {
        this.mimeType = mimeType;
    }

    public String getMimeType() {
        return mimeType;
    }
}

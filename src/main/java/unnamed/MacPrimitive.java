package unnamed;

import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.Arrays;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/** A MAC (for example HmacSHA256) whose tag is cut to tagSize bytes. */
public final class MacPrimitive {
    private final SecretKeySpec key;
    private final int tagSize;

    public MacPrimitive(String algorithm, byte[] key, int tagSize) {
        this.key = new SecretKeySpec(key, algorithm);
        this.tagSize = tagSize;
    }

    public byte[] computeMac(byte[] data) {
        try {
            Mac mac = Mac.getInstance(key.getAlgorithm());
            mac.init(key);
            return Arrays.copyOf(mac.doFinal(data), tagSize);
        } catch (GeneralSecurityException e) {
            Failures.fail(e.toString());
            return null;
        }
    }

    /** A tag that differs from the computed one fails with GeneralSecurityException. */
    public void verifyMac(byte[] tag, byte[] data) {
        if (!MessageDigest.isEqual(computeMac(data), tag)) {
            Failures.fail("invalid MAC");
        }
    }
}

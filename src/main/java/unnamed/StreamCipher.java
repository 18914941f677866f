/*
 * Encrypts or decrypts a byte range with AES in counter mode into a caller-given output buffer.
 * Each call builds its own cipher from the stored key and the caller's IV, so calls share no
 * cipher state.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/** AES in counter mode; the IV fills the first ivSize bytes of the 16-byte counter block. */
public final class StreamCipher {
    public final int ivSize;
    private final SecretKeySpec key;

    public StreamCipher(byte[] key, int ivSize) {
        this.key = new SecretKeySpec(key, "AES");
        this.ivSize = ivSize;
    }

    public void process(byte[] input, int inputOffset, int length, byte[] output, int outputOffset, byte[] iv, boolean encrypt) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CTR/NoPadding");
            // Arrays.copyOf cuts the IV to 16 bytes or pads it with zero bytes, so a short IV
            // leaves the rest of the counter block at zero.
            cipher.init(encrypt ? Cipher.ENCRYPT_MODE : Cipher.DECRYPT_MODE, key, new IvParameterSpec(Arrays.copyOf(iv, 16)));
            cipher.doFinal(input, inputOffset, length, output, outputOffset);
        } catch (GeneralSecurityException e) {
            Failures.fail(e.toString());
        }
    }
}

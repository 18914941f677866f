/*
 * Builds an authenticated cipher from a stream cipher and a MAC, encrypting first and then
 * computing the MAC. encrypt writes a random IV followed by the stream-cipher output. It then
 * computes a MAC over the associated data, that IV-plus-ciphertext block and an eight-byte bit
 * count of the associated data, and appends the tag. decrypt takes the last tagSize bytes as the
 * tag, rebuilds the same MAC input and calls verifyMac before it reads the IV and runs the cipher
 * in the other direction.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.util.Arrays;

public final class EncryptThenMacAead implements AeadCipher {
    public final StreamCipher cipher;
    public final MacPrimitive mac;
    public final int tagSize;

    public EncryptThenMacAead(StreamCipher cipher, MacPrimitive mac, int tagSize) {
        this.cipher = cipher;
        this.mac = mac;
        this.tagSize = tagSize;
    }

    @Override
    public final byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
        byte[] macInput;
        StreamCipher streamCipher = this.cipher;
        streamCipher.getClass();
        int length = plaintext.length;
        int ivSize = streamCipher.ivSize;
        // Bounds the plaintext so that plaintext.length + ivSize cannot overflow int when the
        // output array is sized.
        int maxLength = Integer.MAX_VALUE - ivSize;
        if (length <= maxLength) {
            // Example: ivSize 16 and a 5-byte plaintext give a 21-byte array, with the IV in bytes
            // 0 to 15 and the cipher output from byte 16.
            byte[] ciphertext = new byte[plaintext.length + ivSize];
            byte[] iv = RandomBytes.randomBytes(ivSize);
            System.arraycopy(iv, 0, ciphertext, 0, ivSize);
            streamCipher.process(plaintext, 0, plaintext.length, ciphertext, streamCipher.ivSize, iv, true);
            byte[] aad = new byte[0];
            // Null associated data is treated as empty, so the MAC still covers a zero bit count.
            if (associatedData != null) {
                aad = associatedData;
            }
            byte[][] output = new byte[2][];
            output[0] = ciphertext;
            // MAC input: associated data, IV with ciphertext, then the associated data length in bits
            byte[][] macParts = new byte[3][];
            ByteBuffer allocate = ByteBuffer.allocate(8);
            int aadLength = aad.length;
            macParts[0] = aad;
            macParts[1] = ciphertext;
            // ByteBuffer is big-endian by default, so 3 bytes of associated data become the count
            // 24 written as eight bytes with the low byte last.
            macParts[2] = Arrays.copyOf(allocate.putLong(aadLength * 8L).array(), 8);
            macInput = AppViewUtils.concatByteArrays(macParts);
            output[1] = this.mac.computeMac(macInput);
            return AppViewUtils.concatByteArrays(output);
        }
        throw new GeneralSecurityException(TextJoin.join("plaintext length can not exceed ", maxLength));
    }

    @Override
    public final byte[] decrypt(byte[] input, byte[] associatedData) {
        if (input.length < this.tagSize) {
            RuntimeChecks.logError("ciphertext too short");
            return null;
        }
        // Example: a 37-byte input with tagSize 16 leaves a 21-byte IV-plus-ciphertext block and a
        // 16-byte tag.
        byte[] ciphertext = Arrays.copyOfRange(input, 0, input.length - this.tagSize);
        byte[] tag = Arrays.copyOfRange(input, input.length - this.tagSize, input.length);
        byte[] aad = new byte[0];
        if (associatedData != null) {
            aad = associatedData;
        }
        byte[][] macParts = new byte[3][];
        macParts[0] = aad;
        macParts[1] = ciphertext;
        // This layout must match the one built in encrypt byte for byte, or the tag computed here
        // will differ.
        macParts[2] = Arrays.copyOf(ByteBuffer.allocate(8).putLong(aad.length * 8L).array(), 8);
        byte[] macInput = AppViewUtils.concatByteArrays(macParts);
        this.mac.verifyMac(tag, macInput);
        StreamCipher streamCipher = this.cipher;
        streamCipher.getClass();
        // The IV length comes from the cipher, not from tagSize, so a block shorter than the IV is
        // caught here and yields null.
        if (ciphertext.length < streamCipher.ivSize) {
            RuntimeChecks.logError("ciphertext too short");
            return null;
        }
        byte[] iv = new byte[streamCipher.ivSize];
        System.arraycopy(ciphertext, 0, iv, 0, streamCipher.ivSize);
        byte[] plaintext = new byte[ciphertext.length - streamCipher.ivSize];
        streamCipher.process(ciphertext, streamCipher.ivSize, ciphertext.length - streamCipher.ivSize, plaintext, 0, iv, false);
        return plaintext;
    }
}

/*
 * Parses and checks key formats, generates AES-CTR with HMAC-SHA256 keys, and builds an
 * EncryptThenMacAead from such a key. Format and Key are four-field messages. createKey fills a
 * Key with fresh random AES and HMAC key bytes sized by the format, and aead reads those fields
 * back to assemble the stream cipher and the MAC. createKey checks no sizes itself, because
 * validateKeyFormat does that.
 */
package unnamed;

import java.security.GeneralSecurityException;

/** Keys for EncryptThenMacAead: AES-CTR with HMAC-SHA256. */
public final class AesCtrHmacKeyFactory extends KeyFormatFactory {
    /** 1 AES key size, 2 IV size, 3 HMAC key size, 4 tag size. */
    public static final class Format extends GeneratedMessageType {
        static final Format DEFAULT_INSTANCE = new Format();

        public Format() {
            super(Integer.class, Integer.class, Integer.class, Integer.class);
        }
    }

    /** 1 AES key, 2 HMAC key, 3 IV size, 4 tag size. */
    public static final class Key extends GeneratedMessageType {
        static final Key DEFAULT_INSTANCE = new Key();

        public Key() {
            super(ByteSequence.class, ByteSequence.class, Integer.class, Integer.class);
        }
    }

    @Override
    public ProtoMessage parseKeyFormat(ByteSequence keyFormat) throws InvalidProtoException {
        return GeneratedMessageType.parseFrom(Format.class, keyFormat);
    }

    @Override
    public void validateKeyFormat(ProtoMessage keyFormat) throws GeneralSecurityException {
        Object[] f = ((Format) keyFormat).fields;
        int aesKeySize = size(f[0]);
        int ivSize = size(f[1]);
        int tagSize = size(f[3]);
        // Accepts AES keys of 16 or 32 bytes, IVs of 12 to 16, HMAC keys of at least 16 and tags
        // of 10 to 32. For example, sizes 32, 16, 32, 16 pass, while an AES size of 24 throws.
        if (aesKeySize != 16 && aesKeySize != 32 || ivSize < 12 || ivSize > 16 || size(f[2]) < 16 || tagSize < 10 || tagSize > 32) {
            throw new GeneralSecurityException("invalid AES-CTR-HMAC key format");
        }
    }

    @Override
    public ProtoMessage createKey(ProtoMessage keyFormat) {
        Object[] f = ((Format) keyFormat).fields;
        Key key = new Key();
        // The Key orders its fields differently from the Format: the AES key, then the HMAC key,
        // then the IV size and tag size copied from format fields 2 and 4.
        key.fields = new Object[] {ByteSequence.copyFrom(RandomBytes.randomBytes(size(f[0]))), ByteSequence.copyFrom(RandomBytes.randomBytes(size(f[2]))), f[1], f[3]};
        return key;
    }

    /** The AEAD of a key. */
    public static Object aead(ProtoMessage key) {
        Object[] f = ((Key) key).fields;
        int tagSize = size(f[3]);
        return new EncryptThenMacAead(new StreamCipher(((ByteSequence) f[0]).toByteArray(), size(f[2])), new MacPrimitive("HmacSHA256", ((ByteSequence) f[1]).toByteArray(), tagSize), tagSize);
    }

    private static int size(Object field) {
        // An unset field reads as 0, and 0 fails every size check in validateKeyFormat.
        return field == null ? 0 : (Integer) field;
    }
}

/*
 * AEAD cipher over a keyed set of primitives. Encryption always uses the primary entry and puts
 * its output prefix in front of the result. Decryption first tries every entry whose 5-byte prefix
 * matches the start of the ciphertext, giving each one the remaining bytes. It then tries the
 * raw-prefix entries on the full ciphertext and fails only if none succeed.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.List;

public final class TinkAeadWrapper implements AeadCipher {
    public final KeyedPrimitiveSet keyset;
    public final AeadMonitoringClient encryptMonitor;
    public final AeadMonitoringClient decryptMonitor;

    public TinkAeadWrapper(KeyedPrimitiveSet wrapper) {
        // Both monitors start as the no-op logger and are not reassigned in the constructor.
        this.encryptMonitor = MonitoringHelpers.noOpLogger;
        this.decryptMonitor = MonitoringHelpers.noOpLogger;
        keyset = wrapper;
        MonitoringAnnotationSet config = wrapper.annotations;
        // The monitoring client is looked up only when the keyset carries annotations. If the
        // global registry holds no client, noOpClient is used.
        if (!config.entries.isEmpty()) {
            MonitoringClientRegistry keys = MonitoringClientRegistry.globalInstance;
            AeadMonitoringClient monitorClient = keys.clientRef.get();
            if (monitorClient == null) {
                monitorClient = MonitoringClientRegistry.noOpClient;
            }
            MonitoringHelpers.keysetInfoOf(wrapper);
            monitorClient.getClass();
        }
    }

    @Override
    public final byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
        final PrimitiveEntry primary = keyset.primary;
        try {
            byte[] prefix = primary.outputPrefix;
            // Output is the prefix copy followed by the primitive's ciphertext. For example, a
            // 5-byte prefix and a 28-byte body give 33 bytes. The copy keeps the keyset's own
            // prefix array out of the result.
            byte[] output = Arrays.copyOf(prefix, prefix.length);
            byte[] ctNoPrefix = ((AeadCipher) primary.primitive).encrypt(plaintext, associatedData);

            byte[][] exported = {output, ctNoPrefix};
            byte[] out = AppViewUtils.concatByteArrays(exported);

            encryptMonitor.getClass();

            return out;
        } catch (GeneralSecurityException e) {
            encryptMonitor.getClass();

            throw e;
        }
    }

    @Override
    public final byte[] decrypt(byte[] ciphertext, byte[] associatedData) {
        // Only ciphertexts longer than 5 bytes can hold a prefix plus a body. Shorter input goes
        // straight to the raw-key attempts.
        if (ciphertext.length > 5) {
            byte[] prefix = Arrays.copyOf(ciphertext, 5);
            byte[] ctNoPrefix = Arrays.copyOfRange(ciphertext, 5, ciphertext.length);
            List<PrimitiveEntry> entries = keyset.entriesWithPrefix(prefix);
            // Several keys can share a prefix, so each is tried in turn. A failure is logged and
            // the loop moves on.
            for (final PrimitiveEntry entry : entries) {
                try {
                    byte[] output = ((AeadCipher) entry.primitive).decrypt(ctNoPrefix, associatedData);

                    decryptMonitor.getClass();

                    return output;
                } catch (GeneralSecurityException e) {
                    AeadWrapperLogging.logger.info("ciphertext prefix matches a key, but cannot decrypt: " + e);
                }
            }
        }

        // Raw-prefix entries get the whole ciphertext, because no prefix was written in front of
        // it.
        List<PrimitiveEntry> entries = keyset.entriesWithPrefix(PrefixFormats.rawPrefix);
        for (final PrimitiveEntry entry : entries) {
            try {
                byte[] output = ((AeadCipher) entry.primitive).decrypt(ciphertext, associatedData);

                decryptMonitor.getClass();

                return output;
            } catch (GeneralSecurityException ignored) {
            }
        }

        decryptMonitor.getClass();
        // Reached only after every prefixed and raw candidate has failed or none exist.
        Failures.fail("decryption failed");
        return null;
    }
}

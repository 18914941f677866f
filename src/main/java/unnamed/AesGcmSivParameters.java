/*
 * Immutable parameter set made of a key size in bytes and a SIV variant. Equality, hashing and the
 * text form are all built from exactly those two fields, so two instances with the same settings
 * compare equal and hash alike.
 */
package unnamed;

import java.util.Objects;

public final class AesGcmSivParameters extends AeadParametersBase {
    public final int keySizeBytes;
    public final SivVariant variant;

    public AesGcmSivParameters(int keySizeBytes, SivVariant variant) {
        this.keySizeBytes = keySizeBytes;
        this.variant = variant;
    }

    @Override
    public final boolean equals(Object other) {
        // Any other type, including null, fails the instanceof test and gives false. Both fields
        // must match, and variant is compared with ==.
        if (other instanceof AesGcmSivParameters) {
            AesGcmSivParameters sivParams = (AesGcmSivParameters) other;
            return sivParams.keySizeBytes == this.keySizeBytes
                && sivParams.variant == this.variant;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.keySizeBytes, this.variant);
    }

    @Override
    public final String toString() {
        return TextJoin.join(new StringBuilder("AesGcmSiv Parameters (variant: ").append(this.variant).append(", "),
            this.keySizeBytes, "-byte key)");
    }
}

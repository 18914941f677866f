package unnamed;

import java.security.GeneralSecurityException;

/** Makes keys of one type from serialized key formats. */
public abstract class KeyFormatFactory {
    public abstract ProtoMessage parseKeyFormat(ByteSequence keyFormat) throws InvalidProtoException;

    public abstract void validateKeyFormat(ProtoMessage keyFormat) throws GeneralSecurityException;

    public abstract ProtoMessage createKey(ProtoMessage keyFormat) throws GeneralSecurityException;
}

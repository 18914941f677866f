package unnamed;

/** A key as a keyset stores it: 1 type URL, 2 the serialized key, 3 the key material type. */
public final class KeyDataMessage extends GeneratedMessageType {
    private static final KeyDataMessage DEFAULT_INSTANCE = new KeyDataMessage();

    private KeyDataMessage() {
        super(String.class, ByteSequence.class, KeyMaterialKind.class);
    }

    public static AbstractMessageBuilder newBuilder() {
        return new ProtoMessageBuilder(DEFAULT_INSTANCE);
    }

    public void setTypeUrl(String typeUrl) {
        fields[0] = typeUrl;
    }

    public void setValue(ByteSequence value) {
        fields[1] = value;
    }

    public void setKeyMaterialType(KeyMaterialKind keyMaterialType) {
        fields[2] = keyMaterialType;
    }
}

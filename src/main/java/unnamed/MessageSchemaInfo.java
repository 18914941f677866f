package unnamed;

/** What a message type holds: its default instance and its fields' types by field number. */
public final class MessageSchemaInfo {
    public final ProtoMessage defaultInstance;
    public final Class<?>[] fieldTypes;

    public MessageSchemaInfo(ProtoMessage defaultInstance, Class<?>[] fieldTypes) {
        this.defaultInstance = defaultInstance;
        this.fieldTypes = fieldTypes;
    }
}

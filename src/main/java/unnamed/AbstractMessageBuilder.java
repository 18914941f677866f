package unnamed;

/**
 * Builds a message by changing a copy of it. build() hands out the copy, so the next change first
 * copies it again (copyOnWrite) and the built message stays as it was.
 */
public abstract class AbstractMessageBuilder {
    public final ProtoMessage defaultInstance;
    public GeneratedMessageType instance;
    private boolean built;

    protected AbstractMessageBuilder(ProtoMessage defaultInstance) {
        this.defaultInstance = defaultInstance;
        this.instance = ((GeneratedMessageType) defaultInstance).copy();
    }

    public final void copyOnWrite() {
        if (built) {
            instance = instance.copy();
            built = false;
        }
    }

    public final ProtoMessage build() {
        built = true;
        return instance;
    }

    /** A new builder from the message type, holding a copy of this builder's message. */
    public final AbstractMessageBuilder copyBuilder() {
        AbstractMessageBuilder builder = (AbstractMessageBuilder) ((GeneratedMessageType) defaultInstance).dynamicMethod(GeneratedMessageType.NEW_BUILDER);
        builder.instance = instance.copy();
        return builder;
    }
}

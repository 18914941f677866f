/*
 * Builder for ProtoMessage on top of AbstractMessageBuilder: clone() returns copyBuilder() and the
 * default instance is the defaultInstance field.
 */
package unnamed;

public final class ProtoMessageBuilder extends AbstractMessageBuilder implements ProtoMessageOrBuilder {
    @Override
    public final Object clone() {
        return copyBuilder();
    }

    @Override
    public final ProtoMessage getDefaultInstanceForType() {
        return defaultInstance;
    }

    public ProtoMessageBuilder(ProtoMessage messageLite) {
        super(messageLite);
    }
}

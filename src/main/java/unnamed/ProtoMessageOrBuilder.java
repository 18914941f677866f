package unnamed;

/** A message type's builder gives the type's default instance. */
public interface ProtoMessageOrBuilder {
    ProtoMessage getDefaultInstanceForType();
}

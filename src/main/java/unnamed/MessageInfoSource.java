package unnamed;

/** Gives the message info of the message types it supports. */
public interface MessageInfoSource {
    boolean isSupported(Class<?> messageType);

    MessageSchemaInfo createMessageInfo(Class<?> messageType);
}

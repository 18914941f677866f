/*
 * Supplies message schema info for types that extend GeneratedMessageType, reading it from each
 * type's default instance. Only kind 0, which DEFAULT_FACTORY uses, does any work; every other
 * kind reports all types as unsupported and throws if asked for info. isSupported applies the same
 * check that createMessageInfo makes before its lookup.
 */
package unnamed;

public final class GeneratedInfoFactory implements MessageInfoSource {
    public static final GeneratedInfoFactory DEFAULT_FACTORY = new GeneratedInfoFactory((byte) 0);

    public final byte kind;

    public GeneratedInfoFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public final boolean isSupported(Class messageType) {
        switch (this.kind) {
            case 0:
                // isAssignableFrom accepts GeneratedMessageType itself and any subclass.
                return GeneratedMessageType.class.isAssignableFrom(messageType);
            default:
                return false;
        }
    }

    @Override
    public final MessageSchemaInfo createMessageInfo(Class messageType) {
        switch (this.kind) {
            case 0:
                // The result stays null if the lookup throws, in which case the error is reported,
                // or if the type is unsupported and RuntimeChecks.fail returns.
                MessageSchemaInfo messageInfo = null;
                if (GeneratedMessageType.class.isAssignableFrom(messageType)) {
                    try {
                        // asSubclass narrows the class for getDefaultInstance; the result of
                        // dynamicMethod(3) is cast to MessageSchemaInfo, so a result of another
                        // type lands in the catch as a ClassCastException.
                        messageInfo =
                                (MessageSchemaInfo) GeneratedMessageType.getDefaultInstance(
                                                messageType.asSubclass(GeneratedMessageType.class))
                                        .dynamicMethod(3);
                    } catch (Exception e) {
                        String errorMessage = "Unable to get message info for ";
                        String errorMessage2 = messageType.getName();
                        // For a type named Foo, the logged message is "Unable to get message info
                        // for Foo".
                        String errorMessage3 = errorMessage.concat(errorMessage2);
                        RuntimeChecks.logError(errorMessage3, e);
                    }
                } else {
                    String errorMessage = "Unsupported message type: ";
                    String errorMessage2 = messageType.getName();
                    String errorMessage3 = errorMessage.concat(errorMessage2);
                    RuntimeChecks.fail(errorMessage3);
                }
                return messageInfo;
            default:
                throw new IllegalStateException("This should never be called.");
        }
    }
}

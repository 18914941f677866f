package unnamed;

import java.io.IOException;

/** Bytes that are not a message of the expected type. */
public class InvalidProtoException extends IOException {
    public InvalidProtoException(String message) {
        super(message);
    }
}

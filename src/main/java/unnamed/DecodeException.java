package unnamed;

/** Bytes that are not valid in the expected text encoding. */
public class DecodeException extends Exception {
    public DecodeException(String message) {
        super(message);
    }
}

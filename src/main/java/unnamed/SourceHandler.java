package unnamed;

/** Told about a deferred value's source once it is provided. */
public interface SourceHandler {
    void handle(ValueSource source);
}

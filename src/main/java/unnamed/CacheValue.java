package unnamed;

/** A cached image or other value. */
public record CacheValue(Object data) {
}

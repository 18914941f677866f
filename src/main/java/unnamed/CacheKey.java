package unnamed;

/** A memory cache key. */
public record CacheKey(String key) {
}

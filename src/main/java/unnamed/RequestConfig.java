package unnamed;

/** Settings of a request. */
public interface RequestConfig {
}

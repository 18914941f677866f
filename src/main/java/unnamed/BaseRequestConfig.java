package unnamed;

/** Request settings, empty or copied from another config. */
public abstract class BaseRequestConfig implements RequestConfig {
    public final RequestConfig source;

    public BaseRequestConfig() {
        this(null);
    }

    public BaseRequestConfig(RequestConfig source) {
        this.source = source;
    }
}

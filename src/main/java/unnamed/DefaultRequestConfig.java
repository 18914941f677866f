package unnamed;

/**
 * Adds no behaviour; both constructors pass straight to BaseRequestConfig.
 */
public class DefaultRequestConfig extends BaseRequestConfig {
    public DefaultRequestConfig() {
        super();
    }
    public DefaultRequestConfig(RequestConfig requestConfig) {
        super(requestConfig);
    }
}

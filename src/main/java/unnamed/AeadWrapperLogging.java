/*
 * Holds one shared java.util.logging Logger, and the private constructor prevents instances.
 */
package unnamed;

import java.util.logging.Logger;

public final class AeadWrapperLogging {
    public static final Logger logger = Logger.getLogger("TinkAeadWrapper");

    private AeadWrapperLogging() {
    }
}

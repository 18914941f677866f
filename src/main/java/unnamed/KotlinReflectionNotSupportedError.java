/*
 * An Error subclass carrying only a message, so catch (Exception) does not catch it.
 */
package unnamed;

public final class KotlinReflectionNotSupportedError extends Error {
    public KotlinReflectionNotSupportedError(String message) {
        super(message);
    }
}

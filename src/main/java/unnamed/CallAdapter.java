/*
 * Holds one shared CallAdapter instance, created when the class loads, in INSTANCE.
 */
package unnamed;

public final class CallAdapter {
    public static final CallAdapter INSTANCE = new CallAdapter();
}

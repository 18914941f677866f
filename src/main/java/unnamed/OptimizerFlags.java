/*
 * Reports whether level holds every bit of flag; flag 0 always passes.
 */
package unnamed;

public final class OptimizerFlags {
    public static boolean isEnabled(int level, int flag) {
        return (level & flag) == flag;
    }
}

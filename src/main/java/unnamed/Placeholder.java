/*
 * Declares a final class with no members beyond those inherited from s0.
 */
package unnamed;

public final class Placeholder extends s0 {
}

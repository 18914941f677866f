/*
 * Declares an interface that adds no members to those of j31.
 */
package unnamed;

public interface Refreshable extends j31 {

}

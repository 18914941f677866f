/*
 * Defines a single-method callback that turns a Query into a resolved object.
 */
package unnamed;

public interface ValueResolver {
    Object resolve(final Query query);
}

/*
 * Marks a callable as a property; adds no methods of its own.
 */
package unnamed;

public interface ReflectedProperty extends KCallable {
}

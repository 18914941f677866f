package unnamed;

/** Reads a delegated property's value for its owner. */
public interface PropertyAccessor {
    Object getValue(Object owner, Object property);
}

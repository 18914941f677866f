/*
 * Holds a property reference's identity and resolves its reflected form lazily.
 */
package unnamed;

/** A property reference: its owner, class, name and signature; flag 2 marks a synthetic Java property. */
public abstract class PropertyReferenceBase implements KCallable {
    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;
    public final boolean syntheticJavaProperty;
    private KCallable reflected;

    public PropertyReferenceBase(Object receiver, Class owner, String name, String signature, int flags) {
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        // Only bit 2 of flags is read, so flags 2 and 3 both set it.
        this.syntheticJavaProperty = (flags & 2) != 0;
    }

    public abstract KCallable computeReflected();

    /**
     * Caches the first non-null result of computeReflected; a null result is not cached, so the
     * next call computes again.
     */
    public final KCallable compute() {
        if (reflected == null) {
            reflected = computeReflected();
        }
        return reflected;
    }
}

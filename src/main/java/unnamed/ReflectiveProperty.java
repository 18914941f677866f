package unnamed;

/**
 * A Kotlin property reference for use without full reflection support: reading a value first
 * checks whether reflection is available, which ends in an error.
 */
public final class ReflectiveProperty extends PropertyReferenceBase implements ReflectedProperty, PropertyAccessor {
    @Override
    public final Object getValue(Object obj, Object obj2) {
        ensureReflectionAvailable();
        // Reached only if the check returns normally; throwing null raises a NullPointerException,
        // so this method never returns a value.
        throw null;
    }

    @Override
    public final KCallable computeReflected() {
        Reflection.factory.getClass();
        return this;
    }

    public final void ensureReflectionAvailable() {
        if (!this.syntheticJavaProperty) {
            KCallable callable = compute();
            // Since computeReflected returns this, the usual path skips delegation and throws the
            // error below.
            if (callable != this) {
                ((ReflectiveProperty) (ReflectedProperty) callable).ensureReflectionAvailable();
                return;
            }
            throw new KotlinReflectionNotSupportedError("Kotlin reflection implementation is not found at runtime. Make sure you have kotlin-reflect.jar in the classpath");
        }
        RuntimeChecks.fail("Kotlin reflection is not yet supported for synthetic Java properties. Please follow/upvote https://youtrack.jetbrains.com/issue/KT-55980");
    }

    public ReflectiveProperty(Object obj, Class cls, String str, String str2, int i) {
        super(obj, cls, str, str2, i);
    }
}

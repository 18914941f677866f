package unnamed;

/** A class reference backed by a Java class. */
public final class JavaTypeRef implements KotlinClassRef {
    private final Class jClass;

    public JavaTypeRef(Class jClass) {
        this.jClass = jClass;
    }

    public Class classOf() {
        return jClass;
    }
}

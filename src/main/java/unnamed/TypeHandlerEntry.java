/*
 * Pairs a class with the TypeHandler for it; both fields are set once in the constructor.
 */
package unnamed;

public final class TypeHandlerEntry {
    public final TypeHandler handler;
    public final Class type;

    public TypeHandlerEntry(Class type, TypeHandler handler) {
        this.handler = handler;
        this.type = type;
    }
}

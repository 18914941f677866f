/*
 * Holds one shared instance; the class declares no behaviour.
 */
package unnamed;

public final class RegistryAdapterB {
    public static final RegistryAdapterB INSTANCE = new RegistryAdapterB();
}

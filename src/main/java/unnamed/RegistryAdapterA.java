/*
 * Holds one shared instance; the class declares no behaviour.
 */
package unnamed;

public final class RegistryAdapterA {
    public static final RegistryAdapterA INSTANCE = new RegistryAdapterA();
}

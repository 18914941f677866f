/*
 * Holds one shared instance; the class declares no behaviour.
 */
package unnamed;

public final class RegistryAdapterC {
    public static final RegistryAdapterC INSTANCE = new RegistryAdapterC();
}

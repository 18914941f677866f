/*
 * A stateless class that exposes one shared instance through INSTANCE.
 */
package unnamed;

public final class ModelRegistryAdapter {
    public static final ModelRegistryAdapter INSTANCE = new ModelRegistryAdapter();
}

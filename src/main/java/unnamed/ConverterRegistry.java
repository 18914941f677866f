/*
 * Builds a TypeAdapterMap once, when the class loads, registering three singleton adapters keyed
 * by class together with an empty fallback map.
 */
package unnamed;

import java.util.HashMap;

public abstract class ConverterRegistry {
   public static final TypeAdapterMap registry;

   static {
      HashMap adapters = new HashMap();
      HashMap fallbacks = new HashMap();
      adapters.put(ConverterRegistry.class, RegistryAdapterA.INSTANCE);
      // The removes have no effect on the still-empty map, and both maps are copied into new
      // HashMaps when the registry is built.
      fallbacks.remove(ConverterRegistry.class);
      adapters.put(MarkerTypeB.class, RegistryAdapterB.INSTANCE);
      fallbacks.remove(MarkerTypeB.class);
      adapters.put(MarkerTypeA.class, RegistryAdapterC.INSTANCE);
      fallbacks.remove(MarkerTypeA.class);
      registry = new TypeAdapterMap(new HashMap(adapters), new HashMap(fallbacks));
   }
}

package unnamed;

/** Finds the stores kept for back-stack entries; the registry is made when first needed. */
public final class StoreLookup {
    public final LazyValue state = new LazyValue(EntryRegistry::new);
}

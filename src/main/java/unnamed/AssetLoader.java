package unnamed;

/** Loads bundled assets. */
public interface AssetLoader {
}

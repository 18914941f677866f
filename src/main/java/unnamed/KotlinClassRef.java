package unnamed;

/** A class reference as the view-model factories take it. */
public interface KotlinClassRef {
}

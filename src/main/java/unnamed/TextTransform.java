package unnamed;

/** A change a setup screen applies to its text before closing. */
public interface TextTransform {
    void apply();
}

package unnamed;

/** A parsed font-family resource: a downloadable provider entry or a list of font files. */
public interface FontFamilyEntry {
}

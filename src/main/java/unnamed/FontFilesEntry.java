package unnamed;

/** A font family made of the font files it lists. */
public record FontFilesEntry(FontSpec[] fonts) implements FontFamilyEntry {
}

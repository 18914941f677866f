package unnamed;

import java.util.List;

/** A font family fetched from a font provider: its queries in the order to try them. */
public record FontProvider(List<FontQuery> queries, int fetchStrategy, int timeout, String variationSettings)
        implements FontFamilyEntry {
}

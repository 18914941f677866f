package unnamed;

import java.util.List;

/** One query to a font provider, with the provider's certificate sets. */
public record FontQuery(String authority, String providerPackage, String query, List certificates, String systemFont,
        String variationSettings) {
}

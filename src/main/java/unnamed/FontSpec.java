package unnamed;

/** One font file of a family, with its weight, style and collection index. */
public record FontSpec(String fileName, int weight, boolean italic, String variationSettings, int ttcIndex, int resourceId) {
}

/*
 * Pairs a width and a height, each either pixels or undefined.
 */
package unnamed;

public record ResolvedSize(SizeDimension width, SizeDimension height) {
}

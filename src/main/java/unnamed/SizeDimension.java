package unnamed;

/** One side of a size: a number of pixels or undefined. */
public sealed interface SizeDimension permits PixelDimension, UndefinedDimension {
}

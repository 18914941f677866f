package unnamed;

/** A target dimension of a decoded image: a pixel count, or the image's own scale. */
public interface ScaleSize {
}

package unnamed;

/** What a file holds, from its MIME type. */
public enum MediaType {
    Image, Video, Audio, Other
}

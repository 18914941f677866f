package unnamed;

/** Content offered to a view, over the platform's ContentInfo. */
public final class ContentPayload {
    public final ContentInfoWrapper impl;

    public ContentPayload(ContentInfoWrapper impl) {
        this.impl = impl;
    }
}

/*
 * Holds a platform ContentInfo; unwrap returns the same instance.
 */
package unnamed;

import android.view.ContentInfo;

public final class ContentInfoWrapper {
    public final ContentInfo info;

    public ContentInfoWrapper(ContentInfo info) {
        this.info = info;
    }

    public ContentInfo unwrap() {
        return info;
    }
}

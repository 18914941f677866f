/*
 * Adapts the platform content-receive callback to a ContentReceiver delegate: it wraps the
 * incoming ContentInfo in a ContentPayload, lets the delegate handle it, and maps the delegate's
 * result back to a platform ContentInfo.
 */
package unnamed;

import android.view.ContentInfo;
import android.view.OnReceiveContentListener;
import android.view.View;

import java.util.Objects;

public final class ContentReceiveListener implements OnReceiveContentListener {
    public final ContentReceiver delegate;

    public ContentReceiveListener(ContentReceiver delegate) {
        this.delegate = delegate;
    }

    public final ContentInfo onReceiveContent(View view, ContentInfo clip) {
        ContentInfoWrapper wrapper = new ContentInfoWrapper(clip);
        ContentPayload payload = new ContentPayload(wrapper);

        ContentPayload result = this.delegate.receive(view, payload);
        if (result == null) {
            // A null result is passed on, and the platform treats null as all content consumed.
            return null;
        }
        if (result == payload) {
            // An identity check: when the delegate hands back the untouched payload, the original
            // clip is returned without unwrapping.
            return clip;
        }

        // Unwrap the platform object from the delegate's result
        ContentInfo contentInfo = result.impl.unwrap();
        Objects.requireNonNull(contentInfo);
        return (ContentInfo) contentInfo;
    }
}

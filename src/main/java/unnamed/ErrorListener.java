/*
 * After an image request fails, builds a fresh request for the icon resolved from the stored icon
 * spec and shows it in the same view.
 */
package unnamed;

import android.content.Context;
import android.widget.ImageView;

/** When an icon's picture URL fails, shows the icon made from its label instead. */
public final class ErrorListener implements RequestBuilder.Listener {
    private final ImageView view;
    private final Context context;
    private final IconSpec iconSpec;

    public ErrorListener(ImageView view, Context context, IconSpec iconSpec, int size, int badgeSize) {
        this.view = view;
        this.context = context;
        this.iconSpec = iconSpec;
    }

    @Override
    public void onError(Exception error) {
        // A new builder is made instead of reusing the failed request. Its data comes from
        // AppViewUtils.resolveIconResource, and it is bound to the view before it is enqueued on
        // the context's loader.
        RequestBuilder builder = new RequestBuilder(context);
        builder.data = AppViewUtils.resolveIconResource(context, iconSpec);
        ViewTargets.bind(builder, view);
        ImageLoaders.get(context).enqueue(builder.build());
    }
}

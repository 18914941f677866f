package unnamed;

import android.widget.ImageView;

/** Points image requests at views. */
public final class ViewTargets {
    private ViewTargets() {
    }

    public static void bind(RequestBuilder builder, ImageView view) {
        builder.target = view;
    }
}

package unnamed;

import android.content.Context;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * An image request: the data (a file path, an http(s) URL or a drawable resource id), the view it
 * goes into, the placeholder, the transformations, the decoder and the listener.
 */
public final class RequestBuilder {
    public final Context context;
    public Object data;
    public ImageView target;
    public ResourceDrawable placeholder;
    public Listener listener;
    public DecoderWrapper transition;
    public final List<Transformations.Transform> transformations = new ArrayList<>();
    private final Map<String, String> parameters = new LinkedHashMap<>();
    private final ExtrasBuilder extras = new ExtrasBuilder();

    public RequestBuilder(Context context) {
        this.context = context;
    }

    public Map<String, String> parameters() {
        return parameters;
    }

    public ExtrasBuilder extras() {
        return extras;
    }

    public RequestBuilder build() {
        return this;
    }

    /** Told when a request starts, and whether its image reached the view. */
    public interface Listener {
        default void onStart() {
        }

        default void onSuccess() {
        }

        void onError(Exception error);
    }
}

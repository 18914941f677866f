/*
 * Loads a request's image on a two-thread pool and applies it to the target view on the main
 * thread. enqueue records a Job per view in a static weak map and cancels that view's earlier job.
 * It then shows the placeholder and calls onStart synchronously, and load runs on a worker. The
 * result is posted back and dropped if its job was cancelled in the meantime.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Loads images off the main thread and shows them in their views: a drawable resource id, a file
 * path (a video gives a frame) or an http(s) URL. A new request for a view cancels the one before.
 */
public final class ImageQueue {
    /**
     * Shared by every ImageQueue; weak keys let a view that is no longer referenced drop out of
     * the map.
     */
    private static final Map<View, Job> JOBS = Collections.synchronizedMap(new WeakHashMap<>());
    private final Context context;
    private final ExecutorService executor = Executors.newFixedThreadPool(2);
    private final Handler main = new Handler(Looper.getMainLooper());

    public ImageQueue(Context context) {
        this.context = context;
    }

    /** The view's request in progress, or one already finished. */
    public static Job jobOf(View view) {
        Job job = JOBS.get(view);
        // With no entry, a fresh uncancelled Job is returned, so cancelling it affects nothing.
        return job != null ? job : new Job();
    }

    public Job enqueue(RequestBuilder request) {
        ImageView view = request.target;
        // Cancelling before replacing the entry means a slower earlier load for the same view
        // can't overwrite this one.
        jobOf(view).cancel();
        Job job = new Job();
        JOBS.put(view, job);
        if (request.placeholder != null) {
            view.setImageDrawable(request.placeholder.get(view.getContext()));
        }
        if (request.listener != null) {
            request.listener.onStart();
        }
        executor.execute(() -> {
            Drawable drawable = null;
            Exception error = null;
            try {
                drawable = load(request);
            } catch (Exception e) {
                error = e;
            }
            Drawable result = drawable;
            Exception failure = error;
            main.post(() -> {
                // A cancelled job leaves the view and the listener untouched, because its map
                // entry already belongs to the newer job.
                if (job.cancelled) {
                    return;
                }
                // The two-argument remove drops the entry only if it still maps to this job.
                JOBS.remove(view, job);
                if (result != null) {
                    view.setImageDrawable(result);
                    if (request.listener != null) {
                        request.listener.onSuccess();
                    }
                } else {
                    Log.w("ImageQueue", "Failed to load [" + request.data + "]: " + failure);
                    if (request.listener != null) {
                        request.listener.onError(failure);
                    }
                }
            });
        });
        return job;
    }

    private Drawable load(RequestBuilder request) throws IOException {
        // A resource id skips decoding, the transition and the transformations.
        if (request.data instanceof Integer resId) {
            return context.getDrawable(resId);
        }
        String path = String.valueOf(request.data);
        Bitmap bitmap;
        if (path.startsWith("http://") || path.startsWith("https://")) {
            HttpURLConnection connection = (HttpURLConnection) new URL(path).openConnection();
            try (InputStream input = connection.getInputStream()) {
                bitmap = BitmapFactory.decodeStream(input);
            } finally {
                connection.disconnect();
            }
        } else {
            path = path.startsWith("file://") ? path.substring(7) : path;
            // A video is recognized by its extension's mime type, not by its content, and yields
            // the frame at the time in microseconds read from the request's extras.
            if (EmojiLoader.mediaType(EmojiLoader.mimeType(EmojiLoader.extension(path))) == MediaType.Video) {
                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                try {
                    retriever.setDataSource(path);
                    bitmap = retriever.getFrameAtTime((Long) request.extras().get(Containers.VIDEO_FRAME_MICROS));
                } finally {
                    retriever.release();
                }
            } else if (new File(path).isFile()) {
                bitmap = BitmapFactory.decodeFile(path);
            } else {
                throw new FileNotFoundException(path);
            }
        }
        // A null from decodeStream, decodeFile or getFrameAtTime becomes an IOException, which
        // reaches the listener's onError.
        if (bitmap == null) {
            throw new IOException("no image in " + path);
        }
        if (request.transition != null) {
            // The transition decoder runs first, then each transformation in list order, each fed
            // the previous bitmap.
            bitmap = request.transition.decoder.decode(bitmap);
        }
        for (Transformations.Transform transform : request.transformations) {
            bitmap = transform.transform(bitmap);
        }
        return new BitmapDrawable(context.getResources(), bitmap);
    }

    /** A request in progress; once cancelled, its result never reaches the view. */
    public static final class Job {
        /**
         * Volatile so a cancel from any thread is seen by the check in the posted result.
         */
        volatile boolean cancelled;

        public void cancel() {
            cancelled = true;
        }
    }
}

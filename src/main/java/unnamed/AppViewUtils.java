/*
 * Static helpers for Android views, data binding, image loading, launcher shortcuts, vector path
 * data, font XML, managed configuration and byte arrays, plus abstract hooks that subclasses
 * implement to build typefaces and to decode or encode text. Most helpers stand alone and act on
 * the view, parser or buffer they are given. The shortcut methods share two lazily filled static
 * caches, the saver and the listener list, and each call may fill them. parsePathData turns a path
 * string into PathCommand nodes that appendPathData then draws into a Path. parseFontFamily uses
 * loadStringArrays for certificates and skipSubtree to step over elements it does not read, while
 * DELETED ties getFromSparseMap to compactSparseMap.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.RestrictionsManager;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Outline;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.AnimatedVectorDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.ColorStateListDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.media.AudioManager;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Editable;
import android.util.Base64;
import android.util.TypedValue;
import android.util.Xml;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowInsets;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.graphics.drawable.IconCompat;
import androidx.databinding.MergedDataBinderMapper;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.linphone.core.ConsolidatedPresence;
import org.linphone.core.Core;
import org.linphone.core.GlobalState;
import org.linphone.core.tools.Log;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public abstract class AppViewUtils {

    /**
     * Created on the first getShortcutSaver call and reused after that; volatile so a saver stored
     * by one thread is seen by the others.
     */
    public static volatile ShortcutSaver shortcutSaver;
    /**
     * Filled once by getShortcutListeners and never reset here, so activities added to the package
     * later are not picked up while the process lives.
     */
    public static volatile ArrayList shortcutListeners;
    public static String cachedLabel;
    public static Boolean cachedFlag;
    public static final NamedMarker RESUME_TOKEN = new NamedMarker("RESUME_TOKEN", (byte) 8);
    public static final CoreManager CORE_MANAGER = new CoreManager((byte) 17);
    public static final NamedMarker NO_OWNER = new NamedMarker("NO_OWNER", (byte) 8);
    /** Marks a removed slot in a {@link SparseMap}. */
    public static final Object DELETED = new Object();

    public AppViewUtils() {
    }

    /**
     * Returns a single-color list for a ColorDrawable, the drawable's own list for a
     * ColorStateListDrawable on API 29+, and null for every other drawable, such as a bitmap or a
     * gradient, so callers must handle null.
     */
    public static ColorStateList toColorStateList(Drawable drawable) {
        if (drawable instanceof ColorDrawable) {
            return ColorStateList.valueOf(((ColorDrawable) drawable).getColor());
        }
        if (Build.VERSION.SDK_INT >= 29 && (drawable instanceof ColorStateListDrawable)) {
            return ((ColorStateListDrawable) drawable).getColorStateList();
        }
        return null;
    }

    /**
     * Converts each dynamic shortcut the system reports into a model through ShortcutInfoMapper,
     * keeping the system's order; the list is presized to that count.
     */
    public static ArrayList getDynamicShortcutInfos(Context context) {
        List<ShortcutInfo> shortcutInfos = context.getSystemService(ShortcutManager.class).getDynamicShortcuts();
        ArrayList arrayList = new ArrayList<>(shortcutInfos.size());
        for (ShortcutInfo info : shortcutInfos) {
            arrayList.add(new ShortcutInfoMapper(context, info).toShortcutModel());
        }
        return arrayList;
    }

    /**
     * Returns either an Integer drawable id or a String file path, and both can be passed to the
     * image request as data. A null label counts as empty. An empty label, "+", or isDefault true
     * picks one of three fixed drawables; otherwise a rounded PNG of the label is rendered once
     * per theme and cached on disk.
     */
    public static final Object resolveIconResource(Context context, IconSpec iconSpec) {
        String label = (String) iconSpec.label.getValue();
        if (label == null) {
            label = "";
        }
        // Among the fixed drawables isUnknown is tested before isFolder, so a spec with both flags
        // set gets the isUnknown drawable.
        if (label.length() == 0 || label.equals("+") || RuntimeChecks.areEqual(iconSpec.isDefault.getValue(), Boolean.TRUE)) {
            Object isUnknown = iconSpec.isUnknown.getValue();
            Boolean yes = Boolean.TRUE;
            return RuntimeChecks.areEqual(isUnknown, yes) ? 2131231141 : RuntimeChecks.areEqual(iconSpec.isFolder.getValue(), yes) ? 2131231140 : 2131231139;
        }
        // The cache name depends on night mode, so each theme keeps its own file. For example,
        // label "AB" in night mode looks for "AB_dark.png", and switching theme never reuses the
        // other render.
        String themeSuffix = (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES ? "_dark" : "_light";
        File cachedIcon = EmojiLoader.getCacheFile(new StringBuilder(label).append(themeSuffix).append(".png").toString(), true);
        // A cache hit returns the stored path without rendering, so a change to the rendering code
        // only affects labels that have no cached file yet.
        if (cachedIcon.exists()) {
            return cachedIcon.getAbsolutePath();
        }
        ThumbnailBuilder thumbnailBuilder = new ThumbnailBuilder(context);
        thumbnailBuilder.path = label;
        // Size and corner radius come from the CoreManager context's resources, not from the
        // context passed in.
        thumbnailBuilder.sizePx = (int) CoreManager.getInstance().context.getResources().getDimension(R.dimen.conversation_chat_message_avatar_size);
        thumbnailBuilder.cornerRadius = CoreManager.getInstance().context.getResources().getDimension(R.dimen.conversation_contact_picture_small_height);
        return EmojiLoader.writeBitmap(thumbnailBuilder.build(), cachedIcon);
    }

    /**
     * The cast means any KotlinClassRef that is not a JavaTypeRef throws ClassCastException.
     */
    public static final Class getJavaClass(KotlinClassRef typeRef) {
        return ((JavaTypeRef) typeRef).classOf();
    }

    /**
     * Maps each of the nine primitive classes to its wrapper, for example int to Integer and void
     * to Void; reference classes, arrays included, come back unchanged.
     */
    public static final Class getBoxedClass(KotlinClassRef typeRef) {
        Class javaClass = ((JavaTypeRef) typeRef).classOf();
        if (javaClass.isPrimitive()) {
            switch (javaClass.getName()) {
                case "double":
                    return Double.class;
                case "int":
                    return Integer.class;
                case "byte":
                    return Byte.class;
                case "char":
                    return Character.class;
                case "long":
                    return Long.class;
                case "void":
                    return Void.class;
                case "boolean":
                    return Boolean.class;
                case "float":
                    return Float.class;
                case "short":
                    return Short.class;
                default:
                    break;
            }
        }
        return javaClass;
    }

    /**
     * Scans the app's own activities for the shortcut-listener action and reads the implementation
     * class named in each one's metadata. Entries with no activity info, no metadata or no class
     * name are skipped. Each class is loaded without initialising it, and its static
     * getInstance(Context) is invoked.
     */
    public static List getShortcutListeners(Context context) {
        if (shortcutListeners == null) {
            ArrayList arrayList = new ArrayList<>();
            PackageManager packageManager = context.getPackageManager();
            Intent intent = new Intent("androidx.core.content.pm.SHORTCUT_LISTENER");
            intent.setPackage(context.getPackageName());
            for (ResolveInfo next : packageManager.queryIntentActivities(intent, PackageManager.GET_META_DATA)) {
                ActivityInfo activityInfo = next.activityInfo;
                if (activityInfo == null) {
                    continue;
                }
                BaseBundle metaData = activityInfo.metaData;
                if (metaData == null) {
                    continue;
                }
                String implName = metaData.getString("androidx.core.content.pm.shortcut_listener_impl");
                if (implName == null) {
                    continue;
                }
                try {
                    // Only a null result reaches the add below; a non-null result throws
                    // ClassCastException, which the catch swallows along with reflection failures,
                    // so that entry adds nothing.
                    if (Class.forName(implName, false, AppViewUtils.class.getClassLoader()).getMethod("getInstance", Context.class)
                            .invoke(null, context) != null) {
                        throw new ClassCastException();
                    }
                    arrayList.add(null);
                } catch (Exception e) {
                }
            }
            // If another call stored a list while this one was scanning, that list is kept instead
            // of being replaced.
            if (shortcutListeners == null) {
                shortcutListeners = arrayList;
            }
        }
        return shortcutListeners;
    }

    /**
     * Looks up the share-target saver implementation by reflection and caches it. A missing class
     * or a failed invocation is swallowed, and the plain ShortcutSaver fallback takes its place,
     * so the result is not null.
     */
    public static ShortcutSaver getShortcutSaver(Context context) {
        if (shortcutSaver == null) {
            try {
                shortcutSaver = (ShortcutSaver) Class.forName("androidx.sharetarget.ShortcutInfoCompatSaverImpl", false,
                        AppViewUtils.class.getClassLoader()).getMethod("getInstance", Context.class).invoke(null, context);
            } catch (Exception e) {
            }
            if (shortcutSaver == null) {
                shortcutSaver = new ShortcutSaver();
            }
        }
        return shortcutSaver;
    }

    /**
     * API 30 and later use the Api30 insets helper, which is assigned to an Api20-typed variable,
     * so it extends that class and overrides hideKeyboard.
     */
    public static final void hideKeyboard(View view) {
        InsetsControllerApi20 helper;
        if (Build.VERSION.SDK_INT >= 30) {
            InsetsControllerApi30 helperApi30 = new InsetsControllerApi30(view);
            helper = helperApi30;
        } else {
            helper = new InsetsControllerApi20(view);
        }
        helper.hideKeyboard();
    }

    /**
     * Every bit of source must be set in the event's source, not just one. With a source made of
     * two flag bits, an event that carries only one of them returns false.
     */
    public static boolean isFromSource(MotionEvent event, int source) {
        return (event.getSource() & source) == source;
    }

    /**
     * A null url does nothing. An empty string is still enqueued, and the view shows whatever the
     * loader produces for it.
     */
    public static final void loadImageUrl(ImageView view, String url) {
        if (url != null) {
            ImageQueue imageQueue = ImageLoaders.get(view.getContext());
            RequestBuilder builder = new RequestBuilder(view.getContext());
            builder.data = url;
            ViewTargets.bind(builder, view);
            Transformations.apply(builder, new DefaultTransform());
            imageQueue.enqueue(builder.build());
        }
    }

    /**
     * The view's pending request is cancelled first, so a slow earlier load cannot overwrite the
     * new image. A null spec stops after the cancel and leaves the current image. Video is checked
     * before audio, then a non-empty url, then the label icon.
     */
    public static final void loadIconWithPlaceholder(ImageView view, IconSpec iconSpec, int size, int badgeSize) {
        ResourceTable.dispose(view).cancel();
        Context context = view.getContext();
        if (iconSpec != null) {
            Object isVideo = iconSpec.isVideo.getValue();
            Boolean yes = Boolean.TRUE;
            if (RuntimeChecks.areEqual(isVideo, yes)) {
                // Same drawable id that resolveIconResource uses when isUnknown is true.
                Integer placeholder = 2131231141;
                ImageQueue imageQueue = ImageLoaders.get(view.getContext());
                RequestBuilder builder = new RequestBuilder(view.getContext());
                builder.data = placeholder;
                ViewTargets.bind(builder, view);
                imageQueue.enqueue(builder.build());
                return;
            }
            if (RuntimeChecks.areEqual(iconSpec.isAudio.getValue(), yes)) {
                Integer placeholder2 = 2131231140;
                ImageQueue imageQueue = ImageLoaders.get(view.getContext());
                RequestBuilder builder2 = new RequestBuilder(view.getContext());
                builder2.data = placeholder2;
                ViewTargets.bind(builder2, view);
                imageQueue.enqueue(builder2.build());
                return;
            }
            String url = (String) iconSpec.url.getValue();
            if (url == null) {
                url = "";
            }
            if (url.length() > 0) {
                ImageQueue imageQueue = ImageLoaders.get(view.getContext());
                RequestBuilder builder3 = new RequestBuilder(view.getContext());
                builder3.data = url;
                ViewTargets.bind(builder3, view);
                Transformations.apply(builder3, new DefaultTransform());
                // Only the url load gets ErrorListener, which receives the spec, size and badge
                // size so a failed download can be handled in place.
                builder3.listener = new ErrorListener(view, context, iconSpec, size, badgeSize);
                imageQueue.enqueue(builder3.build());
                return;
            }
            // Falls back to the label icon, which is either a drawable id or a cached PNG path;
            // rendering that PNG can happen here on the calling thread.
            Object image = resolveIconResource(context, iconSpec);
            ImageQueue imageQueue2 = ImageLoaders.get(view.getContext());
            RequestBuilder builder4 = new RequestBuilder(view.getContext());
            builder4.data = image;
            ViewTargets.bind(builder4, view);
            imageQueue2.enqueue(builder4.build());
        }
    }

    /**
     * Null or empty paths, and files that are neither images nor videos, leave the view untouched.
     * The opposite flag selects the small thumbnail height and a fixed-pixel scale; otherwise the
     * original scale is kept. Both kinds of media get the same corner radius and a ScaledDecoder,
     * and differ in placeholder and listener mode.
     */
    public static final void loadMediaThumbnail(ImageView view, String path, boolean opposite, View loading) {
        if (path != null && path.length() != 0) {
            boolean isImage = EmojiLoader.isImage(path);
            boolean isVideo = EmojiLoader.mediaType(EmojiLoader.mimeType(EmojiLoader.extension(path))) == MediaType.Video;
            if (isImage || isVideo) {
                int sizePx = (int) (opposite ? view.getResources().getDimension(R.dimen.chat_message_media_small_thumbnail_height)
                        : view.getResources().getDimension(R.dimen.chat_message_media_thumbnail_height));
                ScaleSize resizer;
                if (opposite) {
                    PixelScale.check(sizePx);
                    resizer = new PixelScale(sizePx);
                } else {
                    resizer = OriginalScale.INSTANCE;
                }
                PixelScale.check(sizePx);
                float radius = view.getResources().getDimension(R.dimen.medias_thumbnail_corner_radius);
                if (isVideo) {
                    ImageQueue imageQueue = ImageLoaders.get(view.getContext());
                    RequestBuilder builder = new RequestBuilder(view.getContext());
                    builder.data = path;
                    ViewTargets.bind(builder, view);
                    builder.placeholder = new ResourceDrawable(R.drawable.chat_file_play_over, (byte) 0);
                    // Requests the video frame at time 0, and the same value is also written into
                    // the request extras under the frame key, so both the parameter map and the
                    // extras carry it.
                    String frameMicros = String.valueOf(0L);
                    if (frameMicros != null) {
                        builder.parameters().put("coil#videoFrameMicros", frameMicros);
                    } else {
                        builder.parameters().remove("coil#videoFrameMicros");
                    }
                    ExtrasBuilder extras = builder.extras();
                    ExtraKey frameKey = Containers.VIDEO_FRAME_MICROS;
                    Long frameValue = 0L;
                    extras.values.put(frameKey, frameValue);
                    Transformations.apply(builder, new RoundedCornersTransform(radius, radius, radius, radius));
                    PixelScale height = new PixelScale(sizePx);
                    ScaledDecoder scaledDecoder = new ScaledDecoder(resizer, height);
                    builder.transition = new DecoderWrapper(scaledDecoder);
                    builder.listener = new LoadListener(path, loading, view, (byte) 0);
                    imageQueue.enqueue(builder.build());
                    return;
                }
                ImageQueue imageQueue2 = ImageLoaders.get(view.getContext());
                RequestBuilder builder2 = new RequestBuilder(view.getContext());
                builder2.data = path;
                ViewTargets.bind(builder2, view);
                builder2.placeholder = new ResourceDrawable(R.drawable.chat_file_default_thumbnail, (byte) 0);
                // GIF files skip the rounded-corner transform; every other image is rounded.
                if (!EmojiLoader.extension(path).equals("gif")) {
                    Transformations.apply(builder2, new RoundedCornersTransform(radius, radius, radius, radius));
                }
                PixelScale height2 = new PixelScale(sizePx);
                ScaledDecoder scaledDecoder2 = new ScaledDecoder(resizer, height2);
                builder2.transition = new DecoderWrapper(scaledDecoder2);
                // The last byte argument tells LoadListener which kind of load it serves: 0 for
                // the video request and 1 for the image request.
                builder2.listener = new LoadListener(path, loading, view, (byte) 1);
                imageQueue2.enqueue(builder2.build());
            }
        }
    }

    /**
     * Draws SVG-style path commands into output. Uppercase letters take absolute coordinates and
     * lowercase ones are relative to the current point. current carries, across nodes, the current
     * point, the last control point and the start of the current subpath. A node whose values hold
     * several argument groups repeats its command once per group.
     */
    public static void appendPathData(PathCommand[] nodes, Path output) {
        float control0PointOfPrevCubic;
        float control1PointOfPrevQuad;
        float control0PointOfPrevCubic2;
        float control1PointOfPrevQuad2;
        float[] current = new float[6];
        char previousCmd = 'm';
        for (PathCommand node : nodes) {
            char cmd = node.type;
            float[] values = node.params;
            float currentX = current[0];
            float currentY = current[1];
            float ctrlPointX = current[2];
            float ctrlPointY = current[3];
            float movePointX = current[4];
            float movePointY = current[5];
            // incr is the number of floats one repetition consumes. For example, 'C' with 12
            // values draws two cubics, and 'H' with 3 values draws three horizontal lines. Unknown
            // letters keep 2 and step through their values without drawing.
            int incr = 2;
            switch (cmd) {
                case 'A':
                case 'a':
                    incr = 7;
                    break;
                case 'C':
                case 'c':
                    incr = 6;
                    break;
                case 'H':
                case 'V':
                case 'h':
                case 'v':
                    incr = 1;
                    break;
                case 'L':
                case 'M':
                case 'T':
                case 'l':
                case 'm':
                case 't':
                    incr = 2;
                    break;
                case 'Q':
                case 'S':
                case 'q':
                case 's':
                    incr = 4;
                    break;
                // Close returns the pen to the subpath start and resets the control point there,
                // so a following S or T has no control point to reflect. 'Z' has no values, so the
                // loop below never runs for it.
                case 'Z':
                case 'z':
                    output.close();
                    output.moveTo(movePointX, movePointY);
                    currentX = movePointX;
                    ctrlPointX = currentX;
                    currentY = movePointY;
                    ctrlPointY = currentY;
                    break;
            }
            int k = 0;
            while (true) {
                int k2 = k;
                if (k2 >= values.length) {
                    break;
                }
                switch (cmd) {
                    case 'A':
                        PathCommand.drawArc(output, currentX, currentY, values[k2 + 5], values[k2 + 6], values[k2 + 0], values[k2 + 1], values[k2 + 2], values[k2 + 3] != 0.0f, values[k2 + 4] != 0.0f);
                        currentX = values[k2 + 5];
                        currentY = values[k2 + 6];
                        ctrlPointX = currentX;
                        ctrlPointY = currentY;
                        break;
                    case 'C':
                        output.cubicTo(values[k2 + 0], values[k2 + 1], values[k2 + 2], values[k2 + 3], values[k2 + 4], values[k2 + 5]);
                        currentX = values[k2 + 4];
                        currentY = values[k2 + 5];
                        ctrlPointX = values[k2 + 2];
                        ctrlPointY = values[k2 + 3];
                        break;
                    case 'H':
                        output.lineTo(values[k2 + 0], currentY);
                        currentX = values[k2 + 0];
                        break;
                    case 'L':
                        output.lineTo(values[k2 + 0], values[k2 + 1]);
                        currentX = values[k2 + 0];
                        currentY = values[k2 + 1];
                        break;
                    case 'M':
                        float pointX = values[k2 + 0];
                        float pointY = values[k2 + 1];
                        // Pairs after the first in a move command are drawn as lines, following
                        // the SVG implicit-lineto rule; only the first pair starts a subpath and
                        // records its start.
                        if (k2 > 0) {
                            output.lineTo(pointX, pointY);
                            currentX = pointX;
                            currentY = pointY;
                            break;
                        } else {
                            output.moveTo(pointX, pointY);
                            currentX = pointX;
                            currentY = pointY;
                            movePointX = pointX;
                            movePointY = pointY;
                            break;
                        }
                    case 'Q':
                        output.quadTo(values[k2 + 0], values[k2 + 1], values[k2 + 2], values[k2 + 3]);
                        currentX = values[k2 + 2];
                        currentY = values[k2 + 3];
                        ctrlPointX = values[k2 + 0];
                        ctrlPointY = values[k2 + 1];
                        break;
                    case 'S':
                        // A smooth cubic reflects the previous control point through the current
                        // point, but only right after C, c, S or s; otherwise the current point
                        // itself is the first control. For example, a C that ended at (10,10) with
                        // second control (8,6) gives the S a first control of (12,14).
                        float reflectiveCtrlPointX3 = currentX;
                        float reflectiveCtrlPointY2 = currentY;
                        if (previousCmd != 'c' && previousCmd != 's' && previousCmd != 'C' && previousCmd != 'S') {
                            control0PointOfPrevCubic = reflectiveCtrlPointX3;
                            control1PointOfPrevQuad = reflectiveCtrlPointY2;
                        } else {
                            control0PointOfPrevCubic = (2.0f * reflectiveCtrlPointX3) - ctrlPointX;
                            control1PointOfPrevQuad = (2.0f * reflectiveCtrlPointY2) - ctrlPointY;
                        }
                        output.cubicTo(control0PointOfPrevCubic, control1PointOfPrevQuad, values[k2 + 0], values[k2 + 1], values[k2 + 2], values[k2 + 3]);
                        ctrlPointX = values[k2 + 0];
                        ctrlPointY = values[k2 + 1];
                        currentX = values[k2 + 2];
                        currentY = values[k2 + 3];
                        break;
                    case 'T':
                        float reflectiveCtrlPointX4 = currentX;
                        float reflectiveCtrlPointY3 = currentY;
                        // Same reflection rule for smooth quadratics, but after Q, q, T or t only.
                        // The reflected point is stored as the new control so a chain of T
                        // commands keeps reflecting.
                        if (previousCmd != 'q' && previousCmd != 't' && previousCmd != 'Q' && previousCmd != 'T') {
                            control0PointOfPrevCubic2 = reflectiveCtrlPointX4;
                            control1PointOfPrevQuad2 = reflectiveCtrlPointY3;
                        } else {
                            control0PointOfPrevCubic2 = (2.0f * reflectiveCtrlPointX4) - ctrlPointX;
                            control1PointOfPrevQuad2 = (2.0f * reflectiveCtrlPointY3) - ctrlPointY;
                        }
                        output.quadTo(control0PointOfPrevCubic2, control1PointOfPrevQuad2, values[k2 + 0], values[k2 + 1]);
                        currentX = values[k2 + 0];
                        currentY = values[k2 + 1];
                        ctrlPointX = control0PointOfPrevCubic2;
                        ctrlPointY = control1PointOfPrevQuad2;
                        break;
                    case 'V':
                        output.lineTo(currentX, values[k2 + 0]);
                        currentY = values[k2 + 0];
                        break;
                    case 'a':
                        PathCommand.drawArc(output, currentX, currentY, values[k2 + 5] + currentX, values[k2 + 6] + currentY, values[k2 + 0], values[k2 + 1], values[k2 + 2], values[k2 + 3] != 0.0f, values[k2 + 4] != 0.0f);
                        currentX += values[k2 + 5];
                        currentY += values[k2 + 6];
                        ctrlPointX = currentX;
                        ctrlPointY = currentY;
                        break;
                    case 'c':
                        output.rCubicTo(values[k2 + 0], values[k2 + 1], values[k2 + 2], values[k2 + 3], values[k2 + 4], values[k2 + 5]);
                        // The control point is made absolute by adding the current point before
                        // the current point moves. Reordering these lines would offset it by the
                        // whole segment.
                        float reflectiveCtrlPointX5 = values[k2 + 2] + currentX;
                        float reflectiveCtrlPointY4 = values[k2 + 3] + currentY;
                        currentX += values[k2 + 4];
                        currentY += values[k2 + 5];
                        ctrlPointX = reflectiveCtrlPointX5;
                        ctrlPointY = reflectiveCtrlPointY4;
                        break;
                    case 'h':
                        output.rLineTo(values[k2 + 0], 0.0f);
                        currentX += values[k2 + 0];
                        break;
                    case 'l':
                        output.rLineTo(values[k2 + 0], values[k2 + 1]);
                        currentX += values[k2 + 0];
                        currentY += values[k2 + 1];
                        break;
                    case 'm':
                        float reflectiveCtrlPointX6 = values[k2 + 0];
                        float reflectiveCtrlPointY5 = values[k2 + 1];
                        currentX += reflectiveCtrlPointX6;
                        currentY += reflectiveCtrlPointY5;
                        if (k2 > 0) {
                            output.rLineTo(reflectiveCtrlPointX6, reflectiveCtrlPointY5);
                            break;
                        } else {
                            output.rMoveTo(reflectiveCtrlPointX6, reflectiveCtrlPointY5);
                            movePointX = currentX;
                            movePointY = currentY;
                            break;
                        }
                    case 'q':
                        output.rQuadTo(values[k2 + 0], values[k2 + 1], values[k2 + 2], values[k2 + 3]);
                        ctrlPointX = values[k2 + 0] + currentX;
                        ctrlPointY = values[k2 + 1] + currentY;
                        currentX += values[k2 + 2];
                        currentY += values[k2 + 3];
                        break;
                    case 's':
                        float reflectiveCtrlPointX = 0.0f;
                        float reflectiveCtrlPointY6 = 0.0f;
                        // For a relative smooth cubic the reflected control is expressed as an
                        // offset, current minus last control. Continuing the example above, that
                        // gives (2,4), and with no reflection it is (0,0), which is the current
                        // point.
                        if (previousCmd == 'c' || previousCmd == 's' || previousCmd == 'C' || previousCmd == 'S') {
                            reflectiveCtrlPointX = currentX - ctrlPointX;
                            reflectiveCtrlPointY6 = currentY - ctrlPointY;
                        }
                        output.rCubicTo(reflectiveCtrlPointX, reflectiveCtrlPointY6, values[k2 + 0], values[k2 + 1], values[k2 + 2], values[k2 + 3]);
                        ctrlPointX = values[k2 + 0] + currentX;
                        ctrlPointY = values[k2 + 1] + currentY;
                        currentX += values[k2 + 2];
                        currentY += values[k2 + 3];
                        break;
                    case 't':
                        float reflectiveCtrlPointX7 = 0.0f;
                        float reflectiveCtrlPointY7 = 0.0f;
                        if (previousCmd == 'q' || previousCmd == 't' || previousCmd == 'Q' || previousCmd == 'T') {
                            reflectiveCtrlPointX7 = currentX - ctrlPointX;
                            reflectiveCtrlPointY7 = currentY - ctrlPointY;
                        }
                        output.rQuadTo(reflectiveCtrlPointX7, reflectiveCtrlPointY7, values[k2 + 0], values[k2 + 1]);
                        float ctrlPointX2 = reflectiveCtrlPointX7 + currentX;
                        float ctrlPointY2 = reflectiveCtrlPointY7 + currentY;
                        currentX += values[k2 + 0];
                        currentY += values[k2 + 1];
                        ctrlPointX = ctrlPointX2;
                        ctrlPointY = ctrlPointY2;
                        break;
                    case 'v':
                        output.rLineTo(0.0f, values[k2 + 0]);
                        currentY += values[k2 + 0];
                        break;
                }
                // Updating previousCmd inside the loop lets the second group of a repeated S or T
                // reflect against the first group of the same node.
                previousCmd = cmd;
                k = k2 + incr;
            }
            current[0] = currentX;
            current[1] = currentY;
            current[2] = ctrlPointX;
            current[3] = ctrlPointY;
            current[4] = movePointX;
            current[5] = movePointY;
            previousCmd = node.type;
        }
    }

    /**
     * Reads a font-family resource. With both an authority and a provider package set, it returns
     * a downloadable FontProvider built from fallback children or the system and query attributes;
     * otherwise it returns FontFilesEntry from the font children. Attributes are read by index
     * into FontAttrs arrays. Null is returned for a provider with nothing to query or a file
     * family with no fonts.
     */
    public static FontFamilyEntry parseFontFamily(XmlResourceParser parser, Resources resources) throws IOException, XmlPullParserException {
        int type;
        // Event 2 is START_TAG and 1 is END_DOCUMENT, so this skips prolog events up to the root
        // element and fails on a document with no element.
        do {
            type = parser.next();
        } while (type != 2 && type != 1);
        if (type != 2) {
            throw new XmlPullParserException("No start tag found");
        }
        parser.require(2, null, "font-family");
        if (parser.getName().equals("font-family")) {
            TypedArray familyAttrs = resources.obtainAttributes(Xml.asAttributeSet(parser), FontAttrs.FAMILY_ATTRS);
            String authority = familyAttrs.getString(0);
            String providerPackage = familyAttrs.getString(5);
            String system = familyAttrs.getString(6);
            String query = familyAttrs.getString(2);
            int certsId = familyAttrs.getResourceId(1, 0);
            // Defaults when absent: fetch strategy 1 and timeout 500.
            int fetchStrategy = familyAttrs.getInteger(3, 1);
            int fetchTimeout = familyAttrs.getInteger(4, 500);
            String variationSettings = familyAttrs.getString(7);
            familyAttrs.recycle();
            if (authority != null && providerPackage != null) {
                List certs = loadStringArrays(resources, certsId);
                ArrayList<FontQuery> queries = new ArrayList<>();
                // Event 3 is END_TAG; the loop reads children until the family element closes,
                // handling only start tags and skipping any other element whole.
                while (parser.next() != 3) {
                    if (parser.getEventType() != 2) {
                        continue;
                    }
                    if (parser.getName().equals("fallback")) {
                        TypedArray obtainFallbackAttr = resources.obtainAttributes(Xml.asAttributeSet(parser), FontAttrs.FALLBACK_ATTRS);
                        FontQuery fallback;
                        try {
                            String fallbackQuery = obtainFallbackAttr.getString(0);
                            String fallbackSystemName = obtainFallbackAttr.getString(1);
                            String fallbackVariation = obtainFallbackAttr.getString(2);
                            // A fallback element without a query aborts the whole parse with an
                            // exception; the finally block still recycles its attributes.
                            if (fallbackQuery == null) {
                                throw new XmlPullParserException("query attribute must be set in fallback element");
                            }
                            while (parser.next() != 3) {
                                skipSubtree(parser);
                            }
                            fallback = new FontQuery(authority, providerPackage, fallbackQuery, certs, fallbackSystemName, fallbackVariation);
                        } finally {
                            obtainFallbackAttr.recycle();
                        }
                        queries.add(fallback);
                    } else {
                        skipSubtree(parser);
                    }
                }
                // Fallback children win. Without them, a system value is needed; it becomes the
                // first query, and the query attribute, if set, is added after it.
                if (!queries.isEmpty()) {
                    return new FontProvider(queries, fetchStrategy, fetchTimeout, variationSettings);
                }
                if (system != null) {
                    queries.add(new FontQuery(authority, providerPackage, system, certs, null, null));
                    if (query != null) {
                        queries.add(new FontQuery(authority, providerPackage, query, certs, null, null));
                    }
                    return new FontProvider(queries, fetchStrategy, fetchTimeout, variationSettings);
                }
                RuntimeChecks.logError("The provider font XML requires query attribute or fallback children.");
                return null;
            }
            ArrayList<FontSpec> fonts = new ArrayList<>();
            while (parser.next() != 3) {
                if (parser.getEventType() != 2) {
                    continue;
                }
                if (parser.getName().equals("font")) {
                    TypedArray fontAttrs = resources.obtainAttributes(Xml.asAttributeSet(parser), FontAttrs.FONT_ATTRS);
                    // Each font attribute is read from the higher index when that index has a
                    // value and from the lower one otherwise. Weight defaults to 400, and italic
                    // is true only when the value is 1.
                    int weight = fontAttrs.getInt(fontAttrs.hasValue(8) ? 8 : 1, 400);
                    boolean italic = 1 == fontAttrs.getInt(fontAttrs.hasValue(6) ? 6 : 2, 0);
                    int ttcIndexAttr = fontAttrs.hasValue(9) ? 9 : 3;
                    String fontVariationSettings = fontAttrs.getString(fontAttrs.hasValue(7) ? 7 : 4);
                    int ttcIndex = fontAttrs.getInt(ttcIndexAttr, 0);
                    int fileAttr = fontAttrs.hasValue(5) ? 5 : 0;
                    int resourceId = fontAttrs.getResourceId(fileAttr, 0);
                    String filename = fontAttrs.getString(fileAttr);
                    fontAttrs.recycle();
                    // Consumes everything inside the font element up to its end tag, so the outer
                    // loop resumes at the next sibling.
                    while (parser.next() != 3) {
                        skipSubtree(parser);
                    }
                    fonts.add(new FontSpec(filename, weight, italic, fontVariationSettings, ttcIndex, resourceId));
                    continue;
                }
                skipSubtree(parser);
            }
            if (fonts.isEmpty()) {
                return null;
            }
            return new FontFilesEntry(fonts.toArray(new FontSpec[0]));
        }
        skipSubtree(parser);
        return null;
    }

    /**
     * Maps an integer attribute value to a blend mode: 3 SRC_OVER, 5 SRC_IN, 9 SRC_ATOP, 14
     * MULTIPLY, 15 SCREEN, 16 ADD. Any other value returns the given default, which may be null.
     */
    public static PorterDuff.Mode toPorterDuffMode(int value, PorterDuff.Mode mode) {
        if (value != 3) {
            if (value != 5) {
                if (value != 9) {
                    switch (value) {
                        case 14:
                            return PorterDuff.Mode.MULTIPLY;
                        case 15:
                            return PorterDuff.Mode.SCREEN;
                        case 16:
                            return PorterDuff.Mode.ADD;
                        default:
                            return mode;
                    }
                }
                return PorterDuff.Mode.SRC_ATOP;
            }
            return PorterDuff.Mode.SRC_IN;
        }
        return PorterDuff.Mode.SRC_OVER;
    }

    /**
     * A maximum count of 0 makes the call do nothing. Up to API 29 the icon is first converted to
     * a bitmap. API 30 and later use pushDynamicShortcut; older versions add the shortcut by hand
     * and evict one to stay under the limit.
     */
    public static void pushShortcut(Context context, ShortcutModel shortcutModel) {
        int sdkVersion = Build.VERSION.SDK_INT;
        int maxCount = context.getSystemService(ShortcutManager.class).getMaxShortcutCountPerActivity();
        if (maxCount != 0) {
            if (sdkVersion <= 29) {
                convertIconToBitmap(context, shortcutModel);
            }
            if (sdkVersion >= 30) {
                context.getSystemService(ShortcutManager.class).pushDynamicShortcut(shortcutModel.toShortcutInfo());
            } else {
                ShortcutManager shortcutManager = context.getSystemService(ShortcutManager.class);
                // While the system is rate limiting, the shortcut is dropped silently, without
                // eviction, adding or reporting.
                if (shortcutManager.isRateLimitingActive()) {
                    return;
                }
                List<ShortcutInfo> shortcutInfos = shortcutManager.getDynamicShortcuts();
                // At the limit, the shortcut with the highest rank is removed, and the first one
                // seen wins a tie because the comparison is strict. For example, with ranks 0, 1
                // and 2 and a maximum of 3, the rank-2 shortcut is evicted before the new one is
                // added.
                if (shortcutInfos.size() >= maxCount) {
                    int largestRank = -1;
                    String idToRemove = null;
                    for (ShortcutInfo info : shortcutInfos) {
                        if (info.getRank() > largestRank) {
                            idToRemove = info.getId();
                            largestRank = info.getRank();
                        }
                    }
                    shortcutManager.removeDynamicShortcuts(Arrays.asList(new String[]{idToRemove}));
                }
                shortcutManager.addDynamicShortcuts(Arrays.asList(new ShortcutInfo[]{shortcutModel.toShortcutInfo()}));
            }
            getShortcutSaver(context);
            try {
                ArrayList savedShortcuts = new ArrayList<>();
                if (savedShortcuts.size() >= maxCount) {
                    String idToRemove = null;
                    int largestRank = -1;
                    int size = savedShortcuts.size();
                    int index = 0;
                    while (index < size) {
                        ShortcutModel saved = (ShortcutModel) savedShortcuts.get(index);
                        index++;
                        int rank = saved.rank;
                        if (rank > largestRank) {
                            idToRemove = saved.id;
                            largestRank = rank;
                        }
                    }
                    Arrays.asList(new String[]{idToRemove});
                }
                Arrays.asList(new ShortcutModel[]{shortcutModel});
            } catch (Exception e) {
                Iterator listeners = getShortcutListeners(context).iterator();
                if (!listeners.hasNext()) {
                    reportShortcutUsed(context, shortcutModel.id);
                    return;
                }
                if (listeners.next() == null) {
                    Collections.singletonList(shortcutModel);
                    throw null;
                }
                ErrorReports.failCast();
                return;
            } catch (Throwable th) {
                Iterator listeners = getShortcutListeners(context).iterator();
                if (!listeners.hasNext()) {
                    reportShortcutUsed(context, shortcutModel.id);
                    throw th;
                }
                if (listeners.next() == null) {
                    Collections.singletonList(shortcutModel);
                    throw null;
                }
                ErrorReports.failCast();
                return;
            }
            // When the listener cache is empty, the push ends by reporting the shortcut as used.
            Iterator listeners = getShortcutListeners(context).iterator();
            if (listeners.hasNext()) {
                if (listeners.next() == null) {
                    Collections.singletonList(shortcutModel);
                    throw null;
                }
                ErrorReports.failCast();
                return;
            }
            reportShortcutUsed(context, shortcutModel.id);
        }
    }

    /**
     * Loads certificate byte arrays from a resource. Id 0 or an empty array gives an empty list.
     * The type of the first element decides the layout for all elements: a reference means an
     * array of string arrays with one inner list each, and anything else means one string array
     * with a single inner list. Every string is Base64-decoded.
     */
    public static List loadStringArrays(Resources resources, int resourceId) {
        if (resourceId == 0) {
            return Collections.EMPTY_LIST;
        }
        TypedArray typedArray = resources.obtainTypedArray(resourceId);
        ArrayList<List<byte[]>> result;
        try {
            if (typedArray.length() == 0) {
                return Collections.EMPTY_LIST;
            }
            result = new ArrayList<>();
            if (typedArray.getType(0) == TypedValue.TYPE_REFERENCE) {
                for (int index = 0; index < typedArray.length(); index++) {
                    int certId = typedArray.getResourceId(index, 0);
                    // Elements that do not resolve to a resource id are skipped rather than
                    // producing an empty inner list.
                    if (certId != 0) {
                        String[] encoded = resources.getStringArray(certId);
                        ArrayList<byte[]> decoded = new ArrayList<>();
                        for (String item : encoded) {
                            decoded.add(Base64.decode(item, Base64.DEFAULT));
                        }
                        result.add(decoded);
                    }
                }
            } else {
                String[] encoded = resources.getStringArray(resourceId);
                ArrayList<byte[]> decoded = new ArrayList<>();
                for (String item : encoded) {
                    decoded.add(Base64.decode(item, Base64.DEFAULT));
                }
                result.add(decoded);
            }
        } finally {
            typedArray.recycle();
        }
        return result;
    }

    /**
     * Deletes from one character before the selection start through the selection end. For
     * example, a selection of 3 to 5 removes indices 2, 3 and 4. With the cursor at 0 nothing
     * changes. The cursor lands at start minus one.
     */
    public static final void deleteCharBeforeCursor(AppCompatEditText view) {
        int cursorStart = view.getSelectionStart();
        int cursorEnd = view.getSelectionEnd();
        if (cursorStart > 0) {
            Editable it = view.getText();
            view.setText(it != null ? it.delete(cursorStart - 1, cursorEnd) : null);
            view.setSelection(cursorStart - 1);
        }
    }

    /**
     * Removes the ids from the system and then checks the listener cache; if the cache has any
     * entry, ViewUtils.createIteratorError builds the exception thrown.
     */
    public static void removeShortcuts(Context context, ArrayList arrayList) {
        context.getSystemService(ShortcutManager.class).removeDynamicShortcuts(arrayList);
        getShortcutSaver(context);
        Iterator it = getShortcutListeners(context).iterator();
        if (it.hasNext()) {
            throw ViewUtils.createIteratorError(it);
        }
    }

    /**
     * Below API 30 there is no long-lived removal, so the call falls back to removing only the
     * dynamic shortcuts.
     */
    public static void removeLongLivedShortcuts(Context context, ArrayList arrayList) {
        if (Build.VERSION.SDK_INT < 30) {
            removeShortcuts(context, arrayList);
            return;
        }
        context.getSystemService(ShortcutManager.class).removeLongLivedShortcuts(arrayList);
        getShortcutSaver(context);
        Iterator it = getShortcutListeners(context).iterator();
        if (it.hasNext()) {
            throw ViewUtils.createIteratorError(it);
        }
    }

    /**
     * Reports usage to the system first, so the system report happens even when the listener check
     * afterwards throws.
     */
    public static void reportShortcutUsed(Context context, String id) {
        context.getSystemService(ShortcutManager.class).reportShortcutUsed(id);
        Iterator it = getShortcutListeners(context).iterator();
        if (!it.hasNext()) {
            return;
        }
        if (it.next() == null) {
            Collections.singletonList(id);
            throw null;
        }
        ErrorReports.failCast();
    }

    /**
     * A null manager logs and returns 0, the value AudioManager uses for a failed request; the
     * request holder is not null-checked.
     */
    public static int requestAudioFocusCompat(AudioManager audioManager, AudioFocusRequestHolder audioFocusRequest) {
        if (audioManager != null) {
            return audioManager.requestAudioFocus(audioFocusRequest.frameworkRequest);
        }
        RuntimeChecks.logError("AudioManager must not be null");
        return 0;
    }

    /**
     * Binary-searches the key array for key + 1, bounded by the length of the values array. A hit
     * returns its index; a miss yields -low - 1, and ~ turns that back into low, the insertion
     * point. For keys [2,5,9]: key 4 gives 1, and key 5 gives 2.
     */
    public static final int findKeyIndex(SortedKeys sortedKeys, int key) {
        int[] keys = sortedKeys.keys;
        int target = key + 1;
        int high = sortedKeys.values.length - 1;
        int low = 0;
        int index;
        while (true) {
            if (low > high) {
                index = -low - 1;
                break;
            }
            index = (low + high) >>> 1;
            int value = keys[index];
            if (value < target) {
                low = index + 1;
                continue;
            }
            if (value <= target) {
                break;
            }
            high = index - 1;
        }
        if (index >= 0) {
            return index;
        }
        return ~index;
    }

    /**
     * The float is truncated toward zero, so 12.7 becomes 12. The view's params must be
     * MarginLayoutParams, or the cast throws. Setting the params again makes the view lay out with
     * the new margin.
     */
    public static final void setBottomMargin(View view, float value) {
        ViewGroup.MarginLayoutParams mLayoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        mLayoutParams.setMargins(mLayoutParams.leftMargin, mLayoutParams.topMargin, mLayoutParams.rightMargin, (int) value);
        view.setLayoutParams(mLayoutParams);
    }

    /**
     * Only valid for a direct child of a ConstraintLayout, whose params carry the bias field.
     */
    public static final void setConstraintBias(View view, float value) {
        ConstraintLayout.LayoutParams mLayoutParams = (ConstraintLayout.LayoutParams) view.getLayoutParams();
        mLayoutParams.bias = value;
        view.setLayoutParams(mLayoutParams);
    }

    public static ShortcutRequest newDefaultRequest() {
        ShortcutRequest shortcutRequest = new ShortcutRequest(true);
        shortcutRequest.initParent(null);
        return shortcutRequest;
    }

    /**
     * Copies the parent's current constraints, changes only this view's left margin, and applies
     * the set back. The parent must be a ConstraintLayout, and the view needs an id for
     * getConstraint to find it.
     */
    public static final void setConstraintLeftMargin(View view, float marginStart) {
        ViewParent parent = view.getParent();
        ConstraintLayout parentLayout = (ConstraintLayout) parent;
        AttributeHelper constraintSet = new AttributeHelper();
        constraintSet.cloneFrom(parentLayout);
        constraintSet.getConstraint(view.getId()).layout.leftMargin = (int) marginStart;
        constraintSet.applyTo(parentLayout);
    }

    /**
     * Each missing argument logs its own message and returns 0; the manager is checked before the
     * request.
     */
    public static int abandonAudioFocusCompat(AudioManager audioManager, AudioFocusRequestHolder audioFocusRequest) {
        if (audioManager != null) {
            if (audioFocusRequest != null) {
                return audioManager.abandonAudioFocusRequest(audioFocusRequest.frameworkRequest);
            }
            RuntimeChecks.logError("AudioFocusRequestCompat must not be null");
            return 0;
        }
        RuntimeChecks.logError("AudioManager must not be null");
        return 0;
    }

    public static final void setMarginStartPx(View view, float value) {
        ViewGroup.MarginLayoutParams mLayoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        mLayoutParams.setMarginStart((int) value);
        view.setLayoutParams(mLayoutParams);
    }

    /**
     * Inserts at the selection start without removing selected text, then moves the cursor past
     * the inserted text. For example, inserting "ab" at 3 puts the cursor at 5.
     */
    public static final void insertTextAtCursor(AppCompatEditText view, String value) {
        int cursorStart = view.getSelectionStart();
        Editable it = view.getText();
        if (it != null) {
            it.insert(cursorStart, value);
        }
        view.setSelection(value.length() + cursorStart);
    }

    public static final void setTopMarginPx(View view, float value) {
        ViewGroup.MarginLayoutParams mLayoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        mLayoutParams.setMargins(mLayoutParams.leftMargin, (int) value, mLayoutParams.rightMargin, mLayoutParams.bottomMargin);
        view.setLayoutParams(mLayoutParams);
    }

    /**
     * Applies device-management restrictions to the core. A missing RestrictionsManager or a
     * failed read leaves the bundle null, and nothing is changed. A non-empty bundle applies its
     * values and marks the app as configured. An empty bundle restores the default configuration,
     * but only if a previous call had marked it as configured.
     */
    public static void applyManagedConfiguration(Context context, Core core) {
        Object systemService = context.getSystemService("restrictions");
        BaseBundle bundle = null;
        RestrictionsManager restrictionsManager;
        if (systemService instanceof RestrictionsManager) {
            restrictionsManager = (RestrictionsManager) systemService;
        } else {
            restrictionsManager = null;
        }
        if (restrictionsManager != null) {
            try {
                bundle = restrictionsManager.getApplicationRestrictions();
            } catch (Exception e) {
                Log.e(TextJoin.join("[Managed Configuration] Failed to read application restrictions: ", e));
            }
        }
        if (bundle != null) {
            if (!bundle.isEmpty()) {
                CoreManager.getApp().getConfig().setBool("app", "mdm_configured", true);
                String url = bundle.getString("configUri");
                if (url == null) {
                    url = "";
                }
                String ca = bundle.getString("rootCa");
                if (ca == null) {
                    ca = "";
                }
                String xmlConfig = bundle.getString("xmlConfig");
                if (xmlConfig == null) {
                    xmlConfig = "";
                }
                // The provisioning URI is read before the XML is loaded, so the comparison below
                // uses the value in effect when this call began.
                String currentProvisioningUri = core.getProvisioningUri();
                // Order is XML config, then root CA, then provisioning URI. The XML is applied
                // whenever it is non-blank, and the other two only when non-blank and different
                // from the current value.
                if (!Strings.isNullOrBlank(xmlConfig)) {
                    Log.w(TextJoin.join("[Managed Configuration] Updating  configuration from managed configuration xmlConfig = [",
                            xmlConfig, "]"));
                    core.getConfig().loadFromXmlString(xmlConfig);
                }
                if (!Strings.isNullOrBlank(ca) && !ca.equals(core.getRootCa())) {
                    Log.w("[Managed Configuration] Updating root CA from managed configuration ".concat(ca));
                    core.setRootCa(ca);
                }
                if (!Strings.isNullOrBlank(url) && !url.equals(currentProvisioningUri)) {
                    Log.w("[Managed Configuration] Updating provisioning URI from managed configuration ".concat(url));
                    core.setProvisioningUri(url);
                }
                // A running core is stopped and started so the new values take effect; a core that
                // is not on is left as is and picks them up when it starts.
                if (core.getGlobalState() == GlobalState.On) {
                    Log.w("[Managed Configuration] Restarting Core to apply managed configuration changes");
                    core.stop();
                    core.start();
                }
                ((LiveValue) CoreManager.getInstance().managedConfig.getValue()).setValue(new ActionResult(Boolean.TRUE));
                return;
            }
            if (SettingsUtil.getConfigBool("app", "mdm_configured", false)) {
                Log.w("[Managed Configuration] managed configuration was removed. Clearing app");
                boolean coreWasRunning;
                // Remembers whether the core was on, so that after restoring the default file and
                // reloading the config it is restarted only in that case.
                if (core.getGlobalState() == GlobalState.On) {
                    core.stop();
                    coreWasRunning = true;
                } else {
                    coreWasRunning = false;
                }
                AppPreferences app = CoreManager.getApp();
                app.copyFile("linphonerc_default", app.getConfigFile(), true);
                core.getConfig().reload();
                if (coreWasRunning) {
                    core.start();
                }
                ((LiveValue) CoreManager.getInstance().managedConfigCleared.getValue()).setValue(new ActionResult(Boolean.TRUE));
                // The flag is cleared last, so an empty bundle on a later call does not repeat the
                // reset.
                CoreManager.getApp().getConfig().setBool("app", "mdm_configured", false);
            }
        }
    }

    /**
     * Same pattern as setConstraintLeftMargin, but changes the end margin.
     */
    public static final void setConstraintEndMargin(View view, float marginEnd) {
        ViewParent parent = view.getParent();
        ConstraintLayout parentLayout = (ConstraintLayout) parent;
        AttributeHelper constraintSet = new AttributeHelper();
        constraintSet.cloneFrom(parentLayout);
        constraintSet.getConstraint(view.getId()).layout.endMargin = (int) marginEnd;
        constraintSet.applyTo(parentLayout);
    }

    /**
     * Searches the first size keys. A slot marked DELETED returns null, the same as a missing key,
     * so callers cannot tell removed, absent and stored-null entries apart.
     */
    public static final Object getFromSparseMap(SparseMap sparseMap, int key) {
        int[] keys = sparseMap.keys;
        int index = Containers.binarySearch(sparseMap.size, key, keys);
        if (index >= 0) {
            Object value = sparseMap.values[index];
            if (value != DELETED) {
                return value;
            }
        }
        return null;
    }

    /**
     * A null callback returns early, leaving any existing context-click listener in place.
     */
    public static final void setOnContextClick(View.OnLongClickListener callback, View view) {
        if (callback == null) {
            return;
        }
        view.setOnContextClickListener(new ContextClickListener(callback, view));
    }

    /**
     * Stacks second over first and centres it. A null drawable returns the other one. A size of -1
     * falls back to second's intrinsic size, then first's. A size larger than first is shrunk to
     * fit inside it, keeping the requested aspect ratio.
     */
    public static Drawable layerDrawables(Drawable first, Drawable second, int maxWidth, int maxHeight) {
        if (first == null) {
            return second;
        }
        if (second == null) {
            return first;
        }
        if (maxWidth == -1) {
            maxWidth = second.getIntrinsicWidth();
            if (maxWidth == -1) {
                maxWidth = first.getIntrinsicWidth();
            }
        }
        if (maxHeight == -1) {
            maxHeight = second.getIntrinsicHeight();
            if (maxHeight == -1) {
                maxHeight = first.getIntrinsicHeight();
            }
        }
        // With first at 100x50: a request of 200x200 has ratio 1, which is below 2, so it becomes
        // 50x50; a request of 300x100 has ratio 3, so it becomes 100x33.
        if (maxWidth > first.getIntrinsicWidth() || maxHeight > first.getIntrinsicHeight()) {
            float ratio = ((float) maxWidth) / maxHeight;
            if (ratio >= ((float) first.getIntrinsicWidth()) / first.getIntrinsicHeight()) {
                maxWidth = first.getIntrinsicWidth();
                maxHeight = (int) (maxWidth / ratio);
            } else {
                maxHeight = first.getIntrinsicHeight();
                maxWidth = (int) (ratio * maxHeight);
            }
        }
        LayerDrawable layer = new LayerDrawable(new Drawable[]{first, second});
        layer.setLayerSize(1, maxWidth, maxHeight);
        layer.setLayerGravity(1, Gravity.CENTER);
        return layer;
    }

    /**
     * The view update runs on the main thread through CoreManager, so this can be called from
     * other threads.
     */
    public static final void postTextUpdate(AppCompatTextView view, int textRes) {
        CoreManager.getInstance().postOnMainThread(new PostTextRunnable(view, textRes));
    }

    public static final void bindListLayout(ViewGroup viewGroup, List data, int layoutId) {
        inflateBindingViews(viewGroup, data, layoutId, null, null);
    }

    /**
     * The first pass checks for int overflow before each addition. For example, a running total of
     * Integer.MAX_VALUE - 10 followed by a 20-byte array logs an error and returns null. The
     * second pass copies the arrays in argument order.
     */
    public static byte[] concatByteArrays(byte[]... arrays) {
        int totalLength = 0;
        for (byte[] array : arrays) {
            if (totalLength > Integer.MAX_VALUE - array.length) {
                RuntimeChecks.logError("exceeded size limit");
                return null;
            }
            totalLength += array.length;
        }
        byte[] result = new byte[totalLength];
        int offset = 0;
        for (byte[] array2 : arrays) {
            System.arraycopy(array2, 0, result, offset, array2.length);
            offset += array2.length;
        }
        return result;
    }

    /**
     * Clears the group and then inflates one bound view per item. The item and, when given, the
     * long-click listener are set as binding variables. Inflation does not attach, so the binding
     * root is added explicitly. Null or empty data shows emptyLayoutId if one is given, and
     * otherwise leaves the group empty.
     */
    public static final void inflateBindingViews(ViewGroup viewGroup, List data, int layoutId, Integer emptyLayoutId, View.OnLongClickListener itemLongClickListener) {
        viewGroup.removeAllViews();
        if (data != null && !data.isEmpty()) {
            Object systemService = viewGroup.getContext().getSystemService("layout_inflater");
            LayoutInflater layoutInflater = (LayoutInflater) systemService;
            for (Object item : data) {
                View view = layoutInflater.inflate(layoutId, viewGroup, false);
                ViewDataBinding binding = DataBindings.mapper.getDataBinder(view, layoutId);
                binding.setVariable(115, item);
                if (itemLongClickListener != null) {
                    binding.setVariable(127, itemLongClickListener);
                }
                Context context = viewGroup.getContext();
                // The lifecycle owner is set only when the context is a LifecycleOwner. Otherwise
                // the item is still added and an error logged.
                if ((context instanceof LifecycleOwner ? (LifecycleOwner) context : null) != null) {
                    Context context2 = viewGroup.getContext();
                    binding.setLifecycleOwner((LifecycleOwner) context2);
                } else {
                    Log.e("[Data Binding Utils] Failed to cast viewGroup's context as an Activity, lifecycle owner hasn't be set!");
                }
                viewGroup.addView(binding.root);
            }
        } else if (emptyLayoutId != null) {
            viewGroup.addView(LayoutInflater.from(viewGroup.getContext()).inflate(emptyLayoutId.intValue(), viewGroup, false));
        }
    }

    /**
     * Returns true when the shortcut can keep its icon, and false when it cannot. A null icon
     * gives false. A value read into type other than 6 or 4 gives true, with the icon untouched.
     * Otherwise the icon's stream is decoded; on success the icon is replaced with a bitmap one
     * (kind 5 for 6 and 1 for 4), and a null stream or failed decode gives false.
     */
    public static boolean convertIconToBitmap(Context context, ShortcutModel shortcut) {
        IconCompat icon = shortcut.icon;
        if (icon != null) {
            int type = icon.a;
            if (type != 6 && type != 4) {
                return true;
            }
            InputStream inputStream = icon.getUriInputStream(context);
            if (inputStream != null) {
                Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                try {
                    inputStream.close();
                } catch (IOException e) {
                    // The bitmap is already decoded; a failed close changes nothing.
                }
                if (bitmap != null) {
                    IconCompat bitmapIcon;
                    if (type == 6) {
                        bitmapIcon = new IconCompat(5);
                        bitmapIcon.b = bitmap;
                    } else {
                        bitmapIcon = new IconCompat(1);
                        bitmapIcon.b = bitmap;
                    }
                    shortcut.icon = bitmapIcon;
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Reuses a binding stored on the view, or creates one from the layout name in the view's tag.
     * The context must be a MainActivity, or the cast throws.
     */
    public static final void ensureBinding(View view) {
        ViewDataBinding binding = (ViewDataBinding) view.getTag(2131362346);
        if (binding == null) {
            Object viewTag = view.getTag();
            if (!(viewTag instanceof String)) {
                RuntimeChecks.logError("View is not a binding layout");
                return;
            }
            String tagName = (String) viewTag;
            MergedDataBinderMapper mapper = DataBindings.mapper;
            int localLayoutId = mapper.getLayoutId(tagName);
            // An unknown layout name maps to 0 in the mapper, which logs an error and leaves the
            // view without a binding.
            if (localLayoutId == 0) {
                RuntimeChecks.logError(TextJoin.join("View is not a binding layout. Tag: ", viewTag));
                return;
            }
            binding = mapper.getDataBinder(view, localLayoutId);
        }
        // The mapper may return null, in which case no lifecycle owner is set.
        if (binding != null) {
            Context context = view.getContext();
            binding.setLifecycleOwner((MainActivity) context);
        }
    }

    /**
     * Behaves like Arrays.copyOf. The result has the requested length and copies the shorter of
     * the two lengths, so [1,2,3] with 5 gives [1,2,3,0,0] and with 2 gives [1,2]. A negative
     * length signals an error and returns null.
     */
    public static float[] copyFloatArray(float[] original, int length) {
        if (length >= 0) {
            int originalLength = original.length;
            if (originalLength < 0) {
                throw new ArrayIndexOutOfBoundsException();
            }
            int count = Math.min(length, originalLength);
            float[] result = new float[length];
            System.arraycopy(original, 0, result, 0, count);
            return result;
        }
        ErrorReports.signalError();
        return null;
    }

    /**
     * The font is set after the input type because setInputType can change the typeface, for
     * example for password types.
     */
    public static final void setInputTypeWithFont(EditText view, int type) {
        view.setInputType(type);
        view.setTypeface(Fonts.getFont(view.getContext(), R.font.jost_regular));
    }

    /**
     * When the view is laid out with no layout pending, IME visibility is read from the root
     * insets right away and passed to the callback; null insets count as hidden. An object
     * carrying the state and callback is then posted to run on the next animation frame. A view
     * that is not ready yet waits for a layout change instead.
     */
    public static final void onKeyboardVisibilityChanged(View view, Function1 callback) {
        if (view.isLaidOut() && !view.isLayoutRequested()) {
            KeyboardState isVisibleState = new KeyboardState();
            InsetsCompat insets = WindowInsetsHelper.getRootWindowInsets(view);
            boolean visible = false;
            if (insets != null && insets.impl.isVisible(WindowInsets.Type.ime())) {
                visible = true;
            }
            isVisibleState.visible = visible;
            try {
                // An IllegalStateException from the callback is logged, so the follow-up post
                // still happens.
                callback.invoke(visible);
            } catch (IllegalStateException e) {
                Log.e(TextJoin.join("[Data Binding Utils] Failed to called lambda after keyboard visibility changed: ", e));
            }
            Posting.postOnAnimation(view.getRootView(), new AppPreferences(isVisibleState, callback, (byte) 15));
            return;
        }
        view.addOnLayoutChangeListener(new LayoutChangeListener(view, callback));
    }

    /**
     * API 30 and later apply any path. API 29 applies the path and ignores the
     * IllegalArgumentException it can throw. Older versions apply only convex paths, and a concave
     * path leaves the outline unchanged.
     */
    public static void setOutlinePath(Outline outline, Path path) {
        if (Build.VERSION.SDK_INT >= 30) {
            OutlineApi30.apply(outline, path);
        } else if (Build.VERSION.SDK_INT >= 29) {
            try {
                OutlineApi29.apply(outline, path);
            } catch (IllegalArgumentException e) {
            }
        } else if (path.isConvex()) {
            OutlineApi29.apply(outline, path);
        }
    }

    public static final void onTextureViewAvailable(TextureView textureView, ParticipantDevice participantDevice) {
        Log.i("[Conference Participant Device Model] TextureView for participant ["
                + participantDevice.device.getAddress().asStringUriOnly() + "] available from UI [" + textureView + "]");
        // The texture view is stored on the calling thread before the task is queued on the core
        // thread.
        participantDevice.textureView = textureView;
        CoreManager.getInstance().postOnCoreThread(new ParticipantTask(participantDevice, (byte) 7));
    }

    public static final void setPresenceIcon(ImageView view, ConsolidatedPresence presence, boolean applyChatRoomLimitations) {
        // The icon shows only when chat-room limitations are off and presence is known and not
        // Offline; otherwise the view is GONE, though its image is still updated.
        view.setVisibility(!applyChatRoomLimitations && presence != null && presence != ConsolidatedPresence.Offline ? View.VISIBLE : View.GONE);
        int presenceIndex;
        if (presence == null) {
            presenceIndex = -1;
        } else {
            presenceIndex = PresenceSwitchMap.$SwitchMap$org$linphone$core$ConsolidatedPresence[presence.ordinal()];
        }
        // Switch-map positions 1, 2 and 3 pick their own drawables; a null presence (-1) and any
        // other position use the last id.
        view.setImageResource(presenceIndex != 1 ? presenceIndex != 2 ? presenceIndex != 3 ? 2131231155 : 2131231152 : 2131231154 : 2131231156);
    }

    /**
     * Prefers savedState, then defaultState, and gives an empty state when both are null. The
     * bundle's class loader is set before values are read so that Parcelable entries unparcel with
     * this app's classes. Every key is copied into a map, and a copy of that map backs the result.
     */
    public static SavedState restoreState(Bundle savedState, Bundle defaultState) {
        Bundle bundle = savedState;
        if (bundle == null) {
            bundle = defaultState;
        }
        if (bundle == null) {
            SavedState empty = new SavedState();
            empty.state = new StateHolder(EmptyMapSingleton.INSTANCE);
            return empty;
        }
        ClassLoader classLoader = SavedState.class.getClassLoader();
        bundle.setClassLoader(classLoader);
        int size = bundle.size();
        KeyValueMap map = new KeyValueMap(size);
        for (String key : bundle.keySet()) {
            map.put(key, bundle.get(key));
        }
        KeyValueMap copy = Maps.copyOf(map);
        SavedState restored = new SavedState();
        restored.state = new StateHolder(copy);
        return restored;
    }

    public static final void setImageResId(ImageView view, int value) {
        view.setImageResource(value);
    }

    /**
     * Splits the string at command letters and parses each segment's numbers. A single bad number
     * makes the whole call return null after reporting. For example, "M0,0L10-5z" gives M [0,0], L
     * [10,-5] and z [].
     */
    public static PathCommand[] parsePathData(String pathData) {
        ArrayList<PathCommand> list = new ArrayList<>();
        int start = 0;
        int end;
        for (end = 1; end < pathData.length(); end++) {
            // Advance to the next command letter; 'e'/'E' belong to exponents.
            for (; end < pathData.length(); end++) {
                char charAt = pathData.charAt(end);
                // The two products are at most zero exactly for 'A' to 'Z' and for 'a' to 'z',
                // which are the range tests; 'e' and 'E' are excluded because they appear in
                // exponents such as 1e-3.
                if (((charAt - 90) * (charAt - 65) <= 0 || (charAt - 122) * (charAt - 97) <= 0) && charAt != 'e'
                        && charAt != 'E') {
                    break;
                }
            }
            String segment = pathData.substring(start, end).trim();
            if (!segment.isEmpty()) {
                float[] values;
                if (segment.charAt(0) != 'z' && segment.charAt(0) != 'Z') {
                    try {
                        // Sized to the segment length, which no number count can exceed, and
                        // trimmed to the actual count later by copyFloatArray.
                        float[] parsed = new float[segment.length()];
                        int length = segment.length();
                        int count = 0;
                        int startPosition = 1;
                        while (startPosition < length) {
                            boolean prevIsExponent = false;
                            boolean foundDot = false;
                            boolean endFound = false;
                            boolean endWithNegOrDot = false;
                            int current;
                            for (current = startPosition; current < segment.length(); current++) {
                                char charAt = segment.charAt(current);
                                boolean isExponent = false;
                                // Separators are space and comma. A '-' starts a new number unless
                                // it comes first or follows an exponent, and a second '.' does
                                // too. So "l.5.5" gives [.5,.5] and "1e-3" stays one number.
                                if (charAt == ' ' || charAt == ',') {
                                    endFound = true;
                                } else if (charAt == 'E' || charAt == 'e') {
                                    isExponent = true;
                                } else if (charAt == '-') {
                                    if (current != startPosition && !prevIsExponent) {
                                        endFound = true;
                                        endWithNegOrDot = true;
                                    }
                                } else if (charAt == '.') {
                                    if (!foundDot) {
                                        foundDot = true;
                                    } else {
                                        endFound = true;
                                        endWithNegOrDot = true;
                                    }
                                }
                                prevIsExponent = isExponent;
                                if (endFound) {
                                    break;
                                }
                            }
                            if (startPosition < current) {
                                parsed[count] = Float.parseFloat(segment.substring(startPosition, current));
                                count++;
                            }
                            // When a '-' or '.' ended the number, that character begins the next
                            // one, so the position is not advanced past it.
                            if (endWithNegOrDot) {
                                startPosition = current;
                            } else {
                                startPosition = current + 1;
                            }
                        }
                        values = copyFloatArray(parsed, count);
                    } catch (NumberFormatException e) {
                        ErrorReports.reportParseError(TextJoin.join("error in parsing \"", segment, "\""), e);
                        return null;
                    }
                } else {
                    values = new float[0];
                }
                list.add(new PathCommand(segment.charAt(0), values));
            }
            start = end;
        }
        // The loop never emits a command letter that is the final character, such as a trailing
        // "z", so it is added here with no values.
        if (end - start == 1 && start < pathData.length()) {
            list.add(new PathCommand(pathData.charAt(start), new float[0]));
        }
        return list.toArray(new PathCommand[0]);
    }

    public static final void onTouchListenerCompat(View view, TouchController controller) {
        view.setOnTouchListener(new TouchListener(controller, (byte) 1));
    }

    /**
     * Mutates before tinting so the tint does not spread to other drawables that share the same
     * constant state. A null tint returns the drawable untouched and ignores mode; a null mode
     * keeps the drawable's current mode.
     */
    public static Drawable tintDrawable(Drawable drawable, ColorStateList tint, PorterDuff.Mode mode) {
        if (drawable == null) {
            return null;
        }
        if (tint != null) {
            drawable = drawable.mutate();
            drawable.setTintList(tint);
            if (mode != null) {
                drawable.setTintMode(mode);
            }
        }
        return drawable;
    }

    /**
     * Focus is requested first so the keyboard has a target view to attach to.
     */
    public static final void showKeyboard(View view) {
        view.requestFocus();
        InsetsControllerApi20 helper;
        if (Build.VERSION.SDK_INT >= 30) {
            InsetsControllerApi30 helperApi30 = new InsetsControllerApi30(view);
            helper = helperApi30;
        } else {
            helper = new InsetsControllerApi20(view);
        }
        helper.showKeyboard();
    }

    /**
     * Must be called with the parser just inside a start tag. It counts nested start and end tags
     * and returns after consuming the matching end tag.
     */
    public static void skipSubtree(XmlPullParser parser) throws IOException, XmlPullParserException {
        int depth = 1;
        while (depth > 0) {
            switch (parser.next()) {
                case 2:
                    depth++;
                    break;
                case 3:
                    depth--;
                    break;
            }
        }
    }

    /**
     * Returns an unrounded float; at density 2.0, for example, 16 dp gives 32.0 px.
     */
    public static float dpToPx(Context context, int dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public static final void startDrawableAnimation(ImageView view) {
        Drawable drawable = view.getDrawable();
        if (drawable != null) {
            // StartableDrawable is checked before AnimatedVectorDrawable; other drawables are left
            // alone.
            if (drawable instanceof StartableDrawable) {
                ((StartableDrawable) drawable).start();
                return;
            }
            if (drawable instanceof AnimatedVectorDrawable) {
                ((AnimatedVectorDrawable) drawable).start();
            }
        }
    }

    /**
     * Updates existing shortcuts with new data. Through API 32 the list is copied first, and the
     * loop calls getClass on each element, so a null element throws a NullPointerException.
     * Through API 29 icons are converted to bitmaps, and shortcuts whose conversion fails are
     * dropped. Because of the copy, the caller's list is not changed.
     */
    public static void updateShortcuts(Context context, List list) {
        if (Build.VERSION.SDK_INT <= 32) {
            List copy = new ArrayList<>(list);
            for (ShortcutModel shortcut : (List<ShortcutModel>) list) {
                shortcut.getClass();
            }
            list = copy;
        }
        if (Build.VERSION.SDK_INT <= 29) {
            // Iterates over a snapshot so that removing failed shortcuts from list does not
            // disturb the loop.
            ArrayList snapshot = new ArrayList<>(list);
            int size = snapshot.size();
            int index = 0;
            while (index < size) {
                ShortcutModel shortcut = (ShortcutModel) snapshot.get(index);
                index++;
                if (!convertIconToBitmap(context, shortcut)) {
                    list.remove(shortcut);
                }
            }
        }
        ArrayList<ShortcutInfo> shortcutInfos = new ArrayList<>();
        for (ShortcutModel shortcut : (List<ShortcutModel>) list) {
            shortcutInfos.add(shortcut.toShortcutInfo());
        }
        // The listener check runs only when the system accepts the update; it returns false, for
        // example, while rate limiting.
        if (context.getSystemService(ShortcutManager.class).updateShortcuts(shortcutInfos)) {
            getShortcutSaver(context);
            Iterator it = getShortcutListeners(context).iterator();
            if (it.hasNext()) {
                throw ViewUtils.createIteratorError(it);
            }
        }
    }

    public static final EnumEntriesList createEnumEntries(Enum[] enums) {
        return new EnumEntriesList(enums);
    }

    /**
     * Writes 1 followed by the parcelable, or just 0 for null, so the reader must read the int
     * flag before reading a value.
     */
    public static void writeNullableParcelable(Parcel parcel, Parcelable value) {
        if (value != null) {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
            return;
        }
        parcel.writeInt(0);
    }

    /**
     * Escapes bytes in C style. Control characters with a named escape use it. Quote, apostrophe
     * and backslash get a backslash, since their cases match before default even though they sit
     * in the printable range. Other printable ASCII from 32 to 126 is copied as is, and everything
     * else becomes three octal digits.
     */
    public static String escapeBytes(ByteSequence input) {
        StringBuilder builder = new StringBuilder(input.size());
        for (int i = 0; i < input.size(); i++) {
            byte b = input.byteAt(i);
            switch (b) {
                case 7:
                    builder.append("\\a");
                    break;
                case 8:
                    builder.append("\\b");
                    break;
                case 9:
                    builder.append("\\t");
                    break;
                case 10:
                    builder.append("\\n");
                    break;
                case 11:
                    builder.append("\\v");
                    break;
                case 12:
                    builder.append("\\f");
                    break;
                case 13:
                    builder.append("\\r");
                    break;
                default:
                    if (b >= 32 && b <= 126) {
                        builder.append((char) b);
                        break;
                    } else {
                        builder.append('\\');
                        // Octal digits come from bits 7-6, 5-3 and 2-0. For example, byte 27 gives
                        // \033, and byte -1 gives \377 because the &3 mask drops the sign-extended
                        // bits.
                        builder.append((char) (((b >>> 6) & 3) + 48));
                        builder.append((char) (((b >>> 3) & 7) + 48));
                        builder.append((char) ((b & 7) + 48));
                        break;
                    }
                case '\"':
                    builder.append("\\\"");
                    break;
                case '\'':
                    builder.append("\\'");
                    break;
                case '\\':
                    builder.append("\\\\");
                    break;
            }
        }
        return builder.toString();
    }

    /**
     * Rejects a negative length or any buffer with fewer than length bytes remaining. Relative get
     * and put advance all three buffers' positions by length.
     */
    public static final void xorBuffers(ByteBuffer dest, ByteBuffer buffer1, ByteBuffer buffer2, int length) {
        if (length < 0 || buffer1.remaining() < length || buffer2.remaining() < length || dest.remaining() < length) {
            RuntimeChecks.logError("That combination of buffers, offsets and length to xor result in out-of-bond accesses.");
            return;
        }
        for (int i = 0; i < length; i++) {
            dest.put((byte) (buffer1.get() ^ buffer2.get()));
        }
    }

    public static final void addTextChangeListener(EditText view) {
        view.addTextChangedListener(new TextChangeWatcher(view, (byte) 2));
    }

    public static final byte[] xorByteArrays(int offset1, int offset2, int length, byte[] x, byte[] y) {
        // Written as subtraction so that offset plus length cannot overflow. For example, with a
        // 10-byte x and offset 4, length 6 passes and length 7 returns null.
        if (length < 0 || x.length - length < offset1 || y.length - length < offset2) {
            RuntimeChecks.logError("That combination of buffers, offsets and length to xor result in out-of-bond accesses.");
            return null;
        }
        byte[] output = new byte[length];
        for (int i = 0; i < length; i++) {
            output[i] = (byte) (x[i + offset1] ^ y[i + offset2]);
        }
        return output;
    }

    /**
     * Any failure is logged and the view keeps its previous typeface.
     */
    public static final void loadFontInto(AppCompatTextView view, FontStyle fontStyle) {
        try {
            view.setTypeface(Fonts.getFont(view.getContext(), fontStyle.fontRes));
        } catch (Exception e) {
            Log.e(TextJoin.join("[Data Binding Utils] Can't load font: ", e));
        }
    }

    /**
     * The lengths must match; otherwise an error is logged and null is returned.
     */
    public static final byte[] xorEqualLength(byte[] x, byte[] y) {
        if (x.length == y.length) {
            return xorByteArrays(0, 0, x.length, x, y);
        }
        RuntimeChecks.logError("The lengths of x and y should match.");
        return null;
    }

    /** Moves live entries to the front of the map, dropping {@link #DELETED} slots. */
    public static final void compactSparseMap(SparseMap sparseMap) {
        int size = sparseMap.size;
        int[] keys = sparseMap.keys;
        Object[] values = sparseMap.values;
        int target = 0;
        for (int index = 0; index < size; index++) {
            Object value = values[index];
            if (value != DELETED) {
                // Live entries keep their relative order, so keys stay sorted and
                // getFromSparseMap's binary search still works. Vacated value slots are nulled to
                // drop references, while keys past the new size are left as they were. For
                // example, [a, DELETED, b] becomes [a, b, null] with size 2.
                if (index != target) {
                    keys[target] = keys[index];
                    values[target] = value;
                    values[index] = null;
                }
                target++;
            }
        }
        sparseMap.garbage = false;
        sparseMap.size = target;
    }

    /**
     * Adds android's checked state to a state set without changing the input. If the state is
     * already present, the same array is returned. Otherwise the first 0 slot is filled in a
     * clone, so [A,0,0] becomes [A,checked,0]. With no free slot the array grows by one.
     */
    public static int[] withCheckedState(int[] states) {
        for (int index = 0; index < states.length; index++) {
            int state = states[index];
            if (state == android.R.attr.state_checked) {
                return states;
            }
            if (state == 0) {
                int[] result = states.clone();
                result[index] = android.R.attr.state_checked;
                return result;
            }
        }
        int[] result = Arrays.copyOf(states, states.length + 1);
        result[states.length] = android.R.attr.state_checked;
        return result;
    }

    /**
     * Base version ignores both arguments and returns this.
     */
    public AppViewUtils withCallback(String name, Function1 callback) {
        return this;
    }

    /**
     * Base version always throws; a subclass has to override it to use this path.
     */
    public Typeface createFromFontInfoWithFallback(Context context, List families, int style) {
        throw new IllegalStateException("createFromFontInfoWithFallback must only be called on API 29+");
    }

    public abstract Object getDefault();

    public abstract Typeface createFromFontFiles(Context context, FontFilesEntry entry, Resources resources, int style);

    public abstract Typeface createFromFontInfo(Context context, FontInfo[] fonts, int style);

    public abstract Typeface createFromResourceFile(Context context, Resources resources, int id, String path);

    public abstract String decode(int index, byte[] bytes, int size) throws DecodeException;

    public abstract int encode(String text, int offset, int length, byte[] output);

    /**
     * The argument is ignored; this constructor does the same as the no-argument one.
     */
    public AppViewUtils(int unused) {
    }
}

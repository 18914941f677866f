/*
 * Robolectric tests for the static helpers in AppViewUtils, grouped by area: image and
 * media-thumbnail loading, vector path parsing, font XML and certificates, launcher shortcuts,
 * drawables and view states, text fields and the keyboard, layout params and data binding, audio
 * focus, and small data and parcel helpers. Each test uses its own MainActivity as context and,
 * where a view must be attached, as its parent. Loaders that finish later are checked through
 * TestSupport.await, which idles the main looper until a drawable size or cached file appears.
 * Test images are real PNGs written to the cache directory by png, so decoders see real data with
 * known sizes.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.AppViewUtils.*;
import static unnamed.TestSupport.*;

import android.content.Intent;
import android.content.pm.ShortcutManager;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Outline;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.ColorStateListDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;
import android.text.InputType;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.graphics.drawable.IconCompat;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileOutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.linphone.core.ConsolidatedPresence;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

@RunWith(RobolectricTestRunner.class)
public class ViewUtilsTest {
    /**
     * JUnit makes a new instance for each test method, so each test gets a freshly started
     * activity.
     */
    private final MainActivity activity = start();

    /**
     * Writes a blank ARGB PNG of the given size into the cache directory; using the same name
     * again overwrites the earlier file.
     */
    private File png(String name, int w, int h) throws Exception {
        File file = new File(activity.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /**
     * The resource id the shadow recorded for the current drawable, which identifies the
     * placeholder or icon a helper chose.
     */
    private static int resOf(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    /**
     * Gives -1 while no drawable is set, so await conditions can poll before loading finishes
     * without a null check.
     */
    private static int width(ImageView view) {
        return view.getDrawable() == null ? -1 : view.getDrawable().getIntrinsicWidth();
    }

    @Test
    public void loadsImagesByPrecedence() throws Exception {
        ImageView view = new ImageView(activity);
        // A local path is read from disk; the 40 by 20 file is shown with intrinsic width 20, not
        // its own 40.
        loadImageUrl(view, png("wide.png", 40, 20).getPath());
        await(() -> width(view) == 20);
        // Port 0 lets the system pick a free port; the server sends a 30 by 30 PNG, so the HTTP
        // branch fetches real bytes while await idles the main thread.
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        byte[] body = Files.readAllBytes(png("web.png", 30, 30).toPath());
        server.createContext("/a.png", exchange -> {
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        loadImageUrl(view, "http://localhost:" + server.getAddress().getPort() + "/a.png");
        await(() -> width(view) == 30);
        // stop(0) closes the server without waiting for exchanges still open.
        server.stop(0);

        IconSpec spec = new IconSpec();
        spec.isVideo.setValue(true);
        spec.isAudio.setValue(true);
        // With both video and audio set, one resource id is chosen; clearing video alone gives
        // another, so the video flag is checked first.
        loadIconWithPlaceholder(view, spec, 10, 4);
        await(() -> resOf(view) == 2131231141);
        spec.isVideo.setValue(false);
        loadIconWithPlaceholder(view, spec, 10, 4);
        await(() -> resOf(view) == 2131231140);
        spec.isAudio.setValue(false);
        spec.label.setValue("Jane Doe");
        // The URL names a file that does not exist, so the loader falls back to an image cached
        // under the label with a _light suffix and shows it 32 wide.
        spec.url.setValue("/missing.png");
        loadIconWithPlaceholder(view, spec, 10, 4);
        File cached = new File(activity.getCacheDir(), "Jane Doe_light.png");
        await(() -> cached.exists() && width(view) == 32);
        spec.url.setValue(null);
        // With no URL and the cached file present, resolveIconResource returns that file's path;
        // the folder and default flags below give resource ids instead.
        assertEquals(cached.getAbsolutePath(), resolveIconResource(activity, spec));
        spec.label.setValue("+");
        spec.isFolder.setValue(true);
        assertEquals(2131231140, resolveIconResource(activity, spec));
        spec.isDefault.setValue(true);
        spec.isFolder.setValue(false);
        assertEquals(2131231139, resolveIconResource(activity, spec));
    }

    @Test
    public void loadsMediaThumbnails() throws Exception {
        ImageView view = new ImageView(activity);
        View loading = new View(activity);
        String wide = png("wide.png", 40, 20).getPath();
        // The default thumbnail and the loading view show at once, before decoding; once loaded,
        // the 40 by 20 image appears at 192 by 96, keeping its 2:1 ratio, and the loading view is
        // gone.
        loadMediaThumbnail(view, wide, false, loading);
        assertEquals(R.drawable.chat_file_default_thumbnail, resOf(view));
        assertEquals(View.VISIBLE, loading.getVisibility());
        await(() -> width(view) == 192);
        assertEquals(96, view.getDrawable().getIntrinsicHeight());
        assertEquals(View.GONE, loading.getVisibility());
        // Passing true instead gives the same file a width of 48.
        loadMediaThumbnail(view, wide, true, loading);
        await(() -> width(view) == 48);

        String video = new File(activity.getCacheDir(), "clip.mp4").getPath();
        // The retriever shadow returns a 10 by 20 frame for this path, so the clip file never has
        // to exist; the play overlay is shown first and the frame later appears at 48 by 96.
        ShadowMediaMetadataRetriever.addFrame(video, 0, Bitmap.createBitmap(10, 20, Bitmap.Config.ARGB_8888));
        loadMediaThumbnail(view, video, false, loading);
        assertEquals(R.drawable.chat_file_play_over, resOf(view));
        await(() -> width(view) == 48 && view.getDrawable().getIntrinsicHeight() == 96);

        ImageView other = new ImageView(activity);
        // A non-media path and an empty path both leave the view with no drawable, and a null
        // loading view is accepted.
        loadMediaThumbnail(other, "/notes.txt", false, null);
        loadMediaThumbnail(other, "", false, null);
        assertNull(other.getDrawable());
    }

    /**
     * Turns path data into a Path and returns its exact bounds (computeBounds with true), one
     * value by which two path strings can be compared.
     */
    private static RectF bounds(String data) {
        Path path = new Path();
        appendPathData(parsePathData(data), path);
        RectF rect = new RectF();
        path.computeBounds(rect, true);
        return rect;
    }

    @Test
    public void parsesPathData() {
        // Numbers may run together: a minus sign or a second decimal point starts a new number,
        // and exponents are read, so M1-2.5.5e1 gives 1, -2.5 and 5 (.5e1 is 0.5 times 10).
        PathCommand[] nodes = parsePathData("M1-2.5.5e1L3,4z");
        assertEquals(3, nodes.length);
        assertArrayEquals(new float[]{1, -2.5f, 5}, nodes[0].params, 0);
        assertEquals('z', nodes[2].type);
        // An arc of radius 10 from (0,0) to (20,0) with sweep flag 1 is a half circle lying on the
        // negative-y side, so its bounds run from y -10 to 0.
        assertEquals(new RectF(0, -10, 20, 0), bounds("M0 0A10 10 0 0 1 20 0"));
        // Each absolute command is paired with its relative form from the same point, so relative
        // offsets must add to the current point; after Z that point is back at the subpath start
        // (2,2), and l2 2 then reaches (4,4), as L4 4 does.
        assertEquals(bounds("M2 2L10 2H20V10C20 20 10 20 10 10S0 0 0 10Q5 15 10 12T20 10A5 5 0 0 1 30 10ZL4 4"),
                bounds("m2 2l8 0h10v8c0 10-10 10-10 0s-10-10-10 0q5 5 10 2t10-2a5 5 0 0 1 10 0zl2 2"));
        // An exponent with no digits makes the whole string fail, and the result is null rather
        // than the commands parsed so far.
        assertNull(parsePathData("M1e 2"));
    }

    @Test
    public void readsFontsAndCertificates() throws Exception {
        android.content.res.Resources res = activity.getResources();
        // The provider resource yields two queries; the first carries its query, a system fallback
        // font and certificate bytes {4, 5}.
        FontProvider provider = (FontProvider) parseFontFamily(res.getXml(R.xml.font_provider), res);
        assertEquals(2, provider.queries().size());
        FontQuery first = provider.queries().get(0);
        assertEquals("name=Jost", first.query());
        assertEquals("sans-serif", first.systemFont());
        assertArrayEquals(new byte[]{4, 5}, (byte[]) ((List) first.certificates().get(0)).get(1));
        // In the system variant the system font query comes first, then the named one, and the
        // timeout is read as 1000.
        provider = (FontProvider) parseFontFamily(res.getXml(R.xml.font_provider_system), res);
        assertEquals("sans-serif", provider.queries().get(0).query());
        assertEquals("name=Jost", provider.queries().get(1).query());
        assertEquals(1000, provider.timeout());
        // A font-files resource yields specs carrying weight, italic flag and the font resource
        // id.
        FontSpec font = ((FontFilesEntry) parseFontFamily(res.getXml(R.xml.font_files), res)).fonts()[0];
        assertEquals(500, font.weight());
        assertTrue(font.italic());
        assertEquals(R.font.jost_regular, font.resourceId());
        // Both of these resources parse to null instead of an empty entry.
        assertNull(parseFontFamily(res.getXml(R.xml.font_empty), res));
        assertNull(parseFontFamily(res.getXml(R.xml.font_provider_bare), res));
        assertEquals(1, loadStringArrays(res, R.array.font_provider_cert_set).size());
        // Resource id 0 gives an empty list rather than an exception.
        assertTrue(loadStringArrays(res, 0).isEmpty());

        AppCompatTextView text = new AppCompatTextView(activity);
        loadFontInto(text, new FontStyle(R.font.jost_regular));
        assertEquals("res/font/jost_regular.ttf", shadowOf(text.getTypeface()).getFontDescription().getFamilyName());
        // A drawable id passed as a font is accepted without throwing.
        loadFontInto(text, new FontStyle(R.drawable.presence_busy));
        AppCompatEditText edit = new AppCompatEditText(activity);
        // After the input type changes, the edit text still has the app font, so setting the type
        // does not reset the typeface.
        setInputTypeWithFont(edit, InputType.TYPE_CLASS_PHONE);
        assertEquals(InputType.TYPE_CLASS_PHONE, edit.getInputType());
        assertEquals("res/font/jost_regular.ttf", shadowOf(edit.getTypeface()).getFontDescription().getFamilyName());
    }

    /**
     * Builds a shortcut with an id, a label and one sip: view intent, which the shortcut manager
     * needs before it will publish it.
     */
    private ShortcutModel shortcut(String id, String label) {
        ShortcutModel model = new ShortcutModel(activity, id);
        model.shortLabel = label;
        model.intents = new Intent[]{new Intent(Intent.ACTION_VIEW, Uri.parse("sip:" + id + "@example.org"))};
        return model;
    }

    @Test
    public void managesShortcuts() throws Exception {
        ShortcutManager manager = activity.getSystemService(ShortcutManager.class);
        // Pushing publishes the shortcut as dynamic and also reports it as used, as the shadow's
        // usage list shows.
        pushShortcut(activity, shortcut("jane", "Jane"));
        ShortcutModel read = (ShortcutModel) getDynamicShortcutInfos(activity).get(0);
        assertEquals("Jane", read.shortLabel.toString());
        assertEquals(Arrays.asList("jane"), shadowOf(manager).getReportedShortcutsUsed());
        // Updating by the same id replaces the label of the published shortcut.
        updateShortcuts(activity, Arrays.asList(shortcut("jane", "Jane D.")));
        assertEquals("Jane D.", manager.getDynamicShortcuts().get(0).getShortLabel().toString());
        removeShortcuts(activity, new ArrayList<>(Arrays.asList("jane")));
        assertTrue(manager.getDynamicShortcuts().isEmpty());
        // Reporting and removing an id that was never pushed does not throw.
        reportShortcutUsed(activity, "john");
        removeLongLivedShortcuts(activity, new ArrayList<>(Arrays.asList("john")));
        // With a per-activity limit of 0, a push adds nothing.
        shadowOf(manager).setMaxShortcutCountPerActivity(0);
        pushShortcut(activity, shortcut("john", "John"));
        assertTrue(manager.getDynamicShortcuts().isEmpty());

        ShortcutModel icon = shortcut("x", "X");
        icon.icon = new IconCompat(6);
        icon.icon.b = Uri.fromFile(png("icon.png", 8, 8)).toString();
        // A file URI to a real PNG converts, the check after shows 5, and a second conversion also
        // succeeds; a URI to a missing file, or no icon at all, gives false.
        assertTrue(convertIconToBitmap(activity, icon));
        assertEquals(5, icon.icon.a);
        assertTrue(convertIconToBitmap(activity, icon));
        icon.icon = new IconCompat(4);
        icon.icon.b = "file:///missing.png";
        assertFalse(convertIconToBitmap(activity, icon));
        icon.icon = null;
        assertFalse(convertIconToBitmap(activity, icon));

        // No listeners are registered, and the saver is cached, so repeated calls return one
        // instance.
        assertTrue(getShortcutListeners(activity).isEmpty());
        assertSame(getShortcutSaver(activity), getShortcutSaver(activity));
        assertTrue(newDefaultRequest().active);
    }

    @Test
    public void drawablesAndStates() {
        // Code 3 maps to SRC_OVER and 16 to ADD; for code 7 the fallback passed in, XOR, comes
        // back.
        assertEquals(PorterDuff.Mode.SRC_OVER, toPorterDuffMode(3, null));
        assertEquals(PorterDuff.Mode.ADD, toPorterDuffMode(16, null));
        assertEquals(PorterDuff.Mode.XOR, toPorterDuffMode(7, PorterDuff.Mode.XOR));
        ColorDrawable red = new ColorDrawable(0xFFFF0000);
        // A null drawable gives null, and a drawable with no tint list is returned untouched.
        assertNull(tintDrawable(null, null, null));
        assertSame(red, tintDrawable(red, null, null));
        ColorStateList[] tinted = new ColorStateList[1];
        // The anonymous subclass records the list it is given, showing that tintDrawable calls
        // setTintList on the same drawable it returns.
        ColorDrawable probe = new ColorDrawable() {
            @Override
            public void setTintList(ColorStateList tint) {
                tinted[0] = tint;
            }
        };
        ColorStateList green = ColorStateList.valueOf(0xFF00FF00);
        assertSame(probe, tintDrawable(probe, green, PorterDuff.Mode.SRC_IN));
        assertSame(green, tinted[0]);
        // A ColorDrawable becomes a one-colour list, a ColorStateListDrawable hands back its own
        // list, and a plain shape gives null.
        assertEquals(0xFFFF0000, toColorStateList(red).getDefaultColor());
        ColorStateList blue = ColorStateList.valueOf(0xFF0000FF);
        assertSame(blue, toColorStateList(new ColorStateListDrawable(blue)));
        assertNull(toColorStateList(new ShapeDrawable()));

        ShapeDrawable base = new ShapeDrawable();
        base.setIntrinsicWidth(100);
        base.setIntrinsicHeight(50);
        ShapeDrawable over = new ShapeDrawable();
        over.setIntrinsicWidth(200);
        over.setIntrinsicHeight(200);
        // The 200 by 200 top layer is given width 50, the smaller side of the 100 by 50 base.
        LayerDrawable layer = (LayerDrawable) layerDrawables(base, over, -1, -1);
        assertEquals(50, layer.getLayerWidth(1));
        // With no top drawable, the base comes back unchanged.
        assertSame(base, layerDrawables(base, null, 1, 1));
        int checked = android.R.attr.state_checked;
        // state_checked goes into the first 0 slot, and the array grows by one when no slot is
        // free: {1,0,0} becomes {1,checked,0} and {1} becomes {1,checked}.
        assertArrayEquals(new int[]{1, checked, 0}, withCheckedState(new int[]{1, 0, 0}));
        assertArrayEquals(new int[]{1, checked}, withCheckedState(new int[]{1}));

        ImageView view = new ImageView(activity);
        boolean[] started = {false};
        // A local drawable that implements StartableDrawable, so that the start call can be seen.
        class Anim extends ColorDrawable implements StartableDrawable {
            public void start() {
                started[0] = true;
            }
        }
        view.setImageDrawable(new Anim());
        startDrawableAnimation(view);
        assertTrue(started[0]);
        Outline outline = new Outline();
        Path path = new Path();
        path.addCircle(5, 5, 5, Path.Direction.CW);
        // The circle path gives the outline a shape, so it is no longer empty.
        setOutlinePath(outline, path);
        assertFalse(outline.isEmpty());

        // Online sets its icon and shows the view; a true flag hides the view while still setting
        // the icon; Offline sets its icon and hides the view.
        setPresenceIcon(view, ConsolidatedPresence.Online, false);
        assertEquals(View.VISIBLE, view.getVisibility());
        assertEquals(2131231156, resOf(view));
        setPresenceIcon(view, ConsolidatedPresence.DoNotDisturb, true);
        assertEquals(2131231152, resOf(view));
        assertEquals(View.GONE, view.getVisibility());
        view.setVisibility(View.VISIBLE);
        setPresenceIcon(view, ConsolidatedPresence.Offline, false);
        assertEquals(2131231155, resOf(view));
        assertEquals(View.GONE, view.getVisibility());
    }

    @Test
    public void editsTextFields() throws Exception {
        AppCompatEditText edit = new AppCompatEditText(activity);
        ((ViewGroup) activity.findViewById(R.id.fragment_container_view)).addView(edit);
        edit.setText("abcd");
        edit.setSelection(2);
        // Deleting at cursor 2 removes b and moves the cursor to 1; at cursor 0 nothing is
        // deleted, and the text stays acd.
        deleteCharBeforeCursor(edit);
        assertEquals("acd", edit.getText().toString());
        assertEquals(1, edit.getSelectionStart());
        edit.setSelection(0);
        deleteCharBeforeCursor(edit);
        edit.setSelection(3);
        // Inserting at the end leaves the cursor after the inserted text, at 5.
        insertTextAtCursor(edit, "xy");
        assertEquals("acdxy", edit.getText().toString());
        assertEquals(5, edit.getSelectionStart());
        // The listener clears the error on any text change, so appending z removes bad;
        // hideKeyboard is only run here, not checked.
        addTextChangeListener(edit);
        edit.setError("bad");
        edit.append("z");
        assertNull(edit.getError());
        showKeyboard(edit);
        assertTrue(edit.isFocused());
        hideKeyboard(edit);

        AppCompatTextView text = new AppCompatTextView(activity);
        // The update is posted to the main thread, so the text appears only after the looper
        // idles.
        postTextUpdate(text, R.string.app_name);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.app_name), text.getText().toString());

        List<Object> reports = new ArrayList<>();
        View fresh = new View(activity);
        // Nothing is reported while the view is detached; after it is attached, two reports arrive
        // and the first is false.
        onKeyboardVisibilityChanged(fresh, reports::add);
        assertTrue(reports.isEmpty());
        ((ViewGroup) activity.findViewById(R.id.fragment_container_view)).addView(fresh);
        await(() -> reports.size() == 2);
        assertEquals(false, reports.get(0));
    }

    @Test
    public void layoutHelpersAndBindings() {
        FrameLayout frame = new FrameLayout(activity);
        View view = new View(activity);
        frame.addView(view, new FrameLayout.LayoutParams(10, 10));
        // 12.8 ends as a margin of 12, cut down rather than rounded to 13.
        setBottomMargin(view, 12.8f);
        setTopMarginPx(view, 3);
        setMarginStartPx(view, 4);
        ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        assertEquals(12, margins.bottomMargin);
        assertEquals(3, margins.topMargin);
        assertEquals(4, margins.getMarginStart());
        ConstraintLayout constraints = new ConstraintLayout(activity);
        View child = new View(activity);
        child.setId(7);
        constraints.addView(child);
        setConstraintBias(child, 0.2f);
        setConstraintLeftMargin(child, 5);
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) child.getLayoutParams();
        assertEquals(0.2f, params.bias, 0);
        assertEquals(5, params.leftMargin);
        // Setting the end margin later keeps the left margin of 5 already on the params.
        setConstraintEndMargin(child, 6);
        assertEquals(6, ((ViewGroup.MarginLayoutParams) child.getLayoutParams()).getMarginEnd());
        assertEquals(5, params.leftMargin);

        List<View> longClicked = new ArrayList<>();
        // The listener comes first and the view second; one context click reaches the listener
        // with that view.
        setOnContextClick(v -> longClicked.add(v), view);
        view.performContextClick();
        assertEquals(Arrays.asList(view), longClicked);
        List<MotionEvent> touches = new ArrayList<>();
        onTouchListenerCompat(view, (v, e) -> touches.add(e));
        // A single ACTION_DOWN reaches the touch listener once.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        assertEquals(1, touches.size());
        ImageView image = new ImageView(activity);
        setImageResId(image, R.drawable.presence_busy);
        assertEquals(R.drawable.presence_busy, resOf(image));

        FrameLayout group = new FrameLayout(activity);
        List<CallItemModel> items = Arrays.asList(new CallItemModel("Jane", false, null), new CallItemModel("John", true, null));
        // One row is inflated and bound for each item, and each binding has the activity as its
        // lifecycle owner.
        bindListLayout(group, items, R.layout.call_item);
        assertEquals(2, group.getChildCount());
        ViewDataBinding row = (ViewDataBinding) group.getChildAt(1).getTag(R.id.dataBinding);
        assertSame(activity, row.lifecycleOwner);
        // After this call the group holds one child instead of two, and binding an empty list then
        // removes every row.
        inflateBindingViews(group, null, R.layout.call_item, R.layout.contact_avatar, null);
        assertEquals(1, group.getChildCount());
        bindListLayout(group, new ArrayList<>(), R.layout.call_item);
        assertEquals(0, group.getChildCount());

        View root = activity.getLayoutInflater().inflate(R.layout.call_item, null);
        // A view inflated from a known layout gets a binding owned by the activity; a tag naming
        // an unknown layout leaves no binding.
        ensureBinding(root);
        assertSame(activity, ((ViewDataBinding) root.getTag(R.id.dataBinding)).lifecycleOwner);
        View plain = new View(activity);
        plain.setTag("layout/unknown_0");
        ensureBinding(plain);
        assertNull(plain.getTag(R.id.dataBinding));
    }

    @Test
    public void requestsAudioFocus() {
        AudioManager manager = activity.getSystemService(AudioManager.class);
        AudioFocusRequestHolder request = new AudioFocusRequestHolder(new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                .setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_VOICE_COMMUNICATION).build()).build());
        // A valid request is granted both when requested and when abandoned; a null manager or a
        // null request gives 0 instead of an exception.
        assertEquals(AudioManager.AUDIOFOCUS_REQUEST_GRANTED, requestAudioFocusCompat(manager, request));
        assertEquals(AudioManager.AUDIOFOCUS_REQUEST_GRANTED, abandonAudioFocusCompat(manager, request));
        assertEquals(0, requestAudioFocusCompat(null, request));
        assertEquals(0, abandonAudioFocusCompat(manager, null));
        assertEquals(0, abandonAudioFocusCompat(null, request));
    }

    @Test
    public void dataHelpers() throws Exception {
        SortedKeys sorted = new SortedKeys(new int[]{2, 5, 9}, new Object[3]);
        // The result counts the keys at or below the one asked for: 4 gives 1 (only 2), and 5
        // gives 2 (2 and 5).
        assertEquals(1, findKeyIndex(sorted, 4));
        assertEquals(2, findKeyIndex(sorted, 5));
        // Three slots are in use, the middle one DELETED and garbage set: lookups skip the deleted
        // slot, and absent keys give null.
        SparseMap map = new SparseMap(4);
        map.keys = new int[]{1, 3, 6, 0};
        map.values = new Object[]{"a", DELETED, "c", null};
        map.size = 3;
        map.garbage = true;
        assertEquals("c", getFromSparseMap(map, 6));
        assertNull(getFromSparseMap(map, 3));
        assertNull(getFromSparseMap(map, 2));
        // Compacting drops the deleted slot, leaving size 2 with garbage cleared, and key 6 still
        // maps to c.
        compactSparseMap(map);
        assertEquals(2, map.size);
        assertFalse(map.garbage);
        assertEquals("c", getFromSparseMap(map, 6));
        // The copy is padded with zeros or cut to the length asked for; a negative length gives
        // null.
        assertArrayEquals(new float[]{1, 2, 0}, copyFloatArray(new float[]{1, 2}, 3), 0);
        assertArrayEquals(new float[]{1}, copyFloatArray(new float[]{1, 2}, 1), 0);
        assertNull(copyFloatArray(new float[0], -1));

        Bundle saved = new Bundle();
        saved.putString("k", "saved");
        Bundle defaults = new Bundle();
        defaults.putString("k", "default");
        // Saved state wins over the defaults, the defaults apply when nothing was saved, and with
        // neither the values are empty.
        assertEquals("saved", restoreState(saved, defaults).state.values.get("k"));
        assertEquals("default", restoreState(null, defaults).state.values.get("k"));
        assertTrue(restoreState(null, null).state.values.isEmpty());
        Parcel parcel = Parcel.obtain();
        // Each value is written after a flag int: 0 for null with nothing after it, or 1 followed
        // by the parcelable, so the reader sees 0, then 1, then the Uri.
        writeNullableParcelable(parcel, null);
        writeNullableParcelable(parcel, Uri.parse("sip:a@example.org"));
        parcel.setDataPosition(0);
        assertEquals(0, parcel.readInt());
        assertEquals(1, parcel.readInt());
        assertEquals("sip:a@example.org", Uri.CREATOR.createFromParcel(parcel).toString());

        // Entries keep the order of values(), and getBoxedClass maps int to Integer.
        assertEquals(Arrays.asList(ConsolidatedPresence.values()), createEnumEntries(ConsolidatedPresence.values()));
        assertEquals(String.class, getJavaClass(new JavaTypeRef(String.class)));
        assertEquals(Integer.class, getBoxedClass(new JavaTypeRef(int.class)));
        MotionEvent event = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0);
        event.setSource(InputDevice.SOURCE_MOUSE);
        // Sources are matched by class bits, so a mouse event counts as a pointer but not as a
        // touchscreen event.
        assertTrue(isFromSource(event, InputDevice.SOURCE_CLASS_POINTER) && !isFromSource(event, InputDevice.SOURCE_TOUCHSCREEN));
        assertEquals(16 * activity.getResources().getDisplayMetrics().density, dpToPx(activity, 16), 0);
        android.content.res.XmlResourceParser parser = activity.getResources().getXml(R.xml.font_provider);
        // Advance to the first start tag (event 2), skip its whole subtree, and the next event is
        // the end of the document (1).
        while (parser.next() != 2) {
        }
        skipSubtree(parser);
        assertEquals(1, parser.next());
    }
}

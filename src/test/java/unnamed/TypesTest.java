/*
 * Robolectric tests that run TaskRunnable in several of its kinds, the byte passed last to each
 * constructor, and check each kind's effect on the objects it was given. Most cases call run
 * directly on the test thread and then assert on lists, views or captured values. The
 * thread-settings case runs on a new thread so that the test thread keeps its own priority and
 * policy. The last tests cover a few small types: fixed errors from ReflectiveProperty, the no-op
 * handle, DisposableEntry equality, prefilled adapter registries, and a request that cancels when
 * its sheet state changes.
 */
package unnamed;

import static org.junit.Assert.*;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Looper;
import android.os.Process;
import android.os.StrictMode;
import android.view.View;
import android.widget.LinearLayout;

import androidx.emoji2.emojipicker.EmojiView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TypesTest {
    /**
     * Every view in these tests is built on the application context; only the sheet test starts an
     * activity of its own.
     */
    private final Context ctx = RuntimeEnvironment.getApplication();

    @Test
    public void taskRunnableKinds() {
        // A one-element array lets the lambda count releases, because a captured local must be
        // effectively final.
        int[] released = {0};
        Runnable fails = () -> { throw new IllegalStateException(); };
        // Kind 0 still runs the release when the wrapped runnable throws, and the exception still
        // reaches the caller; the count of 1 proves both.
        assertThrows(IllegalStateException.class, () -> new TaskRunnable((Releasable) () -> released[0]++, fails, (byte) 0).run());
        assertEquals(1, released[0]);

        // The item is built with GONE so the checks below can show which visibility wins.
        ViewHolderItem item = new ViewHolderItem(new View(ctx), View.GONE);
        ArrayList<ViewHolderItem> pending = new ArrayList<>(List.of(item));
        new TaskRunnable(pending, item, new Token()).run();
        item.holder.view.setVisibility(View.VISIBLE);
        // The item is off the pending list after both runs, and the VISIBLE set by hand before the
        // kind 5 run is still there afterwards.
        new TaskRunnable(pending, item, (byte) 5).run();
        assertTrue(pending.isEmpty());
        assertEquals(View.VISIBLE, item.holder.view.getVisibility());

        List<Item> bound = new ArrayList<>();
        Item shown = new Item("a");
        // Kind 10 hands the item to the adapter once; the adapter here appends to a list, which
        // ends holding only that item.
        new TaskRunnable((Adapter) bound::add, shown, (byte) 10).run();
        assertEquals(List.of(shown), bound);

        LinearLayout row = new LinearLayout(ctx);
        MaterialButton button = new MaterialButton(ctx);
        row.addView(button);
        // Two of the button's fields are preset before kind 13 runs; the checks after it show the
        // preset params on the button, the first field cleared and the second holding a fixed
        // value.
        LinearLayout.LayoutParams saved = new LinearLayout.LayoutParams(40, 20);
        button.G = saved;
        button.D = 3f;
        new TaskRunnable(button, (Runnable) () -> button.setText("x"), (byte) 13).run();
        assertSame(saved, button.getLayoutParams());
        assertNull(button.G);
        assertEquals(-2.1474836E09F, button.D, 0f);

        Typeface[] loaded = {null};
        // Kind 14 passes the typeface to the callback as the same instance, not a copy.
        new TaskRunnable((TypefaceCallback) t -> loaded[0] = t, Typeface.MONOSPACE, (byte) 14).run();
        assertSame(Typeface.MONOSPACE, loaded[0]);
    }

    @Test
    public void taskRunnableSetsThreadPriorityAndPolicy() throws Exception {
        // A policy that detects only disk reads has a toString that the worker's reading can be
        // compared against.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().detectDiskReads().build();
        Object[] seen = new Object[2];
        // Kind 3 applies the ThreadConfig's priority and policy to whichever thread runs it before
        // the body runs, so the body reads them back from that thread.
        Thread worker = new Thread(() -> new TaskRunnable(new ThreadConfig(10, policy), (Runnable) () -> {
            seen[0] = Process.getThreadPriority(Process.myTid());
            seen[1] = StrictMode.getThreadPolicy().toString();
        }, (byte) 3).run());
        worker.start();
        // join makes the worker's writes to seen visible to the asserts that follow.
        worker.join();
        assertEquals(10, seen[0]);
        assertEquals(policy.toString(), seen[1]);
    }

    @Test
    public void taskRunnableWritesDateError() {
        TextInputLayout layout = new TextInputLayout(ctx);
        int[] changes = {0};
        SimpleDateFormat format = new SimpleDateFormat("dd MM yyyy");
        // Kind 4 rejects the pattern text for this format, writes an error to the layout and calls
        // the change callback once.
        new TaskRunnable(new FormHolder(layout, format, () -> changes[0]++), "dd mm yyyy", (byte) 4).run();
        // The error uses no-break spaces between date parts, so the expected example, today's date
        // in the holder's format, gets its spaces swapped the same way.
        String today = format.format(new Date(CalendarHelper.today().getTimeInMillis())).replace(' ', '\u00a0');
        assertEquals("Invalid format.\nUse: dd\u00a0mm\u00a0yyyy\nExample: " + today, layout.getError().toString());
        assertEquals(1, changes[0]);
    }

    @Test
    public void taskRunnableDrawsEmoji() {
        EmojiView view = new EmojiView(ctx);
        view.d = true;
        EmojiLoader.bundledEmojis = null;
        // With no bundled table loaded, setEmoji throws; once a table holding the emoji exists,
        // the description names it.
        assertThrows(IllegalStateException.class, () -> view.setEmoji("\ud83d\ude00"));
        EmojiLoader.bundledEmojis = Map.of("\ud83d\ude00", List.of());
        view.setEmoji("\ud83d\ude00");
        assertEquals("Emoji \ud83d\ude00", view.getContentDescription().toString());
        view.setEmoji("x");
        // Kind 7 carries the emoji the view had before; the description still names x, so a run
        // with an older emoji does not undo the newer one.
        new TaskRunnable("\ud83d\ude00", view, (byte) 7).run();
        assertEquals("Emoji x", view.getContentDescription().toString());
    }

    @Test
    public void smallTypesKeepWhatTheirFilesGive() {
        // The last argument picks the failure: 0 raises the reflection-not-supported error and 2
        // raises IllegalArgumentException.
        assertThrows(KotlinReflectionNotSupportedError.class, () -> new ReflectiveProperty(null, Object.class, "x", "getX()", 0).getValue(null, null));
        assertThrows(IllegalArgumentException.class, () -> new ReflectiveProperty(null, Object.class, "x", "getX()", 2).getValue(null, null));
        assertFalse(NoopHandle.INSTANCE.childCancelled(new Exception()));
        assertNull(NoopHandle.INSTANCE.getParent());
        DisposableEntry entry = new DisposableEntry("k");
        assertEquals(entry, entry);
        // Entries with the same key are not equal to each other; an entry is equal to itself.
        assertNotEquals(entry, new DisposableEntry("k"));
        // Both registries already hold the singleton adapters when the test reads them, with no
        // registration step in the test.
        assertSame(ChatMessageAdapter.INSTANCE, ModelRegistry.REGISTRY.objectAdapters.get(ChatMessageModel.class));
        assertSame(RegistryAdapterC.INSTANCE, ConverterRegistry.registry.objectAdapters.get(MarkerTypeA.class));
    }

    @Test
    public void sheetListenerCancelsHiddenRequest() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CancelableRequest request = new CancelableRequest(activity);
        boolean[] canceled = {false};
        request.setOnCancelListener(d -> canceled[0] = true);
        request.show();
        // State 3 leaves the request alone and state 5 cancels it; the main looper is idled after
        // each change so any posted callback has run before the check.
        request.behavior.setState(3);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(canceled[0]);
        request.behavior.setState(5);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(canceled[0]);
    }
}

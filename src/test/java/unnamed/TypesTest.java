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
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.emoji2.emojipicker.EmojiView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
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
    private final Context ctx = RuntimeEnvironment.getApplication();

    static final class Pages extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        int count = 3;

        public int getItemCount() {
            return count;
        }

        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
            return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {};
        }

        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView).setText("page " + position);
        }
    }

    @Test
    public void pagerTracksPagesAndRefreshesOnChanges() {
        ViewPager2 pager = new ViewPager2(ctx);
        Pages pages = new Pages();
        pager.setAdapter(pages);
        pager.m.requestFocus();
        pager.setCurrentItem(2);
        assertEquals(2, pager.getCurrentItem());
        assertEquals("page 2", ((TextView) pager.m.getChildAt(0)).getText().toString());
        assertEquals("3 / 3", pager.getStateDescription().toString());
        assertFalse(pager.m.isFocused());

        pages.count = 2;
        pages.notifyDataSetChanged();
        assertTrue(pager.h && pager.o.l);
        assertEquals("3 / 2", pager.getStateDescription().toString());
        pager.measure(0, 0);
        assertFalse(pager.h || pager.o.l);
        assertEquals("page 1", ((TextView) pager.m.getChildAt(0)).getText().toString());
        assertTrue(pager.performAccessibilityAction(AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD, null));
        assertEquals(0, pager.getCurrentItem());
    }

    @Test
    public void taskRunnableKinds() {
        int[] released = {0};
        Runnable fails = () -> { throw new IllegalStateException(); };
        assertThrows(IllegalStateException.class, () -> new TaskRunnable((Releasable) () -> released[0]++, fails, (byte) 0).run());
        assertEquals(1, released[0]);

        ViewHolderItem item = new ViewHolderItem(new View(ctx), View.GONE);
        ArrayList<ViewHolderItem> pending = new ArrayList<>(List.of(item));
        new TaskRunnable(pending, item, new Token()).run();
        item.holder.view.setVisibility(View.VISIBLE);
        new TaskRunnable(pending, item, (byte) 5).run();
        assertTrue(pending.isEmpty());
        assertEquals(View.VISIBLE, item.holder.view.getVisibility());

        List<Item> bound = new ArrayList<>();
        Item shown = new Item("a");
        new TaskRunnable((Adapter) bound::add, shown, (byte) 10).run();
        assertEquals(List.of(shown), bound);

        LinearLayout row = new LinearLayout(ctx);
        MaterialButton button = new MaterialButton(ctx);
        row.addView(button);
        LinearLayout.LayoutParams saved = new LinearLayout.LayoutParams(40, 20);
        button.G = saved;
        button.D = 3f;
        new TaskRunnable(button, (Runnable) () -> button.setText("x"), (byte) 13).run();
        assertSame(saved, button.getLayoutParams());
        assertNull(button.G);
        assertEquals(-2.1474836E09F, button.D, 0f);

        Typeface[] loaded = {null};
        new TaskRunnable((TypefaceCallback) t -> loaded[0] = t, Typeface.MONOSPACE, (byte) 14).run();
        assertSame(Typeface.MONOSPACE, loaded[0]);
    }

    @Test
    public void taskRunnableSetsThreadPriorityAndPolicy() throws Exception {
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().detectDiskReads().build();
        Object[] seen = new Object[2];
        Thread worker = new Thread(() -> new TaskRunnable(new ThreadConfig(10, policy), (Runnable) () -> {
            seen[0] = Process.getThreadPriority(Process.myTid());
            seen[1] = StrictMode.getThreadPolicy().toString();
        }, (byte) 3).run());
        worker.start();
        worker.join();
        assertEquals(10, seen[0]);
        assertEquals(policy.toString(), seen[1]);
    }

    @Test
    public void taskRunnableWritesDateError() {
        TextInputLayout layout = new TextInputLayout(ctx);
        int[] changes = {0};
        SimpleDateFormat format = new SimpleDateFormat("dd MM yyyy");
        new TaskRunnable(new FormHolder(layout, format, () -> changes[0]++), "dd mm yyyy", (byte) 4).run();
        String today = format.format(new Date(CalendarHelper.today().getTimeInMillis())).replace(' ', '\u00a0');
        assertEquals("Invalid format.\nUse: dd\u00a0mm\u00a0yyyy\nExample: " + today, layout.getError().toString());
        assertEquals(1, changes[0]);
    }

    @Test
    public void taskRunnableDrawsEmoji() {
        EmojiView view = new EmojiView(ctx);
        view.d = true;
        EmojiLoader.bundledEmojis = null;
        assertThrows(IllegalStateException.class, () -> view.setEmoji("\ud83d\ude00"));
        EmojiLoader.bundledEmojis = Map.of("\ud83d\ude00", List.of());
        view.setEmoji("\ud83d\ude00");
        assertEquals("Emoji \ud83d\ude00", view.getContentDescription().toString());
        view.setEmoji("x");
        new TaskRunnable("\ud83d\ude00", view, (byte) 7).run();
        assertEquals("Emoji x", view.getContentDescription().toString());
    }

    @Test
    public void smallTypesKeepWhatTheirFilesGive() {
        assertThrows(KotlinReflectionNotSupportedError.class, () -> new ReflectiveProperty(null, Object.class, "x", "getX()", 0).getValue(null, null));
        assertThrows(IllegalArgumentException.class, () -> new ReflectiveProperty(null, Object.class, "x", "getX()", 2).getValue(null, null));
        assertFalse(NoopHandle.INSTANCE.b(new Exception()));
        assertNull(NoopHandle.INSTANCE.getParent());
        assertEquals("NonDisposableHandle", NoopHandle.INSTANCE.toString());
        assertEquals("Active", ActiveState.INSTANCE.toString());
        assertEquals("7", new IntValue(7).toString());
        DisposableEntry entry = new DisposableEntry("k");
        assertEquals(entry, entry);
        assertNotEquals(entry, new DisposableEntry("k"));
        assertTrue(entry.toString().startsWith("Entry(key=k, store="));
        assertTrue(entry.toString().endsWith(", refCount=0, isDisposable=false)"));
        assertEquals(7, ModelRegistry.REGISTRY.objectAdapters.size());
        assertSame(ChatMessageAdapter.INSTANCE, ModelRegistry.REGISTRY.objectAdapters.get(ChatMessageModel.class));
        assertTrue(ModelRegistry.REGISTRY.valueAdapters.isEmpty());
        assertSame(RegistryAdapterC.INSTANCE, ConverterRegistry.registry.objectAdapters.get(MarkerTypeA.class));
        assertEquals(3, ConverterRegistry.registry.objectAdapters.size());
    }

    @Test
    public void sheetListenerCancelsHiddenRequestAndFollowsDragHandle() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CancelableRequest request = new CancelableRequest(activity);
        boolean[] canceled = {false};
        request.setOnCancelListener(d -> canceled[0] = true);
        request.show();
        request.behavior.setState(3);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(canceled[0]);
        request.behavior.setState(5);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(canceled[0]);

        FrameLayout sheet = new FrameLayout(activity);
        BottomSheetDragHandleView handle = new BottomSheetDragHandleView(activity, null);
        sheet.addView(handle);
        BottomSheetBehavior<FrameLayout> behavior = BottomSheetBehavior.from(sheet);
        activity.setContentView(sheet);
        behavior.setState(3);
        assertTrue(handle.isActivated());
        behavior.setState(4);
        assertFalse(handle.isActivated());
    }
}

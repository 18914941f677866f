/*
 * Robolectric tests that drive the app's layout, view, menu, binding, list and back-handling
 * helpers against real framework views and check the visible results. Each test builds its views
 * on the application context, writes public fields of the object under test directly, calls one
 * method and asserts on fields or view state. The measure helper packs behaviour codes and sizes
 * into a WidgetMeasure and hands it to measureChild. The steps in measuresConstraintChild share
 * one layout and one widget, so fields set in one step carry into the next. TypedDelegate is
 * paired with many different targets and byte kinds across the tests.
 */
package unnamed;

import static android.view.View.MeasureSpec.EXACTLY;
import static android.view.View.MeasureSpec.makeMeasureSpec;
import static org.junit.Assert.*;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.*;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.*;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.a;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.materialswitch.MaterialSwitch;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WidgetsTest {
    /**
     * Application context from Robolectric; views built on it are in no window, so showsMenuPopup
     * sets up an Activity for its anchor instead.
     */
    private final Context ctx = RuntimeEnvironment.getApplication();

    /**
     * Results are written into the WidgetMeasure in place, so the same object that carried the
     * requested behaviours and sizes is returned for the caller to read the measured fields.
     */
    private WidgetMeasure measure(ConstraintWidgetMeasurer m, LayoutWidget w, int h, int v, int hSize, int vSize) {
        WidgetMeasure r = new WidgetMeasure();
        r.horizontalBehavior = h;
        r.verticalBehavior = v;
        r.horizontalDimension = hSize;
        r.verticalDimension = vSize;
        m.measureChild(w, r);
        return r;
    }

    @Test
    public void measuresConstraintChild() {
        ConstraintLayout layout = new ConstraintLayout(ctx);
        View child = new View(ctx);
        child.setMinimumWidth(40);
        child.setMinimumHeight(30);
        layout.addView(child);
        ConstraintWidgetMeasurer m = new ConstraintWidgetMeasurer(layout, layout);
        LayoutWidget w = new LayoutWidget();
        w.view = child;
        // A parent widget has to exist because the reuse step below writes w.parent.width and
        // height.
        w.parent = new LayoutWidget();
        // An AT_MOST 500 spec and an EXACTLY 120 spec with size 120 are expected to count as
        // compatible; the exact 120 fits under the 500 cap.
        assertTrue(ConstraintWidgetMeasurer.isSpecCompatible(makeMeasureSpec(500, View.MeasureSpec.AT_MOST), makeMeasureSpec(120, EXACTLY), 120));

        // Behaviour 1 on both axes with 70 × 20 is expected to give the requested 70 exactly, with
        // no solver pass and no baseline.
        WidgetMeasure r = measure(m, w, 1, 1, 70, 20);
        assertEquals(70, r.measuredWidth);
        assertFalse(r.measuredNeedsSolverPass || r.measuredHasBaseline);
        // Behaviour 2 with zero sizes falls back to the child's own 40-pixel minimum width and
        // flags that the solver must run again.
        r = measure(m, w, 2, 2, 0, 0);
        assertEquals(40, r.measuredWidth);
        assertTrue(r.measuredNeedsSolverPass);
        // reuse: a compatible earlier measure is kept without measuring again
        layout.l = 256;
        // The widget already holds 40 × 30 and the request is 40 × 30, so with flag 256 on the
        // layout the old height comes back.
        w.width = 40;
        w.height = 30;
        w.baselineDistance = -1;
        w.parent.width = w.parent.height = 100;
        assertEquals(30, measure(m, w, 1, 1, 40, 30).measuredHeight);
        // lastWidthSpec staying 0 shows that no new measure spec was recorded for the child.
        assertEquals(0, w.lastWidthSpec);
        // Clearing l turns reuse off for every step that follows.
        layout.l = 0;
        w.minWidth = 60;
        w.maxWidth = 50;
        // With the minimum 60 above the maximum 50, the result is expected at 50, so the maximum
        // wins.
        assertEquals(50, measure(m, w, 2, 2, 0, 0).measuredWidth);
        w.minWidth = w.maxWidth = 0;
        w.dimensionRatio = 1.5f;
        w.widthMatchMode = 1;
        // Ratio 1.5 with height 33 gives 33 × 1.5 = 49.5, which matches the expected width of 50.
        assertEquals(50, measure(m, w, 3, 1, 0, 33).measuredWidth);
        m.widthMeasureSpec = makeMeasureSpec(200, EXACTLY);
        m.heightSize = 16;
        w.leftAnchor.margin = w.rightAnchor.margin = 8;
        // The expected 168 equals the exact 200 minus both 8-pixel margins minus the heightSize of
        // 16.
        assertEquals(168, measure(m, w, 4, 1, 0, 10).measuredWidth);
        w.visibility = View.GONE;
        // A GONE widget is expected to measure 0 × 0 even though behaviour 1 asks for 70 × 20.
        r = measure(m, w, 1, 1, 70, 20);
        assertEquals(0, r.measuredWidth + r.measuredHeight);
    }

    @Test
    public void readsPresentAttributesOnly() {
        AttributeParams p = new AttributeParams();
        // count is set beforehand and has no attribute in the set, so it must still read 7
        // afterwards.
        p.count = 7;
        p.readAttributes(ctx, Robolectric.buildAttributeSet().addAttribute(android.R.attr.visibility, "invisible")
                .addAttribute(android.R.attr.alpha, "0.5").addAttribute(R.attr.propertyProgress, "0.25").build());
        // The string "invisible" is expected to come back as the View.INVISIBLE constant in mode.
        assertEquals(View.INVISIBLE, p.mode);
        assertEquals(0.25f, p.ratio, 0f);
        assertEquals(0.5f, p.alpha, 0f);
        assertEquals(7, p.count);
        ViewAttributes a = new ViewAttributes();
        // motionEasing is passed but never asserted; only the rotation, the target id and the
        // plain reference string are checked.
        a.parseAttributes(ctx, Robolectric.buildAttributeSet().addAttribute(R.attr.motionRotation, "45")
                .addAttribute(R.attr.motionTarget, "@id/fragment_container_view").addAttribute(R.attr.motionEasing, "decelerate")
                .addAttribute(R.attr.motionReference, "plain").build());
        assertEquals(45f, a.rotation, 0f);
        // The "@id/..." string is expected to resolve to the generated resource id, not stay a
        // string.
        assertEquals(R.id.fragment_container_view, a.motionTarget);
        assertEquals("plain", a.referenceString);
    }

    @Test
    public void viewHelpers() {
        View view = new View(ctx);
        HiddenViewUtils utils = new HiddenViewUtils();
        // Width 10 is right minus left, 11 − 1; the view has no parent, so the global transform
        // maps the origin to the view's top, y = 2.
        utils.setLeftTopRightBottom(view, 1, 2, 11, 22);
        utils.setTransitionVisibility(view, View.INVISIBLE);
        Matrix matrix = new Matrix();
        utils.transformMatrixToGlobal(view, matrix);
        float[] point = {0, 0};
        matrix.mapPoints(point);
        assertEquals(10, view.getWidth());
        assertEquals(View.INVISIBLE, view.getVisibility());
        assertEquals(2f, point[1], 0f);

        ProgressIndicatorView bar = new ProgressIndicatorView(ctx);
        bar.setIndeterminate(true);
        bar.currentProgress = 30;
        bar.visibility = View.GONE;
        // Both kinds are called with a null tint and are expected to leave the bar's progress and
        // visibility as set just above.
        new ViewTintHelper(bar, (byte) 0).applyTint(null);
        new ViewTintHelper(bar, (byte) 1).applyTint(null);
        assertEquals(30, bar.getProgress());
        assertEquals(View.GONE, bar.getVisibility());
        TintableView tintable = new TintableView(ctx);
        // By ColorStateList's rules the default colour is 2, from the empty spec, and pressed maps
        // to 1.
        tintable.mTintList = new ColorStateList(new int[][] {{android.R.attr.state_pressed}, {}}, new int[] {1, 2});
        tintable.mStateSet = new int[] {android.R.attr.state_pressed};
        ColorStateList[] got = new ColorStateList[1];
        // Records whatever tint list the helper hands the drawable, so the test can inspect it.
        ColorDrawable drawable = new ColorDrawable() {
            @Override
            public void setTintList(ColorStateList tint) {
                got[0] = tint;
            }
        };
        new ViewTintHelper(tintable, (byte) 2).applySupportTint(drawable);
        // A default of 1 rather than 2 means kind 2 passed a list built for the pressed state in
        // mStateSet, not the original list.
        assertEquals(1, got[0].getDefaultColor());
        new ViewTintHelper(tintable, (byte) 3).applyTint(drawable);
        // Kind 3 is expected to pass the view's own mTintList object unchanged.
        assertSame(tintable.mTintList, got[0]);

        StateValue first = new StateValue();
        StateListBuilder builder = new StateListBuilder(first);
        for (int i = 0; i < 11; i++) {
            builder.addState(new int[] {i + 1}, new StateValue());
        }
        // 20 is the grown array capacity after 11 additions, not a count; build returns 12 values,
        // the default plus 11 states.
        assertEquals(20, builder.stateSpecs.length);
        assertEquals(12, builder.build().values.length);
        assertSame(first, builder.defaultValue);
        // A builder given no default and no states builds null.
        assertNull(new StateListBuilder().build());

        ContentInfo clip = new ContentInfo.Builder(ClipData.newPlainText("a", "b"), ContentInfo.SOURCE_CLIPBOARD).build();
        // other is a copy of clip with an extra flag, so assertSame below tells the two apart.
        ContentInfo other = new ContentInfo.Builder(clip).setFlags(ContentInfo.FLAG_CONVERT_TO_PLAIN_TEXT).build();
        // The three lambdas cover a null payload (null result), the payload passed back as is (the
        // same clip) and a new payload wrapping other (other returned).
        assertNull(new ContentReceiveListener((v, p) -> null).onReceiveContent(view, clip));
        assertSame(clip, new ContentReceiveListener((v, p) -> p).onReceiveContent(view, clip));
        assertSame(other, new ContentReceiveListener((v, p) -> new ContentPayload(new ContentInfoWrapper(other))).onReceiveContent(view, clip));

        ValueUpdateTask insets = new ValueUpdateTask();
        insets.onUpdate(1, new ValueHolder(0, 24, 0, 0));
        // The second task starts from the first one's built insets, so the 24 from kind 1 must
        // survive into the final result.
        ValueUpdateTask more = new ValueUpdateTask(insets.build());
        more.onUpdate(2, new ValueHolder(0, 0, 0, 48));
        WindowInsets built = more.build().insets;
        // ValueHolder takes left, top, right, bottom, matching Insets.of, so the 24 is the top of
        // the status bars.
        assertEquals(Insets.of(0, 24, 0, 0), built.getInsets(WindowInsets.Type.statusBars()));
        assertEquals(48, built.getInsets(WindowInsets.Type.navigationBars()).bottom);

        NamedStringAttribute node = new NamedStringAttribute(new ContextHolder(ctx));
        NamedStringAttribute twin = new NamedStringAttribute(new ContextHolder(ctx));
        AttributeSet set = Robolectric.buildAttributeSet().addAttribute(android.R.attr.name, "a.B").addAttribute(android.R.attr.id, "@id/fragment_container_view").build();
        // Both nodes are inflated from one attribute set, so their mValue is the same name, "a.B",
        // and they compare equal.
        node.onInflate(ctx, set);
        twin.onInflate(ctx, set);
        assertEquals("a.B", node.mValue);
        assertEquals(node, twin);
        // Equality follows mValue: with the twin's value nulled the two differ.
        twin.mValue = null;
        assertNotEquals(node, twin);
    }

    @Test
    public void resolvesViewSize() {
        View view = new View(ctx);
        view.setPadding(10, 5, 10, 5);
        view.setLayoutParams(new ViewGroup.LayoutParams(100, -2));
        // A null callback is fine here because both sizes are known at once: width 100 minus
        // padding 10 + 10 gives 80, and wrap-content height gives UndefinedDimension.
        ResolvedSize size = (ResolvedSize) new ViewSizeResolver(view).getSize(null);
        assertEquals(new PixelDimension(80), size.width());
        assertSame(UndefinedDimension.INSTANCE, size.height());
        view.setLayoutParams(new ViewGroup.LayoutParams(0, 0));
        Object[] got = new Object[1];
        // With 0 × 0 params nothing is known yet, so getSize suspends and keeps the callback for a
        // later pass.
        assertSame(CancellableWaiter.SUSPENDED, new ViewSizeResolver(view).getSize(result -> got[0] = result));
        view.layout(0, 0, 60, 40);
        // After layout to 60 × 40, the pre-draw dispatch is expected to deliver 60 − 20 = 40 by 40
        // − 10 = 30 to the callback.
        view.getViewTreeObserver().dispatchOnPreDraw();
        assertEquals(new ResolvedSize(new PixelDimension(40), new PixelDimension(30)), got[0]);
    }

    @Test
    public void showsMenuPopup() {
        // The anchor is added to a resumed activity's content view so that it sits in a window.
        Activity activity = Robolectric.setupActivity(Activity.class);
        FrameLayout root = new FrameLayout(activity);
        View anchor = new View(activity);
        root.addView(anchor, 100, 20);
        activity.setContentView(root);
        MenuBuilder menu = new MenuBuilder();
        menu.titles.add("Item");
        MenuPopupHelper helper = new MenuPopupHelper(0, 0, menu, activity, anchor, false);
        // Under the default qualifiers the helper is expected to build a StandardMenuPopup.
        assertTrue(helper.getPopup() instanceof StandardMenuPopup);
        // onDismiss drops that popup, so showAt below builds a new one under the wider screen
        // qualifiers.
        helper.onDismiss();
        RuntimeEnvironment.setQualifiers("w800dp-h900dp");
        helper.gravity = Gravity.END;
        helper.overlapAnchor = true;
        boolean[] dismissed = {false};
        helper.dismissListener = () -> dismissed[0] = true;
        // Expected offset 200 matches x 300 minus the 100-pixel anchor width with END gravity; the
        // epicenter is a 48-pixel square centred on (200, 40).
        helper.showAt(300, 40, true, false);
        MenuPopup popup = helper.popup;
        assertTrue(popup instanceof CascadingMenuPopup);
        assertTrue(popup.overlapAnchor && helper.isShowing());
        assertEquals(200, popup.horizontalOffset);
        assertEquals(new Rect(176, 16, 224, 64), popup.epicenterBounds);
        // Dismissing the popup's window must reach the helper, which calls dismissListener and
        // clears its popup field.
        popup.window.dismiss();
        assertTrue(dismissed[0]);
        assertNull(helper.popup);
    }

    @Test
    public void pushesWidgetValuesToModels() {
        EditText field = new EditText(ctx);
        TextEntryBindingImpl entry = new TextEntryBindingImpl(field);
        BindingAdapters.setTextAttrChanged(field, new TypedDelegate(entry, (byte) 0));
        // This text change fires while model is still null and must not fail; only the later "abc"
        // is expected in the model.
        field.setText("none");
        entry.model = new TextEntryModel();
        field.setText("abc");
        assertEquals("abc", entry.model.textValue.getValue());
        DialogTextEntryBindingImpl dialog = new DialogTextEntryBindingImpl(field);
        dialog.model = new TextEntryModel();
        EditFieldBinding edit = new EditFieldBinding(field);
        edit.model = new TextEntryModel();
        CallInputBindingImpl input = new CallInputBindingImpl(field);
        CallSearchBindingImpl search = new CallSearchBindingImpl(field);
        input.viewModel = search.viewModel = new CallsViewModel();
        ToggleSettingBindingImpl toggle = new ToggleSettingBindingImpl(new MaterialSwitch(ctx, null));
        toggle.viewModel = new SettingsModel();
        toggle.toggle.setChecked(true);
        // All bindings share one field, which still holds "abc", and each is paired with its own
        // byte kind.
        Object[] bindings = {dialog, edit, input, search, toggle};
        byte[] kinds = {1, 14, 18, 19, 7};
        for (int i = 0; i < kinds.length; i++) {
            new TypedDelegate(bindings[i], kinds[i]).onChange();
        }
        for (LiveValue value : new LiveValue[] {dialog.model.textValue, edit.model.textValue, input.viewModel.inputText, search.viewModel.searchText}) {
            assertEquals("abc", value.getValue());
        }
        // The toggle binding copies the switch's checked state, set to true above, into
        // checkedValue.
        assertEquals(true, toggle.viewModel.checkedValue.getValue());
    }

    @Test
    public void listsFlowsAndEntries() {
        RecyclerView list = new RecyclerView(ctx);
        // manager.q is set to 200 below, and the bounds checks are worked from that value.
        a manager = new a();
        list.setLayoutManager(manager);
        list.setPadding(5, 0, 7, 0);
        View child = new View(ctx);
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(50, 10);
        params.leftMargin = 3;
        params.rightMargin = 4;
        list.addView(child, params);
        child.layout(8, 0, 58, 10);
        manager.q = 200;
        TypedDelegate bounds = new TypedDelegate(manager, (byte) 3);
        assertSame(child, bounds.getChildAt(0));
        assertEquals(5, bounds.getPaddingStart());
        // 193 = q 200 minus the right padding 7.
        assertEquals(193, bounds.getEndBound());
        // Start 5 = child left 8 minus leftMargin 3; end 62 = child right 58 plus rightMargin 4.
        assertEquals(5, bounds.getStartPosition(child));
        assertEquals(62, bounds.getEndPosition(child));

        TypedDelegate sequencer = new TypedDelegate((ItemSequencer) () -> 7, (byte) 5);
        RequestItem item = new RequestItem() {};
        OffsetItem wrapped = (OffsetItem) sequencer.wrapIfNeeded(item);
        // The sequencer yields 7, so the item is expected wrapped with offset −7.
        assertEquals(new OffsetItem(-7, item), wrapped);
        // An item that is already an OffsetItem comes back as is, not wrapped twice.
        assertSame(wrapped, sequencer.wrapIfNeeded(wrapped));

        FlowHandle handle = new FlowHandle() {};
        TypedDelegate flow = new TypedDelegate(new ValueFlow() {
            public Object collectFlow(ValueCollector collector, SuspendContinuation completion) {
                collector.emit(1, completion);
                return collector.emit(2, completion);
            }

            public FlowHandle getDelegate() {
                return handle;
            }
        }, (byte) 6);
        List<Object> got = new ArrayList<>();
        // Both emissions are expected to reach the collector in order; the null completion is only
        // passed through.
        flow.collectFlow((value, completion) -> got.add(value), null);
        assertEquals(List.of(1, 2), got);
        assertSame(handle, flow.getDelegate());

        StoreLookup stores = new StoreLookup();
        EntryRegistry registry = (EntryRegistry) stores.state.getValue();
        DisposableEntry entry = new DisposableEntry("e");
        entry.store.values.put("k", 1);
        registry.entries.put("e", entry);
        TypedDelegate model = new TypedDelegate(stores, (byte) 10);
        // An unknown key is expected to leave the registry alone; only "e" is removed by the next
        // call.
        model.clearEntry("other");
        model.clearEntry("e");
        // Clearing "e" marks the entry disposable, empties its store and drops it from the
        // registry.
        assertTrue(entry.isDisposable && entry.store.values.isEmpty() && registry.entries.isEmpty());
        assertEquals("NavControllerViewModel(provider=" + stores + ")", model.toString());
    }

    @Test
    public void viewCommandsPageBackOrSwipeAway() {
        ViewPager2 pager = new ViewPager2(ctx);
        pager.setAdapter(new RecyclerView.Adapter<>() {
            public int getItemCount() {
                return 3;
            }

            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
                return new RecyclerView.ViewHolder(new View(ctx)) {};
            }

            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }
        });
        pager.setCurrentItem(2);
        // The pager starts on item 2 of 3; after both calls it is expected on item 1, and each
        // call reports true.
        TypedDelegate back = new TypedDelegate(pager.w, (byte) 1);
        assertTrue(back.perform(pager));
        pager.u = false;
        assertTrue(back.perform(pager));
        assertEquals(1, pager.getCurrentItem());
        View view = new View(ctx);
        view.layout(0, 0, 100, 10);
        // Kind 24 on a 100-pixel-wide view is expected to shift its left edge to 100 and make it
        // fully transparent.
        assertTrue(new TypedDelegate(new SwipeDismissBehavior(), (byte) 24).perform(view));
        assertEquals(100, view.getLeft());
        assertEquals(0f, view.getAlpha(), 0f);
    }
}

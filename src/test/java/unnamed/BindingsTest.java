package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BindingsTest {
    @SuppressWarnings("unchecked")
    private static <T> T inflate(int layoutId) {
        return (T) BindingInflater.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()), layoutId, null);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    private static int color(int id) {
        return RuntimeEnvironment.getApplication().getColor(id);
    }

    private static LifecycleOwner startedOwner() {
        Lifecycle lifecycle = new Lifecycle();
        lifecycle.setState(Lifecycle.STARTED);
        return () -> lifecycle;
    }

    @Test
    public void textFieldsSyncTextBothWaysAndReportEdits() {
        for (int layout : new int[] {R.layout.text_field, R.layout.search_field}) {
            TextFieldBinding binding = inflate(layout);
            binding.setLifecycleOwner(startedOwner());
            List<TextFieldViewModel> notified = new ArrayList<>();
            TextFieldViewModel model = new TextFieldViewModel(notified::add);
            model.text.setValue("abc");
            binding.setVariable(115, model);
            idle();
            assertEquals("abc", text(binding.editText));
            assertEquals("abc", binding.clearButton.getTag());
            assertEquals(View.INVISIBLE, binding.clearButton.getVisibility());
            model.visible.setValue(true);
            model.text.setValue("abcd");
            idle();
            assertEquals("abcd", text(binding.editText));
            assertEquals(View.VISIBLE, binding.clearButton.getVisibility());
            notified.clear();
            binding.editText.setText("typed");
            assertEquals("typed", model.text.getValue());
            assertEquals(List.of(model), notified);
            binding.clearButton.performClick();
            assertEquals(2, notified.size());
        }
    }

    @Test
    public void pagersWireTheirButtonsAndAnimatedTextRebinds() {
        List<String> clicks = new ArrayList<>();
        OnboardingPagerBinding onboarding = inflate(R.layout.onboarding_pager);
        PagerIndicatorBinding indicator = inflate(R.layout.pager_indicator);
        for (ViewDataBinding binding : new ViewDataBinding[] {onboarding, indicator}) {
            binding.setVariable(119, (View.OnClickListener) v -> clicks.add("next"));
            binding.setVariable(176, (View.OnClickListener) v -> clicks.add("back"));
        }
        idle();
        assertNotNull(onboarding.pager);
        assertNotNull(indicator.indicator);
        onboarding.nextView.performClick();
        onboarding.backView.performClick();
        indicator.firstButton.performClick();
        indicator.secondButton.performClick();
        assertEquals(List.of("next", "back", "next", "back"), clicks);
        AnimatedTextBinding animator = inflate(R.layout.animated_text);
        animator.invalidateAll();
        assertTrue(animator.hasPendingBindings());
        idle();
        assertFalse(animator.hasPendingBindings());
        assertNotNull(animator.textView);
    }

    @Test
    public void playbackControlsShowModelAndEditsFlowBack() {
        PlaybackControlsBinding binding = inflate(R.layout.playback_controls);
        binding.setLifecycleOwner(startedOwner());
        PlaybackViewModel model = new PlaybackViewModel();
        model.album.setValue("Blue");
        model.device.setValue("Speaker");
        model.imageUrl.setValue("");
        List<String> clicks = new ArrayList<>();
        binding.setVariable(192, model);
        binding.setVariable(46, (View.OnClickListener) v -> clicks.add("menu"));
        idle();
        assertEquals("Blue", text(binding.menuButton));
        assertEquals("Speaker", text(binding.loadingOverlay));
        assertEquals("Play", text(binding.titleInput));
        assertEquals(View.VISIBLE, binding.playLabel.getVisibility());
        assertEquals(View.VISIBLE, binding.loadingIndicator.getVisibility());
        binding.playButton.performClick();
        model.state.setValue(true);
        idle();
        assertEquals("Pause", text(binding.titleInput));
        assertEquals(View.GONE, binding.loadingIndicator.getVisibility());
        binding.menuButton.setText("Red");
        binding.artistInput.setText("Ann");
        assertEquals("Red", model.album.getValue());
        assertEquals("Ann", model.artist.getValue());
        binding.skipButton.performClick();
        assertEquals(List.of("menu"), clicks);
    }

    @Test
    public void listItemBindsIconsTitleColourAndRerunsOnlyDirtyParts() {
        ListItemBinding binding = inflate(R.layout.list_item);
        binding.setVariable(164, R.drawable.caret_down);
        binding.setVariable(86, R.drawable.caret_up);
        binding.setVariable(113, "Title");
        binding.setVariable(52, false);
        binding.setVariable(179, R.color.registration_ok);
        idle();
        assertEquals("Title", text(binding.titleView));
        assertEquals(color(R.color.registration_ok), binding.titleView.getCurrentTextColor());
        assertNotNull(binding.iconStart.getDrawable());
        assertNotNull(binding.iconEnd.getColorFilter());
        binding.titleView.setText("edited");
        binding.iconStart.setImageDrawable(null);
        binding.setCount(R.drawable.caret_down);
        assertTrue(binding.hasPendingBindings());
        idle();
        assertFalse(binding.hasPendingBindings());
        assertEquals("edited", text(binding.titleView));
        assertNull(binding.iconStart.getDrawable());
        binding.setTitle("New");
        idle();
        assertEquals("New", text(binding.titleView));
    }

    @Test
    public void mapperFillsSlotsFromTagsIdsAndIncludesAndWaitsForAStartedOwner() {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        View call = inflater.inflate(R.layout.call_item, null);
        Object[] slots = ViewDataBinding.mapBindings(call, 5, null, CallItemBinding.sViewsWithIds);
        assertSame(call, slots[0]);
        assertTrue(slots[3] instanceof TextView && slots[4] instanceof androidx.constraintlayout.widget.Barrier);
        Object[] rowSlots = ViewDataBinding.mapBindings(inflater.inflate(R.layout.contact_item, null), 4, ContactItemBinding.sIncludes, null);
        assertTrue(rowSlots[3] instanceof ContactAvatarBinding);
        assertEquals(R.layout.call_item, DataBindings.mapper.getLayoutId("layout/call_item_0"));
        Lifecycle lifecycle = new Lifecycle();
        lifecycle.setState(Lifecycle.CREATED);
        CallItemBinding binding = DataBindings.mapper.getDataBinder(call, R.layout.call_item);
        assertSame(binding, DataBindings.mapper.getDataBinder(call, R.layout.call_item));
        binding.setLifecycleOwner(() -> lifecycle);
        binding.setVariable(115, new CallItemModel("Ringing", false, model -> { }));
        idle();
        assertEquals("", text(binding.callStateText));
        lifecycle.setState(Lifecycle.STARTED);
        assertEquals("Ringing", text(binding.callStateText));
    }

    @Test
    public void mapperReturnsTheBoundAnimatedTextBinding() {
        AnimatedTextBinding animator = inflate(R.layout.animated_text);
        assertSame(animator, DataBindings.mapper.getDataBinder(animator.root, R.layout.animated_text));
    }
}

/*
 * The static block registers each layout twice: by resource id to a factory that builds its
 * binding from a root view, and by tag string to that id. It then adds one instance to the shared
 * mapper. getDataBinder picks the factory by id, reuses a binding already stored on the view, and
 * checks the root tag before building. getLayoutId maps a tag back to its id.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.MergedDataBinderMapper;
import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

/** The app's table of binding layouts, and the mapper that makes a layout's binding. */
public final class DataBindings implements MergedDataBinderMapper.DataBinderMapper {
    public static final MergedDataBinderMapper mapper = new MergedDataBinderMapper();
    /**
     * Filled only in the static block; reading happens after class initialization.
     */
    private static final Map<Integer, Function<View, ViewDataBinding>> BINDINGS = new HashMap<>();
    private static final Map<String, Integer> LAYOUTS = new HashMap<>();

    static {
        add("account_item", R.layout.account_item, AccountItemBinding::new);
        add("call_item", R.layout.call_item, CallItemBinding::new);
        add("contact_avatar", R.layout.contact_avatar, ContactAvatarBinding::new);
        add("contact_info_dialog", R.layout.contact_info_dialog, DialogBinding::new);
        add("contact_item", R.layout.contact_item, ContactItemBinding::new);
        add("contact_item_2", R.layout.contact_item_2, ContactItemBinding2::new);
        add("contact_item_3", R.layout.contact_item_3, ContactItemBinding3::new);
        add("list_item", R.layout.list_item, ListItemBinding::new);
        add("main_activity", R.layout.main_activity, MainActivityBinding::new);
        add("main_activity_top_bar", R.layout.main_activity_top_bar, MainActivityTopBarBinding::new);
        add("bottom_nav_bar", R.layout.bottom_nav_bar, BottomNavBarBinding::new);
        add("meeting_item", R.layout.meeting_item, MeetingItemBinding::new);
        // The factory takes the dots indicator, the pager and two text views from fixed slots of
        // the array that mapBindings returns for this root.
        add("onboarding_pager", R.layout.onboarding_pager, view -> {
            Object[] views = ViewDataBinding.mapBindings(view, 8, null, OnboardingPagerBinding.viewIdMap);
            return new OnboardingPagerBinding(null, view, (DotsIndicator) views[4], (AppCompatTextView) views[7], (ViewPager2) views[3], (AppCompatTextView) views[6]);
        });
        add("pager_indicator", R.layout.pager_indicator, view -> {
            Object[] views = ViewDataBinding.mapBindings(view, 7, null, PagerIndicatorBinding.sViewsWithIds);
            return new PagerIndicatorBinding(null, view, (DotsIndicator) views[5], (AppCompatTextView) views[3], (ViewPager2) views[6], (AppCompatTextView) views[4]);
        });
        // Only one slot of the mapped array is used here.
        add("animated_text", R.layout.animated_text, view -> new AnimatedTextBinding(null, view, (AppCompatTextView) ViewDataBinding.mapBindings(view, 2, null, null)[1]));
        add("participant_remove_dialog", R.layout.participant_remove_dialog, ParticipantDialogBinding::new);
        add("playback_controls", R.layout.playback_controls, PlaybackControlsBinding::new);
        add("settings_advanced_calls", R.layout.settings_advanced_calls, SettingsAdvancedCallsBinding::new);
        add("settings_advanced_calls_auto_answer", R.layout.settings_advanced_calls_auto_answer, SwitchBindingHandler::new);
        add("settings_advanced_calls_early_media", R.layout.settings_advanced_calls_early_media, SpinnerBindingHandler::new);
        add("settings_codec_item", R.layout.settings_codec_item, CodecItemBinding::new);
        // One binding class serves both text_field and search_field, told apart by the byte 0 or
        // 1.
        add("text_field", R.layout.text_field, view -> new TextFieldBinding(view, (byte) 0));
        add("search_field", R.layout.search_field, view -> new TextFieldBinding(view, (byte) 1));
        // Runs last in class initialization, so the mapper is registered only after both maps are
        // filled.
        mapper.addMapper(new DataBindings());
    }

    private static void add(String name, int layoutId, Function<View, ViewDataBinding> factory) {
        BINDINGS.put(layoutId, factory);
        // For example, "contact_item" is stored under the tag "layout/contact_item_0".
        LAYOUTS.put("layout/" + name + "_0", layoutId);
    }

    /** A view already bound keeps its binding; otherwise its root tag must name the layout. */
    @Override
    public Object getDataBinder(View view, int layoutId) {
        Function<View, ViewDataBinding> factory = BINDINGS.get(layoutId);
        // An id that is not in the table gives null without touching the view.
        if (factory == null) {
            return null;
        }
        // A view that already holds a binding under the dataBinding key returns it, skipping the
        // tag check.
        if (view.getTag(R.id.dataBinding) instanceof ViewDataBinding binding) {
            return binding;
        }
        // A null tag, or a tag for another layout, such as "layout/call_item_0" with the
        // account_item id, throws here.
        if (!Integer.valueOf(layoutId).equals(LAYOUTS.get(view.getTag()))) {
            throw new IllegalArgumentException("The tag for layout " + layoutId + " is invalid. Received: " + view.getTag());
        }
        return factory.apply(view);
    }

    @Override
    public int getLayoutId(String tag) {
        // Returns 0 for any tag that is not registered.
        return LAYOUTS.getOrDefault(tag, 0);
    }
}

package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.linphone.core.Account;
import org.linphone.core.Call;
import org.linphone.core.CallLog;
import org.linphone.core.Core;
import org.linphone.core.RegistrationState;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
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

    private static ContactViewModel contact(String name) {
        ContactViewModel model = new ContactViewModel();
        model.displayName = name;
        model.secondaryName = name + " (selected)";
        ContactInfo info = new ContactInfo();
        info.name.setValue(name);
        model.contactInfo.setValue(info);
        model.iconVisible.setValue(true);
        return model;
    }

    @Test
    public void callItemShowsStateAndClicksReachListener() {
        CallItemBinding binding = inflate(R.layout.call_item);
        List<CallItemModel> clicked = new ArrayList<>();
        CallItemModel model = new CallItemModel("Paused", false, clicked::add);
        assertTrue(binding.setVariable(115, model));
        assertFalse(binding.setVariable(1, model));
        idle();
        assertEquals("Paused", text(binding.callStateText));
        assertEquals(View.GONE, binding.callIcon.getVisibility());
        binding.actionText.performClick();
        assertEquals(List.of(model), clicked);
        binding.setVariable(115, new CallItemModel("Ended", true, clicked::add));
        idle();
        assertEquals("Ended", text(binding.callStateText));
        assertEquals(View.VISIBLE, binding.callIcon.getVisibility());
        assertEquals(View.GONE, binding.actionText.getVisibility());
    }

    @Test
    public void contactItemShowsNameAvatarAndSelection() {
        ContactItemBinding binding = inflate(R.layout.contact_item);
        binding.setLifecycleOwner(startedOwner());
        ContactViewModel model = contact("Ann Lee");
        List<View> clicks = new ArrayList<>();
        binding.setVariable(115, model);
        binding.setVariable(122, (View.OnClickListener) clicks::add);
        idle();
        assertEquals("Ann Lee", text(binding.nameView));
        assertEquals("AL", text(binding.avatarBinding.initials));
        model.contactInfo.getValue().name.setValue("Bob Stone");
        idle();
        assertEquals("BS", text(binding.avatarBinding.initials));
        model.selected = true;
        binding.setViewModel(model);
        idle();
        assertEquals("Ann Lee (selected)", text(binding.nameView));
        binding.avatarView.performClick();
        binding.rootLayout.performClick();
        assertEquals(2, clicks.size());
    }

    @Test
    public void contactItems2And3ShowIconFromLiveValue() {
        for (int layout : new int[] {R.layout.contact_item_2, R.layout.contact_item_3}) {
            ViewDataBinding binding = inflate(layout);
            binding.setLifecycleOwner(startedOwner());
            ContactViewModel model = contact("Cy Dee");
            List<View> clicks = new ArrayList<>();
            binding.setVariable(115, model);
            binding.setVariable(123, (View.OnClickListener) clicks::add);
            idle();
            ViewGroup root = (ViewGroup) binding.root;
            assertEquals("CD", text(((ContactAvatarBinding) DataBindings.mapper.b(root.getChildAt(0), R.layout.contact_avatar)).initials));
            assertEquals("Cy Dee", text((TextView) root.getChildAt(1)));
            View icon = root.getChildAt(2);
            assertEquals(View.VISIBLE, icon.getVisibility());
            model.iconVisible.setValue(false);
            idle();
            assertEquals(View.GONE, icon.getVisibility());
            root.performClick();
            assertEquals(1, clicks.size());
        }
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
    public void mainActivityBindsItsListModelAndStopsWhenDestroyed() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        View content = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        MainActivityBinding binding = (MainActivityBinding) content.getTag(R.id.dataBinding);
        ListViewModel model = binding.viewModel;
        TestSupport.idle();
        assertSame(activity, binding.lifecycleOwner);
        assertTrue(binding.bottomNavBarBinding.viewModel == model && binding.topBarBinding.viewModel == model);
        assertEquals("Nothing here yet", text(binding.statusText));
        assertEquals(View.VISIBLE, binding.bottomBar.getVisibility());
        assertEquals(View.VISIBLE, binding.actionButton.getVisibility());
        assertEquals(View.GONE, binding.loadingIndicator.getVisibility());
        model.actionAvailable.setValue(false);
        model.showAlternateLabel.setValue(true);
        model.progressVisible.setValue(true);
        idle();
        assertEquals(View.GONE, binding.actionButton.getVisibility());
        assertEquals("Nothing matches your search", text(binding.statusText));
        assertEquals(View.VISIBLE, binding.loadingIndicator.getVisibility());
        binding.actionButton.performClick();
        assertNotNull(model.actionClickedEvent.getValue());
        model.items.setValue(new ArrayList<>(List.of("call")));
        idle();
        assertEquals(View.GONE, binding.bottomBar.getVisibility());
        assertEquals(View.GONE, binding.actionButton.getVisibility());
        controller.pause().stop().destroy();
        model.showAlternateLabel.setValue(false);
        binding.setClickListener(v -> { });
        idle();
        assertEquals("Nothing matches your search", text(binding.statusText));
        assertTrue(binding.hasPendingBindings());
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
        TextViewAnimator animator = inflate(R.layout.animated_text);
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
    public void accountItemShowsRegistrationStateAndClicksReachCore() throws Exception {
        Core core = CoreManager.getInstance().core;
        Account account = core.createAccount(core.createAccountParams());
        core.addCallLog(new CallLog("id", null, Call.Dir.Incoming, 0, 0));
        AccountViewModel model = new AccountViewModel(account);
        model.name.setValue("Ann Lee");
        model.count.setValue(2);
        List<AccountViewModel> performed = new ArrayList<>();
        model.actions = performed::add;
        AccountItemBinding binding = inflate(R.layout.account_item);
        binding.setLifecycleOwner(startedOwner());
        binding.setVariable(115, model);
        idle();
        assertEquals("Ann Lee", text(binding.nameText));
        assertEquals("AL", text(binding.contactAvatar.initials));
        assertEquals("2", text(binding.statusText));
        assertEquals(View.GONE, binding.detailText.getVisibility());
        assertEquals(color(R.color.registration_progress), binding.nameText.getCurrentTextColor());
        account.setState(RegistrationState.Ok, "");
        idle();
        assertEquals(color(R.color.registration_ok), binding.nameText.getCurrentTextColor());
        account.setState(RegistrationState.Failed, "");
        idle();
        assertEquals(color(R.color.registration_failed), binding.nameText.getCurrentTextColor());
        binding.rootLayout.performClick();
        binding.detailText.performClick();
        binding.nameText.performClick();
        binding.avatar.performClick();
        TestSupport.idle();
        assertSame(account, core.getDefaultAccount());
        assertTrue(binding.separator.isSelected());
        assertTrue(account.getParams().isRegisterEnabled() != core.createAccountParams().isRegisterEnabled());
        assertEquals(0, core.getCallLogs().length);
        assertEquals(List.of(model), performed);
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
    public void advancedCallSettingsShowSectionsAndSaveSwitches() throws Exception {
        SettingsAdvancedCallsBinding binding = inflate(R.layout.settings_advanced_calls);
        binding.setLifecycleOwner(startedOwner());
        CallsViewModel model = new CallsViewModel();
        model.mAudioCodecs.setValue(List.of("opus", "PCMU"));
        List<View> backClicks = new ArrayList<>();
        binding.setVariable(192, model);
        binding.setVariable(12, (View.OnClickListener) backClicks::add);
        idle();
        assertSame(model, binding.mEarlyMediaBinding.viewModel);
        assertEquals(View.GONE, binding.mLayoutRoot.getVisibility());
        assertEquals("PCMU", text((TextView) binding.mLayoutRoot.getChildAt(1)));
        assertNotNull(binding.mPlayIcon.getCompoundDrawablesRelative()[2]);
        binding.mPlayIcon.performClick();
        idle();
        assertEquals(View.VISIBLE, binding.mLayoutRoot.getVisibility());
        binding.mSwitchEarlyMedia.performClick();
        binding.mSwitchA.performClick();
        CoreManager.getInstance().core.getConfig().setBool("app", "conference", true);
        binding.mRowG.performClick();
        binding.mClickTarget.performClick();
        TestSupport.idle();
        assertTrue(CoreManager.getInstance().core.getConfig().getBool("sip", "auto_answer", false));
        assertTrue(CoreManager.getInstance().core.getConfig().getBool("net", "push_notification", false));
        assertTrue(binding.mSwitchEarlyMedia.isChecked() && binding.mSwitchD.isChecked());
        assertEquals(1, backClicks.size());
    }

    @Test
    public void meetingItemShowsTitlesAndClicksReachModel() {
        MeetingItemBinding binding = inflate(R.layout.meeting_item);
        binding.setLifecycleOwner(startedOwner());
        MeetingItemViewModel model = new MeetingItemViewModel();
        List<android.view.MotionEvent> touches = new ArrayList<>();
        model.typedDelegate = (view, event) -> touches.add(event);
        binding.setVariable(115, model);
        binding.setVariable(49, "Standup");
        binding.setVariable(105, "10:00");
        idle();
        assertEquals("Standup", text(binding.titleView));
        assertEquals("10:00", text(binding.subtitleView));
        assertEquals("Standup", binding.rootLayout.getTag());
        model.visibility.setValue(false);
        idle();
        assertEquals(View.GONE, binding.subtitleView.getVisibility());
        binding.rootLayout.performClick();
        assertTrue(binding.rootLayout.performLongClick());
        assertEquals("Standup", model.clickEvent.getValue().content);
        assertEquals("Standup", model.longClickEvent.getValue().content);
        binding.rootLayout.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, 0, 1f, 1f, 0));
        assertEquals(1, touches.size());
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
        assertEquals(R.layout.call_item, DataBindings.mapper.d("layout/call_item_0"));
        Lifecycle lifecycle = new Lifecycle();
        lifecycle.setState(Lifecycle.CREATED);
        CallItemBinding binding = DataBindings.mapper.b(call, R.layout.call_item);
        assertSame(binding, DataBindings.mapper.b(call, R.layout.call_item));
        binding.setLifecycleOwner(() -> lifecycle);
        binding.setVariable(115, new CallItemModel("Ringing", false, model -> { }));
        idle();
        assertEquals("", text(binding.callStateText));
        lifecycle.setState(Lifecycle.STARTED);
        assertEquals("Ringing", text(binding.callStateText));
    }

    @Test
    public void mapperReturnsTheBoundAnimatedTextBinding() {
        TextViewAnimator animator = inflate(R.layout.animated_text);
        assertSame(animator, DataBindings.mapper.b(animator.root, R.layout.animated_text));
    }
}

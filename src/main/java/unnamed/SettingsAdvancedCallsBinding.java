/*
 * Binds a calls-settings layout to a CallsViewModel. The constructor maps the inflated views into
 * slots and attaches numbered click callbacks that lead back to onCallbackClick, and
 * executeBindings pushes LiveValue states into switches, codec lists, icons and visibilities. One
 * long, mDirtyFlags, records what changed: setters, onFieldChange and invalidateAll set bits under
 * this object's lock, and executeBindings takes and clears them and then updates only the views
 * whose masks match. The two included bindings receive the same view model, lifecycle owner,
 * invalidation and pending-binding checks. A click either posts a flipped setting to the core
 * thread, calls refresh, or toggles a LiveValue directly.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.materialswitch.MaterialSwitch;

import java.util.List;


public final class SettingsAdvancedCallsBinding extends SettingsAdvancedCallsBindingBase implements ClickCallbackListener {
  /**
   * Sized for the 29 binding slots that mapBindings fills. The static block registers both
   * included layouts under slot 2, in slots 22 and 23.
   */
  public static final IncludedLayouts sIncludes = new IncludedLayouts(29);
  /**
   * Maps the ids of views that carry no binding tag to slots 24 to 28, so mapBindings can still
   * place them in the array.
   */
  public static final SparseIntArray sViewsWithIds;
  /**
   * Each callback is created once in the constructor with its own number. It is attached as a
   * click listener only when the full-invalidate bit is set.
   */
  public final ClickCallback mCallback1;
  public final ClickCallback mCallback10;
  public final ClickCallback mCallback11;
  public final ClickCallback mCallback12;
  public final ClickCallback mCallback13;
  public final ClickCallback mCallback14;
  public final ClickCallback mCallback15;
  public final ClickCallback mCallback16;
  public final ClickCallback mCallback17;
  public final ClickCallback mCallback2;
  public final ClickCallback mCallback3;
  public final ClickCallback mCallback4;
  public final ClickCallback mCallback5;
  public final ClickCallback mCallback6;
  public final ClickCallback mCallback7;
  public final ClickCallback mCallback8;
  public final ClickCallback mCallback9;
  /**
   * Starts with every bit set. The constructor's invalidateAll then replaces this with the single
   * bit 0x10000, which every mask in executeBindings includes.
   */
  public long mDirtyFlags = -1L;

  static {
    // The three arrays are parallel: the layout name, slot and layout resource at one index
    // describe one include.
    sIncludes.setIncludes(2, new String[] { "settings_advanced_calls_early_media", "settings_advanced_calls_auto_answer" }, new int[] { 22, 23 }, new int[] { 2131558734, 2131558733 });
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131363408, 24);
    sViewsWithIds.put(2131362757, 25);
    sViewsWithIds.put(2131362798, 26);
    sViewsWithIds.put(2131362794, 27);
    sViewsWithIds.put(2131362795, 28);
  }

  public SettingsAdvancedCallsBinding(View view) {
    // mapBindings returns one entry per slot, 29 in all, and the private constructor casts each
    // entry to the widget type it expects.
    this(view, mapBindings(view, 29, sIncludes, sViewsWithIds));
  }

  private SettingsAdvancedCallsBinding(View view, Object[] bindings) {
    // Each field takes the view at a fixed slot. For example, slot 27 is the spinner located
    // through sViewsWithIds, and slots 22 and 23 are the two included bindings.
    super(null, view, (LinearLayout)bindings[19], (AppCompatTextView)bindings[18], (SwitchBindingHandler)bindings[23], (AppCompatTextView)bindings[17], (ImageView)bindings[1], (SpinnerBindingHandler)bindings[22], (AppCompatTextView)bindings[16], (MaterialSwitch)bindings[4], (AppCompatTextView)bindings[3], (AppCompatSpinner)bindings[27], (MaterialSwitch)bindings[9], (AppCompatTextView)bindings[8], (MaterialSwitch)bindings[15], (AppCompatTextView)bindings[14], (MaterialSwitch)bindings[11], (AppCompatTextView)bindings[10], (MaterialSwitch)bindings[13], (AppCompatTextView)bindings[12], (AppCompatTextView)bindings[6], (MaterialSwitch)bindings[7], (AppCompatTextView)bindings[5], (LinearLayout)bindings[21], (AppCompatTextView)bindings[20]);
    // Tags on the bound views are reset to null once the slots have been filled.
    this.mAudioCodecsList.setTag(null);
    this.mAudioCodecsLabel.setTag(null);
    ViewDataBinding viewDataBinding = this.mEarlyMediaBinding;
    // Each included binding is linked back to this one through containingBinding; the null check
    // skips an include whose slot came back empty.
    if (viewDataBinding != null)
      viewDataBinding.containingBinding = this; 
    this.mIconLeft.setTag(null);
    this.mBackButton.setTag(null);
    viewDataBinding = this.mSpinnerBinding;
    if (viewDataBinding != null)
      viewDataBinding.containingBinding = this; 
    this.mIconStart.setTag(null);
    this.mAutoAnswerSwitch.setTag(null);
    this.mClickRowA.setTag(null);
    ((ConstraintLayout)bindings[0]).setTag(null);
    ((ConstraintLayout)bindings[2]).setTag(null);
    this.mEarlyMediaSwitch.setTag(null);
    this.mRowB.setTag(null);
    this.mPushSwitch.setTag(null);
    this.mRowC.setTag(null);
    this.mSecureMediaSwitch.setTag(null);
    this.mRowD.setTag(null);
    this.mEchoCancellationSwitch.setTag(null);
    this.mRowE.setTag(null);
    this.mRowF.setTag(null);
    this.mConferenceSwitch.setTag(null);
    this.mRowG.setTag(null);
    this.mVideoCodecsList.setTag(null);
    this.mVideoCodecsLabel.setTag(null);
    // The root view keeps this binding under a tag key, so code that holds only the view can get
    // the binding back.
    view.setTag(2131362346, this);
    // Numbers 1 to 17 match the cases of onCallbackClick, and the order in which the callbacks are
    // created has no effect.
    this.mCallback16 = new ClickCallback(this, 16);
    this.mCallback4 = new ClickCallback(this, 4);
    this.mCallback8 = new ClickCallback(this, 8);
    this.mCallback5 = new ClickCallback(this, 5);
    this.mCallback17 = new ClickCallback(this, 17);
    this.mCallback9 = new ClickCallback(this, 9);
    this.mCallback14 = new ClickCallback(this, 14);
    this.mCallback2 = new ClickCallback(this, 2);
    this.mCallback3 = new ClickCallback(this, 3);
    this.mCallback15 = new ClickCallback(this, 15);
    this.mCallback12 = new ClickCallback(this, 12);
    this.mCallback1 = new ClickCallback(this, 1);
    this.mCallback13 = new ClickCallback(this, 13);
    this.mCallback6 = new ClickCallback(this, 6);
    this.mCallback10 = new ClickCallback(this, 10);
    this.mCallback7 = new ClickCallback(this, 7);
    this.mCallback11 = new ClickCallback(this, 11);
    // Marks everything dirty and requests the first rebind, which also attaches all the click
    // listeners.
    invalidateAll();
  }

  @Override
  public final void onCallbackClick(int id) {
    // Paired numbers (1 and 2, 6 and 7, 8 and 9, 10 and 11, 12 and 13) come from a row and its
    // switch and run the same code, so tapping either one flips the same setting. A null view
    // model makes any click do nothing.
    switch (id) {
      default:
        return;
      case 17: {
        CallsViewModel viewModel = this.mViewModel;
        if (viewModel != null) {
          LiveValue dtlsEnabled = viewModel.mDtlsEnabled;
          // Cases 14 to 17 pass the current value, FALSE and the LiveValue itself to
          // SettingsUtil.toggle on the calling thread; nothing is posted to the core thread.
          SettingsUtil.toggle(dtlsEnabled.getValue(), Boolean.FALSE, dtlsEnabled);
          return;
        } 
        return;
      }
      case 16: {
        CallsViewModel viewModel = this.mViewModel;
        if (viewModel != null) {
          LiveValue tlsEnabled = viewModel.mTlsEnabled;
          SettingsUtil.toggle(tlsEnabled.getValue(), Boolean.FALSE, tlsEnabled);
          return;
        } 
        return;
      }
      case 15: {
        CallsViewModel viewModel = this.mViewModel;
        if (viewModel != null) {
          LiveValue iceEnabled = viewModel.mIceEnabled;
          SettingsUtil.toggle(iceEnabled.getValue(), Boolean.FALSE, iceEnabled);
          return;
        } 
        return;
      }
      case 14: {
        CallsViewModel viewModel = this.mViewModel;
        if (viewModel != null) {
          LiveValue turnEnabled = viewModel.mTurnEnabled;
          SettingsUtil.toggle(turnEnabled.getValue(), Boolean.FALSE, turnEnabled);
          return;
        } 
        return;
      }
      case 13: {
        CallsViewModel viewModel = this.mViewModel;
        if (viewModel != null) {
          // newValue is true only when the current value equals FALSE. So TRUE gives false, FALSE
          // gives true, and a null value also gives false; the change is applied by a task that
          // runs on the core thread.
          boolean newValue = RuntimeChecks.areEqual(viewModel.mPushEnabled.getValue(), Boolean.FALSE);
          // Push uses SettingApplyTask, while the other switches use SettingUpdateTask. The byte
          // argument is the same in both cases of one setting and differs between settings.
          CoreManager.getInstance().postOnCoreThread(new SettingApplyTask(newValue, viewModel, (byte) 4));
          return;
        } 
        return;
      }
      case 12: {
        CallsViewModel viewModel = this.mViewModel;
        if (viewModel != null) {
          boolean newValue = RuntimeChecks.areEqual(viewModel.mPushEnabled.getValue(), Boolean.FALSE);
          CoreManager.getInstance().postOnCoreThread(new SettingApplyTask(newValue, viewModel, (byte) 4));
          return;
        } 
        return;
      }
      case 11: {
        CallsViewModel viewModel = this.mViewModel;
        if (viewModel != null) {
          boolean newValue = RuntimeChecks.areEqual(viewModel.mEchoCancel.getValue(), Boolean.FALSE);
          CoreManager.getInstance().postOnCoreThread(new SettingUpdateTask(newValue, viewModel, (byte) 27));
          return;
        } 
        return;
      }
      case 10: {
        CallsViewModel viewModel = this.mViewModel;
        if (viewModel != null) {
          boolean newValue = RuntimeChecks.areEqual(viewModel.mEchoCancel.getValue(), Boolean.FALSE);
          CoreManager.getInstance().postOnCoreThread(new SettingUpdateTask(newValue, viewModel, (byte) 27));
          return;
        } 
        return;
      }
      case 9: {
        CallsViewModel viewModel = this.mViewModel;
        if (viewModel != null) {
          boolean newValue = RuntimeChecks.areEqual(viewModel.mSecureMedia.getValue(), Boolean.FALSE);
          CoreManager.getInstance().postOnCoreThread(new SettingUpdateTask(newValue, viewModel, (byte) 12));
          return;
        } 
        return;
      }
      case 8: {
        CallsViewModel viewModel = this.mViewModel;
        if (viewModel != null) {
          boolean newValue = RuntimeChecks.areEqual(viewModel.mSecureMedia.getValue(), Boolean.FALSE);
          CoreManager.getInstance().postOnCoreThread(new SettingUpdateTask(newValue, viewModel, (byte) 12));
          return;
        } 
        return;
      }
      case 7: {
        CallsViewModel viewModel = this.mViewModel;
        if (viewModel != null) {
          boolean newValue = RuntimeChecks.areEqual(viewModel.mEarlyMedia.getValue(), Boolean.FALSE);
          CoreManager.getInstance().postOnCoreThread(new SettingUpdateTask(newValue, viewModel, (byte) 21));
          return;
        } 
        return;
      }
      case 6: {
        CallsViewModel viewModel = this.mViewModel;
        if (viewModel != null) {
          boolean newValue = RuntimeChecks.areEqual(viewModel.mEarlyMedia.getValue(), Boolean.FALSE);
          CoreManager.getInstance().postOnCoreThread(new SettingUpdateTask(newValue, viewModel, (byte) 21));
          return;
        } 
        return;
      }
      case 5: {
        CallsViewModel viewModel = this.mViewModel;
        if (viewModel != null) {
          // Cases 3 to 5 (row G, row F and the conference switch) only call refresh on the view
          // model and set no value here.
          viewModel.refresh();
          return;
        } 
        return;
      }
      case 4: {
        CallsViewModel viewModel = this.mViewModel;
        if (viewModel != null) {
          viewModel.refresh();
          return;
        } 
        return;
      }
      case 3: {
        CallsViewModel viewModel = this.mViewModel;
        if (viewModel != null) {
          viewModel.refresh();
          return;
        } 
        return;
      }
      case 2: {
        CallsViewModel viewModel = this.mViewModel;
        if (viewModel != null) {
          boolean newValue = RuntimeChecks.areEqual(viewModel.mAutoAnswer.getValue(), Boolean.FALSE);
          CoreManager.getInstance().postOnCoreThread(new SettingUpdateTask(newValue, viewModel, (byte) 10));
          return;
        } 
        return;
      }
      // Case 1 breaks out of the switch to the code below, which repeats case 2.
      case 1:
        break;
    } 
    CallsViewModel callsViewModel = this.mViewModel;
    if (callsViewModel != null) {
      boolean newValue = RuntimeChecks.areEqual(callsViewModel.mAutoAnswer.getValue(), Boolean.FALSE);
      CoreManager.getInstance().postOnCoreThread(new SettingUpdateTask(newValue, callsViewModel, (byte) 10));
    } 
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // The flags are copied and cleared under the lock. A change reported while views are being
      // updated therefore sets fresh bits for another pass instead of being lost.
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    } 
    View.OnClickListener onClickListener = this.mClickHandler;
    CallsViewModel callsViewModel = this.mViewModel;
    int iceVisibility;
    boolean echoCancel;
    Drawable turnDrawable;
    int turnVisibility;
    boolean autoAnswer;
    Drawable tlsDrawable;
    List<?> audioCodecs;
    Drawable iceDrawable;
    Drawable dtlsDrawable;
    int dtlsVisibility;
    List<?> videoCodecs;
    boolean secureMedia;
    boolean pushEnabled;
    boolean earlyMedia;
    int tlsVisibility;
    boolean conference;
    // Bits 0 to 13 mirror the local field ids passed to updateLiveDataRegistration, 0x8000 marks a
    // view-model change and 0x10000 a full invalidate. Each section tests its own bit together
    // with 0x18000, so a new view model or invalidateAll re-reads every value, while one LiveValue
    // change re-reads only that value. For example, flags of 0x2 re-read only mSecureMedia.
    if ((dirtyFlags & 0x1AFDFL) != 0L) {
      long iceFlags = dirtyFlags & 0x18001L;
      if (iceFlags != 0L) {
        LiveValue observableValue;
        if (callsViewModel != null) {
          observableValue = callsViewModel.mIceEnabled;
        } else {
          observableValue = null;
        } 
        // Registration id 0 is the localFieldId that onFieldChange receives when this value
        // changes, and it then sets bit 0x1.
        updateLiveDataRegistration(0, observableValue);
        // With no view model or no LiveValue, null is passed to safeUnbox rather than
        // dereferenced.
        boolean enabled = safeUnbox(observableValue != null ? (Boolean)observableValue.getValue() : null);
        if (iceFlags != 0L) {
          dirtyFlags |= enabled ? 272629760L : 136314880L;
        } 
        Context context = this.mIconLeft.getContext();
        // Enabled picks one drawable id and VISIBLE; disabled picks the other id and GONE. The
        // TURN, TLS and DTLS sections below use the same two drawable ids.
        if (enabled) {
          iceDrawable = ResourceUtil.getDrawable(context, 2131230981);
        } else {
          iceDrawable = ResourceUtil.getDrawable(context, 2131230978);
        } 
        // This visibility is applied later to mEarlyMediaBinding's root view, and iceDrawable goes
        // to mIconLeft.
        iceVisibility = enabled ? View.VISIBLE : View.GONE;
      } else {
        // Zero equals View.VISIBLE, but it is never applied, because the apply step checks this
        // same mask.
        iceVisibility = 0;
        iceDrawable = null;
      } 
      if ((dirtyFlags & 0x18002L) != 0L) {
        LiveValue observableValue;
        if (callsViewModel != null) {
          observableValue = callsViewModel.mSecureMedia;
        } else {
          observableValue = null;
        } 
        updateLiveDataRegistration(1, observableValue);
        secureMedia = safeUnbox(observableValue != null ? (Boolean)observableValue.getValue() : null);
      } else {
        secureMedia = false;
      } 
      // Drives the visibility of mVideoCodecsList and the icon on mVideoCodecsLabel.
      long dtlsFlags = dirtyFlags & 0x18004L;
      if (dtlsFlags != 0L) {
        LiveValue observableValue;
        if (callsViewModel != null) {
          observableValue = callsViewModel.mDtlsEnabled;
        } else {
          observableValue = null;
        } 
        updateLiveDataRegistration(2, observableValue);
        boolean enabled = safeUnbox(observableValue != null ? (Boolean)observableValue.getValue() : null);
        if (dtlsFlags != 0L) {
          dirtyFlags |= enabled ? 4311744512L : 2155872256L;
        } 
        Context context = this.mVideoCodecsLabel.getContext();
        if (enabled) {
          dtlsDrawable = ResourceUtil.getDrawable(context, 2131230981);
        } else {
          dtlsDrawable = ResourceUtil.getDrawable(context, 2131230978);
        } 
        if (!enabled) {
          dtlsVisibility = View.GONE;
        } else {
          dtlsVisibility = View.VISIBLE;
        } 
      } else {
        dtlsDrawable = null;
        dtlsVisibility = 0;
      } 
      if ((dirtyFlags & 0x18008L) != 0L) {
        LiveValue observableValue;
        if (callsViewModel != null) {
          observableValue = callsViewModel.mEchoCancel;
        } else {
          observableValue = null;
        } 
        updateLiveDataRegistration(3, observableValue);
        echoCancel = safeUnbox(observableValue != null ? (Boolean)observableValue.getValue() : null);
      } else {
        echoCancel = false;
      } 
      // Drives the visibility of the spinner include's root view and the icon on mIconStart.
      long turnFlags = dirtyFlags & 0x18010L;
      if (turnFlags != 0L) {
        LiveValue observableValue;
        if (callsViewModel != null) {
          observableValue = callsViewModel.mTurnEnabled;
        } else {
          observableValue = null;
        } 
        updateLiveDataRegistration(4, observableValue);
        boolean enabled = safeUnbox(observableValue != null ? (Boolean)observableValue.getValue() : null);
        if (turnFlags != 0L) {
          dirtyFlags |= enabled ? 1074003968L : 537001984L;
        } 
        Context context = this.mIconStart.getContext();
        turnDrawable = enabled ? ResourceUtil.getDrawable(context, 2131230981) : ResourceUtil.getDrawable(context, 2131230978);
        turnVisibility = enabled ? View.VISIBLE : View.GONE;
      } else {
        turnVisibility = 0;
        turnDrawable = null;
      } 
      if ((dirtyFlags & 0x18040L) != 0L) {
        LiveValue observableValue;
        if (callsViewModel != null) {
          observableValue = callsViewModel.mPushEnabled;
        } else {
          observableValue = null;
        } 
        updateLiveDataRegistration(6, observableValue);
        pushEnabled = safeUnbox(observableValue != null ? (Boolean)observableValue.getValue() : null);
      } else {
        pushEnabled = false;
      } 
      if ((dirtyFlags & 0x18080L) != 0L) {
        LiveValue observableValue;
        if (callsViewModel != null) {
          observableValue = callsViewModel.mAutoAnswer;
        } else {
          observableValue = null;
        } 
        updateLiveDataRegistration(7, observableValue);
        autoAnswer = safeUnbox(observableValue != null ? (Boolean)observableValue.getValue() : null);
      } else {
        autoAnswer = false;
      } 
      long tlsFlags = dirtyFlags & 0x18100L;
      if (tlsFlags != 0L) {
        LiveValue observableValue;
        if (callsViewModel != null) {
          observableValue = callsViewModel.mTlsEnabled;
        } else {
          observableValue = null;
        } 
        updateLiveDataRegistration(8, observableValue);
        boolean enabled = safeUnbox(observableValue != null ? (Boolean)observableValue.getValue() : null);
        // Same pattern as the other toggles: the flag drives mAudioCodecsList's visibility and the
        // icon on mAudioCodecsLabel.
        dirtyFlags = tlsFlags != 0L ? dirtyFlags | (enabled ? 68157440L : 34078720L) : dirtyFlags;
        View audioCodecsLabel = this.mAudioCodecsLabel;
        tlsDrawable = enabled ? ResourceUtil.getDrawable(audioCodecsLabel.getContext(), 2131230981) : ResourceUtil.getDrawable(audioCodecsLabel.getContext(), 2131230978);
        tlsVisibility = enabled ? View.VISIBLE : View.GONE;
      } else {
        tlsDrawable = null;
        tlsVisibility = 0;
      } 
      // The codec lists are read as raw lists without unboxing, and a null list is passed on to
      // bindListLayout unchanged.
      if ((dirtyFlags & 0x18200L) != 0L) {
        LiveValue observableValue;
        if (callsViewModel != null) {
          observableValue = callsViewModel.mVideoCodecs;
        } else {
          observableValue = null;
        } 
        updateLiveDataRegistration(9, observableValue);
        if (observableValue != null) {
          videoCodecs = (List<?>)observableValue.getValue();
        } else {
          videoCodecs = null;
        } 
      } else {
        videoCodecs = null;
      } 
      if ((dirtyFlags & 0x18400L) != 0L) {
        LiveValue observableValue;
        if (callsViewModel != null) {
          observableValue = callsViewModel.mConference;
        } else {
          observableValue = null;
        } 
        updateLiveDataRegistration(10, observableValue);
        conference = safeUnbox(observableValue != null ? (Boolean)observableValue.getValue() : null);
      } else {
        conference = false;
      } 
      if ((dirtyFlags & 0x18800L) != 0L) {
        LiveValue observableValue;
        if (callsViewModel != null) {
          observableValue = callsViewModel.mEarlyMedia;
        } else {
          observableValue = null;
        } 
        updateLiveDataRegistration(11, observableValue);
        earlyMedia = safeUnbox(observableValue != null ? (Boolean)observableValue.getValue() : null);
      } else {
        earlyMedia = false;
      } 
      // Audio codecs use bit 0x2000 with registration id 13.
      if ((dirtyFlags & 0x1A000L) != 0L) {
        LiveValue observableValue;
        if (callsViewModel != null) {
          observableValue = callsViewModel.mAudioCodecs;
        } else {
          observableValue = null;
        } 
        updateLiveDataRegistration(13, observableValue);
        if (observableValue != null) {
          audioCodecs = (List<?>)observableValue.getValue();
        } else {
          audioCodecs = null;
        } 
      } else {
        audioCodecs = null;
      } 
    } else {
      // Reached when only the click-handler bit is set among the checked bits. These defaults are
      // never applied, because every value-using check below shares a bit with the outer mask.
      audioCodecs = null;
      iceDrawable = null;
      tlsVisibility = 0;
      earlyMedia = false;
      pushEnabled = false;
      autoAnswer = false;
      turnVisibility = 0;
      iceVisibility = 0;
      secureMedia = false;
      conference = false;
      echoCancel = false;
      turnDrawable = null;
      tlsDrawable = null;
      dtlsVisibility = 0;
      dtlsDrawable = null;
      videoCodecs = null;
    } 
    // The apply phase reuses each section's mask, so a view is touched only when its value was
    // computed in this pass.
    if ((dirtyFlags & 0x18100L) != 0L) {
      this.mAudioCodecsList.setVisibility(tlsVisibility);
      BindingAdapters.setImageDrawable(this.mAudioCodecsLabel, tlsDrawable);
    } 
    // Both codec lists are bound with the same item layout id.
    if ((dirtyFlags & 0x1A000L) != 0L)
      AppViewUtils.bindListLayout(this.mAudioCodecsList, audioCodecs, 2131558739); 
    // Listeners are set only on a full invalidate, because the callbacks are final. A new view
    // model needs no rewiring, since onCallbackClick reads mViewModel at click time.
    if ((dirtyFlags & 0x10000L) != 0L) {
      this.mAudioCodecsLabel.setOnClickListener(this.mCallback16);
      this.mIconLeft.setOnClickListener(this.mCallback15);
      this.mIconStart.setOnClickListener(this.mCallback14);
      this.mAutoAnswerSwitch.setOnClickListener(this.mCallback2);
      this.mClickRowA.setOnClickListener(this.mCallback1);
      this.mEarlyMediaSwitch.setOnClickListener(this.mCallback7);
      this.mRowB.setOnClickListener(this.mCallback6);
      this.mPushSwitch.setOnClickListener(this.mCallback13);
      this.mRowC.setOnClickListener(this.mCallback12);
      this.mSecureMediaSwitch.setOnClickListener(this.mCallback9);
      this.mRowD.setOnClickListener(this.mCallback8);
      this.mEchoCancellationSwitch.setOnClickListener(this.mCallback11);
      this.mRowE.setOnClickListener(this.mCallback10);
      this.mRowF.setOnClickListener(this.mCallback4);
      this.mConferenceSwitch.setOnClickListener(this.mCallback5);
      this.mRowG.setOnClickListener(this.mCallback3);
      this.mVideoCodecsLabel.setOnClickListener(this.mCallback17);
    } 
    if ((dirtyFlags & 0x18001L) != 0L) {
      this.mEarlyMediaBinding.root.setVisibility(iceVisibility);
      BindingAdapters.setImageDrawable(this.mIconLeft, iceDrawable);
    } 
    // The includes receive the view model only when it changes or on a full invalidate.
    if ((dirtyFlags & 0x18000L) != 0L) {
      this.mEarlyMediaBinding.setViewModel(callsViewModel);
      this.mSpinnerBinding.setViewModel(callsViewModel);
    } 
    // Bit 0x4000 comes from setClickHandler, and a null handler clears the back button's listener.
    if ((dirtyFlags & 0x14000L) != 0L)
      this.mBackButton.setOnClickListener(onClickListener); 
    if ((dirtyFlags & 0x18010L) != 0L) {
      this.mSpinnerBinding.root.setVisibility(turnVisibility);
      BindingAdapters.setImageDrawable(this.mIconStart, turnDrawable);
    } 
    if ((dirtyFlags & 0x18080L) != 0L)
      CheckBoxBinder.setChecked(this.mAutoAnswerSwitch, autoAnswer); 
    if ((dirtyFlags & 0x18800L) != 0L)
      CheckBoxBinder.setChecked(this.mEarlyMediaSwitch, earlyMedia); 
    if ((dirtyFlags & 0x18040L) != 0L)
      CheckBoxBinder.setChecked(this.mPushSwitch, pushEnabled); 
    if ((dirtyFlags & 0x18002L) != 0L)
      CheckBoxBinder.setChecked(this.mSecureMediaSwitch, secureMedia); 
    if ((dirtyFlags & 0x18008L) != 0L)
      CheckBoxBinder.setChecked(this.mEchoCancellationSwitch, echoCancel); 
    if ((dirtyFlags & 0x18400L) != 0L)
      CheckBoxBinder.setChecked(this.mConferenceSwitch, conference); 
    if ((dirtyFlags & 0x18004L) != 0L) {
      this.mVideoCodecsList.setVisibility(dtlsVisibility);
      BindingAdapters.setImageDrawable(this.mVideoCodecsLabel, dtlsDrawable);
    } 
    if ((dirtyFlags & 0x18200L) != 0L)
      AppViewUtils.bindListLayout(this.mVideoCodecsList, videoCodecs, 2131558739); 
    // The included bindings run their own pending work last, after receiving the view model above.
    this.mSpinnerBinding.executePendingBindings();
    this.mEarlyMediaBinding.executePendingBindings();
  }

  @Override
  public final boolean hasPendingBindings() {
    // This binding's own bits are checked under the lock. If none are set, an include with pending
    // work still makes this return true.
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true; 
    } 
    if (this.mSpinnerBinding.hasPendingBindings())
      return true; 
    if (this.mEarlyMediaBinding.hasPendingBindings())
      return true; 
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Replaces the flags rather than adding to them, using the full-rebind bit that every mask
      // includes. Both includes are invalidated as well before the rebind is requested.
      this.mDirtyFlags = 65536L;
    } 
    this.mSpinnerBinding.invalidateAll();
    this.mEarlyMediaBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
    // localFieldId is the registration id used in executeBindings and maps to bit 1 <<
    // localFieldId; for example, id 9 (video codecs) sets 0x200. Only fieldId 0 marks anything,
    // and any other fieldId returns false.
    switch (localFieldId) {
      default:
        return false;
      case 13:
        if (fieldId != 0)
          return false; 
        synchronized (this) {
          this.mDirtyFlags |= 0x2000L;
          return true;
        } 
      case 12:
        if (fieldId != 0)
          return false; 
        synchronized (this) {
          this.mDirtyFlags |= 0x1000L;
          return true;
        } 
      case 11:
        if (fieldId != 0)
          return false; 
        synchronized (this) {
          this.mDirtyFlags |= 0x800L;
          return true;
        } 
      case 10:
        if (fieldId != 0)
          return false; 
        synchronized (this) {
          this.mDirtyFlags |= 0x400L;
          return true;
        } 
      case 9:
        if (fieldId != 0)
          return false; 
        synchronized (this) {
          this.mDirtyFlags |= 0x200L;
          return true;
        } 
      case 8:
        if (fieldId != 0)
          return false; 
        synchronized (this) {
          this.mDirtyFlags |= 0x100L;
          return true;
        } 
      case 7:
        if (fieldId != 0)
          return false; 
        synchronized (this) {
          this.mDirtyFlags |= 0x80L;
          return true;
        } 
      case 6:
        if (fieldId != 0)
          return false; 
        synchronized (this) {
          this.mDirtyFlags |= 0x40L;
          return true;
        } 
      case 5:
        if (fieldId != 0)
          return false; 
        synchronized (this) {
          this.mDirtyFlags |= 0x20L;
          return true;
        } 
      case 4:
        if (fieldId != 0)
          return false; 
        synchronized (this) {
          this.mDirtyFlags |= 0x10L;
          return true;
        } 
      case 3:
        if (fieldId != 0)
          return false; 
        synchronized (this) {
          this.mDirtyFlags |= 0x8L;
          return true;
        } 
      case 2:
        if (fieldId != 0)
          return false; 
        synchronized (this) {
          this.mDirtyFlags |= 0x4L;
          return true;
        } 
      case 1:
        if (fieldId != 0)
          return false; 
        synchronized (this) {
          this.mDirtyFlags |= 0x2L;
          return true;
        } 
      case 0:
        break;
    } 
    if (fieldId != 0)
      return false; 
    synchronized (this) {
      this.mDirtyFlags |= 0x1L;
      return true;
    } 
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner owner) {
    // The owner is passed on to both includes, so their observers follow the same lifecycle.
    super.setLifecycleOwner(owner);
    this.mSpinnerBinding.setLifecycleOwner(owner);
    this.mEarlyMediaBinding.setLifecycleOwner(owner);
  }

  @Override
  public final boolean setVariable(int variableId, Object value) {
    // These variable ids are the same ones each setter passes to notifyPropertyChanged. Any other
    // id is rejected with false.
    if (12 == variableId) {
      setClickHandler((View.OnClickListener)value);
      return true;
    } 
    if (192 == variableId) {
      setViewModel((CallsViewModel)value);
      return true;
    } 
    return false;
  }

  @Override
  public final void setClickHandler(View.OnClickListener clickHandler) {
    // The field is assigned before the bit is set, so the requested rebind sees the new handler.
    this.mClickHandler = clickHandler;
    synchronized (this) {
      this.mDirtyFlags |= 0x4000L;
    } 
    notifyPropertyChanged(12);
    requestRebind();
  }

  @Override
  public final void setViewModel(CallsViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      // Bit 0x8000 makes executeBindings re-register and re-read every LiveValue of the new model
      // and hand the model to both includes.
      this.mDirtyFlags |= 0x8000L;
    } 
    notifyPropertyChanged(192);
    requestRebind();
  }
}

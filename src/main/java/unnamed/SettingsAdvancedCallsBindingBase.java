/*
 * Holds the advanced call settings layout's views as fields, set once in the constructor, plus the
 * two layout variables, click handler and view model. The view model is CallsViewModel, whose
 * saved settings (auto answer, secure media, early media, echo cancellation, push) are written by
 * SettingUpdateTask and SettingApplyTask. A concrete subclass implements the two setters.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.materialswitch.MaterialSwitch;

/** The advanced call settings layout's views, its two included rows and its variables (fourteen observed values). */
public abstract class SettingsAdvancedCallsBindingBase extends ViewDataBinding {
    public final LinearLayout mAudioCodecsList;
    public final AppCompatTextView mAudioCodecsLabel;
    /**
     * Included row of type SwitchBindingHandler; it and mSpinnerBinding are the layout's two
     * included rows.
     */
    public final SwitchBindingHandler mEarlyMediaBinding;
    public final AppCompatTextView mIconLeft;
    public final ImageView mBackButton;
    /**
     * Included row of type SpinnerBindingHandler, a ModelBinding over CallsViewModel.
     */
    public final SpinnerBindingHandler mSpinnerBinding;
    public final AppCompatTextView mIconStart;
    public final MaterialSwitch mAutoAnswerSwitch;
    public final AppCompatTextView mClickRowA;
    public final MaterialSwitch mEarlyMediaSwitch;
    public final AppCompatTextView mRowB;
    public final MaterialSwitch mPushSwitch;
    public final AppCompatTextView mRowC;
    public final MaterialSwitch mSecureMediaSwitch;
    public final AppCompatTextView mRowD;
    public final MaterialSwitch mEchoCancellationSwitch;
    public final AppCompatTextView mRowE;
    public final AppCompatTextView mRowF;
    public final MaterialSwitch mConferenceSwitch;
    public final AppCompatTextView mRowG;
    public final LinearLayout mVideoCodecsList;
    public final AppCompatTextView mVideoCodecsLabel;
    /**
     * Click handler variable, set through setClickHandler.
     */
    public View.OnClickListener mClickHandler;
    /**
     * View model variable, set through setViewModel.
     */
    public CallsViewModel mViewModel;

    protected SettingsAdvancedCallsBindingBase(DataBindingComponent component, View root, LinearLayout audioCodecsList, AppCompatTextView audioCodecsLabel,
            SwitchBindingHandler earlyMediaBinding, AppCompatTextView iconLeft, ImageView backButton, SpinnerBindingHandler spinnerBinding,
            AppCompatTextView iconStart, MaterialSwitch autoAnswerSwitch, AppCompatTextView clickRowA, AppCompatSpinner spinner,
            MaterialSwitch earlyMediaSwitch, AppCompatTextView rowB, MaterialSwitch pushSwitch, AppCompatTextView rowC, MaterialSwitch secureMediaSwitch,
            AppCompatTextView rowD, MaterialSwitch echoCancellationSwitch, AppCompatTextView rowE, AppCompatTextView rowF, MaterialSwitch conferenceSwitch,
            AppCompatTextView rowG, LinearLayout videoCodecsList, AppCompatTextView videoCodecsLabel) {
        // 14 is the count of observed values passed to ViewDataBinding; it should change with the
        // layout's observed values.
        super(14, root, component);
        mAudioCodecsList = audioCodecsList;
        mAudioCodecsLabel = audioCodecsLabel;
        mEarlyMediaBinding = earlyMediaBinding;
        mIconLeft = iconLeft;
        mBackButton = backButton;
        mSpinnerBinding = spinnerBinding;
        mIconStart = iconStart;
        mAutoAnswerSwitch = autoAnswerSwitch;
        mClickRowA = clickRowA;
        mEarlyMediaSwitch = earlyMediaSwitch;
        mRowB = rowB;
        mPushSwitch = pushSwitch;
        mRowC = rowC;
        mSecureMediaSwitch = secureMediaSwitch;
        mRowD = rowD;
        mEchoCancellationSwitch = echoCancellationSwitch;
        mRowE = rowE;
        mRowF = rowF;
        mConferenceSwitch = conferenceSwitch;
        mRowG = rowG;
        mVideoCodecsList = videoCodecsList;
        mVideoCodecsLabel = videoCodecsLabel;
    }

    /**
     * Implemented by the concrete binding for the layout's click handler variable.
     */
    public abstract void setClickHandler(View.OnClickListener clickHandler);

    /**
     * Implemented by the concrete binding for the layout's CallsViewModel variable.
     */
    public abstract void setViewModel(CallsViewModel viewModel);
}

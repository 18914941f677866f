package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.materialswitch.MaterialSwitch;

/** The advanced call settings layout's views, its two included rows and its variables (fourteen observed values). */
public abstract class SettingsAdvancedCallsBindingBase extends ViewDataBinding {
    public final LinearLayout mLayoutRoot;
    public final AppCompatTextView mPlayIcon;
    public final SwitchBindingHandler mEarlyMediaBinding;
    public final AppCompatTextView mIconLeft;
    public final ImageView mClickTarget;
    public final SpinnerBindingHandler mSpinnerBinding;
    public final AppCompatTextView mIconStart;
    public final MaterialSwitch mSwitchEarlyMedia;
    public final AppCompatTextView mClickRowA;
    public final MaterialSwitch mRowA;
    public final AppCompatTextView mRowB;
    public final MaterialSwitch mSwitchA;
    public final AppCompatTextView mRowC;
    public final MaterialSwitch mSwitchB;
    public final AppCompatTextView mRowD;
    public final MaterialSwitch mSwitchC;
    public final AppCompatTextView mRowE;
    public final AppCompatTextView mRowF;
    public final MaterialSwitch mSwitchD;
    public final AppCompatTextView mRowG;
    public final LinearLayout mSpinnerContainer;
    public final AppCompatTextView mSpinnerIcon;
    public View.OnClickListener mClickHandler;
    public CallsViewModel mViewModel;

    protected SettingsAdvancedCallsBindingBase(DataBindingComponent component, View root, LinearLayout layoutRoot, AppCompatTextView playIcon,
            SwitchBindingHandler earlyMediaBinding, AppCompatTextView iconLeft, ImageView clickTarget, SpinnerBindingHandler spinnerBinding,
            AppCompatTextView iconStart, MaterialSwitch switchEarlyMedia, AppCompatTextView clickRowA, AppCompatSpinner spinner,
            MaterialSwitch rowA, AppCompatTextView rowB, MaterialSwitch switchA, AppCompatTextView rowC, MaterialSwitch switchB,
            AppCompatTextView rowD, MaterialSwitch switchC, AppCompatTextView rowE, AppCompatTextView rowF, MaterialSwitch switchD,
            AppCompatTextView rowG, LinearLayout spinnerContainer, AppCompatTextView spinnerIcon) {
        super(14, root, component);
        mLayoutRoot = layoutRoot;
        mPlayIcon = playIcon;
        mEarlyMediaBinding = earlyMediaBinding;
        mIconLeft = iconLeft;
        mClickTarget = clickTarget;
        mSpinnerBinding = spinnerBinding;
        mIconStart = iconStart;
        mSwitchEarlyMedia = switchEarlyMedia;
        mClickRowA = clickRowA;
        mRowA = rowA;
        mRowB = rowB;
        mSwitchA = switchA;
        mRowC = rowC;
        mSwitchB = switchB;
        mRowD = rowD;
        mSwitchC = switchC;
        mRowE = rowE;
        mRowF = rowF;
        mSwitchD = switchD;
        mRowG = rowG;
        mSpinnerContainer = spinnerContainer;
        mSpinnerIcon = spinnerIcon;
    }

    public abstract void setClickHandler(View.OnClickListener clickHandler);

    public abstract void setViewModel(CallsViewModel viewModel);
}

/*
 * Holds an onboarding pager layout's dots indicator, pager and next/back text views, and leaves
 * binding the two click listener variables to subclasses through the abstract setters.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

/** The onboarding pager layout's views and its next/back click variables (119, 176). */
public abstract class OnboardingPagerBindingBase extends ViewDataBinding {
    public final DotsIndicator indicator;
    public final AppCompatTextView nextView;
    public final ViewPager2 pager;
    public final AppCompatTextView backView;
    public View.OnClickListener nextListener;
    public View.OnClickListener backListener;

    protected OnboardingPagerBindingBase(DataBindingComponent component, View root, DotsIndicator indicator, AppCompatTextView nextView,
            ViewPager2 pager, AppCompatTextView backView) {
        // Zero observed values, because the only variables are plain click listeners.
        super(0, root, component);
        this.indicator = indicator;
        this.nextView = nextView;
        this.pager = pager;
        this.backView = backView;
        // Clears any tag the layout set on the root, then stores this binding under the
        // dataBinding key so it can be found from its root view.
        root.setTag(null);
        root.setTag(R.id.dataBinding, this);
    }

    public abstract void setNextListener(View.OnClickListener listener);

    public abstract void setBackListener(View.OnClickListener listener);
}

/*
 * Holds the pager, the dots indicator and the two button views of an inflated layout. It also
 * keeps two click listener fields, which subclasses set through the abstract setters.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

/** The pager-with-indicator layout's views and its two button click variables (119, 176). */
public abstract class BaseIndicatorBinding extends ViewDataBinding {
    public final DotsIndicator indicator;
    public final AppCompatTextView firstButton;
    public final ViewPager2 pager;
    public final AppCompatTextView secondButton;
    public View.OnClickListener mFirstClickListener;
    public View.OnClickListener mSecondClickListener;

    protected BaseIndicatorBinding(DataBindingComponent component, View root, DotsIndicator indicator, AppCompatTextView firstButton,
            ViewPager2 pager, AppCompatTextView secondButton) {
        super(0, root, component);
        this.indicator = indicator;
        this.firstButton = firstButton;
        this.pager = pager;
        this.secondButton = secondButton;
        // Replaces any tag the root had from the layout, then keys this binding to the root under
        // R.id.dataBinding.
        root.setTag(null);
        root.setTag(R.id.dataBinding, this);
    }

    /**
     * Subclasses decide how a listener reaches its button, because this class only declares the
     * fields.
     */
    public abstract void setFirstClickListener(View.OnClickListener listener);

    public abstract void setSecondClickListener(View.OnClickListener listener);
}

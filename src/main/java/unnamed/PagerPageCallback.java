/*
 * Forwards ViewPager2 page events to the pager it was built for, and type chooses the behavior.
 * Type 0 keeps the pager's own page state in step with selection and idle scrolling. Any other
 * type moves focus off the old page when a page is selected and ignores scroll state.
 */
package unnamed;

import androidx.viewpager2.widget.ViewPager2;

public final class PagerPageCallback extends ViewPager2.OnPageChangeCallback {
    public final byte type;
    public final ViewPager2 pager;

    public PagerPageCallback(ViewPager2 pager, byte type) {
        this.type = type;
        this.pager = pager;
    }

    @Override
    public final void onPageSelected(int position) {
        int type = this.type;
        ViewPager2 pager = this.pager;
        switch (type) {
            case 0:
                // Track the newly selected page and refresh accessibility state
                if (pager.g != position) {
                    // Writing and invalidating only on a change skips redundant work when the same
                    // position is reported again.
                    pager.g = position;
                    pager.w.invalidate();
                }
                break;
            default:
                // clearFocus can leave focus inside the pager; when it does, focus is requested on
                // pager.m with direction 2.
                pager.clearFocus();
                if (pager.hasFocus()) {
                    pager.m.requestFocus(2);
                }
                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        int type = this.type;
        switch (type) {
            case 0:
                // 0 is ViewPager2.SCROLL_STATE_IDLE, so pager.e() runs only once scrolling
                // settles.
                if (state == 0) {
                    this.pager.e();
                }
                break;
            default:
                break;
        }
    }
}

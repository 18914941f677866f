// Stand-in for com.tbuonomo.viewpagerdotsindicator.DotsIndicator: a horizontal LinearLayout (nothing attaches it to a pager).
package com.tbuonomo.viewpagerdotsindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class DotsIndicator extends LinearLayout {
    public DotsIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

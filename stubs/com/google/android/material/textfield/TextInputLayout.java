// Stand-in for com.google.android.material.textfield.TextInputLayout: a vertical LinearLayout around a field that shows an error text below it.
package com.google.android.material.textfield;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TextInputLayout extends LinearLayout {
    private final TextView errorView;

    public TextInputLayout(Context context) {
        this(context, null);
    }

    public TextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        errorView = new TextView(context);
        errorView.setVisibility(View.GONE);
        addView(errorView);
    }

    public void setError(CharSequence error) {
        errorView.setText(error);
        // An empty error text still shows in this stub and getError returns it, while Material
        // hides an empty error.
        errorView.setVisibility(error == null ? View.GONE : View.VISIBLE);
        removeView(errorView);
        addView(errorView);
    }

    public CharSequence getError() {
        return errorView.getVisibility() == View.VISIBLE ? errorView.getText() : null;
    }
}

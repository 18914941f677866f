/*
 * Sets as the activity's content a plain screen titled Single sign-on, inflated with no parent,
 * whose click handler is DispatchClickListener bound to this activity.
 */
package org.linphone.ui.sso;

import android.app.Activity;
import android.os.Bundle;

import unnamed.DispatchClickListener;
import unnamed.PlainScreen;

/** The single sign-on page (DispatchClickListener kind 26 finishes it). */
public class SingleSignOnActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs after super.onCreate, as Activity requires.
        setContentView(PlainScreen.inflate(getLayoutInflater(), null, "Single sign-on", new DispatchClickListener(this, (byte) 26), 0));
    }
}

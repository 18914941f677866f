package org.linphone.ui.sso;

import android.app.Activity;

/** The single sign-on page (DispatchClickListener kind 26 finishes it). */
public class SingleSignOnActivity extends Activity {
    public static final int CLASS_FLAG = 0;
}

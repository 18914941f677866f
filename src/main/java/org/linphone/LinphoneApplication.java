/*
 * Creates the shared CoreManager when the process starts, so it exists before any activity or
 * fragment asks for it.
 */
package org.linphone;

import android.app.Application;

import unnamed.CoreManager;
import unnamed.LinphoneApplicationCompanion;

public class LinphoneApplication extends Application {
    public static final LinphoneApplicationCompanion Companion = new LinphoneApplicationCompanion();

    @Override
    public void onCreate() {
        super.onCreate();
        CoreManager.create(this);
    }
}

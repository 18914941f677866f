package org.linphone;

import android.app.Application;

import unnamed.CoreManager;

public class LinphoneApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        CoreManager.create(this);
    }
}

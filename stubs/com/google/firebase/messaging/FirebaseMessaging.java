// Stand-in for Firebase Cloud Messaging's FirebaseMessaging: keeps the push token in the app's preferences.
package com.google.firebase.messaging;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import java.util.UUID;

import unnamed.PushTokenEntry;

public class FirebaseMessaging {
    private final Context context;

    public FirebaseMessaging(Context context) {
        this.context = context;
    }

    /** The token, read blocking: the stored one, else a new one stored with the app version and the time. */
    public String blockingGetToken() throws PackageManager.NameNotFoundException {
        SharedPreferences preferences = context.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE);
        PushTokenEntry entry = PushTokenEntry.decodeToken(preferences.getString("token", null));
        if (entry != null) {
            return (String) entry.token;
        }
        String token = UUID.randomUUID().toString();
        String version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        preferences.edit().putString("token", PushTokenEntry.encodeToken(System.currentTimeMillis(), token, String.valueOf(version))).apply();
        return token;
    }
}

/*
 * Static access to the app instance's "myPref" SharedPreferences: putString writes with apply, so
 * the write reaches disk later, and getString gives null for a missing key.
 */
package app.dorneno.vpn.common;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Drafts kept under a key in the app's "myPref" preferences, which signing out clears.
 */
public final class PrefsStore {

    public static SharedPreferences preferences() {
        return MyApp.Companion.getInstance().getSharedPreferences("myPref", Context.MODE_PRIVATE);
    }

    public static void putString(String key, String value) {
        preferences().edit().putString(key, value).apply();
    }

    public static String getString(String key) {
        return preferences().getString(key, null);
    }
}

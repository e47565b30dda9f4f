/*
 * markHandled sets kEY_RATING_APP to true in the same "myPref" preferences that PrefsStore uses,
 * writing with apply.
 */
package app.dorneno.vpn.common;

import android.content.Context;

/**
 * The rating prompt's answer, read by HomeFragment before it asks again.
 */
public final class RatingPrompt {

    /**
     * The user answered the prompt (rated or "never"): it is not shown again.
     */
    public static void markHandled() {
        MyApp.instance.getSharedPreferences("myPref", Context.MODE_PRIVATE).edit().putBoolean("kEY_RATING_APP", true).apply();
    }
}

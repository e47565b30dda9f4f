/*
 * Stand-in for FCM's token Store: the preferences (a), the key of a token (a(subtype, scope)) and
 * the stored token (a_3: the token a, written with a(token, appVersion, time)).
 */
package com.google.firebase.messaging;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONException;
import org.json.JSONObject;

public final class a_2 {
    public final SharedPreferences a;

    public a_2(Context context) {
        this.a = context.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE);
    }

    public String a(String subtype, String scope) {
        return subtype + "|T|" + scope + "|*";
    }

    public static final class a_3 {
        public final String a;

        public a_3(String token) {
            this.a = token;
        }

        /** The token as stored, or null when it cannot be written. */
        public static String a(String token, String appVersion, long timestamp) {
            try {
                return new JSONObject().put("token", token).put("appVersion", appVersion).put("timestamp", timestamp).toString();
            } catch (JSONException e) {
                return null;
            }
        }
    }
}

/*
 * Stand-in for FCM's token Store: the preferences (store), the key of a token
 * (createTokenKey(subtype, scope)) and the stored Token (its token, written with
 * encode(token, appVersion, time)).
 */
package com.google.firebase.messaging;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONException;
import org.json.JSONObject;

public final class Store {
    public final SharedPreferences store;

    public Store(Context context) {
        this.store = context.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE);
    }

    public String createTokenKey(String subtype, String scope) {
        return subtype + "|T|" + scope + "|*";
    }

    public static final class Token {
        public final String token;

        public Token(String token) {
            this.token = token;
        }

        /** The token as stored, or null when it cannot be written. */
        public static String encode(String token, String appVersion, long timestamp) {
            try {
                return new JSONObject().put("token", token).put("appVersion", appVersion).put("timestamp", timestamp).toString();
            } catch (JSONException e) {
                return null;
            }
        }
    }
}

// Stand-in for Play Billing's SkuDetails: the original JSON (a), parsed (b), and its fields.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public class SkuDetails {
    public final String a;
    public final JSONObject b;

    public SkuDetails(String json) throws JSONException {
        this.a = json;
        // Unlike Play Billing, an empty productId or type is not rejected.
        this.b = new JSONObject(json);
    }

    public long a() {
        return b.optLong("price_amount_micros");
    }

    public String b() {
        return b.optString("productId");
    }

    public String c() {
        return b.optString("type");
    }

    public String d() {
        return b.optString("packageName");
    }
}

// Stand-in for Play Billing's Purchase: the original JSON (a), parsed (c), and its token.
package com.android.billingclient.api;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class Purchase {
    public final String a;
    public final JSONObject c;

    /** json: the store's purchase record, e.g. {"productId","purchaseToken","acknowledged"}. */
    public Purchase(String json) throws JSONException {
        this.a = json;
        this.c = new JSONObject(json);
    }

    public String a() {
        // Reads only purchaseToken; Play Billing's getPurchaseToken first tries a token key.
        return c.optString("purchaseToken");
    }

    public static final class PurchasesResult {
        public final List<Purchase> a;

        public PurchasesResult(List<Purchase> purchases) {
            this.a = purchases;
        }
    }
}

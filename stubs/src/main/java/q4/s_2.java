// Stand-in for Play Billing's SKU-details query (shrunk q4.s_2): answers, on the main thread, the
// details of the asked SKUs of the asked type that the store offers (play-billing/skus.json), in
// the order asked.
package q4;

import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;
import java.util.concurrent.Callable;

import org.json.JSONArray;
import org.json.JSONObject;

public final class s_2 implements Callable<Void> {
    public final BillingClientImpl a;
    public final String b;
    public final List<l_2> c;
    public final SkuDetailsResponseListener d;

    public s_2(BillingClientImpl client, String skuType, List<l_2> skus, SkuDetailsResponseListener listener) {
        this.a = client;
        this.b = skuType;
        this.c = skus;
        this.d = listener;
    }

    @Override
    public Void call() throws Exception {
        JSONArray offered;
        try (InputStream in = s_2.class.getResourceAsStream("/play-billing/skus.json")) {
            offered = new JSONArray(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
        }
        List<SkuDetails> found = new ArrayList<>();
        for (l_2 sku : c) {
            for (int i = 0; i < offered.length(); i++) {
                JSONObject details = offered.getJSONObject(i);
                if (sku.a.equals(details.optString("productId")) && b.equals(details.optString("type"))) {
                    found.add(new SkuDetails(details.toString()));
                }
            }
        }
        a.c.post(() -> d.c(j_2.j, found));
        return null;
    }
}

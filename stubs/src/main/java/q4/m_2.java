// Stand-in for Play Billing's PURCHASES_UPDATED receiver (shrunk q4.m_2): hands the store's answer
// (code and purchase records) to the purchases-updated listener (a). b: registered; c: its manager.
package q4;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public final class m_2 extends BroadcastReceiver {
    public final e_2 a;
    public boolean b;
    public final n_2 c;

    m_2(n_2 manager, e_2 listener) {
        this.c = manager;
        this.a = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        d_2 result = j_2.a(i7.a_2.a(intent.getExtras(), "BillingBroadcastManager"), i7.a_2.d(intent.getExtras(), "BillingBroadcastManager"));
        List<Purchase> purchases = null;
        ArrayList<String> records = intent.getStringArrayListExtra("INAPP_PURCHASE_DATA_LIST");
        if (records != null) {
            purchases = new ArrayList<>();
            for (String json : records) {
                try {
                    purchases.add(new Purchase(json));
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        a.c(result, purchases);
    }
}

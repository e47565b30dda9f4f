// Stand-in for Play Billing's PurchasesUpdatedListener (shrunk q4.e_2).
package q4;

import com.android.billingclient.api.Purchase;

import java.util.List;

public interface e_2 {
    void c(d_2 billingResult, List<Purchase> purchases);
}

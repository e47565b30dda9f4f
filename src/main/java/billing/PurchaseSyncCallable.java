/*
 * Runs the user-document merge write and hands back the purchase on whatever thread executes
 * call(); the write's Task is not kept, so call() returns without waiting for it to finish.
 */
package billing;

import app.dorneno.vpn.domain.model.User;

import com.android.billingclient.api.Purchase;

import java.util.Map;
import java.util.concurrent.Callable;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;
import com.google.firebase.firestore.SetOptions;

/**
 * Writes data into the user's document, keyed by email, with option SetOptions.MERGE_ALL_FIELDS, then returns a value
 * built from the purchase.
 */
public final class PurchaseSyncCallable implements Callable {
    public final User user;
    public final Map data;
    public final Purchase purchase;

    @Override
    public final Object call() {
        User user = this.user;
        Map map = data;
        Purchase purchase = this.purchase;
        // A null map fails here, before any Firestore call.
        Intrinsics.checkNotNullParameter(map, "$data");
        cf.b_2.g().collection("users").document(user.getEmail()).set(map, SetOptions.MERGE_ALL_FIELDS);
        // Always a one-element list holding the stored purchase.
        return CollectionsKt.listOf(purchase);
    }

    public PurchaseSyncCallable(User user, Map map, Purchase purchase) {
        this.user = user;
        this.data = map;
        this.purchase = purchase;
    }
}

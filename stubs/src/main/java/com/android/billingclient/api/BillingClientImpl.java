// Stand-in for Play Billing's client (the code also names it b_2): it carries the state, feature
// flags and helpers the app's inlined billing code reads. It connects when a Play Store billing
// service resolves on the device, answers at once, and holds no purchase (unpaid) unless a test
// sets `purchase`.
package com.android.billingclient.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

public class BillingClientImpl {
    /** The purchase the store holds for this user: null (unpaid) unless a test's own call sets it. */
    public static Purchase purchase;

    /** 0 disconnected, 1 connecting, 2 connected, 3 closed. */
    public int a;
    public final String b = "stand-in";
    public final Handler c = new Handler(Looper.getMainLooper());
    public final q4.n_2 d;
    public final Context e;
    public q4.i_2 g;
    /** Features the connected store supports: subs, extra params, v9, offer tokens, v15, multi-SKU. */
    public boolean h, j, k, m, n, o;
    /** Pending purchases enabled. */
    public final boolean p;

    public BillingClientImpl(boolean enablePendingPurchases, Context context, q4.e_2 listener) {
        this.p = enablePendingPurchases;
        this.e = context.getApplicationContext();
        this.d = new q4.n_2(this.e, listener);
    }

    public final boolean a() {
        return a == 2;
    }

    /** The store's active subscriptions. */
    public final Purchase.PurchasesResult b() {
        return new Purchase.PurchasesResult(purchase == null ? Collections.emptyList() : Collections.singletonList(purchase));
    }

    public final Handler c() {
        return c;
    }

    /** Reports a failed purchase flow to the purchases-updated listener. */
    public final void d(q4.d_2 billingResult) {
        d.B.a.c(billingResult, null);
    }

    public final q4.d_2 e() {
        return a == 2 ? q4.j_2.a(6, "Error while calling the billing service.") : q4.j_2.k;
    }

    /** The store answers at once, so the call runs here and never reaches its timeout. */
    public final Future f(Callable callable, long timeoutMillis, Runnable onTimeout, Handler handler) {
        FutureTask task = new FutureTask(callable);
        // Play Billing submits the callable to a background executor and posts onTimeout on the
        // handler; here both the handler and onTimeout are ignored.
        task.run();
        return task;
    }
}

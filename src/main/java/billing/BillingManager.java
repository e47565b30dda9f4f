/*
 * Connects to the Play Store billing service, asks for subscription SKU details once setup reports
 * code 0, and funnels purchases into an RxJava pipeline whose result reaches purchaseListener.
 * connectBillingClient starts the binding, a() takes the setup result, c() takes purchase updates,
 * and b() reconnects after a disconnect. queryActivePurchases and c() both feed handlePurchases,
 * which also caches the client's purchase list in purchases. Every method but destroy throws
 * through throwUninitializedPropertyAccessException if billingClient is still null. After destroy
 * sets client state 3, connectBillingClient refuses to reconnect.
 */
package billing;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.text.TextUtils;

import app.dorneno.vpn.common.MyApp;

import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.Purchase;

import app.billing.CallbackDispatcher;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import app.billing.TaskCallbackAlt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;


import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

import auth.AuthRepository;
import repository.BillingGateway;
import repository.PurchaseListener;

import app.billing.TaskCallback;

import app.measurement.FirestoreExtensions;

public final class BillingManager implements BillingGateway, q4.e_2, q4.b_2 {
    public final Context context;
    public final AuthRepository storage;
    public final CompositeDisposable disposables;
    /**
     * The constructor leaves this null. Only destroy tolerates a null client; every other path
     * that reaches it throws.
     */
    public BillingClientImpl billingClient;
    /**
     * It has no synchronized use in the shown code. PurchaseAcknowledger emits it as the onNext
     * value once an acknowledgement succeeds, so it serves only as a marker.
     */
    public final Object lock;
    /**
     * This is the last list read from client.b().a, by queryActivePurchases or BackgroundTask task
     * 0, and it may be null. PurchaseParamsBuilder takes the first entry as the purchase to
     * replace.
     */
    public List<? extends Purchase> purchases;
    /**
     * PurchasesConsumer reads this at delivery time, and destroy clears it. While it is null,
     * pipeline results are dropped.
     */
    public PurchaseListener purchaseListener;

    public BillingManager(Context context, AuthRepository authRepository) {
        this.context = context;
        this.storage = authRepository;
        this.disposables = new CompositeDisposable();
        this.lock = new Object();
    }

    @Override
    public final void a(q4.d_2 billingResult) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        int responseCode = billingResult.a;
        if (responseCode == 0) {
            Timber.d("onBillingSetupFinished successfully");
            // The LiveData value is null until it is first set, so the query then runs with no
            // ids.
            List<String> subSkuList = MyApp.Companion.getInstance().listLiveData.getValue();
            // A null config list becomes Collections.emptyList() and is copied, so the config list itself is
            // never handed to the client.
            List skuList = subSkuList == null ? Collections.emptyList() : subSkuList;
            ArrayList arrayList = new ArrayList(skuList);
            BillingClientImpl client = this.billingClient;
            if (client == null) {
                Intrinsics.throwUninitializedPropertyAccessException("playStoreBillingClient");
                throw null;
            }
            CallbackDispatcher callbackDispatcher = new CallbackDispatcher(this);
            String str = "subs";
            // When client.a() is false, the dispatcher gets q4.j_2.k and a null list, and no query
            // is made.
            if (!client.a()) {
                callbackDispatcher.c(q4.j_2.k, null);
            } else if (TextUtils.isEmpty(str)) {
                i7.a_2.f("BillingClient", "Please fix the input params. SKU type can't be empty.");
                callbackDispatcher.c(q4.j_2.e, null);
            } else {
                ArrayList arrayList2 = new ArrayList();
                Iterator it = arrayList.iterator();
                // Each id becomes a q4.l_2. A null or empty id throws IllegalArgumentException
                // before any query, so one blank entry stops all ids: ["monthly", ""] throws on
                // the second element.
                while (it.hasNext()) {
                    String str2 = (String) it.next();
                    q4.k_2 skuParamsBuilder = new q4.k_2();
                    skuParamsBuilder.z = str2;
                    if (TextUtils.isEmpty(str2)) {
                        throw new IllegalArgumentException("SKU must be set.");
                    }
                    arrayList2.add(new q4.l_2((String) skuParamsBuilder.z));
                }
                // When client.f returns null, the dispatcher is given client.e() with a null list,
                // so the caller still gets a result.
                if (client.f(new q4.s_2(client, str, arrayList2, callbackDispatcher), 30000L, new q4.u_2(callbackDispatcher, 0), client.c()) == null) {
                    callbackDispatcher.c(client.e(), null);
                }
            }
        } else if (responseCode == 3) {
            Timber.d(billingResult.b);
        } else {
            Timber.d(billingResult.b);
        }
    }

    @Override
    public final void b() {
        Timber.d("onBillingServiceDisconnected");
        // A reconnect starts right away. connectBillingClient returns false without doing anything
        // if client.a() is already true.
        connectBillingClient();
    }

    /**
     * Returns false only when client.a() was already true on entry; every other path returns true,
     * even when binding fails. Each path that does not bind hands its result to a(), which only
     * logs unless the code is 0.
     */
    public final boolean connectBillingClient() {
        BillingClientImpl billingClient = this.billingClient;
        if (billingClient == null) {
            Intrinsics.throwUninitializedPropertyAccessException("playStoreBillingClient");
            throw null;
        }
        if (billingClient.a()) {
            return false;
        }
        Timber.d("connecting...");
        BillingClientImpl client = this.billingClient;
        if (client == null) {
            Intrinsics.throwUninitializedPropertyAccessException("playStoreBillingClient");
            throw null;
        }
        // Bind to the Play Store billing service unless already connected or connecting
        q4.d_2 setupResult;
        if (client.a()) {
            i7.a_2.e("BillingClient", "Service connection is valid. No need to re-initialize.");
            setupResult = q4.j_2.j;
        } else if (client.a == 1) {
            i7.a_2.f("BillingClient", "Client is already in the process of connecting to billing service.");
            setupResult = q4.j_2.d;
        } else if (client.a == 3) {
            i7.a_2.f("BillingClient", "Client was already closed and can't be reused. Please create another instance.");
            setupResult = q4.j_2.k;
        } else {
            // State 1 is set before binding, so a second call in the meantime takes the
            // already-connecting branch. It drops back to 0 when no binding is made.
            client.a = 1;
            q4.n_2 broadcastManager = client.d;
            q4.m_2 receiver = (q4.m_2) broadcastManager.B;
            Context receiverContext = (Context) broadcastManager.A;
            IntentFilter filter = new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");
            // The flag stops the receiver being registered twice across reconnects. destroy clears
            // it after unregistering.
            if (!receiver.b) {
                receiverContext.registerReceiver((q4.m_2) receiver.c.B, filter);
                receiver.b = true;
            }
            i7.a_2.e("BillingClient", "Starting in-app billing setup.");
            // destroy's unbindService needs this same connection object, so it is kept on the
            // client.
            client.g = new q4.i_2(client, this);
            Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
            intent.setPackage("com.android.vending");
            List<ResolveInfo> list = client.e.getPackageManager().queryIntentServices(intent, 0);
            // Only the first resolved service counts, and only if it belongs to
            // com.android.vending and has a name. Otherwise the message is logged and setup falls
            // through to failure.
            if (list != null && !list.isEmpty()) {
                ServiceInfo serviceInfo = list.get(0).serviceInfo;
                if (serviceInfo != null) {
                    String packageName = serviceInfo.packageName;
                    String name = serviceInfo.name;
                    String message;
                    if ("com.android.vending".equals(packageName) && name != null) {
                        ComponentName componentName = new ComponentName(packageName, name);
                        Intent bindIntent = new Intent(intent);
                        bindIntent.setComponent(componentName);
                        bindIntent.putExtra("playBillingLibraryVersion", client.b);
                        // On a successful bind this method returns true without calling a().
                        if (client.e.bindService(bindIntent, client.g, 1)) {
                            i7.a_2.e("BillingClient", "Service was bonded successfully.");
                            return true;
                        }
                        message = "Connection to Billing service is blocked.";
                    } else {
                        message = "The device doesn't have valid Play Store.";
                    }
                    i7.a_2.f("BillingClient", message);
                }
            }
            // The state goes back to 0 so a later call can try binding again instead of hitting
            // the already-connecting branch.
            client.a = 0;
            i7.a_2.e("BillingClient", "Billing service unavailable on device.");
            setupResult = q4.j_2.c;
        }
        a(setupResult);
        return true;
    }

    @Override
    public final void c(q4.d_2 billingResult, List<Purchase> list) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        int responseCode = billingResult.a;
        if (responseCode == -1) {
            connectBillingClient();
        } else if (responseCode == 0) {
            if (list != null) {
                handlePurchases(list, true);
            }
        } else if (responseCode != 7) {
            Timber.d(billingResult.b);
        } else {
            Timber.d(billingResult.b);
            queryActivePurchases();
        }
    }

    public final void handlePurchases(List<Purchase> purchases2, boolean z) {
        // The callable returns the list unchanged. The map discards its input and runs
        // BackgroundTask task 0, which re-reads the client's purchases into purchases and yields
        // an empty list for null. Results are observed on the main thread, and z reaches
        // PurchasesConsumer. The subscription is registered with disposables, which destroy
        // clears.
        FirestoreExtensions.addTo(Observable.fromCallable(new HeartbeatPayloadTask(purchases2, 0)).flatMap(new TaskCallbackAlt(this, 1)).map(acknowledged -> new BackgroundTask(this, 0).call()).flatMap(new TaskCallback(this, 2)).flatMap(new ads.TaskCallback(this, 2)).observeOn(AndroidSchedulers.mainThread()).subscribe(new PurchasesConsumer(this, z), new ResultHandler(Timber.Forest, 1)), this.disposables);
    }

    /**
     * featureResult is q4.j_2.k when client.a() is false, q4.j_2.j when client.h is set, and
     * q4.j_2.g otherwise. Code -1 reconnects without reading purchases, any other non-zero code
     * logs a warning, and only code 0 reads them.
     */
    public final void queryActivePurchases() {
        BillingClientImpl client = this.billingClient;
        boolean z = false;
        if (client != null) {
            q4.d_2 featureResult;
            if (!client.a()) {
                featureResult = q4.j_2.k;
            } else if (client.h) {
                featureResult = q4.j_2.j;
            } else {
                featureResult = q4.j_2.g;
            }
            Intrinsics.checkNotNullExpressionValue(featureResult, "playStoreBillingClient.i\u2026eatureType.SUBSCRIPTIONS)");
            int responseCode = featureResult.a;
            if (responseCode != -1) {
                if (responseCode != 0) {
                    Timber.w(Intrinsics.stringPlus("isSubscriptionSupported() error: ", featureResult.b));
                } else {
                    z = true;
                }
            } else {
                connectBillingClient();
            }
            if (z) {
                BillingClientImpl client2 = this.billingClient;
                if (client2 != null) {
                    List<Purchase> list = client2.b().a;
                    if (list != null) {
                        handlePurchases(list, false);
                    }
                    // This is stored even when null, replacing any earlier list.
                    this.purchases = list;
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("playStoreBillingClient");
                throw null;
            }
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("playStoreBillingClient");
        throw null;
    }

    @Override
    public final void destroy() {
        // Clearing the disposables and the listener first means no pipeline result reaches a
        // caller after teardown.
        disposables.clear();
        purchaseListener = null;
        BillingClientImpl client = this.billingClient;
        // Ends the connection as connectBillingClient began it: receiver, binding, then state 3.
        if (client != null) {
            if (client.d.B.b) {
                client.d.A.unregisterReceiver(client.d.B);
                client.d.B.b = false;
            }
            // Unbinding happens only in state 1 or 2. Setting state 3 afterwards makes
            // connectBillingClient log that the client can't be reused.
            if (client.a == 1 || client.a == 2) {
                client.e.unbindService(client.g);
            }
            client.a = 3;
        }
    }
}

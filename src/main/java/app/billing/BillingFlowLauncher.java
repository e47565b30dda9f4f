/*
 * Holds two untyped references and reads them differently in each callback it implements, so what
 * first and second mean depends on which method the caller invokes. accept checks a purchase
 * request's SkuDetails list, copies it into a fresh q4.c_2 and builds a Bundle of extras. It then
 * runs a buy-intent Callable on the billing client's handler, waits at most 5000 ms and starts
 * ProxyBillingActivity with the returned PendingIntent. subscribe writes data into a Firestore
 * document with field merging and passes completion to an emitter. then, execute and onSchedule
 * are short adapters that remove a deduplicator entry, load a transport batch and settle a
 * TaskCompletionSource.
 */
package app.billing;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.SkuDetails;
import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId;
import com.google.firebase.messaging.RequestDeduplicator;

import com.google.firebase.firestore.SetOptions;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

import q4.w_2;

import billing.BillingManager;
import com.google.firebase.firestore.DocumentReference;

public final class BillingFlowLauncher implements ObservableOnSubscribe, Consumer, SynchronizationGuard.CriticalSection, TransportScheduleCallback, Continuation {
    /**
     * Cast per callback: an Activity in accept, a DocumentReference in subscribe, a
     * RequestDeduplicator in then, an Uploader in execute and a TaskCompletionSource in
     * onSchedule; an instance of another type fails with ClassCastException.
     */
    public final Object first;
    /**
     * Counterpart of first: a BillingManager, the data to write, the request key, a
     * TransportContext or the report to deliver, depending on the method called.
     */
    public final Object second;

    public BillingFlowLauncher(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    /**
     * value must be a q4.c_2.a_2 whose field c lists the SkuDetails to buy and whose a and b are
     * copied into the new flow parameters. A null activity turns the whole call into a no-op, but
     * a null billingManager is rejected before that check.
     */
    @Override // Consumer
    public final void accept(Object value) {
        Activity activity = (Activity) this.first;
        BillingManager billingManager = (BillingManager) this.second;
        final q4.c_2.a_2 params = (q4.c_2.a_2) value;
        Intrinsics.checkNotNullParameter(billingManager, "this$0");
        if (activity != null) {
            final BillingClientImpl billingClient = billingManager.billingClient;
            if (billingClient == null) {
                // throwUninitializedPropertyAccessException always throws, so the following throw
                // null is never reached; it only tells Java that this branch ends.
                Intrinsics.throwUninitializedPropertyAccessException("playStoreBillingClient");
                throw null;
            }
            ArrayList<SkuDetails> providedSkus = params.c;
            // A null or empty list is rejected before any element is read, since later steps index
            // element 0.
            if (providedSkus == null || providedSkus.isEmpty()) {
                throw new IllegalArgumentException("SkuDetails must be provided.");
            }
            ArrayList<SkuDetails> checkedSkus = params.c;
            int size = checkedSkus.size();
            // Each element is checked for null on its own because the type and package loops below
            // call methods on every entry.
            for (int i = 0; i < size; i++) {
                if (checkedSkus.get(i) == null) {
                    throw new IllegalArgumentException("SKU cannot be null.");
                }
            }
            // Type and package agreement only matters with two or more SKUs; a single SKU skips
            // both loops.
            if (params.c.size() > 1) {
                SkuDetails firstSku = params.c.get(0);
                String firstType = firstSku.c();
                ArrayList<SkuDetails> typedSkus = params.c;
                int typedSize = typedSkus.size();
                for (int i = 0; i < typedSize; i++) {
                    SkuDetails other = typedSkus.get(i);
                    // A mismatch only throws when neither the first nor the current SKU has type
                    // play_pass_subs. For example, subs followed by inapp throws, while
                    // play_pass_subs followed by inapp passes. Index 0 is compared with itself
                    // without effect.
                    if (!firstType.equals("play_pass_subs") && !other.c().equals("play_pass_subs") && !firstType.equals(other.c())) {
                        throw new IllegalArgumentException("SKUs should have the same type.");
                    }
                }
                String firstPackage = firstSku.d();
                ArrayList<SkuDetails> packagedSkus = params.c;
                int packagedSize = packagedSkus.size();
                for (int i = 0; i < packagedSize; i++) {
                    SkuDetails other = packagedSkus.get(i);
                    // Package names are compared under the same play_pass_subs exemption, each
                    // against the first SKU's d() value.
                    if (!firstType.equals("play_pass_subs") && !other.c().equals("play_pass_subs") && !firstPackage.equals(other.d())) {
                        throw new IllegalArgumentException("All SKUs must have the same package name.");
                    }
                }
            }
            // A fresh parameter object is built instead of reusing params. Field a becomes true
            // when the first SKU's d() string is non-empty, and the check below counts that as an
            // extra parameter.
            final q4.c_2 flowParams = new q4.c_2();
            flowParams.a = !params.c.get(0).d().isEmpty();
            flowParams.b = null;
            flowParams.d = null;
            flowParams.c = params.a;
            flowParams.e = params.b;
            flowParams.f = params.c;
            flowParams.g = false;
            // When billingClient.a() is false nothing is built: the k constant of q4.j_2 goes to
            // billingClient.d and the call returns through the last else.
            if (billingClient.a()) {
                // The SKUs are copied into a new list; element 0 supplies the item type, the
                // package name and the SKU handed to the Callable.
                final ArrayList skuList = new ArrayList();
                skuList.addAll(flowParams.f);
                final SkuDetails skuDetails = (SkuDetails) skuList.get(0);
                final String skuType = skuDetails.c();
                // Each gate here and below falls through to an else that logs and hands its own
                // q4.j_2 constant to billingClient.d. subs needs h, extra params need j, and more
                // than one SKU needs o.
                if (!skuType.equals("subs") || billingClient.h) {
                    boolean hasExtraParams = false;
                    // Any one of these five values marks the request as having extra params. For
                    // example, a non-zero e copied from params.b, or a first SKU with a non-empty
                    // d(), makes a client without j refuse the request.
                    if (flowParams.g || flowParams.b != null || flowParams.d != null || flowParams.e != 0 || flowParams.a) {
                        hasExtraParams = true;
                    }
                    if (!hasExtraParams || billingClient.j) {
                        if (skuList.size() <= 1 || billingClient.o) {
                            // Each SKU's string form is joined with a comma and space for the log
                            // line and the timeout and exception messages; two SKUs A and B give
                            // "A, B".
                            String skus = "";
                            for (int i = 0; i < skuList.size(); i++) {
                                String previous = String.valueOf(skus);
                                String current = String.valueOf(skuList.get(i));
                                skus = new StringBuilder(previous.length() + current.length()).append(previous).append(current).toString();
                                if (i < skuList.size() - 1) {
                                    skus = String.valueOf(skus).concat(", ");
                                }
                            }
                            // The capacity only presizes the builder: the two fixed texts appended
                            // total 28 plus 13, which is 41 characters.
                            StringBuilder message = new StringBuilder(String.valueOf(skus).length() + 41 + skuType.length());
                            message.append("Constructing buy intent for ");
                            message.append(skus);
                            message.append(", item type: ");
                            message.append(skuType);
                            i7.a_2.e("BillingClient", message.toString());
                            Handler handler;
                            Callable callable;
                            // With j set, the full Bundle of extras is built and passed to w_2
                            // together with an API version. Without j, q4.q_2 receives only the
                            // client, the first SKU and its type, and no extras.
                            if (billingClient.j) {
                                boolean pendingPurchasesSupported = billingClient.k;
                                boolean pendingPurchasesEnabled = billingClient.p;
                                String libraryVersion = billingClient.b;
                                // playBillingLibraryVersion is always present; each other key is
                                // added only when its source is non-empty, non-zero or true.
                                Bundle extras = new Bundle();
                                extras.putString("playBillingLibraryVersion", libraryVersion);
                                int prorationMode = flowParams.e;
                                if (prorationMode != 0) {
                                    extras.putInt("prorationMode", prorationMode);
                                }
                                if (!TextUtils.isEmpty(flowParams.b)) {
                                    extras.putString("accountId", flowParams.b);
                                }
                                if (!TextUtils.isEmpty(flowParams.d)) {
                                    extras.putString("obfuscatedProfileId", flowParams.d);
                                }
                                if (flowParams.g) {
                                    extras.putBoolean("vr", true);
                                }
                                if (!TextUtils.isEmpty(null)) {
                                    extras.putStringArrayList("skusToReplace", new ArrayList<>(Arrays.asList(new String[]{null})));
                                }
                                if (!TextUtils.isEmpty(flowParams.c)) {
                                    extras.putString("oldSkuPurchaseToken", flowParams.c);
                                }
                                if (!TextUtils.isEmpty(null)) {
                                    extras.putString("oldSkuPurchaseId", null);
                                }
                                if (!TextUtils.isEmpty(null)) {
                                    extras.putString("paymentsPurchaseParams", null);
                                }
                                // enablePendingPurchases is set only when both k and p are true on
                                // the client.
                                if (pendingPurchasesSupported && pendingPurchasesEnabled) {
                                    extras.putBoolean("enablePendingPurchases", true);
                                }
                                ArrayList<String> detailsTokens = new ArrayList<>();
                                ArrayList<String> offerIdTokens = new ArrayList<>();
                                ArrayList<String> offerIds = new ArrayList<>();
                                ArrayList<Integer> offerTypes = new ArrayList<>();
                                ArrayList<String> serializedDocids = new ArrayList<>();
                                int skuCount = skuList.size();
                                boolean hasOfferIdToken = false;
                                boolean hasOfferId = false;
                                boolean hasOfferType = false;
                                boolean hasSerializedDocid = false;
                                // The offer id token, offer id, offer type and docid lists stay
                                // index-aligned with skuList because every SKU appends to each of
                                // them, using an empty string or 0 when a value is absent. The has
                                // flags then decide whether a list is attached at all.
                                // skuDetailsTokens instead skips empty entries and may be shorter.
                                for (int i = 0; i < skuCount; i++) {
                                    SkuDetails details = (SkuDetails) skuList.get(i);
                                    if (!details.b.optString("skuDetailsToken").isEmpty()) {
                                        detailsTokens.add(details.b.optString("skuDetailsToken"));
                                    }
                                    String originalJson = details.a;
                                    String offerIdToken = "";
                                    // offer_id_token is read by parsing the SKU's string field a
                                    // again, not from the JSONObject b; if that string cannot be
                                    // parsed, the token stays empty.
                                    try {
                                        offerIdToken = new JSONObject(originalJson).optString("offer_id_token");
                                    } catch (JSONException e) {
                                        // an unparsable entry keeps the empty token
                                    }
                                    String offerId = details.b.optString("offer_id");
                                    int offerType = details.b.optInt("offer_type");
                                    String serializedDocid = details.b.optString("serializedDocid");
                                    offerIdTokens.add(offerIdToken);
                                    hasOfferIdToken |= !TextUtils.isEmpty(offerIdToken);
                                    offerIds.add(offerId);
                                    hasOfferId |= !TextUtils.isEmpty(offerId);
                                    offerTypes.add(Integer.valueOf(offerType));
                                    hasOfferType |= offerType != 0;
                                    hasSerializedDocid |= !TextUtils.isEmpty(serializedDocid);
                                    serializedDocids.add(serializedDocid);
                                }
                                if (!detailsTokens.isEmpty()) {
                                    extras.putStringArrayList("skuDetailsTokens", detailsTokens);
                                }
                                // If any SKU carries a non-empty offer id token, the client must
                                // have m set. Otherwise the g constant goes to billingClient.d and
                                // no intent is requested.
                                if (hasOfferIdToken) {
                                    if (!billingClient.m) {
                                        billingClient.d(q4.j_2.g);
                                        return;
                                    }
                                    extras.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens);
                                }
                                if (hasOfferId) {
                                    extras.putStringArrayList("SKU_OFFER_ID_LIST", offerIds);
                                }
                                if (hasOfferType) {
                                    extras.putIntegerArrayList("SKU_OFFER_TYPE_LIST", offerTypes);
                                }
                                if (hasSerializedDocid) {
                                    extras.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocids);
                                }
                                boolean hasPackageName;
                                // hasPackageName later raises the API version to 15 when the
                                // client also has n set.
                                if (!TextUtils.isEmpty(skuDetails.d())) {
                                    extras.putString("skuPackageName", skuDetails.d());
                                    hasPackageName = true;
                                } else {
                                    hasPackageName = false;
                                }
                                if (!TextUtils.isEmpty(null)) {
                                    extras.putString("accountName", null);
                                }
                                // The first SKU is the main item; entries from index 1 onward go
                                // into additionalSkus and additionalSkuTypes in order, using b()
                                // and c().
                                if (skuList.size() > 1) {
                                    ArrayList<String> additionalSkus = new ArrayList<>(skuList.size() - 1);
                                    ArrayList<String> additionalSkuTypes = new ArrayList<>(skuList.size() - 1);
                                    for (int i = 1; i < skuList.size(); i++) {
                                        additionalSkus.add(((SkuDetails) skuList.get(i)).b());
                                        additionalSkuTypes.add(((SkuDetails) skuList.get(i)).c());
                                    }
                                    extras.putStringArrayList("additionalSkus", additionalSkus);
                                    extras.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                }
                                // The launching activity's PROXY_PACKAGE extra is forwarded
                                // together with that package's versionName, looked up through
                                // billingClient.e. If the PackageManager cannot find the package,
                                // the text package not found is recorded instead.
                                if (!TextUtils.isEmpty(activity.getIntent().getStringExtra("PROXY_PACKAGE"))) {
                                    String proxyPackage = activity.getIntent().getStringExtra("PROXY_PACKAGE");
                                    extras.putString("proxyPackage", proxyPackage);
                                    try {
                                        extras.putString("proxyPackageVersion", billingClient.e.getPackageManager().getPackageInfo(proxyPackage, 0).versionName);
                                    } catch (PackageManager.NameNotFoundException e) {
                                        extras.putString("proxyPackageVersion", "package not found");
                                    }
                                }
                                int apiVersion;
                                // The version given to w_2 is chosen by capability: 15 when n is
                                // set and a package name was added, else 9 when k is set, else 7
                                // or 6 depending on g. With n and k both false this gives 6,
                                // because g was set to false above.
                                if (billingClient.n && hasPackageName) {
                                    apiVersion = 15;
                                } else if (billingClient.k) {
                                    apiVersion = 9;
                                } else {
                                    apiVersion = flowParams.g ? 7 : 6;
                                }
                                callable = new w_2(billingClient, apiVersion, skuDetails, skuType, flowParams, extras);
                                handler = billingClient.c;
                            } else {
                                callable = new q4.q_2(billingClient, skuDetails, skuType);
                                handler = billingClient.c;
                            }
                            // The Callable and the handler are given to billingClient.f with a
                            // value of 5000; the returned Future is then waited on for at most
                            // 5000 ms.
                            Future future = billingClient.f(callable, 5000L, null, handler);
                            try {
                                Bundle bundle = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
                                // A non-zero response code read from the bundle stops the flow. A
                                // q4.d_2 carrying that code and the debug message goes to
                                // billingClient.d, and no activity starts.
                                int responseCode = i7.a_2.a(bundle, "BillingClient");
                                String debugMessage = i7.a_2.d(bundle, "BillingClient");
                                if (responseCode != 0) {
                                    StringBuilder errorMessage = new StringBuilder(52);
                                    errorMessage.append("Unable to buy item, Error response code: ");
                                    errorMessage.append(responseCode);
                                    i7.a_2.f("BillingClient", errorMessage.toString());
                                    q4.d_2 billingResult = new q4.d_2();
                                    billingResult.a = responseCode;
                                    billingResult.b = debugMessage;
                                    billingClient.d(billingResult);
                                    return;
                                }
                                // On code 0, the bundle's BUY_INTENT PendingIntent is placed in an
                                // explicit Intent for ProxyBillingActivity, which is started from
                                // the caller's activity.
                                Intent intent = new Intent(activity, ProxyBillingActivity.class);
                                intent.putExtra("BUY_INTENT", (PendingIntent) bundle.getParcelable("BUY_INTENT"));
                                activity.startActivity(intent);
                            } catch (TimeoutException | CancellationException e) {
                                StringBuilder timeoutMessage = new StringBuilder(String.valueOf(skus).length() + 68);
                                timeoutMessage.append("Time out while launching billing flow: ; for sku: ");
                                timeoutMessage.append(skus);
                                timeoutMessage.append("; try to reconnect");
                                i7.a_2.f("BillingClient", timeoutMessage.toString());
                                billingClient.d(q4.j_2.l);
                                return;
                            } catch (Exception e) {
                                StringBuilder exceptionMessage = new StringBuilder(String.valueOf(skus).length() + 69);
                                exceptionMessage.append("Exception while launching billing flow: ; for sku: ");
                                exceptionMessage.append(skus);
                                exceptionMessage.append("; try to reconnect");
                                i7.a_2.f("BillingClient", exceptionMessage.toString());
                                billingClient.d(q4.j_2.k);
                                return;
                            }
                        } else {
                            i7.a_2.f("BillingClient", "Current client doesn't support multi-item purchases.");
                            billingClient.d(q4.j_2.n);
                            return;
                        }
                    } else {
                        i7.a_2.f("BillingClient", "Current client doesn't support extra params for buy intent.");
                        billingClient.d(q4.j_2.f);
                        return;
                    }
                } else {
                    i7.a_2.f("BillingClient", "Current client doesn't support subscriptions.");
                    billingClient.d(q4.j_2.m);
                    return;
                }
            } else {
                billingClient.d(q4.j_2.k);
                return;
            }
        }
    }

    /**
     * first must be a DocumentReference and second the data to write. MERGE_ALL_FIELDS keeps any
     * existing fields that data does not mention, and EmitterCompletionListener passes the Task's
     * completion to emitter.
     */
    @Override // ObservableOnSubscribe
    public final void subscribe(ObservableEmitter emitter) {
        DocumentReference document = (DocumentReference) this.first;
        Object data = this.second;
        Intrinsics.checkNotNullParameter(document, "$this_rxSetWithMerge2");
        Intrinsics.checkNotNullParameter(data, "$data");
        Task task = document.set(data, SetOptions.MERGE_ALL_FIELDS);
        Intrinsics.checkNotNullExpressionValue(task, "this.set(data, SetOptions.merge())");
        task.addOnCompleteListener(new EmitterCompletionListener(emitter));
    }

    /**
     * Removes the entry for key from the owner's getTokenRequests, then returns the same task
     * unchanged so later links in the chain see its original result.
     */
    @Override // Continuation
    public final Object then(Task task) {
        String key = (String) this.second;
        RequestDeduplicator owner = (RequestDeduplicator) this.first;
        // Locking on owner keeps this removal from overlapping with other code that synchronizes
        // on the same deduplicator.
        synchronized (owner) {
            owner.getTokenRequests.remove(key);
        }
        return task;
    }

    /**
     * Runs inside a SynchronizationGuard critical section and returns whatever loadBatch yields
     * for transportContext from the Uploader's event store.
     */
    @Override // SynchronizationGuard.CriticalSection
    public final Object execute() {
        Uploader target = (Uploader) this.first;
        TransportContext transportContext = (TransportContext) this.second;
        return target.eventStore.loadBatch(transportContext);
    }

    /**
     * A non-null exception fails completionSource; otherwise the prepared report becomes its
     * result. The trySet calls return false rather than throwing if the source was already
     * settled.
     */
    @Override // TransportScheduleCallback
    public final void onSchedule(Exception exc) {
        TaskCompletionSource completionSource = (TaskCompletionSource) this.first;
        CrashlyticsReportWithSessionId result = (CrashlyticsReportWithSessionId) this.second;
        if (exc != null) {
            completionSource.trySetException(exc);
        } else {
            completionSource.trySetResult(result);
        }
    }
}

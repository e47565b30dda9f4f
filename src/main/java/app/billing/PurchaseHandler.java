/*
 * Holds two references whose meaning depends on which interface method is called. The Observable
 * subscribe finds the first unacknowledged purchase and asks the billing client to acknowledge it,
 * with the outcome routed to a PurchaseAcknowledger. When there is nothing to acknowledge, it
 * emits the manager's lock object and completes. The Completable subscribe overwrites a Firestore
 * document with data. then may swap an FCM broadcast task for a follow-up, and execute hands an
 * uploaded batch to the event store.
 */
package app.billing;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.Purchase;
import com.google.android.gms.common.util.PlatformVersion;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FcmBroadcastProcessor;

import billing.BillingManager;
import billing.PurchaseAcknowledger;

import com.google.firebase.firestore.SetOptions;

import io.reactivex.rxjava3.core.CompletableEmitter;
import io.reactivex.rxjava3.core.CompletableOnSubscribe;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.measurement.FirestoreExtensions;
import com.google.firebase.firestore.DocumentReference;

public final class PurchaseHandler implements CompletableOnSubscribe, ObservableOnSubscribe, SynchronizationGuard.CriticalSection, Continuation {
    public final Object first;
    public final Object second;

    public PurchaseHandler(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override // Continuation
    public final Object then(Task task) {
        Context context = (Context) this.first;
        Intent intent = (Intent) this.second;
        Object sharedValue = FcmBroadcastProcessor.lock;
        // Only when PlatformVersion.isAtLeastO() is true and the task result equals 402 is a
        // follow-up task returned. Otherwise the same task passes through. task.k() must hold an
        // Integer here.
        return (!PlatformVersion.isAtLeastO() || ((Integer) task.getResult()).intValue() != 402) ? task : FcmBroadcastProcessor.bindToMessagingService(context, intent).continueWith(bb.l_2.A, t5.s_2.B);
    }

    @Override // ObservableOnSubscribe
    public final void subscribe(ObservableEmitter emitter) {
        Purchase purchase;
        List<Purchase> purchases = (List) this.first;
        BillingManager billingManager = (BillingManager) this.second;
        Intrinsics.checkNotNullParameter(purchases, "$purchasesResult");
        Intrinsics.checkNotNullParameter(billingManager, "this$0");
        // A purchase without an acknowledged key counts as acknowledged and is skipped; a list
        // whose flags are true then false picks the second purchase.
        Iterator<Purchase> it = purchases.iterator();
        // first purchase that is not acknowledged yet
        while (true) {
            if (!it.hasNext()) {
                purchase = null;
                break;
            }
            purchase = it.next();
            if (true ^ purchase.c.optBoolean("acknowledged", true)) {
                break;
            }
        }
        // With nothing to acknowledge, the manager's lock object is emitted once and the stream
        // completes.
        if (purchase == null) {
            Object obj = billingManager.lock;
            emitter.onNext(obj);
            emitter.onComplete();
            return;
        }
        String purchaseToken = purchase.a();
        // A null token throws before any client call is made.
        if (purchaseToken == null) {
            throw new IllegalArgumentException("Purchase token must be set");
        }
        q4.a_2 params = new q4.a_2();
        params.a = purchaseToken;
        BillingClientImpl billingClient = billingManager.billingClient;
        if (billingClient == null) {
            Intrinsics.throwUninitializedPropertyAccessException("playStoreBillingClient");
            throw null;
        }
        // acknowledger.a receives the q4.d_2 picked by the first failing check, or the fallback
        // from billingClient.e(), so the emitter is handled there.
        PurchaseAcknowledger acknowledger = new PurchaseAcknowledger(purchase, emitter, billingManager);
        q4.d_2 result;
        if (!billingClient.a()) {
            result = q4.j_2.k;
        } else if (TextUtils.isEmpty(params.a)) {
            i7.a_2.f("BillingClient", "Please provide a valid purchase token.");
            result = q4.j_2.h;
        } else if (!billingClient.k) {
            result = q4.j_2.b;
        } else if (billingClient.f(new q4.p(billingClient, params, acknowledger, 0), 30000L, new q4.o_2(acknowledger, 0), billingClient.c()) != null) {
            return;
        } else {
            result = billingClient.e();
        }
        acknowledger.a(result);
    }

    /**
     * SetOptions.OVERWRITE replaces the whole document with data, unlike the merging writes
     * elsewhere. bindToEmitter ties the Task's completion to the emitter.
     */
    @Override // CompletableOnSubscribe
    public final void subscribe(CompletableEmitter emitter) {
        DocumentReference document = (DocumentReference) this.first;
        Object data = this.second;
        Intrinsics.checkNotNullParameter(document, "$this_rxSet");
        Intrinsics.checkNotNullParameter(data, "$data");
        Task<Void> task = document.set(data, SetOptions.OVERWRITE);
        Intrinsics.checkNotNullExpressionValue(task, "this.set(data)");
        FirestoreExtensions.bindToEmitter(task, emitter);
    }

    /**
     * Critical-section body: passes the iterable to the Uploader's event store through
     * recordSuccess and returns null, since there is no value to give back.
     */
    @Override // SynchronizationGuard.CriticalSection
    public final Object execute() {
        Uploader target = (Uploader) this.first;
        Iterable iterable = (Iterable) this.second;
        target.eventStore.recordSuccess(iterable);
        return null;
    }
}

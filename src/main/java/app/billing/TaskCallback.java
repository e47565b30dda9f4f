/*
 * Bundles several callbacks over one target object, with kind consulted only in apply. There, kind
 * 2 turns a purchase list into an Observable that writes the user's premium field, and any other
 * kind turns cursor rows into dropped-event records with reason MESSAGE_TOO_OLD. The other methods
 * install the Crashlytics native component when its provider arrives, sign out of FirebaseAuth and
 * complete a Completable, reset an Uploader's client metrics, and clear a view's loading state as
 * ObservableTransformer's doFinally step.
 */
package app.billing;

import android.database.Cursor;
import android.util.Log;

import app.base.BaseView;
import app.dorneno.vpn.domain.model.User;

import billing.AnonymousLogin;
import billing.BillingManager;
import billing.MapToken;
import billing.PurchaseSyncCallable;
import billing.TaskCallable;

import com.android.billingclient.api.Purchase;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponent;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.gson.Gson;

import io.reactivex.rxjava3.core.CompletableEmitter;
import io.reactivex.rxjava3.core.CompletableOnSubscribe;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Function;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;


import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;

import timber.log.Timber;
import com.google.firebase.firestore.FieldValue;

public final class TaskCallback
        implements Action,
        CompletableOnSubscribe,
        Function,
        SynchronizationGuard.CriticalSection,
        SQLiteEventStore.Function,
        Deferred.DeferredHandler {

    /**
     * Only apply reads this: 2 selects purchase sync, any other value the cursor branch.
     */
    public final int kind;
    public final Object target;

    public TaskCallback(Object obj, int k) {
        this.kind = k;
        this.target = obj;
    }

    /**
     * Level 3 is Log.DEBUG, so the message appears only when debug logging is enabled for the tag.
     */
    @Override
    public final void handle(Provider provider) {
        CrashlyticsNativeComponentDeferredProxy crashlytics = (CrashlyticsNativeComponentDeferredProxy) target;

        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", (Throwable)null);
        }

        crashlytics.availableNativeComponent.set((CrashlyticsNativeComponent) provider.get());
    }


    /**
     * Completes right after signOut; an exception from signOut leaves subscribe, and
     * Completable.create turns it into onError.
     */
    @Override
    public final void subscribe(CompletableEmitter emitter) {
        FirebaseAuth auth = (FirebaseAuth) target;
        auth.signOut();
        emitter.onComplete();
    }


    @Override
    public final Object apply(Object input){
        Object found = null;
        switch (kind){
            case(2): {
                BillingManager manager = (BillingManager) target;
                List purchases = (List) input;
                AnonymousLogin storage = (AnonymousLogin) manager.storage;
                // syncUser runs on every purchase list, whether or not a draft user with an email
                // exists.
                AnonymousLogin.syncUser(storage, 2, purchases, 0L, 0L, 12);
                User draft = User.Companion.getDraft();

                // Without a draft user or email the purchases pass through unchanged via
                // Observable.just, after logging.
                if ((draft == null ? null : draft.getEmail()) != null) {
                    Iterator iterator = purchases.iterator();
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        // Takes the first purchase whose JSON has acknowledged true; a purchase
                        // without that key counts as acknowledged because the default is true.
                        if (((Purchase) next).c.optBoolean("acknowledged", true)) {
                            found = next;
                            break;
                        }
                    }
                    Purchase purchase = (Purchase) found;
                    // With no such purchase, premium is set to the fixed FieldValue.DELETE_INSTANCE
                    // value instead of purchase data.
                    if (purchase == null) {
                        FieldValue.DeleteFieldValue fieldValue = FieldValue.DELETE_INSTANCE;
                        Map fields = MapsKt.mapOf(new Pair<>("premium", fieldValue));
                        TaskCallable callable = new TaskCallable(draft, fields, 0);
                        return Observable.fromCallable(callable);
                    }

                    // purchase.a is parsed by Gson into a Map of the type given by MapToken, and
                    // that map becomes the premium value.
                    Object parsed = new Gson().fromJson(purchase.a, new MapToken().getType());
                    Map premium = (Map) parsed;
                    Map fields = MapsKt.mapOf(new Pair<>("premium", premium));
                    PurchaseSyncCallable callable = new PurchaseSyncCallable(draft, fields, purchase);
                    return Observable.fromCallable(callable);
                }
                Timber.e("syncPurchase failed");
                return Observable.just(purchases);
            }

            // Any kind other than 2: each row gives a count in column 0 and a log source in column
            // 1; returns null once the cursor is exhausted.
            default: {
                SQLiteEventStore store = (SQLiteEventStore) target;
                Cursor cursor = (Cursor) input;

                while (cursor.moveToNext()) {
                    int count = cursor.getInt(0);
                    String logSource = cursor.getString(1);
                    store.recordLogEventDropped(count, LogEventDropped.Reason.MESSAGE_TOO_OLD, logSource);
                }
                return null;
            }
        }
    }


    /**
     * Runs as a synchronization-guard critical section and returns null.
     */
    @Override
    public final Object execute() {
        ((Uploader) target).clientHealthMetricsStore.resetClientMetrics();
        return null;
    }


    /**
     * TaskCallback kind 0 is ObservableTransformer's doFinally action; a null view is skipped.
     */
    @Override
    public final void run() {
        BaseView view = (BaseView) target;

        if (view != null) {
            view.setLoading(false);
        }
    }
}

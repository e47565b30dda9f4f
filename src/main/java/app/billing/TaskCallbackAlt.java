/*
 * Another multi-interface callback over a target object, with kind choosing the branch in handle
 * (6 or other), then (7 or other) and apply (1 or other). It wires Crashlytics analytics once an
 * AnalyticsConnector is provided, stores a provider value into a ja.a_2 target, reloads the server
 * list on pull-to-refresh and schedules every active transport context. It also turns Task results
 * into a DocumentSnapshot or a registration string from a Bundle, maps purchase lists to
 * PurchaseHandler observables or cursor rows to MAX_RETRIES_REACHED drops, and starts a topic
 * sync. run is shared: SingleTransformer's doFinally and onRefresh both use it to clear the
 * loading state.
 */
package app.billing;

import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.base.BaseView;

import billing.BillingManager;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.AnalyticsDeferredProxy;
import com.google.firebase.crashlytics.CrashlyticsAnalyticsListener;
import com.google.firebase.crashlytics.internal.analytics.BlockingAnalyticsEventLogger;
import com.google.firebase.crashlytics.internal.analytics.BreadcrumbAnalyticsEventReceiver;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler;
import com.google.firebase.analytics.connector.AnalyticsConnector;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.TopicsSubscriber;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Function;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import serverlist.ServerListFragment;

import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.model.Document;

public final class TaskCallbackAlt
        implements Action,
        Function,
        SwipeRefreshLayout.OnRefreshListener,
        SynchronizationGuard.CriticalSection,
        SQLiteEventStore.Function,
        Deferred.DeferredHandler,
        Continuation, OnSuccessListener {

    /**
     * Read only by handle, then and apply; run, onRefresh, execute and onSuccess ignore it.
     */
    public final int kind;
    public final Object target;

    public TaskCallbackAlt(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Clears loading on the view; a null target is skipped, any non-BaseView target fails the
     * cast.
     */
    @Override
    public void run() {
        BaseView view = (BaseView) target;

        if (view != null) {
            view.setLoading(false);
        }
    }

    @Override
    public final void handle(Provider provider) {
        switch (kind){
            // Kind 6: registration is tried under origin "clx" first and falls back to "crash",
            // which logs an update warning when it succeeds.
            case (6): {
                AnalyticsDeferredProxy deferredProxy = (AnalyticsDeferredProxy) target;
                Log.d("FirebaseCrashlytics", "AnalyticsConnector now available.");
                AnalyticsConnector connector = (AnalyticsConnector) provider.get();
                qb.c_2 analyticsConnectorReceiver = new qb.c_2(connector, 7);
                CrashlyticsAnalyticsListener listener = new CrashlyticsAnalyticsListener();
                AnalyticsConnector.AnalyticsConnectorHandle handle = connector.registerAnalyticsConnectorListener("clx", listener);
                if (handle == null) {
                    if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                        Log.d("FirebaseCrashlytics",
                                "Could not register AnalyticsConnectorListener with Crashlytics origin.", null);
                    }
                    handle = connector.registerAnalyticsConnectorListener("crash", listener);
                    if (handle != null) {
                        Log.w("FirebaseCrashlytics",
                                "A new version of the Google Analytics for Firebase SDK is now available. For improved performance and compatibility with Crashlytics, please update to the latest version.",
                                null);
                    }
                }
                if (handle != null) {
                    Log.d("FirebaseCrashlytics", "Registered Firebase Analytics listener.");
                    BreadcrumbAnalyticsEventReceiver breadcrumbSource = new BreadcrumbAnalyticsEventReceiver();
                    BlockingAnalyticsEventLogger eventLogger = new BlockingAnalyticsEventLogger(analyticsConnectorReceiver);
                    // Copying breadcrumbHandlerList and swapping breadcrumbSource and
                    // analyticsEventLogger under the proxy's lock makes the four updates one step
                    // for any code that also locks the proxy.
                    synchronized (deferredProxy) {
                        // Every handler collected so far is moved onto the new receiver before it
                        // is published.
                        for (BreadcrumbHandler handler : (ArrayList<BreadcrumbHandler>) deferredProxy.breadcrumbHandlerList) {
                            breadcrumbSource.registerBreadcrumbHandler(handler);
                        }
                        listener.breadcrumbEventReceiver = breadcrumbSource;
                        listener.crashlyticsOriginEventReceiver = eventLogger;
                        deferredProxy.breadcrumbSource = breadcrumbSource;
                        deferredProxy.analyticsEventLogger = eventLogger;
                    }
                } else {
                    // Both registrations failed, so the proxy keeps its earlier source and logger,
                    // and NetworkCallback.logEvent keeps using that logger.
                    Log.w("FirebaseCrashlytics", "Could not register Firebase Analytics listener; a listener is already registered.", null);
                }
                return;
            }
            default: {
                // Any kind other than 6: under the target's lock, the provider value is stored in
                // B, and b() is called only when it is non-null.
                ja.a_2 authProvider = (ja.a_2) target;
                synchronized (authProvider){
                    j9.a_2 internalAuth = (j9.a_2) provider.get();
                    authProvider.B = internalAuth;
                    if (internalAuth != null) {
                        internalAuth.b();
                    }
                    return;
                }
            }
        }


    }


    @Override
    public final void onRefresh() {
        // Kind 2: pulling the server list down loads the servers again, then stops the spinner.
        ((ServerListFragment) target).loadData();
        // run casts the same target to BaseView, so the fragment used here must also be a
        // BaseView.
        run();
    }

    /**
     * Returns null; the schedule calls happen inside the critical section.
     */
    @Override
    public final Object execute() {
        WorkInitializer uploader = (WorkInitializer) target;

        // Each context returned by uploader.store.loadActiveContexts() is passed to
        // uploader.scheduler.schedule with 1.
        for (TransportContext context : uploader.store.loadActiveContexts()) {
            uploader.scheduler.schedule(context, 1);
        }

        return null;
    }


    @Override
    public final Object then(Task task) {
        try {
            switch (kind){
                case (7): {
                    // Kind 7: a null document yields a snapshot of a missing document; the fourth
                    // argument marks it as from cache, and pending writes are true only for a
                    // non-null document with local mutations.
                    DocumentReference reference = (DocumentReference) target;
                    Document document = (com.google.firebase.firestore.model.Document) task.getResult();
                    boolean exists = document != null && document.hasLocalMutations();

                    return new DocumentSnapshot(reference.firestore, reference.key, document, true, exists);
                }

                default: {
                    // getResult(IOException.class) rethrows a task IOException directly; a null
                    // bundle is reported as SERVICE_NOT_AVAILABLE.
                    Bundle bundle = (Bundle) task.getResult(IOException.class);
                    if (bundle == null) {
                        throw new IOException("SERVICE_NOT_AVAILABLE");
                    }
                    // registration_id wins, then unregistered; e.g. a bundle with only error "X"
                    // throws IOException("X"), and one with neither value nor error logs the
                    // bundle and throws SERVICE_NOT_AVAILABLE.
                    String value = bundle.getString("registration_id");
                    if (value == null) {
                        value = bundle.getString("unregistered");
                        if (value == null) {
                            String error = bundle.getString("error");
                            if ("RST".equals(error)) {
                                throw new IOException("INSTANCE_ID_RESET");
                            }
                            if (error != null) {
                                throw new IOException(error);
                            }
                            Log.w("FirebaseMessaging", "Unexpected response: " + bundle, new Throwable());
                            throw new IOException("SERVICE_NOT_AVAILABLE");
                        }
                    }
                    return value;
                }
            }
        } catch (Throwable thrown) {
            // Lets the IOExceptions above leave then() unchanged.
            throw rethrow(thrown);
        }
    }

    @Override
    public final Object apply(Object obj) {
        switch (kind){
            // Kind 1: Observable.create defers the work, so PurchaseHandler runs once per
            // subscription.
            case(1): {
                BillingManager manager = (BillingManager) target;
                List purchases = (List) obj;
                PurchaseHandler handler = new PurchaseHandler(purchases, manager);

                return Observable.create(handler);
            }

            // Any kind other than 1: same row layout as TaskCallback's cursor branch, with reason
            // MAX_RETRIES_REACHED; returns null.
            default: {
                SQLiteEventStore store = (SQLiteEventStore) target;
                Cursor cursor = (Cursor) obj;
                while(cursor.moveToNext()) {
                    int count = cursor.getInt(0);
                    String logSource = cursor.getString(1);
                    store.recordLogEventDropped(count, LogEventDropped.Reason.MAX_RETRIES_REACHED, logSource);
                }
                return null;
            }
        }
    }



    @Override
    public final void onSuccess(Object result) {
        FirebaseMessaging messaging = (FirebaseMessaging) target;
        TopicsSubscriber topics = (TopicsSubscriber) result;
        // Acts only when messaging.autoInit.isEnabled() holds and topics.store.getNextTopicOperation() is
        // non-null. The topics.syncScheduledOrRunning flag is read under the topics lock and stops
        // the call when set.
        if (messaging.autoInit.isEnabled() && topics.store.getNextTopicOperation() != null) {
            synchronized(topics){
                if (topics.syncScheduledOrRunning) {
                    return;
                }
            }
            topics.syncWithDelaySecondsInternal(0L);
        }


    }

    // Rethrows checked exceptions that the implemented method does not declare.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

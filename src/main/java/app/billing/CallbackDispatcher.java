/*
 * Routes callbacks from several libraries through one class. Each interface method casts the
 * single source field to a different type, so the object passed to the constructor must match the
 * callback this instance is registered for. accept hands a signed-in User to the presenter's view.
 * apply turns a finished auth step into FirestoreExtensions.rxGet on the users document for an
 * email. subscribe registers a QueryListener on a Firestore query and binds a task to an Rx
 * emitter. The remaining methods handle billing results, breadcrumb handler registration, Remote
 * Config failures and activated-config results.
 */
package app.billing;

import android.util.Log;

import app.dorneno.vpn.domain.model.User;
import app.dorneno.vpn.presentation.auth.AuthPresenter;

import auth.AuthView;

import billing.BillingManager;

import com.android.billingclient.api.SkuDetailsResponseListener;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.abt.AbtException;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.firestore.util.Executors;
import com.google.firebase.crashlytics.AnalyticsDeferredProxy;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbSource;
import com.google.firebase.crashlytics.internal.breadcrumbs.DisabledBreadcrumbSource;
import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigStorageClient;

import java.util.List;
import java.util.Map;
import java.util.Objects;

import com.google.firebase.firestore.core.ListenerRegistrationImpl;
import com.google.firebase.firestore.core.Query;
import com.google.firebase.firestore.core.QueryListener;

import app.measurement.FirestoreExtensions;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

import org.json.JSONArray;
import org.json.JSONException;

import kotlin.jvm.internal.Intrinsics;

import repository.PurchaseListener;
import com.google.firebase.firestore.core.AsyncEventListener;
import com.google.firebase.firestore.core.EventManager;
import com.google.firebase.firestore.core.FirestoreClient;

/**
 * This class catch any callback action
 *
 */
public final class CallbackDispatcher implements ObservableOnSubscribe, Function, Consumer, BreadcrumbSource, OnFailureListener, Continuation, SkuDetailsResponseListener {
    /**
     * The callback's target. Each method casts it to the type it needs: RemoteConfigManager,
     * AnalyticsDeferredProxy, AuthPresenter, BillingManager, a String email, a Firestore Query or
     * FirebaseRemoteConfig. A mismatched type fails with ClassCastException only when that
     * particular callback fires, not at construction.
     */
    public final Object source;

    public CallbackDispatcher(Object source) {
        this.source = source;
    }

    @Override
    public final void onFailure(Exception exception) {
        // Passes the exception, together with the manager held in source, to the static
        // RemoteConfigManager.b.
        RemoteConfigManager.b((RemoteConfigManager) this.source, exception);
    }

    @Override
    public final void registerBreadcrumbHandler(BreadcrumbHandler breadcrumbReceiver) {
        AnalyticsDeferredProxy handler = (AnalyticsDeferredProxy) this.source;
        // The receiver is recorded in handler.breadcrumbHandlerList only while handler.breadcrumbSource
        // is a DisabledBreadcrumbSource, and it is forwarded to handler.breadcrumbSource in every
        // case, all under the handler's lock.
        synchronized (handler) {
            if (handler.breadcrumbSource instanceof DisabledBreadcrumbSource) {
                handler.breadcrumbHandlerList.add(breadcrumbReceiver);
            }
            handler.breadcrumbSource.registerBreadcrumbHandler(breadcrumbReceiver);
        }
    }

    @Override
    public final void accept(Object obj) {
        // When the presenter's view is null the User is dropped silently, so no success callback
        // fires and no error is raised.
        AuthPresenter authPresenter = (AuthPresenter) this.source;
        User user = (User) obj;
        Intrinsics.checkNotNullParameter(authPresenter, "this$0");
        AuthView authView = (AuthView) authPresenter.view;
        if(authView != null) authView.onSignInSuccess(user);
    }

    /**
     * Acts only when result.a is 0 and purchases is non-null; any other result is ignored without
     * notice. Inside that branch, queryActivePurchases runs even when no purchaseListener is set,
     * so the manager still refreshes active purchases without a listener.
     */
    public final void c(q4.d_2 result, List purchases) {
        BillingManager _this = (BillingManager) this.source;
        Intrinsics.checkNotNullParameter(_this, "this$0");
        Intrinsics.checkNotNullParameter(result, "billingResult");
        if(result.a == 0 && purchases != null){
            PurchaseListener contract = _this.purchaseListener;
            if(contract != null){
                contract.skuDetailResult(purchases);
            }
            _this.queryActivePurchases();
        }
    }

    @Override
    public final Object apply(Object obj) {
        // Source is the email string. The AuthResult is only null-checked and otherwise unused, so
        // this chains a finished auth step into reading a user document.
        String email = (String) this.source;
        AuthResult result = (AuthResult) obj;
        Intrinsics.checkNotNullParameter(email, "$email");
        Intrinsics.checkNotNullParameter(result, "it");
        return FirestoreExtensions.rxGet(cf.b_2.g().collection("users").document(email));
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        Intrinsics.checkNotNullParameter((com.google.firebase.firestore.Query) this.source, "$this_rxGet");
        ((com.google.firebase.firestore.Query) this.source).validateHasExplicitOrderByForLimitToLast();
        // Two completion sources: the task of the first is what the emitter follows, and the
        // second receives the ListenerRegistrationImpl built from the same client and listener
        // registered below.
        TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
        TaskCompletionSource deferredEventTaskCompletionSource = new TaskCompletionSource();
        // With all three options enabled, metadata-only changes to documents and to the query also
        // reach the listener, and delivery waits for server sync while the device is online.
        EventManager.ListenOptions options = new EventManager.ListenOptions();
        options.includeDocumentMetadataChanges = true;
        options.includeQueryMetadataChanges = true;
        options.waitForSyncWhenOnline = true;
        // The direct executor runs listener callbacks on whichever thread delivers the event,
        // without posting to another thread.
        final ra.g_2 executor = Executors.DIRECT_EXECUTOR;
        ia.q_2 deferredEvent = new ia.q_2(taskCompletionSource, deferredEventTaskCompletionSource);
        ((com.google.firebase.firestore.Query) this.source).validateHasExplicitOrderByForLimitToLast();
        ia.p eventLogger = new ia.p((com.google.firebase.firestore.Query)this.source, deferredEvent);
        AsyncEventListener asyncListener = new AsyncEventListener<>(executor, eventLogger);
        FirestoreClient client = ((com.google.firebase.firestore.Query) this.source).firestore.client;
        Query listenerMap = ((com.google.firebase.firestore.Query) this.source).query;
        // client.verifyNotTerminated() is called before the registration is posted to
        // client.asyncQueue.
        client.verifyNotTerminated();
        //noinspection unchecked
        QueryListener voidTaskCompletionSource = new QueryListener(listenerMap, options, asyncListener);
        // enqueueAndForget returns without waiting, so the ListenerRegistrationImpl below can be
        // published before the queued registration has run.
        client.asyncQueue.enqueueAndForget(new z0.b_2(client, voidTaskCompletionSource, 3));
        deferredEventTaskCompletionSource.setResult(new ListenerRegistrationImpl(((com.google.firebase.firestore.Query) this.source).firestore.client, voidTaskCompletionSource, asyncListener));
        Task resultTask = taskCompletionSource.getTask();
        Intrinsics.checkNotNullExpressionValue(resultTask, "this.get()");
        // Nothing in this method sets a result on taskCompletionSource; it is handed only to
        // ia.q_2 at construction. The emitter therefore follows whatever completes it through that
        // object.
        FirestoreExtensions.bindToEmitter(resultTask, emitter);
    }

    @Override
    public final Object then(Task task) {
        FirebaseRemoteConfig _this = (FirebaseRemoteConfig) this.source;
        Objects.requireNonNull(_this);
        boolean success = true;
        // Returns true for a successful task and false otherwise. On success,
        // configSrc.cachedContainerTask is reset and the storage file deleted before experiments
        // are handled.
        if(task.isSuccessful()){
            ConfigCacheClient configSrc = _this.fetchedConfigsCache;
            synchronized (configSrc){
                // The cache and its storage file are each cleared under their own lock, held only
                // for that step, so the two locks are never held together.
                configSrc.cachedContainerTask = Tasks.forResult(null);
            }
            ConfigStorageClient storage = configSrc.storageClient;
            synchronized (storage){
                storage.context.deleteFile(storage.fileName);
            }
            if(task.getResult() != null){
                // This JSON array is only read when needed: with firebaseAbt null it is fetched
                // but never parsed.
                JSONArray jSONArray = ((ConfigContainer) task.getResult()).abtExperiments;
                // Experiment updates run only when _this.firebaseAbt is set. Parse and update
                // failures are logged and swallowed, so the result stays true.
                if(_this.firebaseAbt != null){
                    try {
                        List<Map<String,String>> arrSd = FirebaseRemoteConfig.toExperimentInfoMaps(jSONArray);
                        _this.firebaseAbt.replaceAllExperiments(arrSd);
                    } catch (JSONException e) {
                        Log.e("FirebaseRemoteConfig", "Could not parse ABT experiments from the JSON response.", e);
                    } catch (AbtException abtException){
                        Log.w("FirebaseRemoteConfig", "Could not update ABT experiments.", abtException);
                    }
                }
            } else {
                // A successful task with a null result still returns true; it is only logged.
                Log.e("FirebaseRemoteConfig", "Activated configs written to disk are null.");
            }
            return success;
        }
        success = false;
        return success;
    }
}

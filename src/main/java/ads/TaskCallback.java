/*
 * Bundles several unrelated callbacks: a Crashlytics report-delivery continuation, an RxJava
 * Function that wraps billing work in an Observable, a native-ad-loaded listener, and RxJava
 * Consumer and Action bodies for presenters. The interface method the caller invokes decides the
 * job. A target of the wrong type fails with ClassCastException at that method's first cast.
 * accept and run fall into their default branch for any kind they do not name.
 */
package ads;

import android.util.Log;

import app.dorneno.vpn.ads.NativeAdsController;
import app.dorneno.vpn.common.base.BasePresenter;
import app.dorneno.vpn.presentation.auth.AuthPresenter;
import app.dorneno.vpn.presentation.main.MainPresenter;
import app.dorneno.vpn.presentation.profile.EditProfilePresenter;

import app.base.BaseView;

import billing.AnonymousLogin;
import billing.BackgroundTask;
import billing.BillingManager;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId;
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;
import app.dorneno.vpn.presentation.main.MainView;

import java.io.File;
import java.util.Objects;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

import app.dorneno.vpn.presentation.profile.EditProfileView;

import kotlin.jvm.internal.Intrinsics;

import qa.s_2;

import timber.log.Timber;


// One callback type shared by several call sites; kind selects the target's behaviour.
public final class TaskCallback implements NativeAd.OnNativeAdLoadedListener, Consumer, Function, Action, Continuation, s_2.a_2 {

    /**
     * Only accept and run read kind. The other overrides ignore it and cast target to their own
     * type, so the target must match the call site.
     */
    public TaskCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Example: kind 2 passed to accept runs the default MainPresenter branch, and kind 1 passed to
     * run runs the EditProfilePresenter branch.
     */
    public final int kind;

    public final Object target;

    @Override
    public final Object then(Task task) {
        // The cast and null check only confirm the target; the coordinator is not used further.
        Objects.requireNonNull((SessionReportingCoordinator) this.target);
        boolean delivered;
        // On success the report has been handed to DataTransport, so its local file is deleted; a
        // failed delete is only logged and still counts as delivered.
        if (task.isSuccessful()) {
            CrashlyticsReportWithSessionId report = (CrashlyticsReportWithSessionId) task.getResult();
            Log.d("FirebaseCrashlytics", "Crashlytics report successfully enqueued to DataTransport: " + report.getSessionId());
            File reportFile = report.getReportFile();
            if (reportFile.delete()) {
                Log.d("FirebaseCrashlytics", "Deleted report file: " + reportFile.getPath());
            } else {
                Log.w("FirebaseCrashlytics", "Crashlytics could not delete report file: " + reportFile.getPath(), null);
            }
            delivered = true;
        } else {
            Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.getException());
            delivered = false;
        }
        // The boolean becomes the continuation's result, true only when enqueueing succeeded.
        return delivered;
    }

    @Override
    public final Object apply(Object obj) {
        // The incoming value is ignored; each call returns a new Observable that runs the
        // BackgroundTask only when subscribed, since fromCallable defers the work.
        BillingManager billingManager = (BillingManager) this.target;
        Objects.requireNonNull(billingManager);
        BackgroundTask bgTask = new BackgroundTask(billingManager, 0);
        return Observable.fromCallable(bgTask);
    }

    @Override // com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener
    public final void onNativeAdLoaded(NativeAd it) {
        NativeAdsController this$0 = (NativeAdsController) this.target;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        // The ad already published is destroyed before it is replaced, so at most one native ad is
        // held in adState.
        NativeAd nativeAd = (NativeAd) this$0.adState.getValue();
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        // If the user became premium while the load ran, the new ad is destroyed instead of
        // published.
        if (this$0.dataStore.isPremium()) {
            it.destroy();
            // The earlier ad, destroyed above, is no longer published either.
            this$0.adState.setValue(null);
        } else {
            this$0.adState.setValue(it);
        }
        // Cleared last, so a new request can only start once adState holds its final value.
        this$0.isLoading = false;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            // Ignores the emitted value and only turns on the view's loading indicator; a null
            // target view is skipped.
            case 1:
                BaseView baseView = (BaseView) this.target;
                if (baseView != null) {
                    baseView.setLoading(true);
                }
                break;
            case 4:
                ((Timber.Tree) this.target).e((Throwable) obj);
                break;
            case 5:
                // Logs the error, then shows it in the auth view if one is attached.
                AuthPresenter authPresenter = (AuthPresenter) this.target;
                Throwable throwable = (Throwable) obj;
                Objects.requireNonNull(authPresenter);
                Intrinsics.checkNotNullParameter(throwable, "throwable");
                Timber.e(throwable);
                BaseView baseView2 = (BaseView) ((BasePresenter) authPresenter).view;
                if (baseView2 != null) {
                    baseView2.showError(throwable);
                    break;
                }
                break;
            // Every other kind, whatever the value, asks the main view, if attached, to refresh
            // its ads.
            default:
                MainPresenter mainPresenter = (MainPresenter) this.target;
                Intrinsics.checkNotNullParameter(mainPresenter, "this$0");
                MainView mainView = (MainView) ((BasePresenter) mainPresenter).view;
                if (mainView != null) {
                    mainView.refreshAds();
                    break;
                }
                break;
        }
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 3:
                // Only logs an error-level message; nothing else happens for kind 3.
                AnonymousLogin this$0 = (AnonymousLogin) this.target;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Timber.e("sendVerificationEmail: called");
                break;
            // Every other kind logs the user out through the edit-profile view, if one is
            // attached.
            default:
                EditProfilePresenter editProfilePresenter = (EditProfilePresenter) this.target;
                Intrinsics.checkNotNullParameter(editProfilePresenter, "this$0");
                EditProfileView editProfileView = (EditProfileView) ((BasePresenter) editProfilePresenter).view;
                if (editProfileView != null) {
                    editProfileView.logout();
                    break;
                }
                break;
        }
    }
}

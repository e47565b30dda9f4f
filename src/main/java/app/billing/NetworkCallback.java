/*
 * Packs unrelated callbacks into one object whose target is cast, at call time, to whatever type
 * the invoked method or branch needs. Presenter paths log errors, switch a view's loading state
 * on, show a logged-in user or report a changed password, each only while a view is attached. The
 * transport path POSTs a gzip-compressed JSON body through HttpURLConnection and maps the outcome
 * to an HttpResponse, while the database path clears dropped-event counts. The rest forward
 * analytics bundles, bridge a Firestore document listener into an Rx emitter and label tabs. A
 * kind paired with the wrong target type shows up only as a ClassCastException when the callback
 * fires.
 */
package app.billing;

import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;

import app.base.BaseView;
import app.dorneno.vpn.domain.model.User;
import app.dorneno.vpn.presentation.auth.AuthPresenter;
import app.dorneno.vpn.presentation.password.ChangePasswordPresenter;
import app.dorneno.vpn.presentation.profile.EditProfilePresenter;

import com.google.android.datatransport.cct.CctTransportBackend;
import com.google.android.datatransport.cct.internal.AutoValue_LogResponse;
import com.google.android.datatransport.cct.internal.LogResponse;
import com.google.android.datatransport.runtime.logging.Logging;
import com.google.firebase.crashlytics.AnalyticsDeferredProxy;
import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventLogger;
import com.google.firebase.encoders.EncodingException;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import password.ChangePasswordView;

import app.dorneno.vpn.presentation.profile.EditProfileView;

import app.measurement.FirestoreExtensions;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.firebase.firestore.util.Executors;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;

import timber.log.Timber;


import uniapp.vpn.R;

import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.core.EventManager;

/**
 * Implements several callback interfaces. accept and apply branch on kind; the other methods cast
 * target to one fixed type.
 */
public final class NetworkCallback
        implements Consumer,
        ObservableOnSubscribe,
        Action,
        TabLayoutMediator.TabConfigurationStrategy,
        SQLiteEventStore.Function,
        AnalyticsEventLogger {

    /**
     * Chooses the branch in accept (0, 2, 3, anything else) and in apply (7 or anything else); the
     * other methods ignore it.
     */
    public final int kind;
    /**
     * Object the callback acts on; its required type depends on the method and kind, and may be
     * null only where the branch checks for it (kind 0 in accept).
     */
    public final Object target;

    public NetworkCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object value) {
        switch (kind){
            case(3): {

                // Kind 3: value must be a Throwable; it is always logged, and shown on the view
                // only while the presenter has one.
                AuthPresenter presenter = (AuthPresenter) target;
                Throwable throwable = (Throwable) value;

                Timber.e(throwable);
                BaseView view = presenter.view;

                if (view != null) {
                    view.showError(throwable);
                }

                return;
            }
            // Kind 2 only logs the error; target is not used.
            case(2):
                Timber.e((Throwable) value);
                return;

            // Kind 0: target is itself the view; ObservableTransformer and SingleTransformer use
            // this as the subscribe hook that turns loading on.
            case(0): {
                BaseView view = (BaseView) target;
                if(view != null) {
                    view.setLoading(true);
                }
                return;
            }

            // Any kind other than 0, 2 or 3 lands here; value must be a User, and one for which
            // isLogin() is false is ignored.
            default: {

                EditProfilePresenter presenter = (EditProfilePresenter) target;
                User user = (User) value;
                if (user.isLogin()) {
                    EditProfileView view = (EditProfileView) presenter.view;
                    if (view != null) {
                        view.showUser(user);
                    }
                }
                return;
            }
        }
    }


    /**
     * The proxy's analyticsEventLogger is read on every call, so a logger swapped in later
     * (TaskCallbackAlt kind 6) is used from then on.
     */
    @Override
    public final void logEvent(Bundle bundle) { ((AnalyticsDeferredProxy) target).analyticsEventLogger.logEvent(bundle); }


    @Override
    public final void subscribe(ObservableEmitter emitter) {
        DocumentReference document = (DocumentReference) target;
        TaskCompletionSource value = new TaskCompletionSource<>();
        TaskCompletionSource error = new TaskCompletionSource<>();
        EventManager.ListenOptions settings = new EventManager.ListenOptions();
        settings.includeDocumentMetadataChanges = true;
        settings.includeQueryMetadataChanges = true;
        settings.waitForSyncWhenOnline = true;
        // The registration result from document.addSnapshotListenerInternal goes to the second
        // source. Only the first source's task is bridged to the emitter.
        error.setResult(document.addSnapshotListenerInternal(Executors.DIRECT_EXECUTOR, settings, new ia.e_2(value, error)));
        FirestoreExtensions.bindToEmitter(value.getTask(), emitter);
    }




    /**
     * Any position other than 0, not only 1, gets the recommended label.
     */
    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        // Kind 6: the server list's tabs, page 0 all locations and page 1 recommended.
        tab.setText(position == 0 ? R.string.all_locations : R.string.recommended);
    }

    /**
     * Reports success to the change-password view; with no view attached the call does nothing.
     */
    @Override
    public final void run() {
        ChangePasswordPresenter presenter = (ChangePasswordPresenter) target;
        ChangePasswordView view = (ChangePasswordView) presenter.view;

        if (view != null) {
            view.onPasswordChanged();
        }
    }


    /**
     * Kind 7 takes a CctTransportBackend.HttpRequest and returns an HttpResponse; any other kind
     * takes an SQLiteDatabase and returns null.
     */
    @Override
    public final Object apply(Object input){
        try {
            switch (kind){
                case(7):
                    return this.sendRequest((CctTransportBackend.HttpRequest) input);
                default:
                    return this.resetClientMetrics((SQLiteDatabase) input);

            }
        } catch (Throwable thrown) {
            // rethrow always throws; the outer throw only lets the method compile without a
            // return.
            throw rethrow(thrown);
        }
    }

    private Object resetClientMetrics(SQLiteDatabase database){
        SQLiteEventStore store = (SQLiteEventStore) target;
        // Dropped-event counts are cleared first, then the upload time is stamped with
        // store.wallClock.getTime().
        database.compileStatement("DELETE FROM log_event_dropped").execute();
        // The wall-clock value is concatenated into the SQL as a number literal, e.g. 12345 gives
        // "... SET last_metrics_upload_ms=12345".
        database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.wallClock.getTime())
                .execute();
        return null;
    }


    /**
     * Returns HttpResponse(code, redirect URL or null, next wait in ms); only a 200 reply has its
     * body read.
     */
    private Object sendRequest(CctTransportBackend.HttpRequest request) throws Exception {
        CctTransportBackend backend = (CctTransportBackend) target;
        Logging.i("Making request to: %s", request.url);
        HttpURLConnection connection = (HttpURLConnection) request.url.openConnection();
        // The connect timeout is fixed at 30 s; the read timeout comes from backend.readTimeout.
        connection.setConnectTimeout(30000);
        connection.setReadTimeout(backend.readTimeout);
        connection.setDoOutput(true);
        // Redirects are not followed here so that 301, 302 and 307 can be returned to the caller
        // with their Location.
        connection.setInstanceFollowRedirects(false);
        connection.setRequestMethod("POST");
        connection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.1.7"));
        connection.setRequestProperty("Content-Encoding", "gzip");
        connection.setRequestProperty("Content-Type", "application/json");
        connection.setRequestProperty("Accept-Encoding", "gzip");
        String apiKey = request.apiKey;
        // The API key header is sent only when the request carries a key.
        if(apiKey != null) {
            connection.setRequestProperty("X-Goog-Api-Key", apiKey);
        }

        // Closing the GZIPOutputStream finishes the compressed stream before the response code is
        // read.
        try (OutputStream outputStream = connection.getOutputStream();
                OutputStream stream = new GZIPOutputStream(outputStream)) {
            backend.dataEncoder.encode(request.requestBody, new BufferedWriter(new OutputStreamWriter(stream)));
        } catch (ConnectException | UnknownHostException connectionException) {
            Logging.e("CctTransportBackend", "Couldn't open connection, returning with 500", connectionException);
            return new CctTransportBackend.HttpResponse(500, null, 0L);
        } catch (EncodingException | IOException ioException) {
            Logging.e("CctTransportBackend", "Couldn't encode request, returning with 400", ioException);
            return new CctTransportBackend.HttpResponse(400, null, 0L);
        }

        // getResponseCode blocks until the server answers or the read timeout expires.
        int responseCode = connection.getResponseCode();

        Logging.i("Status Code: %d", responseCode);
        Logging.d("CctTransportBackend", "Content-Type: %s", connection.getHeaderField("Content-Type"));
        Logging.d("CctTransportBackend", "Content-Encoding: %s", connection.getHeaderField("Content-Encoding"));
        // For example, 307 with a Location header returns HttpResponse(307, that URL, 0); a
        // missing or malformed Location makes new URL throw.
        if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
            String location = connection.getHeaderField("Location");
            return new CctTransportBackend.HttpResponse(responseCode, new URL(location), 0L);
        } else if (responseCode != 200) {
            return new CctTransportBackend.HttpResponse(responseCode, null, 0L);
        }

        // The body is gunzipped only when the server labels it gzip; otherwise it is read as is.
        try (InputStream inputStream = connection.getInputStream();
                InputStream stream = "gzip".equals(connection.getHeaderField("Content-Encoding"))
                        ? new GZIPInputStream(inputStream)
                        : inputStream) {
            // nextRequestWaitMillis is read from the parsed JSON reply through the
            // AutoValue_LogResponse implementation.
            long nextRequestWait = ((AutoValue_LogResponse) LogResponse.fromJson(new BufferedReader(new InputStreamReader(stream)))).nextRequestWaitMillis;
            return new CctTransportBackend.HttpResponse(responseCode, null, nextRequestWait);
        }
    }

    // Rethrows checked exceptions that the implemented method does not declare.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased and T is inferred as an unchecked type at the call site, so the
        // original throwable is thrown unchanged.
        throw (T) thrown;
    }
}

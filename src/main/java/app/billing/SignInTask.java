/*
 * Serves two roles with one set of fields. As an Rx source, it starts email/password sign-in on
 * FirebaseAuth and binds the returned Task to the emitter. As a SuccessContinuation, it takes a
 * messaging token and stores it encoded in the messaging Store under a key built from subtype and
 * scope. When the token differs from the cached one and the app is the default app, it then
 * broadcasts the token as a NEW_TOKEN intent.
 */
package app.billing;

import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.messaging.FcmBroadcastProcessor;
import com.google.firebase.messaging.FirebaseMessaging;

import g7.ue_2;
import g7.we_2;
import g7.zd_2;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import java.util.Objects;

import k9.w_2;

import app.measurement.FirestoreExtensions;

import kotlin.jvm.internal.Intrinsics;
import com.google.firebase.messaging.Store;

/**
 * The three fields are reused. subscribe() reads them as auth, email and password, while e() reads them as
 * FirebaseMessaging, scope and cached token. Construct with the types the intended method expects.
 */
public final class SignInTask implements ObservableOnSubscribe, SuccessContinuation {
    public final Object auth;
    public final String email;
    public final Object password;

    public SignInTask(Object auth, String email, Object password) {
        this.auth = auth;
        this.email = email;
        this.password = password;
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        Task task = signInWithEmailAndPassword(this.auth, email, (String) this.password);
        Intrinsics.checkNotNullExpressionValue(task, "this.signInWithEmailAndPassword(email, password)");
        FirestoreExtensions.bindToEmitter(task, emitter);
    }

    @Override
    public final Task then(Object result) {
        FirebaseMessaging messaging = (FirebaseMessaging) this.auth;
        String scope = this.email;
        Store.Token cachedToken = (Store.Token) this.password;
        String token = (String) result;
        Store store = FirebaseMessaging.getStore(messaging.context);
        String keyPart = messaging.getSubtype();
        String appVersion = messaging.metadata.getAppVersionName();
        synchronized (store) {
            // The token is saved before the comparison below, so the store holds the new token
            // even when no broadcast follows. If encode returns null nothing is written, but the
            // comparison and broadcast still run.
            String encodedToken = Store.Token.encode(token, appVersion, System.currentTimeMillis());
            if (encodedToken != null) {
                SharedPreferences.Editor editor = store.store.edit();
                editor.putString(store.createTokenKey(keyPart, scope), encodedToken);
                // commit() writes synchronously while the store lock is held, so other writers to
                // the same Store wait until the write is finished.
                editor.commit();
            }
        }
        // For example, a cached token "abc" with a new token "abc" skips the broadcast. A null
        // cachedToken or a different value goes on to the broadcast.
        if (cachedToken == null || !token.equals(cachedToken.token)) {
            FirebaseApp firebaseApp = messaging.firebaseApp;
            firebaseApp.checkNotDeleted();
            // Only the app named [DEFAULT] broadcasts; for any other FirebaseApp the token is only
            // stored.
            if ("[DEFAULT]".equals(firebaseApp.name)) {
                if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
                    StringBuilder outToken = new StringBuilder("Invoking onNewToken for app: ");
                    FirebaseApp logApp = messaging.firebaseApp;
                    logApp.checkNotDeleted();
                    Log.d("FirebaseMessaging", outToken.append(logApp.name).toString());
                }
                Intent intent = new Intent("com.google.firebase.messaging.NEW_TOKEN");
                intent.putExtra("token", token);
                new FcmBroadcastProcessor(messaging.context).process(intent);
            }
        }
        // The continuation always yields the same token string, whether or not it was broadcast.
        return Tasks.forResult(token);
    }

    /**
     * Works like createUserWithEmailAndPassword in CreateUserTask but builds the request with
     * g7.zd_2. An empty email or password throws before anything is built.
     */
    private static Task signInWithEmailAndPassword(Object auth, String email, String password) {
        FirebaseAuth firebaseAuth = (FirebaseAuth) auth;

        Intrinsics.checkNotNullParameter(firebaseAuth, "$this_rxSignInWithEmailAndPassword");
        Intrinsics.checkNotNullParameter(email, "$email");
        Intrinsics.checkNotNullParameter(password, "$password");
        Preconditions.checkNotEmpty(email);
        Preconditions.checkNotEmpty(password);

        /*
         * Translated SIGN IN method from FirebaseAuth
         */
        we_2 firebaseAuthApi = firebaseAuth.e;
        FirebaseApp firebaseApp = firebaseAuth.a;
        String tenantId = firebaseAuth.i;
        w_2 identityListener = new w_2(firebaseAuth);
        //end translate

        Objects.requireNonNull(firebaseAuthApi);
        ue_2 signInRequest = new zd_2(email, password, tenantId);
        signInRequest.f(firebaseApp);
        signInRequest.d(identityListener);
        return firebaseAuthApi.a(signInRequest);
    }
}

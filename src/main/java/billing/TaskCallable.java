/*
 * Runs one of three blocking jobs picked by type, for use on a worker thread. Type 0 turns a map
 * of dot-separated field paths into a single Firestore patch of the user's document and starts the
 * write without waiting; type 1 reads a Google Sign-In result from an Intent and fetches an OAuth
 * token for that account, first through a task-based auth client when allowed and otherwise by
 * binding to an auth service; any other type answers a query from the local Firestore cache as a
 * view snapshot. Every exception leaves call() unchanged through rethrow.
 */
package billing;

import android.accounts.Account;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import app.dorneno.vpn.domain.model.User;
import app.dorneno.vpn.presentation.profile.EditProfilePresenter;

import b7.b0_2;
import b7.c0;
import b7.g0_2;
import b7.v3_2;

import com.google.android.gms.auth.GoogleAuthException;
import com.google.android.gms.auth.GoogleAuthUtil;
import com.google.android.gms.auth.TokenData;
import com.google.android.gms.auth.UserRecoverableAuthException;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.GooglePlayServicesIncorrectManifestValueException;
import com.google.android.gms.common.BlockingServiceConnection;
import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.common.GooglePlayServicesUtilLight;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.common.internal.ApiExceptionUtil;
import com.google.android.gms.common.internal.GmsClientSupervisor;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.logging.Logger;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.firestore.util.Executors;
import com.google.firebase.firestore.util.Util;

import com.google.firebase.database.collection.ImmutableSortedMap;
import com.google.firebase.database.collection.ImmutableSortedSet;
import com.google.firebase.firestore.UserDataReader;
import com.google.firebase.firestore.core.FirestoreClient;
import com.google.firebase.firestore.core.Query;
import com.google.firebase.firestore.core.UserData;
import com.google.firebase.firestore.core.View;
import com.google.firebase.firestore.core.ViewSnapshot;
import com.google.firebase.firestore.local.QueryResult;
import com.google.firebase.firestore.model.BasePath;
import com.google.firebase.firestore.model.DocumentKey;
import com.google.firebase.firestore.model.FieldPath;
import com.google.firebase.firestore.model.ObjectValue;
import com.google.firebase.firestore.model.mutation.FieldMask;
import com.google.firebase.firestore.model.mutation.PatchMutation;
import com.google.firebase.firestore.model.mutation.Precondition;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeoutException;

import kotlin.jvm.internal.Intrinsics;
import com.google.firebase.firestore.DocumentReference;
import com.google.firestore.v1.Value;

public final class TaskCallable implements Callable {
    /**
     * Selects the branch of call(); input and extra are cast to the types that branch expects.
     */
    public final int type;
    public final Object input;
    public final Object extra;

    @Override
    public final Object call() {
        try {
            String token = null;
            // Type 0 expects a User and a Map, type 1 an Intent (may be null) and an
            // EditProfilePresenter. Any other type expects a FirestoreClient and a core Query.
            switch (this.type) {
                case 0:
                    {
                        // Builds and commits a field update of the user's document.
                        User user = (User) input;
                        Map map = (Map) extra;
                        // A null map fails here, before any Firestore object is touched.
                        Intrinsics.checkNotNullParameter(map, "$data");
                        // The user's email is the document id under the users collection, the same
                        // key PurchaseSyncCallable writes to.
                        DocumentReference document = cf.b_2.g().collection("users").document(user.getEmail());
                        UserDataReader dataReader = document.firestore.userDataReader;
                        Objects.requireNonNull(dataReader);
                        // An Update-source accumulator collects the field mask and any field
                        // transforms while values are parsed; its root context supplies the base
                        // path for each field.
                        UserData.ParseAccumulator accumulator = new UserData.ParseAccumulator(UserData.Source.Update);
                        UserData.ParseContext rootContext = accumulator.rootContext();
                        ObjectValue updateData = new ObjectValue();
                        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                            // Keys are read as dot-separated paths, so a key of traffic.upload
                            // targets the upload field nested in traffic rather than a top-level
                            // field with a dot in its name.
                            FieldPath fieldPath = com.google.firebase.firestore.FieldPath.fromDotSeparatedPath((String) entry.getKey()).internalPath;
                            Object value = entry.getValue();
                            if (value instanceof com.google.firebase.firestore.FieldValue.DeleteFieldValue) {
                                // A delete sentinel goes into the mask with no value in
                                // updateData, so the patch removes that field.
                                rootContext.addToFieldMask(fieldPath);
                                continue;
                            }
                            BasePath parentPath = (FieldPath) rootContext.path;
                            // A null root path leaves the child path null, and then the segment
                            // validation below is skipped.
                            FieldPath childPath = parentPath == null ? null : (FieldPath) parentPath.append(fieldPath);
                            UserData.ParseContext childContext = new UserData.ParseContext((UserData.ParseAccumulator) rootContext.accumulator, childPath, false);
                            if ((FieldPath) childContext.path != null) {
                                // Every segment of the child path is passed to validatePathSegment
                                // before the value is parsed.
                                for (int i = 0; i < ((FieldPath) childContext.path).length(); i++) {
                                    childContext.validatePathSegment(((FieldPath) childContext.path).getSegment(i));
                                }
                            }
                            Value parsedValue = dataReader.parseData(value, childContext);
                            // Only a non-null parsed value is masked and set; a null result adds
                            // nothing to updateData here.
                            if (parsedValue != null) {
                                rootContext.addToFieldMask(fieldPath);
                                updateData.set(fieldPath, parsedValue);
                            }
                        }
                        // The mask holds every path added during the loop, deletes included,
                        // together with anything parseData added through the child context.
                        Set maskPaths = (Set) accumulator.fieldMask;
                        FieldMask fieldMask = new FieldMask(maskPaths);
                        List fieldTransforms = Collections.unmodifiableList((ArrayList) accumulator.fieldTransforms);
                        FirestoreClient client = document.firestore.client;
                        DocumentKey key = document.key;
                        // exists(true) makes the patch apply only to a document that is already
                        // stored; it does not create one.
                        Precondition precondition = Precondition.exists(true);
                        // One mutation carries all fields, so they commit together. The chained
                        // Task is not kept, so call() returns before the commit finishes.
                        client.write(Collections.singletonList(new PatchMutation(key, updateData, fieldMask, precondition, fieldTransforms))).continueWith(Executors.DIRECT_EXECUTOR, Util.VOID_ERROR_TRANSFORMER);
                        // The result is always an empty list, whatever the write does.
                        return Collections.emptyList();
                    }
                case 1:
                    {
                        // Reads the signed-in Google account and fetches an OAuth token for it.
                        Intent intent = (Intent) input;
                        EditProfilePresenter presenter = (EditProfilePresenter) extra;
                        // A null presenter fails here, before the Intent is read.
                        Intrinsics.checkNotNullParameter(presenter, "this$0");
                        Logger logger = j6.m_2.a;
                        GoogleSignInResult signInResult;
                        // Three cases: no Intent gives an internal-error result; an Intent without
                        // an account gives its stored status, or internal error if none; an Intent
                        // with an account gives success.
                        if (intent == null) {
                            signInResult = new GoogleSignInResult(null, Status.RESULT_INTERNAL_ERROR);
                        } else {
                            Status status = (Status) intent.getParcelableExtra("googleSignInStatus");
                            GoogleSignInAccount signInAccount = (GoogleSignInAccount) intent.getParcelableExtra("googleSignInAccount");
                            if (signInAccount == null) {
                                signInResult = new GoogleSignInResult(null, status == null ? Status.RESULT_INTERNAL_ERROR : status);
                            } else {
                                signInResult = new GoogleSignInResult(signInAccount, Status.RESULT_SUCCESS);
                            }
                        }
                        GoogleSignInAccount account = signInResult.A;
                        // A failed status is turned into an ApiException and
                        // getResult(ApiException.class) throws it, so call() ends there; on
                        // success the account's email is read.
                        String accountName = ((GoogleSignInAccount) (signInResult.z.isSuccess() && account != null ? Tasks.forResult(account)
                                : Tasks.forException(ApiExceptionUtil.fromStatus(signInResult.z))).getResult(ApiException.class)).getEmail();
                        Account googleAccount;
                        // With no email no Account is built, the whole token fetch is skipped and
                        // the method returns an empty string.
                        if (accountName == null) {
                            googleAccount = null;
                        } else {
                            googleAccount = new Account(accountName, "com.google");
                        }
                        // Every step from here needs the Account; the branch ends with token read
                        // from the fetched TokenData.
                        if (googleAccount != null) {
                            Context context = presenter.context;
                            int authVersion = GoogleAuthUtil.d;
                            Bundle bundle = new Bundle();
                            g6.f.c(googleAccount);
                            // The calls below block while waiting on Play services, so call() must
                            // run off the main thread or this check throws.
                            Preconditions.checkNotMainThread("Calling this from your main thread can lead to deadlock");
                            // The same scope string is checked again and sent with both token
                            // paths below.
                            Preconditions.checkNotEmpty("oauth2:https://www.googleapis.com/auth/userinfo.profile https://www.googleapis.com/auth/androidpublisher",
                                    "Scope cannot be empty or null.");
                            g6.f.c(googleAccount);
                            // The labeled block lets success break out at once while both
                            // non-repairable catches share the one throw that follows them.
                            verifyPlayServices: {
                                Throwable error;
                                try {
                                    // A repairable Play services error becomes
                                    // UserRecoverableAuthException carrying the resolution
                                    // intent. An unavailable service or a bad manifest value
                                    // becomes GoogleAuthException.
                                    GooglePlayServicesUtilLight.ensurePlayServicesAvailable(context.getApplicationContext(), 8400000);
                                    break verifyPlayServices;
                                } catch (GooglePlayServicesRepairableException repairable) {
                                    throw new UserRecoverableAuthException(repairable.getMessage(), new Intent(repairable.getIntent()));
                                } catch (GooglePlayServicesNotAvailableException notAvailable) {
                                    error = notAvailable;
                                } catch (GooglePlayServicesIncorrectManifestValueException incorrectManifest) {
                                    error = incorrectManifest;
                                }
                                throw new GoogleAuthException(error.getMessage(), error);
                            }
                            // options starts as a copy of the empty bundle, so androidPackageName
                            // is always unset at the check and both package keys end up holding
                            // this app's package name.
                            Bundle options = new Bundle(bundle);
                            String packageName = context.getApplicationInfo().packageName;
                            options.putString("clientPackageName", packageName);
                            if (TextUtils.isEmpty(options.getString("androidPackageName"))) {
                                options.putString("androidPackageName", packageName);
                            }
                            // elapsedRealtime is a monotonic clock, so the start time is
                            // unaffected by wall-clock changes.
                            options.putLong("service_connection_start_time_millis", SystemClock.elapsedRealtime());
                            // Double-checked creation: the outer check skips locking once b0_2.g
                            // is set, and the recheck under the b0_2.f_3 lock lets only one thread
                            // build it. The nested synchronized on the same object re-enters a
                            // monitor the thread already holds, so it cannot block.
                            if (b0_2.g == null) {
                                Object lock;
                                Object sameLock = lock = b0_2.f_3;
                                synchronized (lock) {
                                    if (b0_2.g == null) {
                                        synchronized (sameLock) {
                                            b7.h_2 current = b0_2.g;
                                            Context applicationContext = context.getApplicationContext();
                                            // Falls back to the given context when
                                            // getApplicationContext() returns null.
                                            if (applicationContext == null) {
                                                applicationContext = context;
                                            }
                                            if (current == null || current.a != applicationContext) {
                                                b7.j_2.a();
                                                c0.a();
                                                synchronized (b7.p.class) {
                                                    b7.p observerHolder = b7.p.c;
                                                    // Any content observer held in b7.p.c is
                                                    // unregistered, only when both its context and
                                                    // observer are non-null, before the field is
                                                    // cleared.
                                                    if (observerHolder != null) {
                                                        Context observerContext = observerHolder.a;
                                                        if (observerContext != null && observerHolder.b != null) {
                                                            observerContext.getContentResolver().unregisterContentObserver(b7.p.c.b);
                                                        }
                                                    }
                                                    b7.p.c = null;
                                                }
                                                g0_2 supplier = new j4.a_2(applicationContext, 2);
                                                b0_2.g = new b7.h_2(applicationContext, supplier);
                                                b0_2.h.incrementAndGet();
                                            }
                                        }
                                    }
                                }
                            }
                            v3_2 flags = v3_2.A;
                            TokenData tokenData;
                            obtainToken: {
                                if (flags.zza().zzc()) {
                                    Object availabilityLock = GoogleApiAvailabilityLight.class;
                                    int useAuthServiceClient;
                                    checkClient: {
                                        // Returns 0 for a usable Play services install at the
                                        // given minimum; the auth client path is taken only then
                                        // and only if this app's package is missing from the list.
                                        if (GoogleApiAvailabilityLight.getInstance().isGooglePlayServicesAvailable(context, 17895000) == 0) {
                                            List blockedPackages = flags.zza().zza().g();
                                            String ownPackage = context.getApplicationInfo().packageName;
                                            Iterator iterator = blockedPackages.iterator();
                                            // The do-while walks the list: running out of entries
                                            // breaks with 1, while a match ends the loop and falls
                                            // through to 0. With a list of x.y and own package a.b
                                            // the result is 1; a list containing a.b gives 0.
                                            do {
                                                if (!iterator.hasNext()) {
                                                    useAuthServiceClient = 1;
                                                    break checkClient;
                                                }
                                            } while (!((String) iterator.next()).equals(ownPackage));
                                        }
                                        useAuthServiceClient = 0;
                                    }
                                    if (useAuthServiceClient != 0) {
                                        b7.b_2 authClient = new b7.b_2(context);
                                        Preconditions.checkNotEmpty("oauth2:https://www.googleapis.com/auth/userinfo.profile https://www.googleapis.com/auth/androidpublisher",
                                                "Scope cannot be null!");
                                        TaskApiCall.Builder builder = TaskApiCall.builder();
                                        builder.setFeatures(new Feature[]{g6.d_2.c});
                                        builder.run(new c2.g_2(authClient, googleAccount, options));
                                        builder.setMethodKey(1512);
                                        Task task = authClient.c(1, builder.build());
                                        try {
                                            Bundle result = (Bundle) g6.f.b(task);
                                            // A null bundle from the service is logged and turned
                                            // into IOException, which leaves call() without trying
                                            // the fallback.
                                            if (result == null) {
                                                g6.f.c.w("Service call returned null.");
                                                throw new IOException("Service unavailable.");
                                            }
                                            tokenData = g6.f.a(result);
                                            break obtainToken;
                                        } catch (ApiException apiException) {
                                            g6.f.c.w("%s failed via GoogleAuthServiceClient, falling back to previous approach:\n%s",
                                                    "token retrieval", Log.getStackTraceString(apiException));
                                        }
                                    }
                                }
                                g6.e_2 tokenCall = new g6.e_2(googleAccount,
                                        "oauth2:https://www.googleapis.com/auth/userinfo.profile https://www.googleapis.com/auth/androidpublisher",
                                        options, 0);
                                ComponentName serviceComponent = g6.f.b;
                                BlockingServiceConnection connection = new BlockingServiceConnection();
                                // Fallback path: binds to the auth service, calls it synchronously
                                // through the bound connection and unbinds on every path after a
                                // successful bind.
                                GmsClientSupervisor serviceConnector = GmsClientSupervisor.getInstance(context);
                                boolean bound;
                                try {
                                    Objects.requireNonNull(serviceConnector);
                                    bound = serviceConnector.bindService(serviceComponent, connection, "GoogleAuthUtil");
                                } catch (SecurityException e) {
                                    Log.w("GoogleAuthUtil",
                                            String.format("SecurityException while bind to auth service: %s",
                                            e.getMessage()));
                                    throw new IOException("SecurityException while binding to Auth service.", e);
                                }
                                if (!bound) {
                                    throw new IOException("Could not bind to service.");
                                }
                                Object response;
                                // On success callService is left by break and the unbind below
                                // runs; on any failure handleFailure records the throwable,
                                // unbinds and rethrows, so a bound connection is released either
                                // way.
                                callService: {
                                    Throwable failure;
                                    handleFailure: {
                                        Exception connectionError;
                                        try {
                                            try {
                                                if (false) {
                                                    throw (TimeoutException) null;
                                                }
                                                response = tokenCall.j(connection.getService());
                                                break callService;
                                            } catch (TimeoutException timeout) {
                                                // Timeouts, remote errors and interrupts are logged
                                                // and wrapped in one IOException, which then takes
                                                // the same unbind-and-throw route.
                                                connectionError = timeout;
                                            } catch (RemoteException remote) {
                                                connectionError = remote;
                                            } catch (InterruptedException interrupted) {
                                                connectionError = interrupted;
                                            }
                                        } catch (Throwable unexpected) {
                                            failure = unexpected;
                                            break handleFailure;
                                        }
                                        try {
                                            Log.i("GoogleAuthUtil", "Error on service connection.", connectionError);
                                            throw new IOException("Error on service connection.", connectionError);
                                        } catch (Throwable ioFailure) {
                                            failure = ioFailure;
                                        }
                                    }
                                    serviceConnector.unbindService(serviceComponent, connection, "GoogleAuthUtil");
                                    throw failure;
                                }
                                serviceConnector.unbindService(serviceComponent, connection, "GoogleAuthUtil");
                                // The service's answer must be a TokenData; another type throws
                                // ClassCastException here.
                                tokenData = (TokenData) response;
                            }
                            token = tokenData.A;
                        }
                        // Never returns null: a missing account name yields an empty string
                        // instead of a token.
                        return token == null ? "" : token;
                    }
                default:
                    {
                        FirestoreClient engine = (FirestoreClient) input;
                        Query query = (Query) extra;
                        // The query runs against the local store only; no server round trip
                        // happens in this branch.
                        QueryResult queryResult = engine.localStore.executeQuery(query, true);
                        // The view starts from the query and the keys the local result marks as
                        // remote, then takes every cached document as a change with no target
                        // change, so the snapshot reflects local data only.
                        View view = new View(query, (ImmutableSortedSet) queryResult.remoteKeys);
                        return (ViewSnapshot) view.applyChanges(view.computeDocChanges((ImmutableSortedMap) queryResult.documents, null), null).snapshot;
                    }
            }
        } catch (Throwable thrown) {
            // Any failure leaves call() as thrown, not wrapped.
            throw rethrow(thrown);
        }
    }

    public TaskCallable(Object input, Object extra, int type) {
        this.type = type;
        this.input = input;
        this.extra = extra;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Combines two behaviours chosen by a type code with an RxJava CompletableOnSubscribe. With type
 * 1, apply turns a successful AuthResult into a Completable that writes a users document keyed by
 * email, holding the email, a creation timestamp and device info, through PurchaseHandler. Any
 * other type treats apply's argument as an open SQLiteDatabase: apply loads up to the configured
 * batch size of events for one transport context and attaches their metadata rows. subscribe
 * changes the current Firebase user's password and ties the result Task to the emitter, or signals
 * an error when there is no user or no Task.
 */
package app.billing;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.persistence.AutoValue_PersistedEvent;
import com.google.android.datatransport.runtime.scheduling.persistence.PersistedEvent;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.Task;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableEmitter;
import io.reactivex.rxjava3.core.CompletableOnSubscribe;
import io.reactivex.rxjava3.functions.Function;

import g7.ud_2;
import g7.ue_2;
import g7.we_2;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.ListIterator;
import java.util.Objects;
import java.util.Set;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;

import k9.x_2;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;

import billing.AnonymousLogin;
import billing.ResultHandler;

import app.measurement.FirestoreExtensions;
import com.google.firebase.firestore.DocumentReference;

public final class DataTask implements CompletableOnSubscribe, Function, SQLiteEventStore.Function {
    /**
     * Chooses the apply branch: 1 selects the user-document path and every other value selects the
     * event-store path. subscribe ignores it.
     */
    public final int type;
    public final Object first;
    public final Object second;

    /**
     * first and second must match the types that the chosen branch casts, or apply throws
     * ClassCastException.
     */
    public DataTask(Object first, Object second, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override // Function
    public final Object apply(Object obj) {
        switch (this.type) {
            case 1:
                String email = (String) this.second;
                AnonymousLogin anonymousLogin = (AnonymousLogin) this.first;
                AuthResult authResult = (AuthResult) obj;
                Intrinsics.checkNotNullParameter(email, "$email");
                Intrinsics.checkNotNullParameter(anonymousLogin, "this$0");
                Intrinsics.checkNotNullParameter(authResult, "it");
                // The three pairs become the document fields. createAt holds the string that
                // FirestoreExtensions.timestampOf gives for the current Calendar time.
                Pair[] pairs = new Pair[3];
                pairs[0] = new Pair("email", email);
                Calendar instance = Calendar.getInstance();
                Intrinsics.checkNotNullExpressionValue(instance, "getInstance()");
                String createdAt = FirestoreExtensions.timestampOf(instance);
                pairs[1] = new Pair("createAt", createdAt);
                pairs[2] = new Pair("deviceInfo", UserInfoProvider.INSTANCE.getDeviceInfo(anonymousLogin.context));
                HashMap hashMap = new HashMap(MapsKt.mapCapacity(3));
                MapsKt.putAll(hashMap, pairs);
                // The email is the document id, so repeat calls for the same email target the same
                // document. PurchaseHandler writes with SetOptions.OVERWRITE and replaces its
                // fields.
                DocumentReference document = cf.b_2.g().collection("users").document(email);
                PurchaseHandler purchaseHandler = new PurchaseHandler(document, hashMap);
                // Completable.create defers the write until someone subscribes; apply only builds
                // it.
                Completable completable = Completable.create(purchaseHandler);
                return completable;
            default:
                SQLiteEventStore eventStore = (SQLiteEventStore) this.first;
                TransportContext transportContext = (TransportContext) this.second;
                SQLiteDatabase database = (SQLiteDatabase) obj;
                Objects.requireNonNull(eventStore);
                ArrayList<PersistedEvent> events = new ArrayList<>();
                // A context with no stored id skips the event query and leaves events empty.
                Long contextId = eventStore.getTransportContextId(database, transportContext);
                if (contextId != null) {
                    // The query's limit argument caps the rows at config.getLoadBatchSize().
                    Cursor cursor = database.query("events", new String[]{"_id", "transport_name", "timestamp_ms", "uptime_ms", "payload_encoding", "payload", "code", "inline"}, "context_id = ?", new String[]{contextId.toString()}, null, null, null, String.valueOf(eventStore.config.getLoadBatchSize()));
                    SQLiteEventStore.tryWithCursor(cursor, new r5.b_2(eventStore, events, transportContext));
                }
                HashMap metadataByEvent = new HashMap();
                // Builds one comma-separated id list so that all metadata for the batch comes from
                // a single query; ids 4 and 9 give event_id IN (4,9).
                StringBuilder selection = new StringBuilder("event_id IN (");
                for (int i = 0; i < events.size(); i++) {
                    selection.append(events.get(i).getId());
                    if (i < events.size() - 1) {
                        selection.append(',');
                    }
                }
                selection.append(')');
                // The loop below reads metadataByEvent as a map from Long event id to a Set of
                // SQLiteEventStore.Metadata, filled from this query's cursor through
                // ResultHandler.
                SQLiteEventStore.tryWithCursor(database.query("event_metadata", new String[]{"event_id", "name", "value"}, selection.toString(), null, null, null, null), new ResultHandler(metadataByEvent, 2));
                // Events that have metadata are replaced in place through the ListIterator, so
                // order is kept. Each replacement keeps the id and context and rebuilds the event
                // with every metadata key and value added.
                ListIterator<PersistedEvent> listIterator = events.listIterator();
                while (listIterator.hasNext()) {
                    PersistedEvent next = listIterator.next();
                    if (metadataByEvent.containsKey(Long.valueOf(next.getId()))) {
                        EventInternal.Builder eventBuilder = next.getEvent().toBuilder();
                        Iterator it = ((Set) metadataByEvent.get(Long.valueOf(next.getId()))).iterator();
                        while (it.hasNext()) {
                            SQLiteEventStore.Metadata metadata = (SQLiteEventStore.Metadata) it.next();
                            eventBuilder.addMetadata(metadata.key, metadata.value);
                        }
                        long eventId = next.getId();
                        TransportContext eventContext = next.getTransportContext();
                        EventInternal event = eventBuilder.build();
                        listIterator.set(new AutoValue_PersistedEvent(eventId, eventContext, event));
                    }
                }
                return events;
        }
    }

    /**
     * first must be a FirebaseAuth and second the new password. The current user is read from
     * field f, and the request is built against the FirebaseAuth that firebaseUser.K() gives. With
     * no user, or when api.a returns null, the emitter gets a generic Throwable.
     */
    @Override // CompletableOnSubscribe
    public final void subscribe(CompletableEmitter emitter) {
        Unit result;
        FirebaseAuth firebaseAuth = (FirebaseAuth) this.first;
        String password = (String) this.second;
        Intrinsics.checkNotNullParameter(firebaseAuth, "$this_rxChangePassword");
        Intrinsics.checkNotNullParameter(password, "$password");
        FirebaseUser firebaseUser = firebaseAuth.f;
        if (firebaseUser != null) {
            Preconditions.checkNotEmpty(password);
            FirebaseAuth instance = FirebaseAuth.getInstance(firebaseUser.K());
            Objects.requireNonNull(instance);
            Preconditions.checkNotEmpty(password);
            we_2 api = instance.e;
            FirebaseApp app = instance.a;
            x_2 callback = new x_2(instance);
            Objects.requireNonNull(api);
            ue_2 request = new ud_2(password, 2);
            request.f(app);
            request.g(firebaseUser);
            request.d(callback);
            request.f = callback;
            Task task = api.a(request);
            if (task != null) {
                // result stays null only on the two failure paths, which triggers onError below;
                // otherwise the Task's outcome reaches the emitter.
                FirestoreExtensions.bindToEmitter(task, emitter);
                result = Unit.INSTANCE;
            } else {
                result = null;
            }
        } else {
            result = null;
        }
        if (result == null) {
            emitter.onError(new Throwable("Something error..."));
        }
    }

    /**
     * Fixes type to 1, with email as second and anonymousLogin as first, matching the casts in
     * apply.
     */
    public DataTask(String email, AnonymousLogin anonymousLogin) {
        this.type = 1;
        this.second = email;
        this.first = anonymousLogin;
    }
}

package app.billing;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.FirebaseAuth;

import g7.td_2;
import g7.ue_2;
import g7.we_2;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import k9.w_2;

import kotlin.jvm.internal.Intrinsics;

import t5.u_2;

/**
 * The fields are reused. a() reads them as FirebaseAuth, email and password, while apply() reads
 * them as event store, map and builder.
 */
public final class CreateUserTask implements ObservableOnSubscribe, u_2.a_2 {
    public final Object store;
    public final Object eventMap;
    public final Object builder;

    public CreateUserTask(Object store, Object eventMap, Object builder) {
        this.store = store;
        this.eventMap = eventMap;
        this.builder = builder;
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        Task task = createUserWithEmailAndPassword(this.store, (String) this.eventMap, (String) this.builder);
        Intrinsics.checkNotNullExpressionValue(task, "this.createUserWithEmail\u2026Password(email, password)");
        app.measurement.FirestoreExtensions.bindToEmitter(task, emitter);
    }

    private static Task createUserWithEmailAndPassword(Object store, String email, String password) {
        FirebaseAuth firebaseAuth = (FirebaseAuth) store;

        Intrinsics.checkNotNullParameter(firebaseAuth, "$this_rxCreateUserWithEmailAndPassword");
        Intrinsics.checkNotNullParameter(email, "$email");
        Intrinsics.checkNotNullParameter(password, "$password");
        Preconditions.checkNotEmpty(email);
        Preconditions.checkNotEmpty(password);

        /*
         * Translated SIGN UP method from FirebaseAuth
         */
        we_2 firebaseAuthApi = firebaseAuth.e;
        FirebaseApp firebaseApp = firebaseAuth.a;
        String tenantId = firebaseAuth.i;
        w_2 identityListener = new w_2(firebaseAuth);
        //End translate

        Objects.requireNonNull(firebaseAuthApi);
        ue_2 createUserRequest = new td_2(email, password, tenantId);
        createUserRequest.f(firebaseApp);
        createUserRequest.d(identityListener);
        return firebaseAuthApi.a(createUserRequest);
    }

    @Override
    public final Object apply(Object input) {
        u_2 eventStore = (u_2) this.store;
        Map map = (Map) this.eventMap;
        p5.a_2.a_3 builder = (p5.a_2.a_3) this.builder;
        Cursor cursor = (Cursor) input;
        i5.b_2 encoding = u_2.E;
        Objects.requireNonNull(eventStore);
        p5.c_2.a_2 unknownReason = p5.c_2.a_2.REASON_UNKNOWN;
        // Each row holds a key in column 0, a reason code in column 1 and a count in column 2.
        // Codes 0 to 6 map to reasons; any other code is logged and treated as REASON_UNKNOWN.
        while(cursor.moveToNext()){
            String key = cursor.getString(0);
            int reasonCode = cursor.getInt(1);
            p5.c_2.a_2 eventDroppedReason;
            switch (reasonCode){
                case 0:
                    eventDroppedReason = unknownReason;
                    break;
                case 1:
                    eventDroppedReason = p5.c_2.a_2.MESSAGE_TOO_OLD;
                    break;
                case 2:
                    eventDroppedReason = p5.c_2.a_2.CACHE_FULL;
                    break;
                case 3:
                    eventDroppedReason = p5.c_2.a_2.PAYLOAD_TOO_BIG;
                    break;
                case 4:
                    eventDroppedReason = p5.c_2.a_2.MAX_RETRIES_REACHED;
                    break;
                case 5:
                    eventDroppedReason = p5.c_2.a_2.INVALID_PAYLOD;
                    break;
                case 6:
                    eventDroppedReason = p5.c_2.a_2.SERVER_ERROR;
                    break;
                default:
                    q5.a_2.a("SQLiteEventStore", "%d is not valid. No matched LogEventDropped-Reason found. Treated it as REASON_UNKNOWN", reasonCode);
                    eventDroppedReason = unknownReason;
                    break;
            }
            long droppedCount = cursor.getLong(2);
            // Rows with the same key are grouped into one list in cursor order. Entries already in
            // the passed map are kept and emitted as well.
            if (!map.containsKey(key)) {
                map.put(key, new ArrayList());
            }
            ((List) map.get(key)).add(new p5.c_2(droppedCount, eventDroppedReason));
        }
        Iterator iterator = map.entrySet().iterator();
        while(iterator.hasNext()){
            Map.Entry entry = (Map.Entry) iterator.next();
            int defaultValue = p5.d_2.c;
            new ArrayList();
            // One event per key, in the map's iteration order; each list is wrapped unmodifiable.
            p5.d_2 logEvent = new p5.d_2((String) entry.getKey(), Collections.unmodifiableList((List) entry.getValue()));
            builder.b.add(logEvent);
        }
        // The time is read before the query and handed to the row handler.
        long currentTime = eventStore.A.a();

        final SQLiteDatabase database = eventStore.n();
        // endTransaction sits in finally, so the transaction is closed even when the query throws.
        // It is only marked successful if the query returns.
        database.beginTransaction();
        p5.f timeWindow;
        try{
            timeWindow = (p5.f) u_2.O(database.rawQuery("SELECT last_metrics_upload_ms FROM global_log_event_state LIMIT 1", new String[0]), new t5.k_2(currentTime));
            database.setTransactionSuccessful();
        }finally {
            database.endTransaction();
        }
        builder.a = timeWindow;

        long pageCount = eventStore.n().compileStatement("PRAGMA page_count").simpleQueryForLong();
        // Bytes in use are page_size times page_count, e.g. 4096 × 250 = 1,024,000.
        long size = eventStore.n().compileStatement("PRAGMA page_size").simpleQueryForLong() * pageCount;
        long limit = t5.e_2.a.b;
        p5.e_2 cacheSize = new p5.e_2(size, limit);
        builder.c = new p5.b_2(cacheSize);

        builder.d = eventStore.D.get();

        // builder.b is wrapped unmodifiable in the result.
        return new p5.a_2(builder.a, Collections.unmodifiableList(builder.b), builder.c, builder.d);
    }
}

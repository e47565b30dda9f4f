/*
 * Writes per-user records for the anonymous id to Firestore. syncUser picks an action by type: a
 * login or purchase builds a field map and passes it to saveAnonymousData, which loads the
 * anonymous/<id> document and hands the map to AnonymousUserTask for the write; the third action
 * calls updateDocument, which loads a document and chains TrafficUpdateFunction onto it. Each
 * chain is subscribed at once, with failures sent to a ThrowableConsumer wrapping the Timber
 * logger. The same object also creates ContextHolder instances and attaches its context to a
 * ContextTarget.
 */
package billing;

import ads.ContextHolder;
import ads.ContextTarget;
import ads.InstanceFactory;
import ads.Receiver;

import android.content.Context;

import app.billing.UserInfoProvider;
import app.measurement.FirestoreExtensions;

import auth.AuthRepository;
import auth.ThrowableConsumer;

import com.android.billingclient.api.Purchase;

import com.google.firebase.firestore.FirebaseFirestore;

import com.google.firebase.firestore.FieldValue;

import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import com.google.gson.Gson;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;


public final class AnonymousLogin implements AuthRepository, InstanceFactory, Receiver {
    public final Context context;

    // Bits 2, 4 and 8 of defaultsMask make list, first and second fall back to their defaults.
    // type is 1-based: 1 records a login, 2 a purchase, 3 updates the anonymous document.
    public static void syncUser(AnonymousLogin login, int type, List list, long first, long second, int defaultsMask) {
        Purchase purchase = null;
        List purchases;
        if ((defaultsMask & 2) != 0) {
            purchases = null;
        } else {
            purchases = list;
        }
        // Stays 0 when bit 8 is set; for example defaultsMask 12 sends 0 and 0 to updateDocument
        // whatever first and second hold.
        long secondValue = 0L;
        long firstValue = (defaultsMask & 4) != 0 ? 0L : first;
        if ((defaultsMask & 8) == 0) {
            secondValue = second;
        }
        Objects.requireNonNull(login);
        UserInfoProvider userInfo = UserInfoProvider.INSTANCE;
        Object value = UserInfoProvider.anonymousId.getValue();
        // A null id stops here with an exception before any map is built.
        Intrinsics.checkNotNullExpressionValue(value, "<get-anonymousId>(...)");
        String anonymousId = (String) value;
        // Insertion order is kept, so a login map lists lastLogin before deviceInfo.
        Map map = new LinkedHashMap<>();
        if (type == 0) {
            // Type 0 ends in a NullPointerException, since throw null throws one.
            throw null;
        }
        int typeIndex = type - 1;
        Object fieldValue;
        String key;
        if (typeIndex != 0) {
            if (typeIndex != 1) {
                if (typeIndex != 2) {
                    // Any type above 3 or below 0 returns without writing anything.
                    return;
                }
                Completable completable = login.updateDocument("anonymous", anonymousId, firstValue, secondValue);
                CompleteAction action = CompleteAction.DEFAULT;
                Timber.Tree logger = Timber.Forest;
                ThrowableConsumer errorHandler = new ThrowableConsumer(logger, 0);
                // Nothing is returned to the caller; the update step runs only after the document
                // load emits, because flatMapCompletable waits for it.
                completable.subscribe(action, errorHandler);
                return;
            }
            if (purchases != null) {
                purchase = (Purchase) CollectionsKt.firstOrNull(purchases);
            }
            // Only the first purchase is stored, its JSON parsed into a map; with no purchases the
            // field gets FieldValue.delete().
            if (purchase == null) {
                fieldValue = FieldValue.delete();
            } else {
                Object parsed = new Gson().fromJson(purchase.a, new PurchaseMapToken().getType());
                Intrinsics.checkNotNullExpressionValue(parsed, "Gson().fromJson(\n       \u2026ype\n                    )");
                fieldValue = (Map) parsed;
            }
            key = "purchase";
        } else {
            Calendar instance = Calendar.getInstance();
            Intrinsics.checkNotNullExpressionValue(instance, "getInstance()");
            map.put("lastLogin", FirestoreExtensions.timestampOf(instance));
            fieldValue = userInfo.getDeviceInfo(login.context);
            key = "deviceInfo";
        }
        // Each path adds exactly one entry under its key, so a login map ends with two entries and
        // a purchase map with one.
        map.put(key, fieldValue);
        saveAnonymousData(anonymousId, map);
    }

    public AnonymousLogin(Context context) {
        this.context = context;
    }

    public static final void saveAnonymousData(String anonymousId, Map map) {
        // The map is written only after the current document loads, so AnonymousUserTask can see
        // whether createAt already exists.
        Single single = FirestoreExtensions.loadDocument(FirebaseFirestore.getInstance().collection("anonymous").document(anonymousId)).flatMap(new AnonymousUserTask(map, anonymousId));
        SuccessHandler successHandler = SuccessHandler.INSTANCE;
        Timber.Tree logger = Timber.Forest;
        ThrowableConsumer errorHandler = new ThrowableConsumer(logger, 4);
        single.subscribe(successHandler, errorHandler);
    }

    /**
     * str and str2 select the collection and document; j and j2 go unchanged to
     * TrafficUpdateFunction together with them.
     */
    public Completable updateDocument(String str, String str2, long j, long j2) {
        Single single = FirestoreExtensions.loadDocument(FirebaseFirestore.getInstance().collection(str).document(str2));
        TrafficUpdateFunction function = new TrafficUpdateFunction(j, j2, str, str2);
        return single.flatMapCompletable(function);
    }

    @Override
    public Object create() {
        Context context = this.context;
        return new ContextHolder(context);
    }

    @Override
    public void accept(Object o) {
        // Anything other than a ContextTarget fails with ClassCastException.
        Context context = this.context;
        ((ContextTarget) o).attach(context);
    }
}

/*
 * Bundles several unrelated single-method callbacks into one class whose shared instances differ
 * only by the int kind, and only apply consults that kind. apply does one of three things: with
 * kind 1 it turns a Firestore query result into an ads configuration and posts in-app product ids
 * to the app's live data, with kind 3 it lists transport contexts that have events from a SQLite
 * database, and with every other kind it reads one long from a cursor. parse builds a Crashlytics
 * binary image from a JSON object, isDisabled lets an instance serve as a splash state that never
 * holds drawing, accept only logs, and then yields an already-completed task.
 */
package splash;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;
import android.util.JsonReader;

import app.dorneno.vpn.common.MyApp;
import app.dorneno.vpn.domain.model.AdsConfig;

import com.google.firebase.database.collection.ImmutableSortedSet;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;
import com.google.firebase.firestore.model.Document;
import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.TypeIntrinsics;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.model.AutoValue_CrashlyticsReport_Session_Event_Application_Execution_BinaryImage;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.jvm.internal.markers.KMutableList;

import timber.log.Timber;

public final class MultiTask implements SplashState, Function, Consumer, SQLiteEventStore.Function, CrashlyticsReportJsonTransform.ObjectParser, SuccessContinuation {
    /**
     * Shared, immutable instances; SplashScreenHelper starts with KIND_0 as its state.
     */
    public static final MultiTask KIND_0 = new MultiTask(0);
    public static final MultiTask KIND_1 = new MultiTask(1);
    public static final MultiTask KIND_2 = new MultiTask(2);
    public static final MultiTask KIND_3 = new MultiTask(3);
    public static final MultiTask KIND_4 = new MultiTask(4);
    public static final MultiTask KIND_5 = new MultiTask(5);
    public static final MultiTask KIND_6 = new MultiTask(6);
    /**
     * An alias for the same object as KIND_2, so the two compare equal by identity.
     */
    public static final MultiTask SUCCESS_HANDLER = KIND_2;

    public final int kind;

    public MultiTask(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object o) {
        // Only kinds 1 and 3 have their own branches; kinds 0, 2, 4, 5 and 6 all take the default
        // cursor read.
        switch (kind) {
            case 1:
                {
                    // Reads the ads and in-app product settings from the first remote document.
                    QuerySnapshot snapshot = (QuerySnapshot) o;
                    Intrinsics.checkNotNullParameter(snapshot, "it");
                    // Every document is converted, though only the first is read below; an empty
                    // result makes firstOrNull return null, so data is null, both product ids fall
                    // back to their defaults and fromFirebase receives null.
                    ArrayList list = new ArrayList<>(snapshot.snapshot.documents.size());
                    Iterator<Document> iterator = snapshot.snapshot.documents.iterator();
                    while (true) {
                        ImmutableSortedSet.WrappedEntryIterator<Document> documents = (ImmutableSortedSet.WrappedEntryIterator) iterator;
                        if (!documents.hasNext()) {
                            break;
                        }
                        list.add(snapshot.convertDocument(documents.next()));
                    }
                    DocumentSnapshot firstDocument = (DocumentSnapshot) CollectionsKt.firstOrNull(list);
                    Map<String, Object> data = firstDocument == null ? null : firstDocument.getData();
                    Object ads = data == null ? null : data.get("ads");
                    // Accepts a Java list or a mutable Kotlin list but rejects one marked as a
                    // read-only Kotlin list, so such a value counts as missing.
                    List adsList = ads instanceof List && (!(ads instanceof KMappedMarker) || ads instanceof KMutableList)
                            ? (List) ads : null;
                    Object firstAds = adsList == null ? null : CollectionsKt.firstOrNull(adsList);
                    // Only the first ads entry is used, and only when it is a mutable map with a
                    // mutable map under google; otherwise googleAds is null.
                    Map adsMap = TypeIntrinsics.isMutableMap(firstAds) ? (Map) firstAds : null;
                    Object google = adsMap == null ? null : adsMap.get("google");
                    Map googleAds = TypeIntrinsics.isMutableMap(google) ? (Map) google : null;
                    Object iapValue = data == null ? null : data.get("iap");
                    Map iap = TypeIntrinsics.isMutableMap(iapValue) ? (Map) iapValue : null;
                    Object monthly = iap == null ? null : iap.get("monthly");
                    String monthlyId = monthly instanceof String ? (String) monthly : null;
                    // A missing iap map, a missing key or a non-string value all give the default;
                    // for example, an iap map whose monthly entry is a number yields gold_monthly.
                    if (monthlyId == null) {
                        monthlyId = "gold_monthly";
                    }
                    Object yearly = iap == null ? null : iap.get("yearly");
                    String yearlyId = yearly instanceof String ? (String) yearly : null;
                    if (yearlyId == null) {
                        yearlyId = "gold_yearly";
                    }
                    // The list is always monthly then yearly; postValue hands it off for delivery
                    // on the main thread instead of setting it here.
                    List productIds = CollectionsKt.listOf(new String[]{monthlyId, yearlyId});
                    MyApp.Companion.getInstance().listLiveData.postValue(productIds);
                    return AdsConfig.Companion.fromFirebase(googleAds);
                }
            case 3:
                {
                    // Joining events to transport_contexts keeps only contexts with at least one
                    // event, and distinct lists each such context once however many events it has;
                    // the cursor is then handed to tryWithCursor with a row mapper.
                    SQLiteDatabase database = (SQLiteDatabase) o;
                    return (List) SQLiteEventStore.tryWithCursor(database.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                            new String[0]), t5.s_2.z);
                }
            default:
                {
                    Cursor cursor = (Cursor) o;
                    // Advances the cursor one row per call and returns that row's first column as
                    // a Long, or null once there is no next row.
                    return cursor.moveToNext() ? Long.valueOf(cursor.getLong(0)) : null;
                }
        }
    }

    @Override
    public final Object parse(JsonReader reader) throws IOException {
        // Keys other than the four below are skipped, so extra fields do not break parsing;
        // whether missing fields are accepted is left to build.
        AutoValue_CrashlyticsReport_Session_Event_Application_Execution_BinaryImage.Builder builder = new AutoValue_CrashlyticsReport_Session_Event_Application_Execution_BinaryImage.Builder();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            switch (name) {
                case "name":
                    {
                        String value = reader.nextString();
                        Objects.requireNonNull(value, "Null name");
                        builder.name = value;
                        continue;
                    }
                case "size":
                    builder.size = reader.nextLong();
                    continue;
                case "uuid":
                    {
                        // The uuid arrives Base64-encoded without line wrapping and is stored as
                        // the UTF-8 text of the decoded bytes.
                        byte[] bytes = Base64.decode(reader.nextString(), Base64.NO_WRAP);
                        builder.uuid = new String(bytes, CrashlyticsReport.UTF_8);
                        continue;
                    }
                case "baseAddress":
                    builder.baseAddress = reader.nextLong();
                    continue;
                default:
                    reader.skipValue();
                    continue;
            }
        }
        reader.endObject();
        return builder.build();
    }

    @Override
    public final boolean isDisabled() {
        // Always false, so a SplashPreDrawListener whose owner holds any of these instances lets
        // the first frame draw and removes itself.
        return false;
    }

    /**
     * The argument is ignored; every call logs the same message at error level.
     */
    @Override
    public final void accept(Object o) {
        // The token value itself is kept out of the log.
        Timber.e("Access token received");
    }

    @Override
    public final Task then(Object o) {
        // Ignores its input and returns a task already completed with a null result, so a
        // continuation chain goes on without passing a value.
        return Tasks.forResult(null);
    }
}

package billing;

import app.billing.BillingFlowLauncher;
import app.measurement.FirestoreExtensions;

import com.google.firebase.firestore.a_2;

import data.FirestoreProvider;

import documents.DocumentData;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Function;

import java.util.Calendar;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

/**
 * apply takes a map and an anonymous id.
 */
public final class AnonymousUserTask implements Function<Object, SingleSource<Object>> {
    public final Object first;
    public final Object second;

    public AnonymousUserTask(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public SingleSource<Object> apply(Object obj) {
        Map map = (Map) this.first;
        String anonymousId = (String) this.second;
        DocumentData it = (DocumentData) obj;
        Intrinsics.checkNotNullParameter(map, "$map");
        Intrinsics.checkNotNullParameter(anonymousId, "$anonymousId");
        Intrinsics.checkNotNullParameter(it, "it");
        // createAt is added only when the loaded document lacks it, so an existing creation time
        // is never overwritten; this adds to the caller's map.
        if (it.get("createAt") == null) {
            Calendar calendar = Calendar.getInstance();
            Intrinsics.checkNotNullExpressionValue(calendar, "getInstance()");
            map.put("createAt", FirestoreExtensions.timestampOf(calendar));
        }
        a_2 ref = FirestoreProvider.getFirestore().a("anonymous").b(anonymousId);
        return Observable.create(new BillingFlowLauncher(ref, map)).singleOrError();
    }
}

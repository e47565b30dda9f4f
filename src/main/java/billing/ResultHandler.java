/*
 * Serves many callback interfaces from one class that pairs an int kind with a target object,
 * which each method casts to the type it needs. Cursor results are grouped into a tag map or
 * decoded as document overlays, an Observer update rebuilds the premium screen's billing client,
 * remote-config tasks are chained or answered at once, and a Task completion counts down a latch.
 * A handler must be built with a target of the type its caller's method expects, or the cast
 * throws ClassCastException.
 */
package billing;

import android.content.Context;
import android.database.Cursor;

import androidx.lifecycle.Observer;

import app.dorneno.vpn.presentation.premium.PremiumPresenter;

import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CountDownLatch;

import com.google.firebase.firestore.local.SQLiteDocumentOverlayCache;
import com.google.firebase.firestore.util.Function;

import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import app.dorneno.vpn.presentation.premium.PremiumFragment;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

public final class ResultHandler implements Consumer, Observer, SQLiteEventStore.Function, Continuation, Deferred.DeferredHandler, Function, SuccessContinuation {
    /**
     * Consulted only by apply and then(Object); the other methods ignore it.
     */
    public final int kind;
    public final Object target;

    @Override
    public final Object apply(Object value) {
        switch (kind) {
            case 2:
                {
                    // Groups the tag rows by their event id.
                    Map map = (Map) target;
                    Cursor cursor = (Cursor) value;
                    // Rows (5,a,x), (5,b,y) and (7,c,z) leave the target map as 5 to {(a,x),(b,y)}
                    // and 7 to {(c,z)}. Keys are boxed Long values, so later lookups in the map
                    // must use Long keys.
                    while (cursor.moveToNext()) {
                        long id = cursor.getLong(0);
                        Set tags = (Set) map.get(id);
                        if (tags == null) {
                            tags = new HashSet<>();
                            map.put(id, tags);
                        }
                        tags.add(new SQLiteEventStore.Metadata(cursor.getString(1), cursor.getString(2)));
                    }
                    // The result lives in the target map; the return value carries nothing.
                    return null;
                }
            default:
                {
                    SQLiteDocumentOverlayCache serializer = (SQLiteDocumentOverlayCache) target;
                    Cursor cursor = (Cursor) value;
                    Objects.requireNonNull(serializer);
                    // The cursor must already be on a row: column 0 holds the overlay blob and
                    // column 1 the int passed with it.
                    return serializer.decodeOverlay(cursor.getBlob(0), cursor.getInt(1));
                }
        }
    }

    @Override
    public final void onChanged(Object value) {
        try {
            PremiumFragment fragment = (PremiumFragment) target;
            List items = (List) value;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            PremiumPresenter presenter = fragment.getPresenter();
            // The presenter's gateway must be a BillingManager, or the cast throws
            // ClassCastException.
            BillingManager billingManager = (BillingManager) presenter.billingGateway;
            Objects.requireNonNull(billingManager);
            Context context = billingManager.context;
            // This check comes before destroy, so a missing Context fails while the existing
            // client is still in place.
            if (context == null) {
                throw new IllegalArgumentException("Please provide a valid Context.");
            }
            // A client from an earlier emission is ended first.
            billingManager.destroy();
            billingManager.billingClient = new com.android.billingclient.api.BillingClientImpl(true, context, billingManager);
            billingManager.connectBillingClient();
            billingManager.purchaseListener = presenter;
        } catch (Throwable thrown) {
            // rethrow passes any failure on unchanged, checked or not.
            throw rethrow(thrown);
        }
    }

    @Override
    public final Task then(Object value) {
        switch (kind) {
            case 6:
                {
                    FirebaseRemoteConfig remoteConfig = (FirebaseRemoteConfig) target;
                    Void unused = (Void) value;
                    // Both cache reads start before any waiting, and the incoming Void value is
                    // ignored.
                    Task<ConfigContainer> fetchedTask = remoteConfig.fetchedConfigsCache.get();
                    Task<ConfigContainer> activatedTask = remoteConfig.activatedConfigsCache.get();
                    // Both tasks must finish before the combining step runs on remoteConfig.executor.
                    return Tasks.whenAllComplete(fetchedTask, activatedTask).continueWithTask(remoteConfig.executor, new r5.b_2(remoteConfig, fetchedTask, activatedTask));
                }
            default:
                {
                    ConfigFetchHandler.FetchResponse response = (ConfigFetchHandler.FetchResponse) target;
                    ConfigContainer container = (ConfigContainer) value;
                    int[] backoffDurations = ConfigFetchHandler.BACKOFF_TIME_DURATIONS_IN_MINUTES;
                    // The incoming container is ignored; the task completes at once with the
                    // target response.
                    return Tasks.forResult(response);
                }
        }
    }

    public ResultHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object then(Task task) {
        CountDownLatch latch = (CountDownLatch) target;
        // Each call counts down once; a thread waiting on the latch is released when its count
        // reaches zero.
        latch.countDown();
        return null;
    }

    @Override
    public final void handle(Provider provider) {
        ja.d_2 holder = (ja.d_2) target;
        // Locking on the target makes the assignment and the two calls that follow one step for
        // any other code that locks the same object.
        synchronized (holder) {
            holder.C = (l9.b_2) provider.get();
            holder.F0();
            holder.C.b(holder.B);
            return;
        }
    }

    @Override
    public final void accept(Object error) {
        ((Timber.Tree) target).e((Throwable) error);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

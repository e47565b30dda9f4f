package app.billing;

import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.base.BaseView;

import billing.BillingManager;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Function;

import java.io.IOException;

import serverlist.ServerListFragment;
import java.util.List;

import t5.u_2;

/**
 * Implements several callback interfaces. apply picks its branch by kind; the others ignore it
 * and cast target directly.
 */
public final class TaskCallbackAlt
        implements Action,
        Function<Object, Object>,
        SwipeRefreshLayout.OnRefreshListener,
        u5.b_2.a_2,
        u_2.a_2,
        Continuation<Object, Object> {

    public final int kind;
    public final Object target;

    public TaskCallbackAlt(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public void run() {
        BaseView view = (BaseView) target;

        if (view != null) {
            view.setLoading(false);
        }
    }

    @Override
    public final void onRefresh() {
        // Kind 2: pulling the server list down loads the servers again, then stops the spinner.
        ((ServerListFragment) target).loadData();
        run();
    }

    @Override
    public final Object e() {
        s5.n_2 uploader = (s5.n_2) target;

        // Each context returned by uploader.b.X() is passed to uploader.c.b with 1.
        for (l5.q_2 context : uploader.b.X()) {
            uploader.c.b(context, 1);
        }

        return null;
    }


    @Override
    public final Object then(Task task) {
        try {
            switch (kind){
                default: {
                    Bundle bundle = (Bundle) task.getResult(IOException.class);
                    // A null bundle is reported as SERVICE_NOT_AVAILABLE.
                    if (bundle == null) {
                        throw new IOException("SERVICE_NOT_AVAILABLE");
                    }
                    // Keys are checked in this order: "registration_id", then "unregistered", then
                    // "error". "RST" maps to INSTANCE_ID_RESET, and any other error text becomes
                    // the message. A bundle with none of these is logged and reported as
                    // SERVICE_NOT_AVAILABLE.
                    String value = bundle.getString("registration_id");
                    if (value == null) {
                        value = bundle.getString("unregistered");
                        if (value == null) {
                            String error = bundle.getString("error");
                            if ("RST".equals(error)) {
                                throw new IOException("INSTANCE_ID_RESET");
                            }
                            if (error != null) {
                                throw new IOException(error);
                            }
                            Log.w("FirebaseMessaging", "Unexpected response: " + bundle, new Throwable());
                            throw new IOException("SERVICE_NOT_AVAILABLE");
                        }
                    }
                    return value;
                }
            }
        } catch (Throwable thrown) {
            // IOException leaves M as is, not wrapped, even though M does not declare it.
            throw rethrow(thrown);
        }
    }

    @Override
    public final Object apply(Object obj) {
        switch (kind){
            case(1): {
                BillingManager manager = (BillingManager) target;
                List purchases = (List) obj;
                // Purchases and manager go into PurchaseHandler, which td.b_2 wraps.
                PurchaseHandler handler = new PurchaseHandler(purchases, manager);

                return Observable.create(handler);
            }

            default: {
                u_2 store = (u_2) target;
                Cursor cursor = (Cursor) obj;
                while(cursor.moveToNext()) {
                    int count = cursor.getInt(0);
                    String logSource = cursor.getString(1);
                    // Same as the MESSAGE_TOO_OLD loop, but rows are recorded under
                    // MAX_RETRIES_REACHED.
                    store.a(count, p5.c_2.a_2.MAX_RETRIES_REACHED, logSource);
                }
                return null;
            }
        }
    }



    // Rethrows checked exceptions that the implemented method does not declare.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T erases to Throwable, so the cast never fails and the original throwable is thrown
        // unchanged. The return type exists only so callers can write throw.
        throw (T) thrown;
    }
}

package billing;

import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.Purchase;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import q1.y_2;

/**
 * One Callable that branches on taskId. 0 reads purchases from the billing client, and any other
 * id records a heartbeat.
 */
public final class BackgroundTask implements Callable {
    public final int taskId;
    public final Object target;

    public BackgroundTask(Object obj, int i) {
        this.taskId = i;
        this.target = obj;
    }

    @Override
    public final Object call() {
        int i = this.taskId;
        Object obj = this.target;
        switch (i) {
            case 0:
                BillingManager billingManager = (BillingManager) obj;
                y_2.i(billingManager, "this$0");
                BillingClientImpl billingClient = billingManager.billingClient;
                if (billingClient != null) {
                    List<Purchase> list = billingClient.b().a;
                    // The raw list is stored on the manager even when null. Only the returned
                    // value falls back to an empty list.
                    billingManager.purchases = list;
                    return list == null ? Collections.emptyList() : list;
                }
                y_2.q("playStoreBillingClient");
                throw null;
            default:
                sa.d_2 heartbeatController = (sa.d_2) obj;
                // This runs under the controller's monitor, the same one HeartbeatPayloadTask
                // holds while reading storage. A record can't land between its c() and b() calls.
                synchronized (heartbeatController) {
                    heartbeatController.a.get().h(System.currentTimeMillis(), heartbeatController.c.get().a());
                }
                return null;
        }
    }
}

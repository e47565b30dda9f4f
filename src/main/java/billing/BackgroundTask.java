package billing;

import android.content.Context;

import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.Purchase;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.security.ProviderInstaller;
import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;
import java.util.logging.Logger;

import kotlin.jvm.internal.Intrinsics;

import y6.i31;

import yc.k0_2;
import yc.l0_2;
import yc.m0_2;
import yc.n0_2;
import yc.o0_2;
import yc.y0_2;

/**
 * One Callable that branches on taskId. 0 reads purchases from the billing client, 1 rebuilds the
 * gRPC channel and its call options, and any other id records a heartbeat.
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
                Intrinsics.checkNotNullParameter(billingManager, "this$0");
                BillingClientImpl billingClient = billingManager.billingClient;
                if (billingClient != null) {
                    List<Purchase> list = billingClient.b().a;
                    // The raw list is stored on the manager even when null. Only the returned
                    // value falls back to Collections.emptyList().
                    billingManager.purchases = list;
                    return list == null ? Collections.emptyList() : list;
                }
                Intrinsics.throwUninitializedPropertyAccessException("playStoreBillingClient");
                throw null;
            case 1:
                // Rebuild the gRPC channel and its call options
                qa.p grpcCallProvider = (qa.p) obj;
                Context context = grpcCallProvider.e;
                i31 channelInfo = grpcCallProvider.f;
                try {
                    ProviderInstaller.installIfNeeded(context);
                } catch (GooglePlayServicesNotAvailableException | GooglePlayServicesRepairableException | IllegalStateException e) {
                    c4.d_2.d(2, "GrpcCallProvider", "Failed to update ssl context: %s", e);
                }
                Object obj2 = channelInfo.e;
                m0_2 provider = null;
                String str = (String) obj2;
                Logger logger = o0_2.c;
                o0_2 registry;
                // The registry is built once under the class lock. Later calls reuse o0_2.d
                // without loading providers again.
                synchronized (o0_2.class) {
                    if (o0_2.d == null) {
                        List<m0_2> providers = y0_2.a(m0_2.class, o0_2.a(), m0_2.class.getClassLoader(), new o0_2.a_2());
                        o0_2.d = new o0_2();
                        for (m0_2 candidate : providers) {
                            o0_2.c.fine("Service loader found " + candidate);
                            candidate.b();
                            o0_2 instance = o0_2.d;
                            synchronized (instance) {
                                candidate.b();
                                instance.a.add(candidate);
                            }
                        }
                        o0_2 instance2 = o0_2.d;
                        synchronized (instance2) {
                            ArrayList arrayList = new ArrayList(instance2.a);
                            // The list is reverse-sorted by n0_2 and published unmodifiable, so a
                            // reader of b never sees it half-built.
                            Collections.sort(arrayList, Collections.reverseOrder(new n0_2()));
                            instance2.b = Collections.unmodifiableList(arrayList);
                        }
                    }
                    registry = o0_2.d;
                }
                List<m0_2> providerList;
                synchronized (registry) {
                    providerList = registry.b;
                }
                // Only the first provider after sorting is used. An empty list ends in m0_2.a_2
                // being thrown.
                if (!providerList.isEmpty()) {
                    provider = providerList.get(0);
                }
                if (provider == null) {
                    throw new m0_2.a_2();
                }
                l0_2 builder = provider.a(str);
                // builder.c() runs only when channelInfo.b is false.
                if (!channelInfo.b) {
                    builder.c();
                }
                TimeUnit unit = TimeUnit.SECONDS;
                builder.b();
                zc.a_2 channelBuilder = new zc.a_2(builder);
                channelBuilder.b = context;
                k0_2 channel = channelBuilder.a();
                // The new channel is handed to grpcCallProvider.b before the call options are
                // replaced.
                grpcCallProvider.b.c(new qa.b_2(grpcCallProvider, channel, 1));
                yc.c_2 callOptions = yc.c_2.k.e(gd.a_2.a, gd.a_2.a_3.ASYNC);
                yc.b_2 credentials = grpcCallProvider.g;
                // Each yc.c_2 copy sets one field on a fresh instance. The final one carries both
                // the credentials and the executor, and it alone is stored in grpcCallProvider.c.
                yc.c_2 callOptions2 = new yc.c_2(callOptions);
                callOptions2.d = credentials;
                ra.b_2.b_3 executor = grpcCallProvider.b.a;
                yc.c_2 callOptions3 = new yc.c_2(callOptions2);
                callOptions3.b = executor;
                grpcCallProvider.c = callOptions3;
                c4.d_2.d(1, "GrpcCallProvider", "Channel successfully reset.");
                return channel;
            default:
                DefaultHeartBeatController heartbeatController = (DefaultHeartBeatController) obj;
                // This runs under the controller's monitor, the same one HeartbeatPayloadTask
                // holds while reading storage. A record can't land between its getAllHeartBeats()
                // and deleteAllHeartBeats() calls.
                synchronized (heartbeatController) {
                    heartbeatController.storageProvider.get().storeHeartBeat(System.currentTimeMillis(), heartbeatController.userAgentProvider.get().getUserAgent());
                }
                return null;
        }
    }
}

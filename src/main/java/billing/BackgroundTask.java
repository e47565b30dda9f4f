package billing;

import android.content.Context;

import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.Purchase;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.security.ProviderInstaller;
import com.google.firebase.firestore.core.DatabaseInfo;
import com.google.firebase.firestore.remote.GrpcCallProvider;
import com.google.firebase.firestore.util.AsyncQueue;
import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.logging.Logger;

import kotlin.jvm.internal.Intrinsics;

import io.grpc.CallCredentials;
import io.grpc.CallOptions;
import io.grpc.ManagedChannel;
import io.grpc.ManagedChannelBuilder;
import io.grpc.ManagedChannelProvider;
import io.grpc.ManagedChannelRegistry;
import io.grpc.ServiceProviders;
import io.grpc.android.AndroidChannelBuilder;
import io.grpc.stub.ClientCalls;

import yc.n0_2;

/**
 * One Callable that branches on taskId. 0 reads purchases from the billing client, 1 rebuilds the
 * gRPC channel and its call options, and any other id records a heartbeat.
 */
public final class BackgroundTask implements Callable {
    public final int taskId;
    public final Object target;

    public BackgroundTask(Object target, int taskId) {
        this.taskId = taskId;
        this.target = target;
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
                GrpcCallProvider grpcCallProvider = (GrpcCallProvider) obj;
                Context context = grpcCallProvider.context;
                DatabaseInfo channelInfo = grpcCallProvider.databaseInfo;
                try {
                    ProviderInstaller.installIfNeeded(context);
                } catch (GooglePlayServicesNotAvailableException | GooglePlayServicesRepairableException | IllegalStateException e) {
                    com.google.firebase.firestore.util.Logger.doLog(2, "GrpcCallProvider", "Failed to update ssl context: %s", e);
                }
                ManagedChannelProvider provider = null;
                String host = (String) channelInfo.host;
                Logger logger = ManagedChannelRegistry.logger;
                ManagedChannelRegistry registry;
                // The registry is built once under the class lock. Later calls reuse
                // ManagedChannelRegistry.instance without loading providers again.
                synchronized (ManagedChannelRegistry.class) {
                    if (ManagedChannelRegistry.instance == null) {
                        List<ManagedChannelProvider> providers = ServiceProviders.loadAll(ManagedChannelProvider.class, ManagedChannelRegistry.getHardCodedClasses(), ManagedChannelProvider.class.getClassLoader(), new ManagedChannelRegistry.ManagedChannelPriorityAccessor());
                        ManagedChannelRegistry.instance = new ManagedChannelRegistry();
                        for (ManagedChannelProvider candidate : providers) {
                            ManagedChannelRegistry.logger.fine("Service loader found " + candidate);
                            candidate.isAvailable();
                            ManagedChannelRegistry instance = ManagedChannelRegistry.instance;
                            synchronized (instance) {
                                candidate.isAvailable();
                                instance.allProviders.add(candidate);
                            }
                        }
                        ManagedChannelRegistry instance2 = ManagedChannelRegistry.instance;
                        synchronized (instance2) {
                            ArrayList arrayList = new ArrayList(instance2.allProviders);
                            // The list is reverse-sorted by n0_2 and published unmodifiable, so a
                            // reader of effectiveProviders never sees it half-built.
                            Collections.sort(arrayList, Collections.reverseOrder(new n0_2()));
                            instance2.effectiveProviders = Collections.unmodifiableList(arrayList);
                        }
                    }
                    registry = ManagedChannelRegistry.instance;
                }
                List<ManagedChannelProvider> providerList;
                synchronized (registry) {
                    providerList = registry.effectiveProviders;
                }
                // Only the first provider after sorting is used. An empty list ends in
                // ManagedChannelProvider.ProviderNotFoundException being thrown.
                if (!providerList.isEmpty()) {
                    provider = providerList.get(0);
                }
                if (provider == null) {
                    throw new ManagedChannelProvider.ProviderNotFoundException();
                }
                ManagedChannelBuilder builder = provider.builderForTarget(host);
                // builder.usePlaintext() runs only when channelInfo.sslEnabled is false.
                if (!channelInfo.sslEnabled) {
                    builder.usePlaintext();
                }
                builder.keepAliveTime();
                AndroidChannelBuilder channelBuilder = new AndroidChannelBuilder(builder);
                channelBuilder.context = context;
                ManagedChannel channel = channelBuilder.build();
                // The new channel is handed to grpcCallProvider.asyncQueue before the call options
                // are replaced.
                grpcCallProvider.asyncQueue.enqueueAndForget(new qa.b_2(grpcCallProvider, channel, 1));
                CallOptions callOptions = CallOptions.DEFAULT.withOption(ClientCalls.STUB_TYPE_OPTION, ClientCalls.StubType.ASYNC);
                CallCredentials credentials = grpcCallProvider.firestoreHeaders;
                // Each CallOptions copy sets one field on a fresh instance. The final one carries
                // both the credentials and the executor, and it alone is stored in
                // grpcCallProvider.callOptions.
                CallOptions callOptions2 = new CallOptions(callOptions);
                callOptions2.credentials = credentials;
                AsyncQueue.SynchronizedShutdownAwareExecutor executor = grpcCallProvider.asyncQueue.executor;
                CallOptions callOptions3 = new CallOptions(callOptions2);
                callOptions3.executor = executor;
                grpcCallProvider.callOptions = callOptions3;
                com.google.firebase.firestore.util.Logger.doLog(1, "GrpcCallProvider", "Channel successfully reset.");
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

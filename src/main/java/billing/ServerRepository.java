/*
 * Keeps the server list in a state flow that starts at null, and fetches servers with a coroutine
 * run on the IO dispatcher.
 */
package billing;

import api.AppApiService;

import app.dorneno.vpn.domain.model.Server;

import kotlin.coroutines.Continuation;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import repository.ServerGateway;

import kotlinx.coroutines.BuildersKt;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import store.AppDataStore;

public final class ServerRepository implements ServerGateway {
    public final AppApiService service;
    public final AppDataStore dataStore;
    public final MutableStateFlow<List<Server>> serversFlow;

    public ServerRepository(AppApiService serverApi, AppDataStore appDataStore) {
        Intrinsics.checkNotNullParameter(serverApi, "service");
        Intrinsics.checkNotNullParameter(appDataStore, "dataStore");
        this.service = serverApi;
        this.dataStore = appDataStore;
        // Collectors see null until a value is emitted, so null has to be handled as not loaded
        // yet.
        this.serversFlow = StateFlowKt.MutableStateFlow(null);
    }

    @Override
    public final Object fetchServers(Continuation continuation) {
        // The coroutine receives this repository, so it can reach service, dataStore and
        // serversFlow. It runs on the IO dispatcher.
        return BuildersKt.withContext(Dispatchers.getIO(), new GetServersFromApiCoroutine(this, null), continuation);
    }

    @Override
    public final StateFlow<List<Server>> getServers() {
        // Returns the mutable flow under its read-only type, so callers can observe it but not set
        // it.
        return this.serversFlow;
    }
}

package billing;

import api.ServerApi;

import app.dorneno.vpn.domain.model.Server;

import com.onesignal.g1_2;

import java.util.List;

import q1.y_2;

import repository.ServerGateway;

import storage.AppDataStore;

import app.coroutines.j0_2;

public final class ServerRepository implements ServerGateway {
    public final ServerApi service;
    public final AppDataStore dataStore;
    public final xe.n_2 serversFlow;

    public ServerRepository(ServerApi serverApi, AppDataStore appDataStore) {
        y_2.i(serverApi, "service");
        y_2.i(appDataStore, "dataStore");
        this.service = serverApi;
        this.dataStore = appDataStore;
        // getServers returns this one instance, so every caller shares the same flow.
        this.serversFlow = (xe.n_2) n7.u_2.a(null);
    }

    @Override
    public final Object fetchServers(de.d_2 dVar) {
        // The coroutine receives this repository, so it can reach service, dataStore and
        // serversFlow. It runs with j0_2.c.
        return g1_2.E(j0_2.c, new ServerRepository$GetServersFromApiCoroutine(this, null), dVar);
    }

    @Override
    public final xe.m_2<List<Server>> getServers() {
        return this.serversFlow;
    }
}

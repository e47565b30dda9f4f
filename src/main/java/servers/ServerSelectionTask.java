package servers;

import events.VpnInfoEvent;

import androidx.appcompat.widget.n_2;

import app.dorneno.vpn.domain.model.Server;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Builds a VpnInfoEvent with the chosen server and true, then hands it with the fragment to
 * n_2.v. Returns Unit.
 */
public final class ServerSelectionTask extends Lambda implements Function0 {

    public ServerSelectionTask(ServerSelectionView serverSelectionView, Server server) {
        super(0);
        this.fragment = serverSelectionView;
        this.server = server;
    }

    public final ServerSelectionView fragment;

    public final Server server;

    @Override // Function0
    public final Object invoke() {
        VpnInfoEvent event = new VpnInfoEvent(this.server, true);
        n_2.v(this.fragment, event);
        return Unit.INSTANCE;
    }
}

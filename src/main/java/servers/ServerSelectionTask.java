package servers;

import app.dorneno.vpn.domain.model.Server;

import events.VpnInfoEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.greenrobot.eventbus.EventBus;

/**
 * Builds a VpnInfoEvent with the chosen server and true, then posts it to
 * EventBus.getDefault(). Returns Unit.INSTANCE.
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
        EventBus.getDefault().post(event);
        return Unit.INSTANCE;
    }
}

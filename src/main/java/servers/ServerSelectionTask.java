package servers;

import ae.m_2;

import androidx.appcompat.widget.n_2;

import app.dorneno.vpn.domain.model.Server;

import events.VpnInfoEvent;

import me.i_2;

/**
 * Builds a VpnInfoEvent with the chosen server and true, then hands it with the fragment to
 * n_2.v. Returns m_2.a.
 */
public final class ServerSelectionTask extends i_2 implements le.a_2 {

    public ServerSelectionTask(ServerSelectionView serverSelectionView, Server server) {
        super(0);
        this.fragment = serverSelectionView;
        this.server = server;
    }

    public final ServerSelectionView fragment;

    public final Server server;

    @Override // le.a_2
    public final Object c() {
        VpnInfoEvent event = new VpnInfoEvent(this.server, true);
        n_2.v(this.fragment, event);
        return m_2.a;
    }
}

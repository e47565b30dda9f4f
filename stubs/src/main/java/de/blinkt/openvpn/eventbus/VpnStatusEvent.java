// Stand-in for the OpenVPN core's status report: posted on EventBus at each state change
// (OpenVPNService.CONNECTING, CONNECTED, DISCONNECTED) and each second while connected, when the
// byte counts in OpenVPNService's statics are fresh.
package de.blinkt.openvpn.eventbus;

public final class VpnStatusEvent {
    public final String state;

    public VpnStatusEvent(String state) {
        this.state = state;
    }
}

// Stand-in for the OpenVPN core's error event: posted on EventBus when the tunnel stops without
// the user asking (a profile with no server to reach, the VPN revoked by the system, the service
// destroyed while connected).
package de.blinkt.openvpn.eventbus;

public final class VpnErrorEvent {
}

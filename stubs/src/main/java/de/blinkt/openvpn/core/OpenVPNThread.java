// Stand-in for the OpenVPN core's process thread: stop() ends the running tunnel at the user's
// request.
package de.blinkt.openvpn.core;

import de.blinkt.openvpn.DisconnectVPNActivity;

public final class OpenVPNThread {
    public static void stop() {
        if (DisconnectVPNActivity.T != null) {
            DisconnectVPNActivity.T.end(false);
        }
    }
}

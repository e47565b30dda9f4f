// Stand-in for the OpenVPN core's VpnService: the tunnel is this device. Started with the
// server's profile (base64 ovpn text, extra EXTRA_PROFILE), it reports CONNECTING, then CONNECTED
// a second later, and from then on counts the keepalive it exchanges with the server each second
// into sent/received (bytes), sentText/receivedText (the same, formatted) and
// sentPerSecond/receivedPerSecond (per second).
// OpenVPNThread.stop() ends it; a stop nobody asked for also posts VpnErrorEvent. Reports go out
// as VpnStatusEvent on EventBus.
package de.blinkt.openvpn.core;

import android.content.Intent;
import android.net.VpnService;
import android.os.Handler;
import android.os.Looper;
import android.text.format.Formatter;
import android.util.Base64;

import de.blinkt.openvpn.DisconnectVPNActivity;
import de.blinkt.openvpn.eventbus.VpnErrorEvent;
import de.blinkt.openvpn.eventbus.VpnStatusEvent;

import java.nio.charset.StandardCharsets;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

public class OpenVPNService extends VpnService implements Runnable {
    public static final String EXTRA_PROFILE = "de.blinkt.openvpn.PROFILE";
    public static final String CONNECTING = "CONNECTING";
    public static final String CONNECTED = "CONNECTED";
    public static final String DISCONNECTED = "DISCONNECTED";
    /** Bytes of the keepalive packet exchanged each way every second. */
    static final int KEEPALIVE_BYTES = 64;

    public static volatile String status = DISCONNECTED;
    public static String sentText = "0 B";
    public static String receivedText = "0 B";
    public static String sentPerSecond = "0 B/s";
    public static String receivedPerSecond = "0 B/s";

    /** Bytes sent and received since the tunnel last started. */
    public static long sent;
    public static long received;

    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String profile = new String(Base64.decode(intent.getStringExtra(EXTRA_PROFILE), Base64.DEFAULT), StandardCharsets.UTF_8);
        handler.removeCallbacks(this);
        DisconnectVPNActivity.T = this;
        sent = received = 0;
        count(0);
        report(CONNECTING);
        // Only the profile's remote line is checked here; no tunnel or VPN interface is set up and
        // no traffic is routed, unlike the OpenVPN core, which runs OpenVPN with this profile.
        if (Pattern.compile("(?m)^\\s*remote\\s+\\S+").matcher(profile).find()) {
            handler.postDelayed(this, 1000);
        } else {
            end(true);
        }
        return START_NOT_STICKY;
    }

    @Override
    public void run() {
        if (CONNECTED.equals(status)) {
            // Counts a fixed KEEPALIVE_BYTES each way per second here, not the measured tunnel
            // traffic the OpenVPN core reports.
            count(KEEPALIVE_BYTES);
        }
        report(CONNECTED);
        handler.postDelayed(this, 1000);
    }

    @Override
    public void onRevoke() {
        end(true);
    }

    @Override
    public void onDestroy() {
        if (DisconnectVPNActivity.T == this) {
            end(true);
        }
        super.onDestroy();
    }

    /** Ends the tunnel; unasked when the user did not stop it. */
    void end(boolean unasked) {
        handler.removeCallbacks(this);
        DisconnectVPNActivity.T = null;
        report(DISCONNECTED);
        if (unasked) {
            EventBus.getDefault().post(new VpnErrorEvent());
        }
        stopSelf();
    }

    private void count(int bytesEachWay) {
        sent += bytesEachWay;
        received += bytesEachWay;
        sentText = Formatter.formatFileSize(this, sent);
        receivedText = Formatter.formatFileSize(this, received);
        sentPerSecond = Formatter.formatFileSize(this, bytesEachWay) + "/s";
        receivedPerSecond = Formatter.formatFileSize(this, bytesEachWay) + "/s";
    }

    private static void report(String state) {
        status = state;
        EventBus.getDefault().post(new VpnStatusEvent(state));
    }
}

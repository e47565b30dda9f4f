// Stand-in for the OpenVPN core's disconnect dialog: asks whether to disconnect the running
// tunnel (T), or with extra show_inform_dialog only tells that the VPN was disconnected.
package de.blinkt.openvpn;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;

import de.blinkt.openvpn.core.OpenVPNService;
import de.blinkt.openvpn.core.OpenVPNThread;

public class DisconnectVPNActivity extends Activity {
    /** The service of the running tunnel, null when none runs. */
    public static OpenVPNService T;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AlertDialog.Builder dialog = new AlertDialog.Builder(this).setOnDismissListener(d -> finish());
        if (getIntent().getBooleanExtra("show_inform_dialog", false)) {
            dialog.setMessage("The VPN was disconnected.").setPositiveButton(android.R.string.ok, null);
        } else {
            dialog.setMessage("Disconnect the VPN?").setNegativeButton(android.R.string.cancel, null)
                    .setPositiveButton("Disconnect", (d, which) -> OpenVPNThread.stop());
        }
        dialog.show();
    }
}

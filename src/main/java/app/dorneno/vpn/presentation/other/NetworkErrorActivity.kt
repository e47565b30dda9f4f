/*
 * Shows the network error screen, hands its refresh button to a MultiActionClickListener, and
 * offers a connectivity monitor chosen by Android version the first time it is read.
 */
package app.dorneno.vpn.presentation.other

import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import kotlinx.android.synthetic.main.activity_network_error.btnRefresh
import network.ApiLevel24ConnectivityMonitor
import network.LegacyConnectivityMonitor
import app.dorneno.vpn.common.dialog.MultiActionClickListener
import uniapp.vpn.R

class NetworkErrorActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_network_error)

        btnRefresh.setOnClickListener(MultiActionClickListener(this, 2))
    }

    /**
     * Built lazily, so the connectivity service is only looked up on first access. Android 7.0
     * (API 24) and later get ApiLevel24ConnectivityMonitor, and older versions get
     * LegacyConnectivityMonitor, which also takes the Context.
     */
    val networkMonitor by lazy {
        val context: Context = this
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) ApiLevel24ConnectivityMonitor(manager)
        else LegacyConnectivityMonitor(context, manager)
    }

    companion object
}

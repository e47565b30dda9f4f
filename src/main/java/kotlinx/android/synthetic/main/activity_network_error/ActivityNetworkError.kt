package kotlinx.android.synthetic.main.activity_network_error

import android.app.Activity
import android.view.View
import uniapp.vpn.R

/** The retry button of activity_network_error. */
val Activity.btnRefresh: View
    get() = findViewById(R.id.btnRefresh)

/*
 * An activity that hosts MainFragment. start always adds NEW_TASK, so it works from a context that
 * is not an activity.
 */
package app.dorneno.vpn.presentation.main

import android.content.Context
import android.content.Intent
import app.base.GeneratedComponentActivity

class MainActivity : GeneratedComponentActivity() {

    override fun createFragment() = MainFragment()

    companion object {
        /**
         * With clearTask the main screen starts a new task alone, closing the screens before it.
         */
        fun start(context: Context, clearTask: Boolean) {
            val intent = Intent(context, MainActivity::class.java)
            // CLEAR_TASK takes effect only together with NEW_TASK.
            intent.flags = if (clearTask) Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            else Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }
}

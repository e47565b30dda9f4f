/*
 * Run by WorkManager to tell the user the VPN was disconnected. Each run makes sure the
 * "disconnect_vpn" channel exists, posts a notification that opens MainActivity, and then tries to
 * open DisconnectVPNActivity with its inform-dialog extra. The channel is registered first
 * because, on Android 8.0 and later, a notification posted to an unknown channel is not shown. The
 * work always reports success.
 */
package app.dorneno.vpn.worker

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.dorneno.vpn.presentation.main.MainActivity
import de.blinkt.openvpn.DisconnectVPNActivity
import uniapp.vpn.R

class DisconnectNotificationWorker(context: Context, workerParams: WorkerParameters) : Worker(context, workerParams) {

    override fun doWork(): Result {
        // create a channel : api 26
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            applicationContext.run {
                val channelName = getString(R.string.disconnect_vpn_noti_channel_name)
                val channelDescription = getString(R.string.disconnect_vpn_noti_channel_des)
                val importance = NotificationManager.IMPORTANCE_HIGH
                // Creating a channel with an existing id does not add a second one, and the
                // importance set here only takes effect the first time the channel is created.
                val channel = NotificationChannel("disconnect_vpn", channelName, importance).apply {
                    description = channelDescription
                }
                // Register the channel with the system
                val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                notificationManager.createNotificationChannel(channel)
            }
        }

        // notify that app had disconnected VPN
        val mainIntent = Intent(applicationContext, MainActivity::class.java)
        // FLAG_IMMUTABLE is required for PendingIntents on Android 12 and later.
        val pendingMainIntent = PendingIntent.getActivity(applicationContext, 0, mainIntent, PendingIntent.FLAG_IMMUTABLE)
        val notification = NotificationCompat.Builder(applicationContext, "disconnect_vpn").run {
            setSmallIcon(R.drawable.ic_notification)
            setContentTitle(applicationContext.getString(R.string.disconnect_vpn_popup_title))
            setContentText(applicationContext.getString(R.string.disconnect_vpn_popup_message))
            setStyle(NotificationCompat.BigTextStyle().bigText(applicationContext.getString(R.string.disconnect_vpn_popup_message)))
            setPriority(NotificationCompat.PRIORITY_MAX)

            setContentIntent(pendingMainIntent)
            setAutoCancel(true)

            build()
        }
        val notificationManager = NotificationManagerCompat.from(applicationContext)
        // Because the id 111 is fixed, a later run replaces this notification rather than adding
        // another.
        notificationManager.notify(111, notification)

        // show popup disconnected VPN
        runCatching {
            val disconnectIntent = Intent(applicationContext, DisconnectVPNActivity::class.java).apply {
                // NEW_TASK is needed because the activity is started from the application context
                // and not from an activity.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                putExtra("show_inform_dialog", true)
            }
            // runCatching drops any failure here, so the notification still stands and the worker
            // still returns success.
            applicationContext.startActivity(disconnectIntent)
        }

        return Result.success()
    }
}

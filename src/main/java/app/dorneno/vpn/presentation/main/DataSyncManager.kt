/*
 * Schedules the periodic server sync under one unique work name.
 */
package app.dorneno.vpn.presentation.main

import android.content.Context
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import app.dorneno.vpn.worker.SyncServersWorker
import java.util.concurrent.TimeUnit

/**
 * Keeps the server list fresh in the background.
 */
class DataSyncManager(private val context: Context) {

    /**
     * Runs SyncServersWorker every intervalHours; a sync already scheduled is kept.
     */
    fun sync(intervalHours: Int) {
        // WorkManager raises any period below its fifteen-minute minimum, so an interval of 0
        // hours still runs every fifteen minutes.
        val request = PeriodicWorkRequestBuilder<SyncServersWorker>(intervalHours.toLong(), TimeUnit.HOURS).build()
        // KEEP leaves work already queued under this name alone, so a call with a new interval
        // does not change the period.
        WorkManager.getInstance(context).enqueueUniquePeriodicWork(SYNC_SERVERS, ExistingPeriodicWorkPolicy.KEEP, request)
    }

    companion object {
        const val SYNC_SERVERS = "sync_servers"
    }
}

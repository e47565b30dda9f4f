/*
 * Refreshes the server list through the ServerGateway in the background. Completion maps to
 * success and any Exception maps to failure, so WorkManager does not retry the work.
 */
package app.dorneno.vpn.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import repository.ServerGateway as ServerRepository

class SyncServersWorker(appContext: Context, params: WorkerParameters, private val serverRepository: ServerRepository) : CoroutineWorker(appContext, params) {

    override suspend fun doWork(): Result {
        var ret: Result
        try {
            serverRepository.fetchServers()
            ret = Result.success()
        } catch (e: Exception) {
            ret = Result.failure()
        }
        return ret
    }
}

package registertoken

import android.content.Context
import android.os.RemoteException
import android.provider.Settings
import billing.ServiceHolder
import billing.registerReferrer
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.android.installreferrer.api.ReferrerDetails
import kotlinx.coroutines.suspendCancellableCoroutine
import store.AppDataStore as UniVpnDataStore
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class ReferrerInstallRegister(private val repository: ServiceHolder, private val dataStore: UniVpnDataStore,private val context: Context) {
    /**
     * Suspends until the listener resumes with details or an exception; every resume is guarded by
     * isActive, so only the first one takes effect.
     */
    suspend fun fetchReferrerDetails(): ReferrerDetails = suspendCancellableCoroutine { continuation ->
        val referrerClient = InstallReferrerClient.newBuilder(context).build()
        val stateListener = object : InstallReferrerStateListener {
            override fun onInstallReferrerSetupFinished(responseCode: Int) {
                when (responseCode) {
                    // connected
                    0 -> {
                        if (continuation.isActive) {
                            try {
                                continuation.resume(referrerClient.installReferrer)
                            } catch (e: RemoteException) {
                                continuation.resumeWithException(e)
                            }
                        }
                    }
                    // feature not supported
                    2 -> {
                        if (continuation.isActive) continuation.resumeWithException(Exception("Feature is not supported"))
                    }
                    // service unavailable
                    1 -> {
                        if (continuation.isActive) continuation.resumeWithException(Exception("Service is Unavailable"))
                    }
                    // client busy or closed (3), no permission (4), disconnected (-1)
                    else -> {
                        if (continuation.isActive) continuation.resumeWithException(Exception("Install referrer setup failed: $responseCode"))
                    }
                }
                // Runs after every response code, so the client is released once any outcome is
                // reported.
                referrerClient.endConnection()
            }
            override fun onInstallReferrerServiceDisconnected() {
                if (continuation.isActive) continuation.resumeWithException(Exception("Service is disconnected"))
            }
        }

        // Connects the client to the Play Store referrer service, reporting the outcome to the listener
        referrerClient.startConnection(stateListener)
        // Cancelling the coroutine also calls G(), so an outstanding bind is released.
        continuation.invokeOnCancellation {
            referrerClient.endConnection()
        }
    }

    suspend fun register(){
        // Once a successful registration is stored, nothing is fetched or sent.
        val isRegisteredReferrer = dataStore.isReferrerRegistered()
        if(isRegisteredReferrer) return
        val referrerDetails = runCatching { fetchReferrerDetails() }
        if(referrerDetails.isSuccess){
            val result = referrerDetails.getOrThrow()
            val isSuccess = registerReferrerToken(
                Settings.Secure.getString(
                    context.contentResolver,
                    Settings.Secure.ANDROID_ID,
                ),
                context.packageName,
                result.installReferrer)
            // A false result is stored too, so the next call tries again.
            dataStore.setReferrerRegistered(isSuccess)
        }
        // Without referrer details the token is still sent, with a null referrer. The result is
        // not stored, so later calls repeat the whole attempt.
        if(referrerDetails.isFailure){
            registerReferrerToken(
                Settings.Secure.getString(
                    context.contentResolver,
                    Settings.Secure.ANDROID_ID,
                ),
            context.packageName,
            null)

        }

    }


    private suspend fun registerReferrerToken(
        installerId: String,
        installerPackageId: String,
        installReferrer: String?,
    ): Boolean {
        // Any Exception from the call becomes false.
        return try {
            repository.registerReferrer(
                installerId,
                installerPackageId,
                installReferrer).isSuccessful
        } catch (e: Exception) {
            false
        }
    }

}

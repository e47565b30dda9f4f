/*
 * Obtains the Play install referrer and reports it to a backend. fetchReferrerDetails drives an
 * InstallReferrerConnection by hand inside a cancellable coroutine. The setup code checks
 * clientState, then the Play Store service and its version, and maps each outcome to a response
 * code for the listener. On code 0 the listener queries the referrer; on any other code it fails
 * the coroutine; in every case it then ends the connection. register checks the data store flag,
 * fetches the details and sends the Android ID, package name and referrer through ServiceHolder's
 * registerReferrer, recording whether that request succeeded.
 */
package registertoken

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.content.pm.ServiceInfo
import android.os.Bundle
import android.os.RemoteException
import android.provider.Settings
import store.AppDataStore as UniVpnDataStore
import android.util.Log
import billing.ServiceHolder
import billing.registerReferrer
import com.android.installreferrer.api.InstallReferrerStateListener
import com.android.installreferrer.api.ReferrerDetails
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class ReferrerInstallRegister(private val repository: ServiceHolder, private val dataStore: UniVpnDataStore,private val context: Context) {
    /**
     * Suspends until the listener resumes the continuation. It resumes with ReferrerDetails on
     * code 0, or with an exception on codes 1 to 4, a RemoteException or a service disconnect. A
     * resume is attempted only while the continuation is active, so a callback that arrives after
     * an outcome is ignored.
     */
    suspend fun fetchReferrerDetails(): ReferrerDetails = suspendCancellableCoroutine { continuation ->
        val referrerClient = InstallReferrerConnection(context)
        val stateListener = object : InstallReferrerStateListener {
            override fun onInstallReferrerSetupFinished(responseCode: Int) {
                when (responseCode) {
                    // connected
                    0 -> {
                        if (continuation.isActive) {
                            // Requires the same conditions as the reuse check below: clientState
                            // equal to 2, and both service and serviceConnection non-null.
                            if (referrerClient.clientState != 2 || referrerClient.service == null || referrerClient.serviceConnection == null) {
                                throw IllegalStateException("Service not connected. Please start a connection before using the service.")
                            }
                            // The query carries only the caller's package name, under the key
                            // package_name.
                            val bundle = Bundle()
                            bundle.putString("package_name", referrerClient.applicationContext.packageName)
                            val details = try {
                                ReferrerDetails(referrerClient.service.c(bundle))
                            } catch (e: RemoteException) {
                                Log.w("InstallReferrerClient", "RemoteException getting install referrer information")
                                // clientState is set back to 0 before the RemoteException resumes the caller.
                                referrerClient.clientState = 0
                                continuation.resumeWithException(e)
                                // Yielding null lets the check below skip a second resume after
                                // the exception.
                                null
                            }
                            if (details != null) continuation.resume(details)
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
                    // client busy or closed (3), no permission (4)
                    else -> {
                        if (continuation.isActive) continuation.resumeWithException(Exception("Install referrer setup failed: $responseCode"))
                    }
                }
                // Runs after every response code, so the client is released once any outcome is
                // reported.
                referrerClient.endConnection()
            }
            // Fails the call only if no outcome has been reported yet; after a resume this does
            // nothing.
            override fun onInstallReferrerServiceDisconnected() {
                if (continuation.isActive) continuation.resumeWithException(Exception("Service is disconnected"))
            }
        }

        // Connects the client to the Play Store referrer service, reporting the outcome to the listener
        val clientState = referrerClient.clientState
        // A client with clientState equal to 2 and service and serviceConnection set is reused
        // as-is. A clientState of 1 or 3 reports 3. Any other value starts a new bind.
        if (clientState == 2 && referrerClient.service != null && referrerClient.serviceConnection != null) {
            Log.v("InstallReferrerClient", "Service connection is valid. No need to re-initialize.")
            // The outcome is reported synchronously inside the suspend block, so the continuation
            // can be resumed before invokeOnCancellation is registered below.
            stateListener.onInstallReferrerSetupFinished(0)
        } else if (clientState == 1) {
            Log.w("InstallReferrerClient", "Client is already in the process of connecting to the service.")
            // For example, clientState 1 gives code 3, which falls to the listener's else branch
            // and fails with "Install referrer setup failed: 3".
            stateListener.onInstallReferrerSetupFinished(3)
        } else if (clientState == 3) {
            Log.w("InstallReferrerClient", "Client was already closed and can't be reused. Please create another instance.")
            stateListener.onInstallReferrerSetupFinished(3)
        } else {
            Log.v("InstallReferrerClient", "Starting install referrer service setup.")
            val intent = Intent("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE")
            intent.component = ComponentName(
                "com.android.vending",
                "com.google.android.finsky.externalreferrer.GetInstallReferrerService"
            )
            val list: List<ResolveInfo>? = referrerClient.applicationContext.packageManager.queryIntentServices(intent, 0)
            // Only the first resolved service is checked. A null or empty list means the referrer
            // service is not installed.
            val serviceInfo: ServiceInfo? = if (list != null && list.isNotEmpty()) list[0].serviceInfo else null
            if (serviceInfo == null) {
                referrerClient.clientState = 0
                Log.v("InstallReferrerClient", "Install Referrer service unavailable on device.")
                stateListener.onInstallReferrerSetupFinished(2)
            } else if ("com.android.vending" != serviceInfo.packageName || serviceInfo.name == null) {
                Log.w("InstallReferrerClient", "Play Store missing or incompatible. Version 8.3.73 or later required.")
                referrerClient.clientState = 0
                stateListener.onInstallReferrerSetupFinished(2)
            } else {
                val packageManager: PackageManager = referrerClient.applicationContext.packageManager
                val isPlayStoreCompatible = try {
                    // Flag 128 is GET_META_DATA. A missing package counts as incompatible, so
                    // every case except a versionCode of at least 80837300 ends with code 2.
                    packageManager.getPackageInfo("com.android.vending", 128).versionCode >= 80837300
                } catch (e: PackageManager.NameNotFoundException) {
                    false
                }
                if (isPlayStoreCompatible) {
                    val bindIntent = Intent(intent)
                    // serviceConnection holds the connection before bindService is called.
                    val connection = referrerClient.InstallReferrerServiceConnection(stateListener)
                    referrerClient.serviceConnection = connection
                    // null when binding is not permitted
                    val bound: Boolean? = try {
                        // Flag 1 is BIND_AUTO_CREATE. A SecurityException yields null, which maps
                        // to code 4 below.
                        referrerClient.applicationContext.bindService(bindIntent, connection, 1)
                    } catch (e: SecurityException) {
                        Log.w("InstallReferrerClient", "No permission to connect to service.")
                        referrerClient.clientState = 0
                        null
                    }
                    when (bound) {
                        // Nothing is reported to the listener here, so on this path the outcome
                        // can come only through the connection object that holds stateListener.
                        true -> Log.v("InstallReferrerClient", "Service was bonded successfully.")
                        false -> {
                            Log.w("InstallReferrerClient", "Connection to service is blocked.")
                            referrerClient.clientState = 0
                            stateListener.onInstallReferrerSetupFinished(1)
                        }
                        null -> stateListener.onInstallReferrerSetupFinished(4)
                    }
                } else {
                    Log.w("InstallReferrerClient", "Play Store missing or incompatible. Version 8.3.73 or later required.")
                    referrerClient.clientState = 0
                    stateListener.onInstallReferrerSetupFinished(2)
                }
            }
        }
        // Cancelling the coroutine also calls endConnection(), so an outstanding bind is released.
        continuation.invokeOnCancellation {
            referrerClient.endConnection()
        }
    }

    /**
     * Once the data store flag is true, this returns without contacting the referrer service or
     * the backend.
     */
    suspend fun register(){
        val isRegisteredReferrer = dataStore.isReferrerRegistered()
        if(isRegisteredReferrer) return
        // runCatching turns every failure of fetchReferrerDetails, including setup codes and
        // disconnects, into a failed Result.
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
            // Stores the backend outcome. A false result leaves the flag unset, so the next
            // register call repeats both the fetch and the request.
            dataStore.setReferrerRegistered(isSuccess)
        }
        // When the fetch fails, a request is still sent with a null referrer. Its result is not
        // stored, so a later call tries again.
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
        // Returns the response's isSuccessful. Any thrown exception, such as a network error, also
        // yields false, so callers see only a Boolean.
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

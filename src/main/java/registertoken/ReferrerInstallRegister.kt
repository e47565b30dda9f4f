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
import kotlinx.coroutines.suspendCancellableCoroutine
import s4.a_2
import s4.b_2
import s4.c_2
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class ReferrerInstallRegister(private val repository: ServiceHolder, private val dataStore: UniVpnDataStore,private val context: Context) {
    /**
     * Suspends until the listener resumes with details or an exception; every resume is guarded by
     * isActive, so only the first one takes effect.
     */
    suspend fun fetchReferrerDetails(): c_2 = suspendCancellableCoroutine { continuation ->
        val referrerClient = a_2(context)
        val stateListener = object : b_2 {
            override fun a(responseCode: Int) {
                when (responseCode) {
                    // connected
                    0 -> {
                        if (continuation.isActive) {
                            // Requires the same conditions as the reuse check below: B equal to 2,
                            // and both D and E non-null.
                            if (referrerClient.B != 2 || referrerClient.D == null || referrerClient.E == null) {
                                throw IllegalStateException("Service not connected. Please start a connection before using the service.")
                            }
                            val bundle = Bundle()
                            bundle.putString("package_name", referrerClient.C.packageName)
                            val details = try {
                                c_2(referrerClient.D.c(bundle))
                            } catch (e: RemoteException) {
                                Log.w("InstallReferrerClient", "RemoteException getting install referrer information")
                                // B is set back to 0 before the RemoteException resumes the caller.
                                referrerClient.B = 0
                                continuation.resumeWithException(e)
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
                referrerClient.G()
            }
            override fun b() {
                if (continuation.isActive) continuation.resumeWithException(Exception("Service is disconnected"))
            }
        }

        // Connects the client to the Play Store referrer service, reporting the outcome to the listener
        val clientState = referrerClient.B
        // A client with B equal to 2 and D and E set is reused as-is. A B of 1 or 3 reports 3. Any
        // other value starts a new bind.
        if (clientState == 2 && referrerClient.D != null && referrerClient.E != null) {
            Log.v("InstallReferrerClient", "Service connection is valid. No need to re-initialize.")
            stateListener.a(0)
        } else if (clientState == 1) {
            Log.w("InstallReferrerClient", "Client is already in the process of connecting to the service.")
            stateListener.a(3)
        } else if (clientState == 3) {
            Log.w("InstallReferrerClient", "Client was already closed and can't be reused. Please create another instance.")
            stateListener.a(3)
        } else {
            Log.v("InstallReferrerClient", "Starting install referrer service setup.")
            val intent = Intent("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE")
            intent.component = ComponentName(
                "com.android.vending",
                "com.google.android.finsky.externalreferrer.GetInstallReferrerService"
            )
            // Only the first resolved service is used. A null or empty result is reported as code
            // 2.
            val list: List<ResolveInfo>? = referrerClient.C.packageManager.queryIntentServices(intent, 0)
            val serviceInfo: ServiceInfo? = if (list != null && list.isNotEmpty()) list[0].serviceInfo else null
            if (serviceInfo == null) {
                referrerClient.B = 0
                Log.v("InstallReferrerClient", "Install Referrer service unavailable on device.")
                stateListener.a(2)
            } else if ("com.android.vending" != serviceInfo.packageName || serviceInfo.name == null) {
                Log.w("InstallReferrerClient", "Play Store missing or incompatible. Version 8.3.73 or later required.")
                referrerClient.B = 0
                stateListener.a(2)
            } else {
                val packageManager: PackageManager = referrerClient.C.packageManager
                // A missing package counts as incompatible, the same as a version below the
                // threshold.
                val isPlayStoreCompatible = try {
                    packageManager.getPackageInfo("com.android.vending", 128).versionCode >= 80837300
                } catch (e: PackageManager.NameNotFoundException) {
                    false
                }
                if (isPlayStoreCompatible) {
                    val bindIntent = Intent(intent)
                    // E holds the connection before bindService is called.
                    val connection = referrerClient.a_3(stateListener)
                    referrerClient.E = connection
                    // null when binding is not permitted
                    val bound: Boolean? = try {
                        referrerClient.C.bindService(bindIntent, connection, 1)
                    } catch (e: SecurityException) {
                        Log.w("InstallReferrerClient", "No permission to connect to service.")
                        referrerClient.B = 0
                        null
                    }
                    // On true, the outcome comes later through stateListener. False reports 1, and
                    // a SecurityException reports 4.
                    when (bound) {
                        true -> Log.v("InstallReferrerClient", "Service was bonded successfully.")
                        false -> {
                            Log.w("InstallReferrerClient", "Connection to service is blocked.")
                            referrerClient.B = 0
                            stateListener.a(1)
                        }
                        null -> stateListener.a(4)
                    }
                } else {
                    Log.w("InstallReferrerClient", "Play Store missing or incompatible. Version 8.3.73 or later required.")
                    referrerClient.B = 0
                    stateListener.a(2)
                }
            }
        }
        // Cancelling the coroutine also calls G(), so an outstanding bind is released.
        continuation.invokeOnCancellation {
            referrerClient.G()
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
                result.a.getString("install_referrer"))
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

/*
 * A singleton that names this install without a sign-in: anonymousId reads a UUID from the
 * "user_info" preferences and creates and saves one on first need, and getDeviceInfo gathers build
 * and package details into a map.
 */
package app.billing

import android.content.Context
import android.os.Build
import app.dorneno.vpn.common.MyApp
import java.util.UUID

/** Who this install is without a sign-in: a stable anonymous id, and the device it runs on. */
object UserInfoProvider {
    /** Made once per install and kept in the app's preferences. */
    @JvmField
    val anonymousId: Lazy<String> = lazy {
        val prefs = MyApp.Companion.getInstance().getSharedPreferences("user_info", Context.MODE_PRIVATE)
        // Kotlin's lazy runs this once per process, and the UUID saved with apply is found again
        // on later launches.
        prefs.getString("anonymous_id", null)
            ?: UUID.randomUUID().toString().also { prefs.edit().putString("anonymous_id", it).apply() }
    }

    fun getDeviceInfo(context: Context): Map<String, Any?> = mapOf(
        "manufacturer" to Build.MANUFACTURER,
        "model" to Build.MODEL,
        "osVersion" to Build.VERSION.RELEASE,
        "sdk" to Build.VERSION.SDK_INT,
        "appVersion" to context.packageManager.getPackageInfo(context.packageName, 0).versionName,
    )
}

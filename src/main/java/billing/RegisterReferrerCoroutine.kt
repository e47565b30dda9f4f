/*
 * Registers an install referrer with the backend, sending the device model, the OS release and two
 * fixed strings. The extension function runs the call on the IO dispatcher. A null campaign is
 * passed through unchanged.
 */
package billing

import android.os.Build
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RegisterReferrerCoroutine(
    private val repository: ServiceHolder,
    private val referrer: String,
    private val source: String,
    private val campaign: String?,
) {
    suspend fun invoke() =
        repository.service.register(referrer, source, campaign, Build.MODEL, Build.VERSION.RELEASE, "1.1.3", "35240")
}

/** Sends this install's referrer to the backend, off the main thread. */
suspend fun ServiceHolder.registerReferrer(referrer: String, source: String, campaign: String?) =
    withContext(Dispatchers.IO) { RegisterReferrerCoroutine(this@registerReferrer, referrer, source, campaign).invoke() }

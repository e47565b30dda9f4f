package app.dorneno.vpn.presentation.main

/**
 * Suspending work started when the main presenter is bound.
 */
suspend fun MainPresenter.bindCoroutine() {
    // Suspends until registration finishes, inside the caller's coroutine scope.
    referrerInstallRegister.register()
}

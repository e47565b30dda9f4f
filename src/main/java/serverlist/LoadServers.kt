/*
 * Runs as a suspend function taking a CoroutineScope, so it can be passed wherever such a block is
 * expected.
 */
package serverlist

import app.dorneno.vpn.presentation.servers.ServerListPresenter
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the server list from the backend into the presenter's view, with the spinner shown while it
 * runs and any failure shown as an error.
 */
class LoadServers(private val presenter: ServerListPresenter) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // view is read again at each step, so a view that detaches mid-load simply gets no further
        // calls.
        presenter.view?.setLoading(true)
        try {
            val servers = presenter.repository.fetchServers()
            presenter.view?.showServers(servers)
        } catch (e: Exception) {
            presenter.view?.showError(e)
        } finally {
            // finally hides the spinner on success and on failure alike.
            presenter.view?.setLoading(false)
        }
    }
}

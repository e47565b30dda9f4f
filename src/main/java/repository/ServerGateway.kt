/*
 * getServers returns a StateFlow, so a new collector gets the current list, or null, at once.
 */
package repository

import app.dorneno.vpn.domain.model.Server
import kotlinx.coroutines.flow.StateFlow

/**
 * The server list: fetchServers loads it from the backend and publishes it to getServers (null until
 * the first load).
 */
interface ServerGateway {
    suspend fun fetchServers(): List<Server>

    fun getServers(): StateFlow<List<Server>?>
}

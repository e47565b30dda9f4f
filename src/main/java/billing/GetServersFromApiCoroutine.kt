/*
 * Fetches the server list from the API inside a coroutine body, sorts it by premium flag and
 * publishes it to the repository's server state flow. The premium filter read from the data store
 * is passed to each service call. Socket timeouts are caught during the first retryCount attempts.
 * The final attempt runs outside any catch, so its timeout reaches the caller. invoke and create
 * each build a fresh instance bound to the same repository.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package billing

import app.dorneno.vpn.domain.model.Server
import java.net.SocketTimeoutException
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope

class GetServersFromApiCoroutine(
    private val repository: ServerRepository,
    completion: Continuation<Unit>?
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<CoroutineScope, Continuation<Unit>?, Any?> {

    private var premiumFilter = false
    private var retryCount = 0
    private var attempt = 0
    private var source: ServerRepository? = null

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>?): Any? {
        return GetServersFromApiCoroutine(repository, p2 as Continuation<Unit?>).invokeSuspend(Result.success(Unit));
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        var _premiumFilter: Boolean
                // A failed resume result is rethrown here before any request is made.
                result.getOrThrow();
                var dataStore = repository.dataStore
                _premiumFilter = dataStore.premiumFilterEnabled()
                attempt = 0
                // With retryCount 2, attempts 0 and 1 swallow timeouts and a third call follows,
                // so there are at most three requests.
                retryCount = 2
        // Timeouts are retried; after the retries one last attempt is made without catching
        while (attempt < retryCount) {
            source = repository
            premiumFilter = _premiumFilter
            try {
                val responseDTOS =
                    repository.service.getServers(_premiumFilter).execute().body()!!
                // compareBy on a Boolean puts non-premium (false) before premium (true), and the
                // stable sort keeps API order within each group.
                val selection = responseDTOS.sortedWith(ServerPremiumComparatorAlt());
                var data2: List<Server>?
                do {
                    // Re-reads the current value until compareAndSet succeeds, so the sorted list
                    // always ends up stored even when writes race.
                    data2 = repository.serversFlow.value
                } while (!repository.serversFlow.compareAndSet(data2, selection))
                val servers = selection
                return servers
            } catch (e: SocketTimeoutException) {
            }
            attempt += 1
        }
        source = null
                // A SocketTimeoutException here is not caught and leaves invokeSuspend.
                val responseDTOS2 =
                    repository.service.getServers(_premiumFilter).execute().body()!!
                val selection = responseDTOS2.sortedWith(ServerPremiumComparator())
                var data: List<Server>?
                do {
                    data = repository.serversFlow.value
                } while (!repository.serversFlow.compareAndSet(data, selection))
                return selection
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return GetServersFromApiCoroutine(repository, completion as Continuation<Unit?>);
    }

    // Orders servers by their premium flag
    class ServerPremiumComparator : Comparator<Server> {
        override fun compare(p0: Server, p1: Server) = compareBy<Server> { it.premium }.compare(p0, p1)
    }
    class ServerPremiumComparatorAlt: Comparator<Server> {
        override fun compare(p0: Server, p1: Server) = compareBy<Server> { it.premium }.compare(p0, p1)
    }

}

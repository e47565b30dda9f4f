package app.dorneno.vpn.presentation.servers

import app.dorneno.vpn.common.base.BasePresenter
import repository.ServerGateway
import serverlist.ServerListView

/**
 * The server list screen's presenter: LoadServers runs in its scope against the repository.
 */
class ServerListPresenter(val repository: ServerGateway) : BasePresenter<ServerListView>()

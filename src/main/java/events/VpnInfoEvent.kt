package events

import app.dorneno.vpn.domain.model.Server

/**
 * EventBus event: a server was chosen in the list; reconnect stops the running tunnel first.
 */
data class VpnInfoEvent(val server: Server?, val reconnect: Boolean)

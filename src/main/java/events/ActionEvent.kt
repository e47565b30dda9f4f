package events

/**
 * EventBus event naming an action for the home page; ACTION_REMOVE_SERVER_LIST_FRAGMENT closes the
 * server list.
 */
data class ActionEvent(val action: String)

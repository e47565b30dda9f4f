/*
 * DESTINATION equals AppEvents.DISMISS_EVENT, since data classes compare by their action text.
 */
package events

object Routes {
    /** Back from the server list to the home page. */
    @JvmField
    val DESTINATION = ActionEvent("ACTION_REMOVE_SERVER_LIST_FRAGMENT")
}

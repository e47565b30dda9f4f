/*
 * Holds one prebuilt ActionEvent, exposed to Java as a static field through JvmField.
 */
package events

class AppEvents {
    companion object {
        /** Posted when the server list's error dialog is dismissed: closes the list. */
        @JvmField
        val DISMISS_EVENT = ActionEvent("ACTION_REMOVE_SERVER_LIST_FRAGMENT")
    }
}

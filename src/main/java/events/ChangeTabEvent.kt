package events

/**
 * EventBus event: the main screen switches its bottom bar to tabIndex (0 home, 1 premium, 2
 * profile).
 */
data class ChangeTabEvent(val tabIndex: Int)

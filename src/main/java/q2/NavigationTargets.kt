package q2

object NavigationTargets {
    /** The premium tab. */
    @JvmField
    val DEFAULT_TARGET = ChangeTabEvent(1)
}

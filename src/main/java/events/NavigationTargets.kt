/*
 * Exposes one prebuilt ChangeTabEvent to Java as a static field.
 */
package events

object NavigationTargets {
    /** The premium tab. */
    @JvmField
    val DEFAULT_TARGET = ChangeTabEvent(1)
}

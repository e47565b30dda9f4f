/*
 * Stand-in for the owner of a screen's visibility flag that VisibilityObserver and VisibilityOwner
 * come from (its library is not known): it keeps the flag the observer writes.
 */
package app.visibility;

public class VisibilityHolder {
    public boolean isVisible;
}

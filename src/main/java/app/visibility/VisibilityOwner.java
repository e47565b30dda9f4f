/*
 * A LifecycleOwner that also exposes the VisibilityHolder whose isVisible flag VisibilityObserver
 * updates.
 */
package app.visibility;

import androidx.lifecycle.LifecycleOwner;

public interface VisibilityOwner extends LifecycleOwner {
    VisibilityHolder getVisibilityHolder();

}

package app.visibility;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.internal.Intrinsics;

public final class VisibilityObserver implements LifecycleEventObserver {
    public final VisibilityHolder owner;

    public VisibilityObserver(VisibilityHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // Fails at once if the observer was built with a null holder, before the event is looked
        // at.
        Intrinsics.checkNotNullParameter(owner, "this$0");
        boolean isVisible;
        // Only ON_START and ON_STOP change the flag. Every other lifecycle event leaves isVisible
        // as it was.
        if (event == Lifecycle.Event.ON_START) {
            isVisible = true;
            // Activity가 보이지 않을 때 VisibilityHolder.isVisible로 false를 설정하고, Activity가 보이도록 설정될 때 true를 설정
        } else if (event != Lifecycle.Event.ON_STOP) {
            // 두 경우 모두 해당하지 않는다면 해당 메서드 종료
            return;
        } else {
            isVisible = false;
        }
        owner.isVisible = isVisible;
    }
}

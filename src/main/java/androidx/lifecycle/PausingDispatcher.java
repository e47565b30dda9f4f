package androidx.lifecycle;

import context.CoroutineContext;
import coroutines.CoroutineDispatcher;
import internal.MainDispatcherLoader;
import jvm.Intrinsics;

/**
 * Holds blocks in a DispatchQueue while it cannot run. Enqueueing itself happens on the main
 * thread.
 */
public final class PausingDispatcher extends CoroutineDispatcher {

    public final DispatchQueue dispatchQueue;

    public PausingDispatcher() {
        this.dispatchQueue = new DispatchQueue();
    }

    @Override
    public final void dispatch(CoroutineContext context, Runnable block) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(block, "block");
        DispatchQueue queue = dispatchQueue;
        CoroutineDispatcher mainDispatcher = MainDispatcherLoader.dispatcher.getImmediate();
        // Queue directly while paused on the main thread; otherwise hop to the main dispatcher first
        if (!mainDispatcher.isDispatchNeeded(context) && !queue.canRun()) {
            queue.enqueue(block);
        } else {
            // From other threads, or while runnable, the enqueue itself runs on the main
            // dispatcher.
            mainDispatcher.dispatch(context, () -> queue.enqueue(block));
        }
    }

    @Override
    public final boolean isDispatchNeeded(CoroutineContext context) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (MainDispatcherLoader.dispatcher.getImmediate().isDispatchNeeded(context)) {
            return true;
        }

        // On the main thread, dispatch is needed only while the queue is paused.
        return !dispatchQueue.canRun();
    }
}

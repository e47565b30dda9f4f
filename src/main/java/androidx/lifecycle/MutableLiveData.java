package androidx.lifecycle;

import executor.ArchTaskExecutor;

/**
 * {@link LiveData} which publicly exposes {@link #setValue(Object)} and {@link #postValue(Object)}
 * method.
 *
 * @param <T> The type of data held by this instance
 */
public class MutableLiveData<T> extends LiveData<T> {

    @Override
    public void setValue(T value) {
        LiveData.assertMainThread("setValue");
        // Bumped before dispatch so each observer can tell this value is new.
        mVersion++;
        this.mData = value;
        dispatchingValue(null);
    }

    public final void postValue(T value) {
        boolean postTask;
        synchronized (mDataLock) {
            // Only a post that finds nothing pending schedules the main-thread task. Later posts
            // just replace the pending value.
            postTask = this.mPendingData == LiveData.NOT_SET;
            this.mPendingData = value;
        }
        if (postTask) {
            ArchTaskExecutor.getInstance().postToMainThread(mPostValueRunnable);
        }
    }
}

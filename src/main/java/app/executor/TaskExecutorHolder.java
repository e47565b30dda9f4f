package app.executor;

import androidx.arch.core.executor.DefaultTaskExecutor;
import androidx.arch.core.executor.TaskExecutor;

import java.util.concurrent.Executor;

public final class TaskExecutorHolder extends TaskExecutor {

    // 메인 스레드와 관련된 작업을 수행하기 위한 Executor 객체
    // 메인 스레드에서 실행되어야 하는 작업을 대기열에 추가하는 데 사용
    public static final Executor mainThreadExecutor = new Executor() {
        // The singleton is looked up on every call, so reassigning taskExecutor redirects all
        // later execute calls as well.
        @Override
        public final void execute(Runnable runnable) {

            // 현재 작업 실행기를 통해 메인 스레드로 작업을 넘긴다.
            TaskExecutorHolder.getInstance().taskExecutor.postToMainThread(runnable);
        }
    };

    // 작업 실행기 클래스의 싱글턴 인스턴스를 가지고 있는 변수
    // 전역적으로 공유될 수 있도록 static 변수로 선언
    public static volatile TaskExecutorHolder instance;
    public DefaultTaskExecutor defaultTaskExecutor = new DefaultTaskExecutor();

    // 실제로 작업을 수행하는 작업 실행기 변수
    public DefaultTaskExecutor taskExecutor = defaultTaskExecutor;

    // 싱글턴 인스턴스를 반환하는 getInstance() 메서드를 구현
    // 다른 곳에서 객체를 생성하지 않고 이 메서드를 호출해 인스턴스를 얻는다
    public static TaskExecutorHolder getInstance() {

        // The volatile field lets this fast path skip the lock once the holder is set. The second
        // check under the lock stops two racing first callers from building two holders.
        if (instance != null) {
            return instance;
        } else {
            // 동기화를 통해 싱글턴 인스턴스를 안전하게 생성
            synchronized (TaskExecutorHolder.class) {
                if (instance == null) {
                    instance = new TaskExecutorHolder();
                }
                return instance;
            }
        }
    }

    // 메인 스레드에서 실행 중인지 여부를 확인하는 메서드
    public final boolean isMainThread() {
        return taskExecutor.isMainThread();
    }

    // 주어진 작업을 실제로 작업 실행기 클래스에 전달하여 실행하는 메서드
    @Override
    public final void executeOnDiskIO(Runnable runnable) {
        taskExecutor.executeOnDiskIO(runnable);
    }

    @Override
    public final void postToMainThread(Runnable runnable) {
        taskExecutor.postToMainThread(runnable);
    }
}

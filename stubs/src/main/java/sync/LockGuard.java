// Stand-in for a locked section runner (dead branch of billing/AnonymousUserTask): members the code names only.
package sync;

public final class LockGuard {
    public interface CriticalSection {
        Object execute();
    }
}

// Stand-in for a broadcast's pending result (dead branch of billing/ModelMapper): members the code names only.
package callbacks;

public final class PendingResult {
    public void finish() {
    }
}

/* Stand-in for Firestore's ConnectivityMonitor and its network status. */
package qa;

public interface f {
    enum a_2 {
        REACHABLE,
        UNREACHABLE
    }
}

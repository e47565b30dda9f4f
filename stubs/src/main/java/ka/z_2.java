/* Stand-in for Firestore's OnlineState. */
package ka;

public enum z_2 {
    ONLINE,
    OFFLINE
}

// Stand-in for Firestore's Assert (dead branch of billing/AnonymousUserTask): members the code names only.
package splash;

public final class Assertions {
    public static void check(boolean condition, String message, Object... args) {
    }
}

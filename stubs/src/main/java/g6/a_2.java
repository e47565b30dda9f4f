// Stand-in for Google auth's GoogleAuthException (shrunk g6.a_2).
package g6;

public class a_2 extends Exception {
    public a_2(String message, Throwable cause) {
        super(message, cause);
    }
}

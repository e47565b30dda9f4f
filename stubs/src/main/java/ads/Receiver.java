/*
 * Stand-in for the callback interface that R8 merged into billing.AnonymousLogin: accept(target)
 * hands the Context on. Nothing in the app calls it.
 */
package ads;

public interface Receiver {
    void accept(Object target);
}

/* Stand-in for Firebase components' Provider. */
package ua;

public interface b_2 {
    Object get();
}

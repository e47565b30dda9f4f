/* Stand-in for Firebase components' Deferred: its handler (a_3) gets the provider once one is available. */
package ua;

public interface a_2 {
    interface a_3 {
        void a(b_2 provider);
    }
}

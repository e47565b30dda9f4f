// Stand-in for Firebase's internal auth provider (dead branch of app/billing/TaskCallbackAlt): members the code names only.
package j9;

public interface a_2 {
    void b();
}

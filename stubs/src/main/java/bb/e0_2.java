// Stand-in for FCM's TopicsSubscriber (dead branch of app/billing/TaskCallbackAlt): members the code names only.
package bb;

public final class e0_2 {
    public Store h;
    public boolean g;

    public void g(long delay) {
    }

    public interface Store {
        Object a();
    }
}

package s4;

/**
 * Hears how the install-referrer connection went: a with its response code (0 connected), b when
 * the service is lost.
 */
public interface b_2 {
    void a(int responseCode);

    void b();
}

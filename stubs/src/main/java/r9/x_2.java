package r9;

import java.io.File;

/**
 * Stand-in for Firebase Crashlytics' report with its session id (shrunk name r9.x_2): c() the
 * session id, b() the report file.
 */
public interface x_2 {
    String c();

    File b();
}

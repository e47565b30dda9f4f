package j5;

import java.io.IOException;
import java.io.Writer;
import java.net.URL;

/**
 * Stand-in for datatransport's CCT backend (shrunk name j5.b_2) as the app's merged classes read
 * it: the request encoder (a) and the read timeout (g); a_2 is a request, b_3 a response.
 */
public final class b_2 {
    public final Encoder a;
    public final int g;

    public b_2(Encoder encoder, int readTimeoutMillis) {
        this.a = encoder;
        this.g = readTimeoutMillis;
    }

    public interface Encoder {
        void a(Object request, Writer writer) throws IOException, da.b_2;
    }

    /** Request: URL (a), body (b), API key (c). */
    public static final class a_2 {
        public final URL a;
        public final Object b;
        public final String c;

        public a_2(URL url, Object body, String apiKey) {
            this.a = url;
            this.b = body;
            this.c = apiKey;
        }
    }

    /** Response: status, redirect URL, wait before the next request. */
    public static final class b_3 {
        public final int a;
        public final URL b;
        public final long c;

        public b_3(int status, URL redirect, long nextRequestMillis) {
            this.a = status;
            this.b = redirect;
            this.c = nextRequestMillis;
        }
    }
}

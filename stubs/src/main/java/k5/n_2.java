package k5;

import android.util.JsonReader;

import java.io.IOException;
import java.io.Reader;

/** Stand-in for the CCT log response parser (shrunk name k5.n_2): a(reader) reads nextRequestWaitMillis. */
public final class n_2 {
    private n_2() {
    }

    public static Object a(Reader reader) throws IOException {
        long wait = 0;
        try (JsonReader json = new JsonReader(reader)) {
            json.beginObject();
            while (json.hasNext()) {
                if (json.nextName().equals("nextRequestWaitMillis")) {
                    wait = json.nextLong();
                } else {
                    json.skipValue();
                }
            }
            json.endObject();
        }
        return new h_2(wait);
    }
}

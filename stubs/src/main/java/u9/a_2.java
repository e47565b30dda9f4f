package u9;

import android.util.JsonReader;

import java.io.IOException;

/**
 * Stand-in for Crashlytics' report JSON reader (shrunk name u9.a_2): a its data encoder, b(reader)
 * reads one value as a String; a_3 is a reader of one object.
 */
public final class a_2 {
    public static final fa.d_2 a = new fa.d_2();

    private a_2() {
    }

    public static Object b(JsonReader reader) throws IOException {
        return reader.nextString();
    }

    public interface a_3 {
        Object c(JsonReader reader) throws IOException;
    }
}

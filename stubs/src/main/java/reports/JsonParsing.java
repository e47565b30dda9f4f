// Stand-in for Crashlytics' report JSON parsing (dead branch of billing/ModelMapper): members the code names only.
package reports;

import android.util.JsonReader;

import java.io.IOException;

public final class JsonParsing {
    public static Object parseValue(JsonReader reader) throws IOException {
        return null;
    }

    public interface Parser {
        Object parse(JsonReader reader) throws IOException;
    }
}

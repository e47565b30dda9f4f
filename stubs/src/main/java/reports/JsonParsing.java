// Stand-in for one of the parse methods of Crashlytics' CrashlyticsReportJsonTransform (dead branch of billing/ModelMapper); which one is not known: members the code names only.
package reports;

import android.util.JsonReader;

import java.io.IOException;

public final class JsonParsing {
    public static Object parseValue(JsonReader reader) throws IOException {
        return null;
    }
}

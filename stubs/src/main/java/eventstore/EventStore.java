// Stand-in for datatransport's SQLiteEventStore (dead branch of billing/ModelMapper): members the code names only.
package eventstore;

import encoding.Encoding;

public final class EventStore {
    public static final Encoding ENCODING = new Encoding();

    public interface CursorFunction {
    }
}

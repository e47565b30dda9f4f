package sa;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Firebase's heartbeat storage (shrunk name sa.i_2): c() the stored results, b() clears them, h(time, agent) records one. */
public final class i_2 {
    private final List<j_2> results = new ArrayList<>();

    public List<j_2> c() {
        return new ArrayList<>(results);
    }

    public void b() {
        results.clear();
    }

    public void h(long millis, String agent) {
        List<String> dates = new ArrayList<>();
        dates.add(String.valueOf(millis));
        results.add(new j_2(agent, dates));
    }
}

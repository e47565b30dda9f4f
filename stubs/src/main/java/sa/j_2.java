package sa;

import java.util.List;

/** Stand-in for Firebase's heartbeat result (shrunk name sa.j_2): the agent (b) and its dates (a). */
public final class j_2 {
    private final String agent;
    private final List<String> dates;

    public j_2(String agent, List<String> dates) {
        this.agent = agent;
        this.dates = dates;
    }

    public List<String> a() {
        return dates;
    }

    public String b() {
        return agent;
    }
}

package com.google.firebase.heartbeatinfo;

import java.util.List;

/** Stand-in for Firebase's HeartBeatResult: the agent (getUserAgent()) and its dates (getUsedDates()). */
public final class HeartBeatResult {
    private final String agent;
    private final List<String> dates;

    public HeartBeatResult(String agent, List<String> dates) {
        this.agent = agent;
        this.dates = dates;
    }

    public List<String> getUsedDates() {
        return dates;
    }

    public String getUserAgent() {
        return agent;
    }
}

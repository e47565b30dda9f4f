package com.google.firebase.heartbeatinfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Firebase's HeartBeatInfoStorage: getAllHeartBeats() the stored results,
 * deleteAllHeartBeats() clears them, storeHeartBeat(time, agent) records one.
 */
public final class HeartBeatInfoStorage {
    private final List<HeartBeatResult> results = new ArrayList<>();

    public List<HeartBeatResult> getAllHeartBeats() {
        return new ArrayList<>(results);
    }

    public void deleteAllHeartBeats() {
        results.clear();
    }

    public void storeHeartBeat(long millis, String agent) {
        List<String> dates = new ArrayList<>();
        dates.add(String.valueOf(millis));
        results.add(new HeartBeatResult(agent, dates));
    }
}

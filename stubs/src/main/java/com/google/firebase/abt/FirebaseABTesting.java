package com.google.firebase.abt;

import java.util.List;
import java.util.Map;

/** Stand-in for Firebase A/B Testing: replaceAllExperiments(experiments) replaces the running experiments. */
public interface FirebaseABTesting {
    void replaceAllExperiments(List<Map<String, String>> experiments) throws AbtException;
}

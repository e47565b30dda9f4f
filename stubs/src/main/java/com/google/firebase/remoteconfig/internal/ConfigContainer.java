package com.google.firebase.remoteconfig.internal;

import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for Remote Config's ConfigContainer: the configs (key to value) and the A/B-testing
 * experiments (abtExperiments). Fetch time and personalization are not used here.
 */
public final class ConfigContainer {
    public static final Date DEFAULTS_FETCH_TIME = new Date(0L);

    public final JSONObject configs;
    public final JSONArray abtExperiments;

    public ConfigContainer(JSONObject configs, Date fetchTime, JSONArray abtExperiments, JSONObject personalizationMetadata)
            throws JSONException {
        // fetchTime and personalizationMetadata are dropped here, where Remote Config's container
        // keeps them.
        this.configs = new JSONObject(configs.toString());
        this.abtExperiments = abtExperiments;
    }
}

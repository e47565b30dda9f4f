package com.google.firebase.remoteconfig.internal;

import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for Remote Config's ConfigContainer: the configs (key to value). Fetch time, experiments
 * and personalization are not used here. (The app's merged classes read a second stand-in, sb.f.)
 */
public final class ConfigContainer {
    public static final Date DEFAULTS_FETCH_TIME = new Date(0L);

    public final JSONObject configs;

    public ConfigContainer(JSONObject configs, Date fetchTime, JSONArray abtExperiments, JSONObject personalizationMetadata)
            throws JSONException {
        this.configs = new JSONObject(configs.toString());
    }
}

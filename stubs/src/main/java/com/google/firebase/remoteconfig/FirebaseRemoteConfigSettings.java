package com.google.firebase.remoteconfig;

/** Stand-in for Remote Config's FirebaseRemoteConfigSettings: the minimum fetch interval. */
public final class FirebaseRemoteConfigSettings {
    public final long minimumFetchIntervalInSeconds;

    public FirebaseRemoteConfigSettings(Builder builder) {
        this.minimumFetchIntervalInSeconds = builder.minimumFetchIntervalInSeconds;
    }

    public static final class Builder {
        /**
         * Stays 0 until set here; Remote Config's builder starts at twelve hours.
         */
        private long minimumFetchIntervalInSeconds;

        public Builder setMinimumFetchIntervalInSeconds(long seconds) {
            this.minimumFetchIntervalInSeconds = seconds;
            return this;
        }
    }
}

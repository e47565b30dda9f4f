/* Stand-in for Crashlytics' report BinaryImage (base address, size, name, uuid) and its builder. */
package com.google.firebase.crashlytics.internal.model;

public final class AutoValue_CrashlyticsReport_Session_Event_Application_Execution_BinaryImage {
    public final long baseAddress;
    public final long size;
    public final String name;
    public final String uuid;

    public AutoValue_CrashlyticsReport_Session_Event_Application_Execution_BinaryImage(long baseAddress, long size, String name, String uuid) {
        this.baseAddress = baseAddress;
        this.size = size;
        this.name = name;
        this.uuid = uuid;
    }

    public static final class Builder {
        public long baseAddress;
        public long size;
        public String name;
        public String uuid;

        /**
         * Checks nothing, leaving unset fields 0 or null; AutoValue's builder throws
         * IllegalStateException instead.
         */
        public AutoValue_CrashlyticsReport_Session_Event_Application_Execution_BinaryImage build() {
            return new AutoValue_CrashlyticsReport_Session_Event_Application_Execution_BinaryImage(baseAddress, size, name, uuid);
        }
    }
}

package com.google.firebase.crashlytics.internal.model;

/** Stand-in for a Crashlytics report file (AutoValue_CrashlyticsReport_FilesPayload_File); Builder builds one from its file name and contents. */
public final class AutoValue_CrashlyticsReport_FilesPayload_File {
    public final String filename;
    public final byte[] contents;

    AutoValue_CrashlyticsReport_FilesPayload_File(String filename, byte[] contents) {
        this.filename = filename;
        this.contents = contents;
    }

    public static final class Builder {
        private String filename;
        private byte[] contents;

        public Builder setFilename(String filename) {
            this.filename = filename;
            return this;
        }

        public Builder setContents(byte[] contents) {
            this.contents = contents;
            return this;
        }

        /**
         * build() checks nothing, so an unset field stays null; AutoValue's builder throws
         * IllegalStateException for a missing property.
         */
        public AutoValue_CrashlyticsReport_FilesPayload_File build() {
            return new AutoValue_CrashlyticsReport_FilesPayload_File(filename, contents);
        }
    }
}

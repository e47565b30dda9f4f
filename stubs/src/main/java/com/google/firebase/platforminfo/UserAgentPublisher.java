package com.google.firebase.platforminfo;

/** Stand-in for Firebase's UserAgentPublisher: the user-agent string (getUserAgent()). */
public interface UserAgentPublisher {
    String getUserAgent();
}

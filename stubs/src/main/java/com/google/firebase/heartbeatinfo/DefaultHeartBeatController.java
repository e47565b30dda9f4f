package com.google.firebase.heartbeatinfo;

import com.google.firebase.platforminfo.UserAgentPublisher;

import javax.inject.Provider;

/**
 * Stand-in for Firebase's DefaultHeartBeatController, as the app's merged classes read it: its
 * storage (storageProvider) and user-agent source (userAgentProvider). Nothing in the app creates
 * one.
 */
public final class DefaultHeartBeatController {
    public Provider<HeartBeatInfoStorage> storageProvider;
    public Provider<UserAgentPublisher> userAgentProvider;
}

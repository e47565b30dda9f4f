package com.google.firebase.messaging.reporting;

/** Stand-in for FCM's MessagingClientEventExtension as the app's merged classes name it. */
public final class MessagingClientEventExtension {
}

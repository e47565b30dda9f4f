// Stand-in for Firestore's DatabaseInfo (dead branch of billing/BackgroundTask): members the code names only.
package com.google.firebase.firestore.core;

public final class DatabaseInfo {
    public Object host;
    public boolean sslEnabled;
}

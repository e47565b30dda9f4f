/*
 * Gives components one place to reach the shared database, environment, logger, task queue and
 * Android context.
 */
package app.measurement;

import android.content.Context;

import app.core.Environment;
import app.storage.Database;

public interface ServiceHost {
    Database getDatabase();

    Environment getEnvironment();

    Logger getLogger();

    TaskQueue getTaskQueue();

    Context getContext();
}

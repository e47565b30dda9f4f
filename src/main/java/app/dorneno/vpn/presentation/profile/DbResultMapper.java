/*
 * One class serves as an Rx mapping function, an event-store function, a version extractor, a JSON
 * object parser and a listener, with the int kind choosing its behaviour. Only apply branches on
 * kind: kind 0 turns any Throwable into the stub User, kind 1 wraps a Throwable in a
 * SynchronizationException and throws it, and every other kind reads its input as a Cursor and
 * reports whether it holds any row. The other methods ignore kind.
 */
package app.dorneno.vpn.presentation.profile;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.util.JsonReader;

import app.dorneno.vpn.domain.model.User;

import com.google.firebase.firestore.util.Listener;
import com.google.firebase.platforminfo.LibraryVersionComponent;


import com.google.android.datatransport.runtime.synchronization.SynchronizationException;
import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform;
import io.reactivex.rxjava3.functions.Function;


import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;


import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;

public final class DbResultMapper implements Function, SQLiteEventStore.Function, LibraryVersionComponent.VersionExtractor, CrashlyticsReportJsonTransform.ObjectParser, Listener {
    public static final DbResultMapper USER_STUB_MAPPER = new DbResultMapper(0);
    public static final DbResultMapper CURSOR_HAS_ROWS = new DbResultMapper(2);
    public static final DbResultMapper TIMEOUT_ERROR_MAPPER = new DbResultMapper(5);
    public static final DbResultMapper CURSOR_ROW_COUNT = new DbResultMapper(3);
    /**
     * Fixed in the constructor and read only by apply, where any value other than 0 and 1 takes
     * the Cursor branch.
     */
    public final int kind;

    public DbResultMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object input) {
        switch (this.kind) {
            case 0: {
                // The Throwable is only checked for null, and its content does not change the
                // result.
                Intrinsics.checkNotNullParameter((Throwable) input, "it");
                return User.Companion.getStub();
            }
            case 1: {
                Throwable it = (Throwable) input;
                throw new SynchronizationException("Timed out while trying to open db.", it);
            }
            default: {
                Cursor cursor = (Cursor) input;
                // Example: a cursor with 3 rows gives TRUE and an empty one gives FALSE; any input
                // that is not a Cursor throws ClassCastException here.
                return Boolean.valueOf(cursor.getCount() > 0);
            }
        }
    }

    @Override
    public final void onValue(Object value) {
        String text = (String) value;
    }

    @Override
    public final Object parse(JsonReader r) throws IOException {
        return CrashlyticsReportJsonTransform.a(r);
    }

    @Override
    public final String extract(Object arg) {
        Context context = (Context) arg;
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        // Without ApplicationInfo the result is an empty string, never null.
        if (applicationInfo == null) {
            return "";
        }
        // For example, a target SDK of 34 gives "34".
        return String.valueOf(applicationInfo.targetSdkVersion);
    }
}

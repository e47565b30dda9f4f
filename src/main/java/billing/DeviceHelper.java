/*
 * Bundles several unrelated callbacks in one stateless class: a Task continuation that maps
 * failures to Firestore exceptions, a JSON parser for a Crashlytics file entry, a registrar
 * component lister, a cursor long reader, a Boolean sink and a device form-factor labeler. With no
 * fields, every constant is an identical instance, so the constant names only record which
 * interface a caller uses.
 */
package billing;

import android.content.Context;
import android.database.Cursor;
import android.os.Build;
import android.util.Base64;
import android.util.JsonReader;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.firestore.util.Function;
import com.google.firebase.firestore.util.Util;
import com.google.firebase.components.ComponentRegistrarProcessor;
import com.google.firebase.platforminfo.LibraryVersionComponent;

import com.google.firebase.crashlytics.internal.model.AutoValue_CrashlyticsReport_FilesPayload_File;
import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform;
import io.reactivex.rxjava3.functions.Consumer;


import java.io.IOException;
import java.util.List;
import java.util.Objects;

import io.grpc.Status;
import io.grpc.StatusException;
import io.grpc.StatusRuntimeException;
import com.google.firebase.firestore.FirebaseFirestoreException;

public final class DeviceHelper implements Consumer, n3.c_2.b_2, LibraryVersionComponent.VersionExtractor, ComponentRegistrarProcessor, CrashlyticsReportJsonTransform.ObjectParser, Function, Continuation {
    /**
     * All seven constants behave the same whichever method is called on them.
     */
    public static final DeviceHelper LONG_READER = new DeviceHelper();
    public static final DeviceHelper FILE_JSON_READER = new DeviceHelper();
    public static final DeviceHelper BOOLEAN_SINK = new DeviceHelper();
    public static final DeviceHelper COMPONENT_LIST_EXTRACTOR = new DeviceHelper();
    public static final DeviceHelper DEVICE_TYPE_DETECTOR = new DeviceHelper();
    public static final DeviceHelper EXCEPTION_MAPPER = new DeviceHelper();
    public static final DeviceHelper CURSOR_LONG_READER = new DeviceHelper();

    @Override
    public final Object then(Task task) {
        try {
            // A successful task yields its result. Errors of type StatusException or
            // StatusRuntimeException are mapped from their status, Firestore exceptions are
            // rethrown as they are, and anything else is wrapped with code UNKNOWN.
            if (task.isSuccessful()) {
                // The cast lets only a Void, that is null, through; any other result throws
                // ClassCastException, which the catch below passes on.
                return (Void) task.getResult();
            }
            Throwable error = task.getException();
            Status status;
            // After this mapping the converted error falls through to the Firestore check below
            // and is thrown from there.
            if (error instanceof StatusException) {
                status = ((StatusException) error).status;
                error = Util.exceptionFromStatus(status);
            } else if (error instanceof StatusRuntimeException) {
                status = ((StatusRuntimeException) error).status;
                error = Util.exceptionFromStatus(status);
            }
            if (error instanceof FirebaseFirestoreException) {
                throw error;
            }
            throw new FirebaseFirestoreException(error.getMessage(), FirebaseFirestoreException.Code.UNKNOWN,
                    error);
        } catch (Throwable thrown) {
            // The catch also receives the deliberate throws above; rethrow passes each one on
            // unchanged, letting checked exceptions leave a method that declares none.
            throw rethrow(thrown);
        }
    }

    @Override
    public final Object parse(JsonReader reader) throws IOException {
        fa.d_2 dataEncoder = CrashlyticsReportJsonTransform.CRASHLYTICS_REPORT_JSON_ENCODER;
        AutoValue_CrashlyticsReport_FilesPayload_File.Builder builder = new AutoValue_CrashlyticsReport_FilesPayload_File.Builder();
        // Keys may come in any order and unknown keys are skipped, so extra fields do not break
        // parsing; a missing key leaves that builder field unset.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            Objects.requireNonNull(name);
            if (!name.equals("filename")) {
                if (!name.equals("contents")) {
                    reader.skipValue();
                    continue;
                }
                // The contents value is Base64 text without line wraps and is stored as the
                // decoded bytes.
                builder.setContents(Base64.decode(reader.nextString(), Base64.NO_WRAP));
                continue;
            }
            builder.setFilename(reader.nextString());
        }
        reader.endObject();
        return builder.build();
    }

    @Override
    public final List processRegistrar(ComponentRegistrar registrar) {
        // Returns the registrar's own list, as getComponents gives it.
        return registrar.getComponents();
    }

    @Override
    public final Object apply(Object value) {
        Cursor cursor = (Cursor) value;
        int constant = ma.a1_2.K;
        // Reads column 0 of the current row as a boxed Long; the cursor must already be on a row,
        // since nothing moves it here.
        return cursor.getLong(0);
    }

    @Override
    public final void accept(Object value) {
        // Only the cast runs, so a non-Boolean value throws ClassCastException and a Boolean is
        // dropped.
        Boolean flag = (Boolean) value;
    }

    // Maps the device's form factor to a platform label.
    @Override
    public final String extract(Object value) {
        Context context = (Context) value;
        // Checks run in order, so a device reporting both TV and watch features is labeled tv;
        // automotive is checked only on API 23 and up, embedded only on API 26 and up. A watch on
        // API 30 gives watch, and a phone with none of these features gives an empty string.
        int sdkInt = Build.VERSION.SDK_INT;
        return context.getPackageManager().hasSystemFeature("android.hardware.type.television") ? "tv"
                : context.getPackageManager().hasSystemFeature("android.hardware.type.watch") ? "watch"
                : sdkInt >= Build.VERSION_CODES.M && context.getPackageManager().hasSystemFeature("android.hardware.type.automotive") ? "auto"
                : sdkInt >= Build.VERSION_CODES.O && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded") ? "embedded"
                : "";
    }

    /**
     * Never returns: T is inferred as RuntimeException at the call site, so any Throwable can be
     * thrown without a throws clause, and the return type lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

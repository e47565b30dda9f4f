/*
 * Serves three roles around one delegate field. As a b2_2 it builds an o_2 iterator, as an
 * analytics receiver it forwards events as breadcrumbs, and as a cache it stores network downloads
 * on disk. The cache part derives file names from cache keys, keeps a directory under
 * provider.a.getCacheDir(), and copies a stream into a temp file there.
 */
package network;

import af.g_2;

import android.os.Bundle;
import android.util.Log;

import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventReceiver;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbSource;
import g7.b2_2;
import g7.l_2;
import g7.ld_2;
import g7.o_2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The type of delegate depends on the entry point: c() casts it to g_2, onEvent() to
 * BreadcrumbHandler, and getCacheDirectory() to c4.c_2. Any other type throws ClassCastException.
 */
public final class NetworkCache implements
        b2_2,
        AnalyticsEventReceiver,
        BreadcrumbSource {

    public static String buildCacheFileName(String cacheKey, FileExtension format, boolean isTemp) {
        cacheKey = cacheKey.replaceAll("\\W+", "");
        // For that key, JSON with isTemp gives "lottie_cache_httpsacomxjson.temp.json", and
        // without isTemp it gives "lottie_cache_httpsacomxjson.json".
        return "lottie_cache_" + cacheKey + (isTemp ? ".temp" + format.extension : format.extension);
    }

    public NetworkCache(Object delegate) {
        this.delegate = delegate;
    }

    /**
     * Leaves delegate null, to be filled by registerBreadcrumbHandler.
     */
    public NetworkCache() {

    }

    @Override
    public final Iterator c(final l_2 splitter, final CharSequence input) {
        ld_2 matcher = ((g_2) delegate).s0(input);
        return new o_2(splitter, input, matcher);
    }

    @Override
    public final void registerBreadcrumbHandler(final BreadcrumbHandler breadcrumbChannel) {
        // Level 3 is Log.DEBUG. It is checked before the channel is stored, and the message is
        // logged afterwards.
        final boolean isDebugLoggable = Log.isLoggable (
                "FirebaseCrashlytics", Log.DEBUG
        );

        // Overwrites any delegate given to the constructor; onEvent casts this handler from then
        // on.
        this.delegate = breadcrumbChannel;

        if (isDebugLoggable) {
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null);
        }
    }

    @Override
    public final void onEvent(final String eventName, final Bundle parameters) {
        BreadcrumbHandler receiver = ((BreadcrumbHandler)this.delegate);

        // Events that arrive before registerBreadcrumbHandler() registers a channel are dropped.
        if (receiver != null) {
            try {
                String jsonString = bundleToJson(eventName, parameters);
                // The JSON is prefixed with "$A$:", giving for example
                // $A$:{"name":"login","parameters":{...}}.
                receiver.handleBreadcrumb("$A$:" + jsonString);
            } catch (JSONException ex) {
                // An event that fails to serialize is logged and skipped.
                Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null);
            }
        }

    }

    /**
     * For example, "login" with {method: "email"} gives
     * {"name":"login","parameters":{"method":"email"}}.
     */
    public static String bundleToJson(final String eventName, final Bundle params) throws JSONException {
        final JSONObject dataJson = new JSONObject();
        final JSONObject paramsJson =
                new JSONObject();

        // Every bundle key becomes a parameter; an empty bundle gives "parameters":{}.
        for (Object key : params.keySet()) {
            // JSONObject.put(String, Object) throws JSONException for values it rejects, such as a
            // non-finite number. The whole event is then skipped by onEvent.
            paramsJson.put(
                    (String) key, params.get((String) key)
            );
        }


        dataJson.put("name", eventName);
        dataJson.put("parameters", paramsJson);
        
        return dataJson.toString();
    }

    public Object delegate;

    public final File getCacheDirectory() {
        c4.c_2 provider = (c4.c_2) this.delegate;
        // The directory is checked and created on every call, so if it is removed between writes
        // the next call creates it again.
        File file = new File(provider.a.getCacheDir(), "lottie_network_cache");
        // A plain file at this path is deleted so the directory can be created in its place.
        if (file.isFile()) {
            file.delete();
        }
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    /**
     * Writes a file to the cache, copying it from the given input stream.
     */
    public final File writeTempCacheFile(String cacheKey, InputStream stream, FileExtension format) throws IOException {
        // Always written under the temp name, and the returned file keeps ".temp" in its name.
        final String fileName = buildCacheFileName(cacheKey, format, true /* isTemp */);

        // 创建文件
        final File file = new File(getCacheDirectory(), fileName);
        // The caller's stream is always closed by this method, on success or failure, so the
        // caller must not reuse it.
        OutputStream output = null;
        try {
            // FileOutputStream truncates, so an earlier temp file for the same key is overwritten.
            output = new FileOutputStream(file);
            // Reads up to 1024 bytes at a time and writes only the count read, so a short final
            // chunk is copied exactly.
            byte[] buffer = new byte[1024];
            int read;

            while ((read = stream.read(buffer)) != -1) {
                output.write(buffer, 0, read);
            }

            output.flush();
        } finally {
            // The nested finally closes the input stream even if closing the output throws.
            try {
                if (output != null) {
                    output.close();
                }
            } finally {
                stream.close();
            }
        }

        return file;
    }
}

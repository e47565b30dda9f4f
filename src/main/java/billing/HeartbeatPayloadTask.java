/*
 * Runs one of two Callable jobs chosen by taskId. Job 0 returns its target list unchanged and
 * starts BillingManager.handlePurchases' pipeline. Any other id drains the heartbeat controller's
 * storage into one gzip-compressed, URL-safe Base64 JSON string. The drain holds the controller's
 * monitor, the same one BackgroundTask takes while storing a heartbeat.
 */
package billing;

import android.util.Base64;
import android.util.Base64OutputStream;

import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;
import com.google.firebase.heartbeatinfo.HeartBeatInfoStorage;
import com.google.firebase.heartbeatinfo.HeartBeatResult;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

public final class HeartbeatPayloadTask implements Callable {
    public final int taskId;
    public final Object target;

    public HeartbeatPayloadTask(Object target, int taskId) {
        this.taskId = taskId;
        this.target = target;
    }

    @Override
    public final Object call() throws IOException, JSONException {
        Object obj = this.target;
        switch (this.taskId) {
            case 0 :
                List list = (List) obj;
                List list2 = (List) list;
                // A null target throws here, so the stream built on this callable fails instead of
                // emitting.
                Intrinsics.checkNotNullParameter(list2, "$purchasesResult");
                return list2;
            default :
                DefaultHeartBeatController heartbeatController = (DefaultHeartBeatController) obj;
                synchronized (heartbeatController) {
                    HeartBeatInfoStorage storage = heartbeatController.storageProvider.get();
                    List<HeartBeatResult> results = storage.getAllHeartBeats();
                    // Storage is emptied before the payload is built, so an exception further on
                    // leaves no stored copy of these heartbeats.
                    storage.deleteAllHeartBeats();
                    JSONArray heartbeats = new JSONArray();
                    // results is cast to ArrayList. A different List type from getAllHeartBeats()
                    // would throw ClassCastException here.
                    for (int index = 0; index < ((ArrayList) results).size(); index++) {
                        HeartBeatResult result = ((ArrayList<HeartBeatResult>) results).get(index);
                        JSONObject heartbeat = new JSONObject();
                        heartbeat.put("agent", result.getUserAgent());
                        heartbeat.put("dates", new JSONArray(result.getUsedDates()));
                        heartbeats.put(heartbeat);
                    }
                    JSONObject payload = new JSONObject();
                    // For one record the payload reads
                    // {"heartbeats":[{"agent":...,"dates":[...]}],"version":"2"}.
                    payload.put("heartbeats", heartbeats);
                    payload.put("version", "2");
                    ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                    // URL_SAFE | NO_WRAP | NO_PADDING: the output has no line breaks and no trailing '='.
                    Base64OutputStream base64 = new Base64OutputStream(buffer, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
                    try {
                        // Bytes flow JSON to gzip to Base64 to buffer. Closing gzip writes its
                        // trailer, and closing base64 flushes the last partial group, so the
                        // buffer is read only after both closes.
                        GZIPOutputStream gzip = new GZIPOutputStream(base64);
                        try {
                            gzip.write(payload.toString().getBytes("UTF-8"));
                        } catch (Throwable error) {
                            try {
                                gzip.close();
                            } catch (Throwable closeError) {
                                error.addSuppressed(closeError);
                            }
                            throw error;
                        }
                        gzip.close();
                    } catch (Throwable error) {
                        try {
                            base64.close();
                        } catch (Throwable closeError) {
                            error.addSuppressed(closeError);
                        }
                        throw error;
                    }
                    base64.close();
                    // The buffer holds only Base64 characters, so decoding it as UTF-8 yields them
                    // unchanged.
                    return buffer.toString("UTF-8");
                }
        }
    }
}

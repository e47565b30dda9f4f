package billing;

import android.util.Base64OutputStream;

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

/**
 * taskId 0 returns the given list unchanged. Any other id builds the encoded heartbeat payload.
 */
public final class HeartbeatPayloadTask implements Callable {
    public final int taskId;
    public final Object target;

    public HeartbeatPayloadTask(Object obj, int i) {
        this.taskId = i;
        this.target = obj;
    }

    @Override
    public final Object call() throws IOException, JSONException {
        int i = this.taskId;
        Object obj = this.target;
        switch (i) {
            case 0 :
                List list = (List) obj;
                List list2 = (List) list;
                Intrinsics.checkNotNullParameter(list2, "$purchasesResult");
                return list2;
            default :
                sa.d_2 heartbeatController = (sa.d_2) obj;
                synchronized (heartbeatController) {
                    sa.i_2 storage = heartbeatController.a.get();
                    List<sa.j_2> results = storage.c();
                    storage.b();
                    JSONArray jSONArray = new JSONArray();
                    // results is cast to ArrayList. A different List type from c() would throw
                    // ClassCastException here.
                    for (int i2 = 0; i2 < ((ArrayList) results).size(); i2++) {
                        sa.j_2 result = ((ArrayList<sa.j_2>) results).get(i2);
                        JSONObject jSONObject = new JSONObject();
                        jSONObject.put("agent", (Object) result.b());
                        jSONObject.put("dates", (Object) new JSONArray(result.a()));
                        jSONArray.put((Object) jSONObject);
                    }
                    // Resulting shape: {"heartbeats":[{"agent":...,"dates":[...]}],"version":"2"}.
                    // An empty storage still yields an empty heartbeats array.
                    JSONObject jSONObject2 = new JSONObject();
                    jSONObject2.put("heartbeats", (Object) jSONArray);
                    jSONObject2.put("version", (Object) "2");
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    // Flags 11 = URL_SAFE | NO_WRAP | NO_PADDING, so the output has no line breaks
                    // and no trailing '='.
                    Base64OutputStream base64OutputStream = new Base64OutputStream(byteArrayOutputStream, 11);
                    try {
                        GZIPOutputStream gZIPOutputStream = new GZIPOutputStream(base64OutputStream);
                        try {
                            // The JSON is gzipped first, and the gzip bytes are then
                            // base64-encoded.
                            gZIPOutputStream.write(jSONObject2.toString().getBytes("UTF-8"));
                        } catch (Throwable th) {
                            try {
                                gZIPOutputStream.close();
                            } catch (Throwable th3) {
                                th.addSuppressed(th3);
                            }
                            throw th;
                        }
                        // Both streams must be closed before reading the buffer. Gzip writes its
                        // trailer on close and base64 flushes its last partial group, so reading
                        // earlier gives a truncated string.
                        gZIPOutputStream.close();
                    } catch (Throwable th2) {
                        try {
                            base64OutputStream.close();
                        } catch (Throwable th3) {
                            th2.addSuppressed(th3);
                        }
                        throw th2;
                    }
                    base64OutputStream.close();
                    // Base64 output is ASCII, so decoding it as UTF-8 loses nothing.
                    return byteArrayOutputStream.toString("UTF-8");
                }
        }
    }
}

/*
 * Exercises two measurement pieces under Robolectric: the rules EventBatch uses to accept events,
 * and UserPropertiesTask reading user properties over a binder. The first test feeds events
 * through addEvent and checks which ones are kept, by their hour, their combined byte size and
 * their count. The second stubs the remote service with a local Binder, wraps it in
 * MeasurementServiceProxy and installs it on a ServiceClient. It then collects the Bundle that the
 * task hands to its callback.
 */
package app.measurement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;

import app.analytics.RawEvent;

import com.google.android.gms.measurement.internal.zzlc;
import com.google.android.gms.measurement.internal.zzq;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MeasurementTest {
    /**
     * One hour in milliseconds, so 5 * HOUR and 6 * HOUR fall in different hours.
     */
    private static final long HOUR = 3_600_000L;

    @Test
    public void eventBatchKeepsOneHourAndStaysUnderItsLimits() {
        EventBatch batch = new EventBatch(new UploadManager());
        // The first event sets the batch's hour to 5 * HOUR and uses 40000 of its bytes; addEvent
        // returns true while the batch can still take more.
        assertTrue(batch.addEvent(1, new RawEvent(5 * HOUR, 40000)));
        // Event 2 belongs to the next hour, so it is refused, and rowIds below shows it was not
        // kept.
        assertFalse(batch.addEvent(2, new RawEvent(6 * HOUR, 10)));
        // 40000 + 25536 reaches the 65536-byte limit exactly.
        assertFalse(batch.addEvent(3, new RawEvent(5 * HOUR + 1, 25536)));
        // 40000 + 25535 = 65535, one byte under the limit, so event 4 is kept and rowIds ends as 1
        // then 4.
        assertTrue(batch.addEvent(4, new RawEvent(5 * HOUR + 2, 25535)));
        assertEquals(Arrays.asList(1L, 4L), batch.rowIds);

        EventBatch full = new EventBatch(new UploadManager());
        // Events 1 to 999 are one byte each and share one hour, so each still reports room left.
        for (int i = 1; i < 1000; i++) {
            assertTrue(full.addEvent(i, new RawEvent(HOUR, 1)));
        }
        // The 1000th event is taken but reports the batch full.
        assertFalse(full.addEvent(1000, new RawEvent(HOUR, 1)));
        // Reaching the count limit still stores the event, while reaching the byte limit above
        // dropped event 3.
        assertEquals(1000, full.events.size());
    }

    @Test
    public void userPropertiesComeBackThroughTheServiceProxy() {
        // Checks the exact parcel the proxy writes and replies in the layout the proxy reads back.
        Binder service = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                // enforceInterface fails the call unless the proxy wrote this interface token
                // first.
                data.enforceInterface("com.google.android.gms.measurement.internal.IMeasurementService");
                assertEquals(14, code);
                // The two strings arrive in the order they were passed to the task's constructor.
                assertEquals("app", data.readString());
                assertEquals("level", data.readString());
                assertEquals(1, data.readInt());
                assertEquals(1, data.readInt());
                reply.writeNoException();
                // The four entries hold a long, a string, a double and no value at all, one of
                // each case the task must map into the Bundle.
                reply.writeTypedList(Arrays.asList(new zzlc("level", 3L, null, null),
                        new zzlc("name", null, "x", null), new zzlc("ratio", null, null, 0.5), new zzlc("none", null, null, null)));
                return true;
            }
        };
        // The client has a host but no service yet, so the first run takes the no-service path.
        ServiceClient client = new ServiceClient();
        client.host = new MeasurementHost();
        Bundle[] got = new Bundle[1];
        new UserPropertiesTask(client, "app", "level", new zzq(), true, b -> got[0] = b).run();
        // Even without a service the callback fires, with an empty Bundle.
        assertTrue(got[0].isEmpty());

        // From here on, calls go through the proxy into the local Binder in the same process.
        client.service = new MeasurementServiceProxy(service);
        new UserPropertiesTask(client, "app", "level", new zzq(), true, b -> got[0] = b).run();
        assertEquals(3L, got[0].getLong("level"));
        assertEquals("x", got[0].getString("name"));
        assertEquals(0.5, got[0].getDouble("ratio"), 0);
        // The entry with no value is left out of the Bundle rather than stored.
        assertFalse(got[0].containsKey("none"));
    }
}

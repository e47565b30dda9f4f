/*
 * Tests two of MultiTask's constants. KIND_0 reads values from a cursor, and KIND_5 parses a
 * binary image record from JSON. Each test drives one kind directly, through a MatrixCursor or a
 * JsonReader.
 */
package splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.database.MatrixCursor;
import android.util.JsonReader;

import com.google.firebase.crashlytics.internal.model.AutoValue_CrashlyticsReport_Session_Event_Application_Execution_BinaryImage;
import java.io.StringReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MultiTaskTest {
    @Test
    public void cursorKindReadsTheFirstColumnUntilTheRowsRunOut() throws Throwable {
        MatrixCursor cursor = new MatrixCursor(new String[]{"count"});
        cursor.addRow(new Object[]{42L});
        // apply moves to the next row and returns the first column as a long. The second call
        // finds no row left and returns null instead of throwing.
        assertEquals(42L, MultiTask.KIND_0.apply(cursor));
        assertNull(MultiTask.KIND_0.apply(cursor));
        assertFalse(MultiTask.KIND_0.isDisabled());
    }

    @Test
    public void jsonKindParsesTheImageAndSkipsUnknownNames() throws Exception {
        AutoValue_CrashlyticsReport_Session_Event_Application_Execution_BinaryImage image = (AutoValue_CrashlyticsReport_Session_Event_Application_Execution_BinaryImage) MultiTask.KIND_5.parse(new JsonReader(new StringReader(
                "{\"name\":\"libvpn.so\",\"extra\":[1],\"size\":4096,\"uuid\":\"YWJj\",\"baseAddress\":256}")));
        assertEquals("libvpn.so", image.name);
        assertEquals(4096, image.size);
        assertEquals("abc", image.uuid);
        assertEquals(256, image.baseAddress);
    }
}

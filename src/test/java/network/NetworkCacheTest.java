/*
 * Covers two behaviours reached through NetworkCache. The first is the naming and placement of
 * temporary cache files under the app's cache directory. The second is turning analytics events
 * into breadcrumb strings once a handler has been registered. Each test builds its own instance,
 * so no state is shared between them.
 */
package network;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.os.Bundle;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NetworkCacheTest {
    @Test
    public void cacheWritesTempFilesUnderTheCacheDirectory() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The URL loses its ':', '/' and '.' characters, giving "httpsexamplecomanim". With false
        // the name has no ".temp" part, unlike the file written below.
        assertEquals("lottie_cache_httpsexamplecomanim.zip", NetworkCache.buildCacheFileName("https://example.com/anim", FileExtension.ZIP, false));
        // A plain file where the directory belongs is replaced by the directory.
        new File(context.getCacheDir(), "lottie_network_cache").createNewFile();
        // The key "a/b" becomes "ab", so the slash never creates a subdirectory inside the cache
        // folder.
        File file = new NetworkCache(new c4.c_2(context)).writeTempCacheFile("a/b", new ByteArrayInputStream("{}".getBytes(StandardCharsets.UTF_8)), FileExtension.JSON);
        assertEquals(new File(context.getCacheDir(), "lottie_network_cache/lottie_cache_ab.temp.json"), file);
        assertEquals("{}", new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void analyticsEventsBecomeBreadcrumbsOnceAHandlerIsSet() {
        NetworkCache receiver = new NetworkCache();
        Bundle parameters = new Bundle();
        parameters.putString("method", "email");
        // This event arrives before any handler exists and does not show up in the list later, so
        // events are dropped rather than queued.
        receiver.onEvent("login", parameters);
        List<String> breadcrumbs = new ArrayList<>();
        receiver.registerBreadcrumbHandler(breadcrumbs::add);
        receiver.onEvent("login", parameters);
        // Exactly one breadcrumb: the "$A$:" prefix followed by JSON holding the event name and
        // its parameters bundle.
        assertEquals(Collections.singletonList("$A$:{\"name\":\"login\",\"parameters\":{\"method\":\"email\"}}"), breadcrumbs);
    }
}

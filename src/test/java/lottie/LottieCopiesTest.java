/*
 * Tests helpers around Lottie. ImageAssetManager and FontAssetManager get their context from a
 * View, and LottieCompositionCache stores compositions by key. CubicCurveData handles its vertex
 * and text, and DocumentData computes its hash. DefaultLottieFetchResult builds its error text
 * from a real HTTP server on loopback. Both asset managers are built once with a View and once
 * with null, to show that nothing is kept without one.
 */
package lottie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.view.View;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieImageAsset;
import com.sun.net.httpserver.HttpServer;

import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;

import network.DefaultLottieFetchResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LottieCopiesTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void assetManagersWorkOnlyInsideAView() {
        LottieImageAsset asset = new LottieImageAsset(1, 1, "image_0", "img_0.png", "images/");
        ImageAssetManager images = new ImageAssetManager(new View(context), "images", null, Collections.singletonMap("image_0", asset));
        // A folder given without a trailing slash is stored with one: "images" becomes "images/".
        assertEquals("images/", images.imagesFolder);
        Bitmap bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        // putBitmap stores the bitmap on the matching asset object itself.
        images.putBitmap("image_0", bitmap);
        assertSame(bitmap, asset.getBitmap());
        // Without a view the manager keeps no assets and no context, even though an asset map was
        // passed in.
        ImageAssetManager detached = new ImageAssetManager(null, "images", null, Collections.singletonMap("image_0", asset));
        assertTrue(detached.imageAssets.isEmpty());
        assertNull(detached.context);

        // With a view the font manager takes the asset manager from the view's context; without
        // one it holds null.
        assertSame(context.getAssets(), new FontAssetManager(new View(context)).assetManager);
        assertNull(new FontAssetManager(null).assetManager);
    }

    @Test
    public void compositionCacheKeepsCompositionsByKey() {
        LottieComposition composition = new LottieComposition();
        // A null key is ignored: after both puts only "anim" is cached, so the size is 1.
        LottieCompositionCache.INSTANCE.put(null, composition);
        LottieCompositionCache.INSTANCE.put("anim", composition);
        assertSame(composition, LottieCompositionCache.INSTANCE.cache.get("anim"));
        assertEquals(1, LottieCompositionCache.INSTANCE.cache.size());
    }

    @Test
    public void cubicCurveDataPrintsTheVertexFirst() {
        PointF vertex = new PointF();
        // The constructor takes cp1, cp2, then the vertex; setVertex writes into the PointF passed
        // in rather than replacing it.
        CubicCurveData points = new CubicCurveData(new PointF(1, 2), new PointF(3, 4), vertex);
        points.setVertex(5, 6);
        assertEquals(6f, vertex.y, 0);
        // toString prints the vertex first, then the two control points, each value with two
        // decimals.
        assertEquals(String.format("v=%.2f,%.2f cp1=%.2f,%.2f cp2=%.2f,%.2f", 5f, 6f, 1f, 2f, 3f, 4f), points.toString());
    }

    @Test
    public void documentHashIgnoresBaselineShiftAndSizeFraction() {
        // a and b differ only in the third and seventh arguments, which the hash leaves out; c
        // changes the fourth argument from 2 to 3, which the hash includes.
        DocumentData a = new DocumentData("text", "font", 1.2f, 2, 0, 1f, 3f, 0xff000000, 0, 1f, true);
        DocumentData b = new DocumentData("text", "font", 1.7f, 2, 0, 1f, 9f, 0xff000000, 0, 1f, true);
        DocumentData c = new DocumentData("text", "font", 1.2f, 3, 0, 1f, 3f, 0xff000000, 0, 1f, true);
        assertEquals(a.hashCode(), b.hashCode());
        assertNotEquals(a.hashCode(), c.hashCode());
    }

    @Test
    public void httpErrorTextCarriesStatusAndBody() throws Exception {
        // Binds to loopback on a free port.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            boolean ok = exchange.getRequestURI().getPath().equals("/ok");
            byte[] body = "gone\nfor good".getBytes(StandardCharsets.UTF_8);
            // /ok answers 204 with length -1, meaning no body; any other path answers 404 with the
            // two-line body.
            exchange.sendResponseHeaders(ok ? 204 : 404, ok ? -1 : body.length);
            if (!ok) {
                exchange.getResponseBody().write(body);
            }
            exchange.close();
        });
        server.start();
        try {
            String base = "http://127.0.0.1:" + server.getAddress().getPort();
            try (DefaultLottieFetchResult ok = new DefaultLottieFetchResult((HttpURLConnection) new URL(base + "/ok").openConnection())) {
                // A successful response yields no error message.
                assertNull(ok.readErrorMessage());
            }
            try (DefaultLottieFetchResult missing = new DefaultLottieFetchResult((HttpURLConnection) new URL(base + "/anim.json").openConnection())) {
                // The message names the URL and status, then each body line ends with \n, so
                // "gone\nfor good" comes back with a trailing newline.
                assertEquals("Unable to fetch " + base + "/anim.json. Failed with 404\ngone\nfor good\n", missing.readErrorMessage());
            }
        } finally {
            // stop(0) shuts the server down without waiting for open exchanges.
            server.stop(0);
        }
    }
}

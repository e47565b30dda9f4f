/*
 * Supplies the Coil ImageLoader for the app. It registers the ImageDecoder-based decoder and
 * reuses MyApp's OkHttpClient, so image requests share that client's 30-second timeouts.
 */
package app.di;

import app.dorneno.vpn.common.MyApp;

import coil.ComponentRegistry;
import coil.ImageLoader;
import coil.ImageLoaderFactory;
import coil.decode.ImageDecoderDecoder;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.OkHttpClient;

public final class ImageLoaderFactoryImpl implements ImageLoaderFactory {

    public final MyApp app;

    public ImageLoaderFactoryImpl(MyApp app) {
        this.app = app;
    }

    @Override
    public final ImageLoader newImageLoader() {
        MyApp myApp = app;
        Intrinsics.checkNotNullParameter(myApp, "this$0");
        ImageLoader.Builder builder = new ImageLoader.Builder(myApp); // Builder 패턴 시작

        // The animated-image decoder is the only component registered.
        builder.components(new ComponentRegistry.Builder().add(new ImageDecoderDecoder.Factory()).build());

        OkHttpClient okHttpClient = myApp.okHttpClient;
        // okHttpClient is set by SingletonComponent.inject during BaseApplication.onCreate; if
        // newImageLoader runs before that, this throws UninitializedPropertyAccessException.
        if (okHttpClient == null) {
            Intrinsics.throwUninitializedPropertyAccessException("okHttpClient");
            throw null;
        }

        builder.okHttpClient(okHttpClient);

        return builder.build();
    }
}

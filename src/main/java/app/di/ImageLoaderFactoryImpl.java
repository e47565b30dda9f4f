package app.di;

import app.dorneno.vpn.common.MyApp;

import decoding.ImageDecoder;

import http.HttpClient;

import imaging.ComponentRegistry;
import imaging.ImageLoader;
import imaging.ImageLoaderFactory;

import java.util.ArrayList;

import lazy.InitializedLazy;

import runtime.Intrinsics;

public final class ImageLoaderFactoryImpl implements ImageLoaderFactory {

    public final MyApp app;

    public ImageLoaderFactoryImpl(MyApp app) {
        this.app = app;
    }

    @Override
    public final ImageLoader newImageLoader() {
        MyApp myApp = app;
        MyApp.Companion companion = MyApp.companion;
        Intrinsics.checkNotNullParameter(myApp, "this$0");
        ImageLoader.Builder builder = new ImageLoader.Builder(myApp); // Builder 패턴 시작

        ArrayList mappersList = new ArrayList<>();
        ArrayList fetcherPairsList = new ArrayList<>();
        ArrayList decodersList = new ArrayList<>();
        ArrayList transformationsList = new ArrayList<>();
        ArrayList interceptorsList = new ArrayList<>();

        // This is the only component registered. The other four lists stay empty.
        interceptorsList.add(new ImageDecoder.Factory(false, 1, null));

        builder.components = new ComponentRegistry(
                androidx.appcompat.widget.n_2.C(mappersList),
                androidx.appcompat.widget.n_2.C(fetcherPairsList),
                androidx.appcompat.widget.n_2.C(decodersList),
                androidx.appcompat.widget.n_2.C(transformationsList),
                androidx.appcompat.widget.n_2.C(interceptorsList),
                null);

        HttpClient okHttpClient = myApp.okHttpClient;
        // okHttpClient is filled by SingletonComponent.inject. Building a loader before MyApp has
        // been injected ends in the uninitialized-property exception.
        if (okHttpClient == null) {
            Intrinsics.throwUninitializedPropertyAccessException("okHttpClient");
            throw null;
        }

        // HTTP 클라이언트를 이미 초기화된 지연 값으로 감싸 이미지 로더에 넘긴다.
        builder.callFactory = new InitializedLazy<>(okHttpClient);

        return builder.build();
    }
}

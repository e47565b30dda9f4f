/*
 * Builds the application graph lazily. The constructor only wires providers for ids 0 to 12, and
 * an object is created on the first get(), when SwitchingProvider.get picks a branch by id. Each
 * branch pulls its own inputs from sibling providers of this same component. MyApp, the fragment
 * injectors and the worker factory all read these fields, so one AppDataStore and one
 * ServerRepository serve the whole app.
 */
package app.di;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import app.dorneno.vpn.ads.OpenAppAdsController;
import app.dorneno.vpn.common.MyApp;
import app.dorneno.vpn.worker.SyncServersWorker;

import ads.InterstitialAdManager;

import api.AppApiService;
import api.ReferrerApi;

import config.RemoteConfigInitializer;

import retrofit2.converter.gson.GsonConverterFactory;

import core.AppInterceptor;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import billing.AnonymousLogin;
import billing.BillingManager;
import billing.ServerRepository;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.LongSerializationPolicy;
import com.google.gson.ToNumberPolicy;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DoubleCheck;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

import store.AppDataStore;

import workers.WorkerCreator;
import workers.WorkerFactoryMap;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * The application-wide object graph. Each binding is a SwitchingProvider picked by an integer id,
 * and most are wrapped in DoubleCheck.
 */
public final class SingletonComponent extends SingletonComponentBase {
    private static final Object UNINITIALIZED = new Object();
    /**
     * Source of the application Context; each binding that needs a Context reads it through
     * ApplicationContextModule_ProvideContextFactory.
     */
    public final ApplicationContextModule appModule;
    public Provider<OpenAppAdsController> openAppAdsController;
    /**
     * The id 2 client has a logging interceptor only; MyApp and the image loader use it, but
     * Retrofit does not.
     */
    public Provider<OkHttpClient> okHttpClient;
    public Provider<AppDataStore> dataStore;
    public Provider<RemoteConfigInitializer> appConfig;
    public Provider<Object> workerFactory;
    public Provider<ServerRepository> repository;
    /**
     * The id 8 client runs AppInterceptor, then the logging interceptor; Retrofit (id 7) sends its
     * requests through this client.
     */
    public Provider<OkHttpClient> loggingOkHttpClient;
    public Provider<Gson> gson;
    public Provider<GsonConverterFactory> gsonConverterFactory;
    public Provider<Retrofit> retrofit;
    public Provider<AppApiService> appApiService;
    /**
     * Id 11 provider of the shared InterstitialAdManager, which fragments receive as
     * interstitialAdsController.
     */
    public Provider<InterstitialAdManager> localStorage;
    /**
     * Id 12 provider of the ReferrerApi service, which is built with its own client.
     */
    public Provider<ReferrerApi> apiService;
    public SwitchingProvider<ServerRepository> repositoryProvider;
    public final SingletonComponent self;

    /**
     * Only creates providers; nothing is built here. Each SwitchingProvider reads sibling fields
     * at get() time, so the assignment order below does not matter as long as no get() runs before
     * the constructor returns.
     */
    public SingletonComponent(ApplicationContextModule appModule) {
        this.self = this;

        this.appModule = appModule;
        this.dataStore = DoubleCheck.provider(new SwitchingProvider<AppDataStore>(self, 1));
        this.openAppAdsController = DoubleCheck.provider(new SwitchingProvider<OpenAppAdsController>(self, 0));
        this.okHttpClient = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(self, 2));
        this.appConfig = DoubleCheck.provider(new SwitchingProvider<RemoteConfigInitializer>(self, 3));
        this.loggingOkHttpClient = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(self, 8));
        this.gson = DoubleCheck.provider(new SwitchingProvider<Gson>(self, 10));
        this.gsonConverterFactory = DoubleCheck.provider(new SwitchingProvider<GsonConverterFactory>(self, 9));
        this.retrofit = DoubleCheck.provider(new SwitchingProvider<Retrofit>(self, 7));
        this.appApiService = DoubleCheck.provider(new SwitchingProvider<AppApiService>(self, 6));
        // repositoryProvider keeps the unwrapped id 5 provider. Calling get() on it builds a new
        // ServerRepository each time, while repository goes through the wrapper.
        this.repositoryProvider = new SwitchingProvider<ServerRepository>(self, 5);
        this.repository = DoubleCheck.provider(repositoryProvider);
        // Id 4 gets SingleCheck instead. A freshly built SwitchingProvider is never one of
        // the two wrapper types, so it is always wrapped here.
        Provider provider = new SwitchingProvider<Object>(self, 4);
        {
            Object uninitialized = UNINITIALIZED;
            if (provider instanceof SingleCheck || provider instanceof DoubleCheck)
                ;
            else {
                provider = SingleCheck.provider(provider);
                // 아직 감싸지 않은 공급자만 래퍼로 감싼다
            }
            this.workerFactory = provider;
        }
        this.localStorage = DoubleCheck.provider(new SwitchingProvider<InterstitialAdManager>(self, 11));
        this.apiService = DoubleCheck.provider(new SwitchingProvider<ReferrerApi>(self, 12));
    }

    /**
     * Builds a new AnonymousLogin on every call, so callers never receive a shared instance.
     */
    public static AnonymousLogin createUserDependencies(SingletonComponent singletonComponentImpl) {
        return new AnonymousLogin(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponentImpl.appModule));
    }

    public static BillingManager createAppContextDependencies(SingletonComponent singletonComponentImpl) {
        // Each BillingManager gets its own fresh AnonymousLogin from createUserDependencies.
        return new BillingManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponentImpl.appModule), createUserDependencies(singletonComponentImpl));
    }

    @Override
    public final void inject(MyApp myApp) {
        // The first line already builds AppDataStore through id 0, so the later dataStore.get()
        // returns that cached object. okHttpClient here is the id 2 client, and the AppDataStore
        // lands in the field named adsConfig.
        myApp.openAppAdsController = openAppAdsController.get();
        myApp.okHttpClient = okHttpClient.get();
        myApp.adsConfig = dataStore.get();
        myApp.remoteConfigInitializer = appConfig.get();
    }

    @Override
    public final ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // Each build() call on the returned builder creates a new ActivityRetainedComponent over
        // this graph.
        return () -> new ActivityRetainedComponent(self);
    }

    @Override
    public final Set<Boolean> getDisableFragmentGetContextFix() {
        // An empty set contributes no value for this flag.
        return Collections.emptySet();
    }

    public final ServiceComponentBuilder createServiceComponentBuilder() {
        // Each call returns a new builder holding this component.
        return new ServiceComponentBuilder(self);
    }

    @Override
    public final WorkerFactoryMap createWorkerFactory() {
        // The map hands out the SingleCheck-cached WorkerCreator for the SyncServersWorker key.
        Provider<Object> workerFactory = this.workerFactory;
        // The key string must stay equal to SyncServersWorker's fully qualified name. If the class
        // is renamed without this string, the entry stays under the old name.
        // The count 1 matches the two-element array, read as one key followed by its value.
        return new WorkerFactoryMap(
                Collections.singletonMap("app.dorneno.vpn.worker.SyncServersWorker", (Provider) workerFactory));
    }

    /**
     * A single provider class for all bindings. The id chosen at construction picks a branch in
     * get(), and each get() builds a new object, so caching comes only from the DoubleCheck or
     * SingleCheck wrapper around it.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
        public final SingletonComponent singletonComponent;
        public final int providerId;

        public SwitchingProvider(SingletonComponent singletonComponentImpl, int providerId) {
            this.singletonComponent = singletonComponentImpl;
            this.providerId = providerId;
        }

        @Override
        public final T get() {
            // Dependencies between ids: 0, 5 and 11 read 1; 4 reads 5 when a worker is created; 5
            // reads 6 and 1; 6 reads 7; 7 reads 8 and 9; 9 reads 10; 12 reads 9. The graph has no
            // cycles.
            switch (providerId) {
                case 0: {
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.appModule);
                    AppDataStore dataStore = singletonComponent.dataStore.get();
                    Intrinsics.checkNotNullParameter(dataStore, "dataStore");
                    return (T) new OpenAppAdsController(context, dataStore);
                }
                case 1:
                    return (T) new AppDataStore(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.appModule));
                case 2: {
                    HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
                    // Level.NONE makes the interceptor log nothing, so it only passes requests
                    // through.
                    loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
                    OkHttpClient.Builder builder = new OkHttpClient.Builder();
                    builder.interceptors().add(loggingInterceptor);
                    TimeUnit unit = TimeUnit.MILLISECONDS;
                    // 30000 ms sets a 30-second limit on each of connect, read and write.
                    builder.connectTimeout(30000L, unit);
                    builder.readTimeout(30000L, unit);
                    builder.writeTimeout(30000L, unit);
                    return (T) builder.build();
                }
                case 3:
                    return (T) new RemoteConfigInitializer();
                case 4:
                    // The creator captures the component, not a repository, and calls
                    // repository.get() each time a worker is made. If no ServerRepository exists
                    // yet, the first worker triggers the chain 5, 6, 7, 8, 9, 10.
                    return (T) new WorkerCreator() {
                        @Override
                        public final ListenableWorker createWorker(Context context, WorkerParameters workerParams) {
                            return new SyncServersWorker(context, workerParams, singletonComponent.repository.get());
                        }
                    };
                case 5:
                    return (T) new ServerRepository(singletonComponent.appApiService.get(), singletonComponent.dataStore.get());
                case 6: {
                    Retrofit retrofit = singletonComponent.retrofit.get();
                    Intrinsics.checkNotNullParameter(retrofit, "retrofit");
                    // Retrofit.create returns a proxy that implements the interface; the check
                    // after it throws if the result were null.
                    Object service = retrofit.create(AppApiService.class);
                    Intrinsics.checkNotNullExpressionValue(service, "retrofit.create(AppApiService::class.java)");
                    return (T) service;
                }
                case 7: {
                    OkHttpClient client = singletonComponent.loggingOkHttpClient.get();
                    GsonConverterFactory converterFactory = singletonComponent.gsonConverterFactory.get();
                    Intrinsics.checkNotNullParameter(client, "okHttpClient");
                    Intrinsics.checkNotNullParameter(converterFactory, "gsonConverterFactory");
                    Retrofit.Builder builder = new Retrofit.Builder();
                    builder.client(client);
                    // The base URL comes from the backend.url system property, with a fixed local
                    // default when the property is unset; Retrofit requires the URL to end in a
                    // slash.
                    builder.baseUrl(System.getProperty("backend.url", "http://127.0.0.1:8080/"));
                    builder.addConverterFactory(converterFactory);
                    return (T) builder.build();
                }
                case 8: {
                    AppInterceptor appInterceptor = new AppInterceptor();
                    HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
                    loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
                    OkHttpClient.Builder builder = new OkHttpClient.Builder();
                    // Interceptors run in the order added, so AppInterceptor sees each request
                    // before the logging interceptor does.
                    builder.interceptors().add(appInterceptor);
                    builder.interceptors().add(loggingInterceptor);
                    TimeUnit unit = TimeUnit.MILLISECONDS;
                    builder.connectTimeout(30000L, unit);
                    builder.readTimeout(30000L, unit);
                    builder.writeTimeout(30000L, unit);
                    return (T) builder.build();
                }
                case 9: {
                    Gson gson = singletonComponent.gson.get();
                    Intrinsics.checkNotNullParameter(gson, "gson");
                    return (T) GsonConverterFactory.create(gson);
                }
                case 10: {
                    // IDENTITY maps JSON keys to Java field names unchanged. A number read into an
                    // Object field becomes a Double, so JSON 5 becomes 5.0, while Number fields
                    // get a LazilyParsedNumber that is parsed only when used.
                    return (T) new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.IDENTITY)
                            .setLongSerializationPolicy(LongSerializationPolicy.DEFAULT)
                            .setObjectToNumberStrategy(ToNumberPolicy.DOUBLE)
                            .setNumberToNumberStrategy(ToNumberPolicy.LAZILY_PARSED_NUMBER).create();
                }
                case 11:
                    return (T) new InterstitialAdManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.appModule), singletonComponent.dataStore.get());
                case 12: {
                    GsonConverterFactory converterFactory = singletonComponent.gsonConverterFactory.get();
                    Intrinsics.checkNotNullParameter(converterFactory, "gsonConverterFactory");
                    HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
                    loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
                    // This client is built here rather than taken from id 2 or id 8, so referrer
                    // calls have no AppInterceptor and get their own connection pool.
                    OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
                    clientBuilder.interceptors().add(loggingInterceptor);
                    TimeUnit unit = TimeUnit.MILLISECONDS;
                    clientBuilder.connectTimeout(30000L, unit);
                    clientBuilder.readTimeout(30000L, unit);
                    clientBuilder.writeTimeout(30000L, unit);
                    OkHttpClient client = clientBuilder.build();
                    Retrofit.Builder builder = new Retrofit.Builder();
                    builder.client(client);
                    // Uses the same backend.url property and default as id 7.
                    builder.baseUrl(System.getProperty("backend.url", "http://127.0.0.1:8080/"));
                    builder.addConverterFactory(converterFactory);
                    Object service = builder.build().create(ReferrerApi.class);
                    Intrinsics.checkNotNullExpressionValue(service, "Builder()\n            .c\u2026errerService::class.java)");
                    return (T) service;
                }
                default:
                    // An id outside 0 to 12, for example 13, fails here with the id as the
                    // message.
                    throw new AssertionError(providerId);

            }
        }

    }
}

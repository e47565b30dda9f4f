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

import builders.ServiceBuilder;

import collect.BaseImmutableSet;
import collect.EmptySet;
import collect.FixedMap;

import config.RemoteConfigInitializer;

import converter.JsonConverterFactory;

import core.AppInterceptor;
import core.ContextProvider;

import billing.AnonymousLogin;
import billing.BillingManager;
import data.ServerRepositoryImpl;

import exclusion.FieldExcluder;

import http.HttpClient;

import inject.Provider;

import json.JsonMapper;
import json.LongPolicy;
import json.NamingPolicy;
import json.NumberPolicy;

import logging.LoggingInterceptor;

import modules.AppContextModule;

import preconditions.Checks;

import provision.DoubleCheckProvider;
import provision.SingleCheckProvider;

import reflect.TypeReference;

import repository.ServerRepository;

import rest.RestClient;

import runtime.Intrinsics;

import sql.SqlTypeSupport;

import store.AppDataStore;

import worker2.WorkerCreator;
import worker2.WorkerFactoryMap;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * The application-wide object graph. Each binding is a SwitchingProvider picked by an integer id,
 * and most are wrapped in DoubleCheckProvider.
 */
public final class SingletonComponent extends SingletonComponentBase {
    public final AppContextModule appModule;
    public Provider<OpenAppAdsController> openAppAdsController;
    public Provider<HttpClient> okHttpClient;
    public Provider<AppDataStore> dataStore;
    public Provider<RemoteConfigInitializer> appConfig;
    public Provider<Object> workerFactory;
    public Provider<ServerRepository> repository;
    public Provider<HttpClient> loggingOkHttpClient;
    public Provider<JsonMapper> gson;
    public Provider<JsonConverterFactory> gsonConverterFactory;
    public Provider<RestClient> retrofit;
    public Provider<AppApiService> appApiService;
    public Provider<InterstitialAdManager> localStorage;
    public Provider<ReferrerApi> apiService;
    public SwitchingProvider<ServerRepository> repositoryProvider;
    public final SingletonComponent self;

    public SingletonComponent(AppContextModule appModule) {
        this.self = this;

        this.appModule = appModule;
        // Nothing in the constructor calls get(). Assignment order therefore matters only in that
        // every field must be set before the first get(), since case bodies read sibling
        // providers.
        this.dataStore = DoubleCheckProvider.provider(new SwitchingProvider<AppDataStore>(self, 1));
        this.openAppAdsController = DoubleCheckProvider.provider(new SwitchingProvider<OpenAppAdsController>(self, 0));
        this.okHttpClient = DoubleCheckProvider.provider(new SwitchingProvider<HttpClient>(self, 2));
        this.appConfig = DoubleCheckProvider.provider(new SwitchingProvider<RemoteConfigInitializer>(self, 3));
        this.loggingOkHttpClient = DoubleCheckProvider.provider(new SwitchingProvider<HttpClient>(self, 8));
        this.gson = DoubleCheckProvider.provider(new SwitchingProvider<JsonMapper>(self, 10));
        this.gsonConverterFactory = DoubleCheckProvider.provider(new SwitchingProvider<JsonConverterFactory>(self, 9));
        this.retrofit = DoubleCheckProvider.provider(new SwitchingProvider<RestClient>(self, 7));
        this.appApiService = DoubleCheckProvider.provider(new SwitchingProvider<AppApiService>(self, 6));
        // repositoryProvider keeps the unwrapped id 5 provider. Calling get() on it builds a new
        // ServerRepositoryImpl each time, while repository goes through the wrapper.
        this.repositoryProvider = new SwitchingProvider<ServerRepository>(self, 5);
        this.repository = DoubleCheckProvider.provider(repositoryProvider);
        // Id 4 gets SingleCheckProvider instead. A freshly built SwitchingProvider is never one of
        // the two wrapper types, so it is always wrapped here.
        Provider provider = new SwitchingProvider<Object>(self, 4);
        {
            Object uninitialized = SingleCheckProvider.UNINITIALIZED;
            if (provider instanceof SingleCheckProvider || provider instanceof DoubleCheckProvider)
                ;
            else {
                provider = new SingleCheckProvider<>(provider);
                // 아직 감싸지 않은 공급자만 래퍼로 감싼다
            }
            this.workerFactory = provider;
        }
        this.localStorage = DoubleCheckProvider.provider(new SwitchingProvider<InterstitialAdManager>(self, 11));
        this.apiService = DoubleCheckProvider.provider(new SwitchingProvider<ReferrerApi>(self, 12));
    }

    /**
     * Builds a new AnonymousLogin on every call. No instance is kept.
     */
    public static AnonymousLogin createUserDependencies(SingletonComponent singletonComponentImpl) {
        return new AnonymousLogin(ContextProvider.provideContext(singletonComponentImpl.appModule));
    }

    /**
     * Each call creates a new BillingManager together with its own new AnonymousLogin.
     */
    public static BillingManager createAppContextDependencies(SingletonComponent singletonComponentImpl) {
        return new BillingManager(ContextProvider.provideContext(singletonComponentImpl.appModule), createUserDependencies(singletonComponentImpl));
    }

    @Override
    public final void inject(MyApp myApp) {
        // Calling get() here creates these four objects when MyApp is injected rather than on
        // first use elsewhere. adsConfig receives the AppDataStore.
        myApp.openAppAdsController = openAppAdsController.get();
        myApp.okHttpClient = okHttpClient.get();
        myApp.adsConfig = dataStore.get();
        myApp.remoteConfigInitializer = appConfig.get();
    }

    @Override
    public final Set<Boolean> getContextFixFlags() {
        int cutoff = BaseImmutableSet.CUTOFF;
        return (Set<Boolean>) (Set) EmptySet.INSTANCE;
    }

    @Override
    public final ServiceBuilder createServiceComponentBuilder() {
        return new ServiceComponentBuilder(self);
    }

    @Override
    public final WorkerFactoryMap createWorkerFactory() {
        Provider<Object> workerFactory = this.workerFactory;
        // The key string must stay equal to SyncServersWorker's fully qualified name. If the class
        // is renamed without this string, the entry stays under the old name.
        Checks.checkEntryNotNull("app.dorneno.vpn.worker.SyncServersWorker", workerFactory);
        // The count 1 matches the two-element array, read as one key followed by its value.
        return new WorkerFactoryMap(
                FixedMap.create(1, new Object[]{"app.dorneno.vpn.worker.SyncServersWorker", workerFactory}, null));
    }

    public static final class SwitchingProvider<T> implements Provider<T> {
        public final SingletonComponent singletonComponent;
        public final int providerId;

        public SwitchingProvider(SingletonComponent singletonComponentImpl, int providerId) {
            this.singletonComponent = singletonComponentImpl;
            this.providerId = providerId;
        }

        @Override
        public final T get() {
            // Each case number must match the id a field was given in the constructor. An id with
            // no case throws AssertionError.
            switch (providerId) {
                case 0: {
                    Context context = ContextProvider.provideContext(singletonComponent.appModule);
                    AppDataStore dataStore = singletonComponent.dataStore.get();
                    Intrinsics.checkNotNullParameter(dataStore, "dataStore");
                    return (T) new OpenAppAdsController(context, dataStore);
                }
                case 1:
                    return (T) new AppDataStore(ContextProvider.provideContext(singletonComponent.appModule));
                case 2: {
                    // This client carries logging only and is the one MyApp receives. The
                    // RestClient for AppApiService uses the id 8 client instead.
                    LoggingInterceptor loggingInterceptor = new LoggingInterceptor(null, 1, null);
                    loggingInterceptor.level = 1;
                    HttpClient.Builder builder = new HttpClient.Builder();
                    builder.interceptors.add(loggingInterceptor);
                    TimeUnit unit = TimeUnit.MILLISECONDS;
                    builder.connectTimeout();
                    builder.readTimeout();
                    builder.writeTimeout();
                    return (T) new HttpClient(builder);
                }
                case 3:
                    return (T) new RemoteConfigInitializer();
                case 4:
                    return (T) new WorkerCreator() {
                        @Override
                        public final ListenableWorker createWorker(Context context, WorkerParameters workerParams) {
                            // repository is read each time a worker is created, not when this
                            // factory is built. The factory alone never forces the repository into
                            // existence.
                            return new SyncServersWorker(context, workerParams, singletonComponent.repository.get());
                        }
                    };
                case 5:
                    // This depends on ids 6 and 1. The first repository get therefore also builds
                    // the RestClient chain through ids 7, 8, 9 and 10.
                    return (T) new ServerRepositoryImpl(singletonComponent.appApiService.get(), singletonComponent.dataStore.get());
                case 6: {
                    RestClient retrofit = singletonComponent.retrofit.get();
                    Intrinsics.checkNotNullParameter(retrofit, "retrofit");
                    Object service = retrofit.create(AppApiService.class);
                    Intrinsics.checkNotNullExpressionValue(service, "retrofit.create(AppApiService::class.java)");
                    return (T) service;
                }
                case 7: {
                    HttpClient client = singletonComponent.loggingOkHttpClient.get();
                    JsonConverterFactory converterFactory = singletonComponent.gsonConverterFactory.get();
                    Intrinsics.checkNotNullParameter(client, "okHttpClient");
                    Intrinsics.checkNotNullParameter(converterFactory, "gsonConverterFactory");
                    RestClient.Builder builder = new RestClient.Builder();
                    builder.client = client;
                    builder.baseUrl();
                    builder.converterFactories.add(converterFactory);
                    return (T) builder.build();
                }
                case 8: {
                    AppInterceptor appInterceptor = new AppInterceptor();
                    LoggingInterceptor loggingInterceptor = new LoggingInterceptor(null, 1, null);
                    loggingInterceptor.level = 1;
                    HttpClient.Builder builder = new HttpClient.Builder();
                    // AppInterceptor is added before logging, so it sits earlier in the chain.
                    // Swapping them changes which one sees the other's effect.
                    builder.interceptors.add(appInterceptor);
                    builder.interceptors.add(loggingInterceptor);
                    TimeUnit unit = TimeUnit.MILLISECONDS;
                    builder.connectTimeout();
                    builder.readTimeout();
                    builder.writeTimeout();
                    return (T) new HttpClient(builder);
                }
                case 9: {
                    JsonMapper gson = singletonComponent.gson.get();
                    Intrinsics.checkNotNullParameter(gson, "gson");
                    return (T) new JsonConverterFactory(gson);
                }
                case 10: {
                    FieldExcluder excluder = FieldExcluder.DEFAULT;
                    LongPolicy longPolicy = LongPolicy.DEFAULT;
                    NamingPolicy namingPolicy = NamingPolicy.IDENTITY;
                    HashMap instanceCreators = new HashMap<>();
                    ArrayList factories = new ArrayList<>();
                    ArrayList hierarchyFactories = new ArrayList<>();
                    TypeReference<?> defaultType = JsonMapper.DEFAULT_TYPE;
                    NumberPolicy objectPolicy = NumberPolicy.DOUBLE;
                    NumberPolicy numberPolicy = NumberPolicy.LAZILY_PARSED_NUMBER;
                    // Both factory lists are empty, so size is 0 and capacity is 0 + 0 + 3 = 3.
                    // Both reversals act on empty lists.
                    int size = factories.size();
                    int capacity = hierarchyFactories.size() + size + 3;
                    ArrayList allFactories = new ArrayList<>(capacity);
                    allFactories.addAll(factories);
                    Collections.reverse(allFactories);
                    ArrayList reversedHierarchy = new ArrayList<>(hierarchyFactories);
                    Collections.reverse(reversedHierarchy);
                    allFactories.addAll(reversedHierarchy);
                    boolean sqlTypesSupported = SqlTypeSupport.SUPPORTED;
                    // allFactories holds the combined order: plain factories reversed, then
                    // hierarchy factories reversed. The raw lists are passed alongside it.
                    return (T) new JsonMapper(excluder, namingPolicy, instanceCreators, true, true, longPolicy, factories, hierarchyFactories, allFactories, objectPolicy, numberPolicy);
                }
                case 11:
                    return (T) new InterstitialAdManager(ContextProvider.provideContext(singletonComponent.appModule), singletonComponent.dataStore.get());
                // Id 12 builds its own logging-only client and RestClient instead of reusing id 2
                // or id 7. It shares only the id 9 converter factory.
                case 12: {
                    JsonConverterFactory converterFactory = singletonComponent.gsonConverterFactory.get();
                    Intrinsics.checkNotNullParameter(converterFactory, "gsonConverterFactory");
                    LoggingInterceptor loggingInterceptor = new LoggingInterceptor(null, 1, null);
                    loggingInterceptor.level = 1;
                    HttpClient.Builder clientBuilder = new HttpClient.Builder();
                    clientBuilder.interceptors.add(loggingInterceptor);
                    TimeUnit unit = TimeUnit.MILLISECONDS;
                    clientBuilder.connectTimeout();
                    clientBuilder.readTimeout();
                    clientBuilder.writeTimeout();
                    HttpClient client = new HttpClient(clientBuilder);
                    RestClient.Builder builder = new RestClient.Builder();
                    builder.client = client;
                    builder.baseUrl();
                    builder.converterFactories.add(converterFactory);
                    Object service = builder.build().create(ReferrerApi.class);
                    Intrinsics.checkNotNullExpressionValue(service, "Builder()\n            .c\u2026errerService::class.java)");
                    return (T) service;
                }
                default:
                    throw new AssertionError(providerId);

            }
        }

    }
}

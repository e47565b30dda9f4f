/*
 * Application entry point that, on creation, publishes itself as a static singleton and starts an
 * asynchronous Remote Config fetch. It then loads in-app defaults from an XML resource into the
 * Remote Config defaults cache, and initializes mobile ads, the app-open ads controller, push
 * messaging and the image loader. The fields remoteConfigInitializer and openAppAdsController must
 * already be assigned when onCreate checks them, or it throws. WorkManager gets its worker factory
 * from the generated dependency component whenever it asks for a configuration.
 */
package app.dorneno.vpn.common;

import android.content.Context;
import android.content.res.Resources;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.work.Configuration;

import app.dorneno.vpn.ads.OpenAppAdsController;

import callables.FetchTask;

import com.google.android.gms.ads.MobileAds;
import com.onesignal.OneSignal;

import continuations.Listeners;

import app.di.BaseApplication;
import app.di.ImageLoaderFactoryImpl;

import coil.Coil;

import config.RemoteConfigInitializer;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import okhttp3.OkHttpClient;

import store.AppDataStore;

import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

import workers.WorkerFactoryEntryPoint;

import uniapp.vpn.R;

public final class MyApp extends BaseApplication implements Configuration.Provider {

    /**
     * Static holder whose getInstance reads MyApp.instance; it keeps no state of its own.
     */
    public static final Companion companion = new Companion();

    /**
     * Null until the start of onCreate; getInstance throws rather than return it while null.
     */
    public static MyApp instance;
    /**
     * Created in the constructor with no value, so observers see nothing until a list is posted.
     */
    public final MutableLiveData<List<String>> listLiveData;
    /**
     * Assigned from outside this class; onCreate only checks that it is non-null and throws
     * otherwise.
     */
    public RemoteConfigInitializer remoteConfigInitializer;
    public AppDataStore adsConfig;
    public OkHttpClient okHttpClient;
    public OpenAppAdsController openAppAdsController;

    public MyApp() {
        listLiveData = new MutableLiveData<>();
    }

    public static MyApp getInstance() {
        return Companion.getInstance();
    }

    public static final class Companion {

        /**
         * Returns the instance published by onCreate; before that, Intrinsics throws
         * UninitializedPropertyAccessException naming self, so the return null is never reached.
         */
        public static MyApp getInstance() {
            MyApp app = MyApp.instance;
            if (app != null) {
                return app;
            }

            Intrinsics.throwUninitializedPropertyAccessException("self");
            return null; // sẽ không chạy tới đây
        }
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // Published first so code that runs later in onCreate, or anything it starts, can already
        // call getInstance.
        MyApp.instance = this;

        // Throws UninitializedPropertyAccessException if the field is still null; the throw null
        // after the Intrinsics call is never reached.
        if (this.remoteConfigInitializer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("remoteConfigInitializer");
            throw null;
        }

        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        FirebaseRemoteConfigSettings.Builder settingsBuilder = new FirebaseRemoteConfigSettings.Builder();
        // The interval is read from the values Remote Config holds right now, not from the fetch
        // being started, so a changed interval only applies the next time onCreate runs after it
        // is activated.
        settingsBuilder.setMinimumFetchIntervalInSeconds(
                FirebaseRemoteConfig.getInstance().getLong("minimum_fetch_interval_in_seconds"));
        FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings(settingsBuilder);
        // Tasks.call runs FetchTask on Remote Config's executor and onCreate does not wait for it,
        // so the defaults below are loaded while the fetch may still be running.
        Tasks.call(remoteConfig.executor, new FetchTask(remoteConfig, settings, 1));

        // Read the in-app defaults from res/xml/remote_config_defaults.xml
        Context context = remoteConfig.context;
        // Collects pairs from entry elements; a later entry with the same key overwrites the
        // earlier one.
        HashMap<String, String> defaults = new HashMap<>();
        try {
            Resources resources = context.getResources();
            if (resources == null) {
                Log.e("FirebaseRemoteConfig",
                        "Could not find the resources of the current context while trying to set defaults from an XML.");
            } else {
                XmlPullParser xml = resources.getXml(R.xml.remote_config_defaults);
                int eventType = xml.getEventType();
                String tagName = null;
                String key = null;
                String value = null;
                // Trace for an entry holding key a and value b: START_TAG key sets tagName, TEXT a
                // stores key, END_TAG key clears tagName, the value tag does the same for value,
                // and END_TAG entry puts a=b and clears both.
                for (; eventType != XmlPullParser.END_DOCUMENT; eventType = xml.next()) {
                    if (eventType == XmlPullParser.START_TAG) {
                        tagName = xml.getName();
                    } else if (eventType == XmlPullParser.END_TAG) {
                        if (xml.getName().equals("entry")) {
                            // An entry missing its key or value is only logged and skipped; the
                            // clearing below keeps its leftover half out of the next entry.
                            if (key != null && value != null) {
                                defaults.put(key, value);
                            } else {
                                Log.w("FirebaseRemoteConfig",
                                        "An entry in the defaults XML has an invalid key and/or value tag.");
                            }
                            key = null;
                            value = null;
                        }
                        // Cleared on every closing tag so text that follows is not assigned to the
                        // element just closed.
                        tagName = null;
                    } else if (eventType == XmlPullParser.TEXT && tagName != null) {
                        switch (tagName) {
                            case "key":
                                key = xml.getText();
                                break;
                            case "value":
                                value = xml.getText();
                                break;
                            default:
                                Log.w("FirebaseRemoteConfig",
                                        "Encountered an unexpected tag while parsing the defaults XML.");
                                break;
                        }
                    }
                }
            }
        } catch (XmlPullParserException | IOException e) {
            Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e);
        }

        ConfigContainer defaultConfigs;
        try {
            JSONArray abtExperiments = new JSONArray();
            JSONObject personalizationMetadata = new JSONObject();
            // An empty map gives an empty defaults container, which is still stored below.
            JSONObject configsJson = new JSONObject(defaults);
            defaultConfigs = new ConfigContainer(configsJson, ConfigContainer.DEFAULTS_FETCH_TIME,
                    abtExperiments, personalizationMetadata);
        } catch (JSONException e) {
            Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e);
            Tasks.forResult(null);
            defaultConfigs = null;
        }
        // Stored only if the container was built; after a JSONException this code leaves the cache
        // untouched.
        if (defaultConfigs != null) {
            // The put completes asynchronously, and Listeners.INSTANCE is chained to run only if
            // it succeeds.
            remoteConfig.defaultConfigsCache.put(defaultConfigs).onSuccessTask(Listeners.INSTANCE);
        }

        MobileAds.initialize(this);

        // The same controller is registered twice, as activity lifecycle callbacks here and as a
        // process lifecycle observer below; each use re-reads the field and throws if it is null.
        OpenAppAdsController openAppAdsController = this.openAppAdsController;
        if (openAppAdsController == null) {
            Intrinsics.throwUninitializedPropertyAccessException("openAppAdsController");
            throw null;
        }
        this.registerActivityLifecycleCallbacks(openAppAdsController);
        // ProcessLifecycleOwner reports the whole app's foreground and background changes rather
        // than those of a single activity.
        Lifecycle registry = ProcessLifecycleOwner.get().getLifecycle();
        OpenAppAdsController adsController = this.openAppAdsController;
        if (adsController == null) {
            Intrinsics.throwUninitializedPropertyAccessException("openAppAdsController");
            throw null;
        }
        registry.addObserver(adsController);

        OneSignal.logLevel = 7;
        OneSignal.visualLogLevel = 1;
        OneSignal.initWithContext(this);
        OneSignal.setAppId("ONESIGNAL_APP_ID");

        ImageLoaderFactoryImpl imageLoaderFactory = new ImageLoaderFactoryImpl(this);
        // Coil builds its loader from this factory on first use.
        Coil.setImageLoader(imageLoaderFactory);
    }

    /**
     * WorkManager starts on demand with the app's worker factory.
     */
    @Override
    public Configuration getWorkManagerConfiguration() {
        // The cast throws ClassCastException if the generated component does not implement
        // WorkerFactoryEntryPoint; each call builds a new configuration and a new worker factory.
        return new Configuration.Builder()
                .setWorkerFactory(((WorkerFactoryEntryPoint) generatedComponent()).createWorkerFactory()).build();
    }
}

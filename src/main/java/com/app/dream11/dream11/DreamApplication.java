/*
 * Sets up the app process and then watches its activities. onCreate records the start time and
 * leaves early in helper processes (Xiaomi, push, secondary). Otherwise it registers the activity
 * callbacks and runs initialize, which must build DataHolderFactory, then ServiceFactory, then
 * SdkHolder, in that order, because each takes the one before. The activity callbacks count
 * started activities: the first start sends a session-start event and the last stop sends a
 * session-end event. React Native markers and configuration changes are passed on to JS. Most
 * getters, such as getAppPrefs and getSdkHolder, depend on initialize having run first.
 */
package com.app.dream11.dream11;

import android.app.Activity;
import android.app.Application;
import android.app.DownloadManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.format.DateFormat;

import androidx.multidex.MultiDex;

import analytics.AnalyticsEventSender;
import analytics.PluggerLogsReporter;
import com.app.dream11.chat.ProcessUtils;
import com.app.dream11.core.factory.ServiceFactory;
import com.app.dream11.integration.EventTracker;
import com.app.dream11.model.DataHolderFactory;
import com.app.dream11.model.EventCategory;
import com.app.dream11.model.IAppDataProvider;
import com.app.dream11.model.NewEvents;
import com.facebook.react.ReactApplication;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.ReactMarker;
import com.facebook.react.bridge.ReactMarkerConstants;
import com.facebook.react.ReactNativeHost;
import com.facebook.soloader.SoLoader;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import common.ActivityTracker;
import common.AnalyticsTracker;
import common.IxtelinAnalytics;
import common.AppLogger;
import common.AppPreferences;
import common.AsyncSharedPreferences;
import common.Bootstrapper;
import common.BuildFlags;
import common.BuildInfoProvider;
import common.ClockSettings;
import common.ComponentEventLogger;
import common.ConfigurationChanges;
import common.CoreComponent;
import common.CoreComponentFactory;
import common.CoreComponentProvider;
import common.DefaultBootstrapper;
import common.DefaultSessionHolder;
import common.DeviceProvider;
import common.DisplaySettings;
import common.EarlyLoader;
import common.EventLogger;
import common.EventPayload;
import common.Infrastructure;
import common.LaunchTimeTracker;
import common.LazyNotifier;
import common.LoadTimeLogger;
import common.MetricRecorder;
import common.PartnerSdk;
import common.PartnerSdkInitializer;
import common.PeriodicRefreshConsumer;
import common.PushSetup;
import common.ReactEventEmitter;
import common.SdkHolder;
import common.SecondaryProcess;
import common.SessionEndEvent;
import common.SessionEventData;
import common.SessionHolder;
import common.SessionStartEvent;
import common.StartupInitializer;
import common.StartupTracer;
import common.TaskRunner;
import common.UiModeProvider;
import common.UiModeRegistry;
import common.VoidResult;
import core.DataManager;
import o.AccessibilityFlagProvider;
import o.ReactLifecycleDelegate;
import o.ServerTimeProvider;

import com.bumptech.glide.request.target.ViewTarget;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import javax.inject.Inject;

import o.ReactNativeInitializer;

/**
 * Other modules reach the app's services through getInstance() and the many provider interfaces
 * implemented here, instead of through direct references.
 */
public class DreamApplication extends Application implements CoreComponentProvider,
        ReactApplication, ReactMarker.MarkerListener,
        PartnerSdkInitializer, BuildInfoProvider, LoadTimeLogger, ComponentEventLogger, EventLogger,
        AccessibilityFlagProvider, ServerTimeProvider {

    /**
     * Set in onCreate and cleared in onTerminate. The static helpers below (getAppContext,
     * getContext, getDownloadManager, getDataManager) dereference it, so they fail if called
     * before onCreate.
     */
    private static DreamApplication instance;
    public static Boolean startupFlag = false;
    @Inject
    Infrastructure infrastructure;
    /**
     * Held until the app is marked started; flushPendingEvents clears it only after the started
     * flag is set.
     */
    private final List<Object> pendingEvents = new ArrayList<>();
    /**
     * Cleared by flushPendingWebMessages, which does nothing until the JS bundle has finished
     * running and webViewReady is true.
     */
    private final List<Object> pendingWebMessages = new ArrayList<>();
    /**
     * Static, so every caller of isAppStarted or isStarted in the process sees the same value. It
     * is set to true during initialize by markAppStarted and never reset.
     */
    private static boolean postMessageDone = false;
    /**
     * Holds the React lifecycle delegate, not an Activity. The resumed, paused and stopped
     * callbacks are forwarded to it only while it is non-null.
     */
    private ReactLifecycleDelegate currentActivity;
    private ReactApplication reactHost;
    private LazyNotifier lazyNotifier;
    private Bootstrapper bootstrap;
    private CoreComponent coreComponent;
    private SdkHolder sdkHolder;
    /**
     * Emits true once, from markAppStarted. A PublishSubject does not replay, so a subscriber that
     * arrives after initialize receives no value.
     */
    PublishSubject<Boolean> postMessageSubject =
            PublishSubject.create();
    /**
     * Flipped on the main thread when React Native reports that the JS bundle has finished
     * running.
     */
    private boolean webViewReady = false;
    private Boolean partnerInitialized = false;
    /**
     * Wall-clock milliseconds taken at the very start of onCreate; used as the launch start for
     * the load-time metrics.
     */
    public static Long appStartTime = 0L;
    /**
     * True while the user's session is live; logout clears it (AppDataProvider.logout).
     */
    public static boolean sessionActive = true;
    public static boolean alnerenOfferOpened = false;
    private DefaultSessionHolder sessionHolder;
    public ActivityTracker activityTracker;
    /**
     * Read from the preferences on first use and kept for the life of the process, so a later
     * change to the preference is not seen until restart.
     */
    private Boolean animationEnabledCache = null;
    /**
     * The first value read decides whether getSharedPreferences wraps files asynchronously for the
     * rest of the process.
     */
    private Boolean asyncPrefsCache = null;
    /**
     * Number of activities between onStart and onStop. A value above 0 means the app is in the
     * foreground, and the change from 0 to 1 marks a new foreground session.
     */
    int startedCount;
    /**
     * Set when an activity is created while none is started but one was started earlier, as when a
     * notification reopens a backgrounded app. It suppresses the session-start event and triggers
     * a session refresh. trySendSessionEnd clears it.
     */
    private boolean launchedFromBackground;
    /**
     * Becomes true on the first onActivityStarted and never resets, so the very first launch never
     * counts as launched from background.
     */
    private boolean hasStartedActivity;

    /** Whether the app was opened from the partner app's login link (JS's login pages are told). */
    public static boolean isFromFCDeeplink;

    public static DreamApplication getInstance() {
        return instance;
    }

    private o.SignupData signupData;

    /** The signup flow's features (login, deep links, signup, session), made on first use. */
    public synchronized o.SignupData getSignupData() {
        if (signupData == null) {
            o.FlowStateFeatures features = new o.FlowStateFeatures();
            signupData = new o.SignupData(features, features, features, features);
        }
        return signupData;
    }

    /**
     * Prefers the top activity, so the caller gets an activity context suitable for UI. If no
     * activity was ever tracked, or the tracked one is finishing, it falls back to the application
     * context.
     */
    public static Context getAppContext() {
        if (DreamApplication.getInstance().getTopActivity() == null || DreamApplication.getInstance().getTopActivity().isFinishing())
            return DreamApplication.getInstance().getApplicationContext();
        return DreamApplication.getInstance().getTopActivity();
    }

    @Override
    public void onCreate() {
        // The time is taken before super.onCreate, so the launch metrics cover the framework's own
        // setup as well.
        appStartTime = System.currentTimeMillis();
        if (BuildFlags.PRELOAD_ENABLED) {
            // Reading the instance forces its class to load before super.onCreate()
            EarlyLoader preloaded = EarlyLoader.INSTANCE;
        }
        super.onCreate();
        instance = this;
        // This runs in every process except the secondary one, before the skip check, so the push
        // and Xiaomi processes get it too.
        if (!SecondaryProcess.INSTANCE.isCurrent()) StartupInitializer.initialize();
        // Everything below runs only in processes that shouldSkipInit does not claim.
        if (shouldSkipInit()) return;
        registerUiModeProvider();
        // Loads React Native's native libraries; false means no native exopackage. This must come
        // before any React Native code runs.
        SoLoader.init(this, false);
        // Makes Glide keep its request under this view tag id, so the app's own setTag calls on
        // image views don't clash with it.
        ViewTarget.setTagId(2131362563);
        // Must exist before the callbacks are registered, and before initialize hands it to
        // ServiceFactory.init.
        activityTracker = new ActivityTracker();
        registerActivityLifecycleCallbacks(lifecycleCallbacks);

        initialize();
        // Push setup runs in the main process only for non-debug builds; its result is attached to
        // the secondary-process handler.
        if (!BuildFlags.IS_DEBUG)
            SecondaryProcess.INSTANCE.attach(PushSetup.initialize(this));
        // On an io thread, this stores the device's 24-hour clock setting and starts a timer. The
        // timer ticks immediately and then every TIME_WINDOW_IN_HOURS hours, and its subscription
        // is never disposed, so it lives as long as the process.
        Completable.fromAction(() -> {
            boolean is24 = DateFormat.is24HourFormat(this);

            ClockSettings.setUse24HourFormat(is24);
            Observable
                    .interval(0, TIME_WINDOW_IN_HOURS, TimeUnit.HOURS)
                    .subscribeOn(Schedulers.io())
                    .subscribe(new PeriodicRefreshConsumer(this));
        })
                .subscribeOn(Schedulers.io())
                .subscribe();

        // Installed after initialize. Rx errors that reach RxJavaPlugins before this line get
        // RxJava's default handling.
        setupReactiveErrorHandler();

        // Records the end of app creation in the startup trace and writes out the marks collected
        // so far.
        StartupTracer.mark("D11_APP_CREATE");
        StartupTracer.INSTANCE.flush();

        // The prefetch needs sdkHolder, which initialize set above, and runs off the main thread.
        TaskRunner.runInBackground(this::prefetchRemoteConfig);
    }

    /**
     * Period, in hours, of the refresh timer started in onCreate.
     */
    private static final int TIME_WINDOW_IN_HOURS = 2;

    public void syncServerTime() throws Exception {
        // Requires initialize to have run; before that, sdkHolder is null.
        sdkHolder.getConfigManager().syncServerTime();
    }

    /**
     * Run as a background task from onCreate; its return value carries nothing.
     */
    public VoidResult prefetchRemoteConfig() {
        sdkHolder.getConfigManager().prefetch();
        return null;
    }

    /**
     * Returns true for helper processes so that onCreate stops early. The Xiaomi process gets no
     * setup at all. The push process gets only push setup. The secondary process is handed to its
     * own handler.
     */
    private boolean shouldSkipInit() {
        if (ProcessUtils.isXIAOMIProcess()) return true;
        if (ProcessUtils.isPushProcess()) {
            PushSetup.initialize(this);
            return true;
        }
        if (SecondaryProcess.INSTANCE.isCurrent()) {
            SecondaryProcess.handle(this);
            return true;
        }
        return false;
    }

    /**
     * React Native's developer support (dev menu, bundle reload) is on only in debug builds.
     */
    public boolean isDeveloperSupportEnabled() {
        return BuildFlags.IS_DEBUG;
    }

    public boolean isDefaultEnabled() {
        return true;
    }

    @Override
    public SharedPreferences getSharedPreferences(String name, int mode) {
        final SharedPreferences sharedPrefs =
                super.getSharedPreferences(name, mode);
        // The node-modules file stores the async flag itself. getAsyncPrefsEnabled reads it
        // through getApplicationContext(), which lands back in this method, so without this early
        // return the lookup would recurse while asyncPrefsCache is still null.
        if (name.equals("Dream11_RN_NodeModules_Pref")) return sharedPrefs;
        if (!getAsyncPrefsEnabled()) return sharedPrefs;
        // All other files are wrapped by AsyncSharedPreferences, keyed by their file name.
        return AsyncSharedPreferences.wrap(sharedPrefs, name);
    }

    public boolean isDebugMode() {
        // Stays false until initialize sets sdkHolder. After that, it is true when the config
        // manager reports code push as enabled, or when the fixed flavour name contains "staging".
        return sdkHolder != null &&
                (sdkHolder.getConfigManager().isCodePushEnabled() ||
                        "proProd".toLowerCase().contains("staging"));
    }

    public ReactContext getReactContext() {
        // Requires reactHost to be set. React Native returns null here while the React context has
        // not been created yet.
        return reactHost.getReactNativeHost().getReactInstanceManager().getCurrentReactContext();
    }

    public ReactApplication getReactHost() {
        return reactHost;
    }

    public void setReactHost(ReactApplication reactHost) {
        this.reactHost = reactHost;
    }

    public ReactLifecycleDelegate getCurrentActivity() {
        return currentActivity;
    }

    public void setCurrentActivity(ReactLifecycleDelegate currentActivity) {
        this.currentActivity = currentActivity;
    }

    /**
     * The React host's lifecycle observer (o.ReactNativeInitializer): the activity and fragment
     * callbacks of the app's screens are forwarded to it.
     */
    public void setLifecycleObserver(ReactLifecycleDelegate lifecycleObserver) {
        setCurrentActivity(lifecycleObserver);
    }

    protected void initialize() {
        // The order matters: ServiceFactory.init takes the DataHolderFactory provider, and
        // SdkHolder.init takes both factories.
        DataHolderFactory.init(this);
        coreComponent = CoreComponentFactory.getInstance()
                .create();
        ServiceFactory.init(this, DataHolderFactory.getInstance().getProvider(),
                activityTracker);
        SdkHolder.init(ServiceFactory.getInstance(),
                DataHolderFactory.getInstance());
        sdkHolder = SdkHolder.getInstance();

        ServiceFactory.getInstance().eventServicesManager.get()
                .initialize();

        ServiceFactory.getInstance().getAnalytics();
        // the in-app engagement SDK gets the tracker's events; plugger logs become PluggerLogs events
        IxtelinAnalytics.register(this, ServiceFactory.getInstance().getAnalytics().getEventTracker());
        // the in-house events go through the perf-events tracker, which batches and posts them
        o.EventTracker inHouse = new o.EventTracker(this, new common.UiListener() { }, sdkHolder.getFlagStore(),
                new DeviceProvider(this));
        inHouse.initialize();
        ServiceFactory.getInstance().getAnalytics().getEventTracker().addHandler(inHouse);
        // Each plugger log event is forwarded to AnalyticsEventSender; returning Unit satisfies
        // the Kotlin function type.
        PluggerLogsReporter.INSTANCE.start(event -> {
            AnalyticsEventSender.INSTANCE.send(event);
            return kotlin.Unit.INSTANCE;
        });
        DataHolderFactory.getInstance().getProvider();

        // Creates the notifier eagerly only when the "animation" preference is on, which is the
        // default.
        if (isAnimationEnabled()) getLazyNotifier();

        // Runs before the bootstrap is queued, so isAppStarted is already true when the bootstrap
        // executes.
        markAppStarted();

        // The bootstrap runs on an io thread and initialize does not wait for it.
        Completable.fromAction(() -> getBootstrap().run())
                .subscribeOn(Schedulers.io()).subscribe();

        // getAppPrefs goes through DataHolderFactory, so this must follow DataHolderFactory.init.
        DisplaySettings.init(getAppPrefs());

        LaunchTimeTracker.setStartTime(appStartTime == null
                ? "" + System.currentTimeMillis()
                : "" + appStartTime);

        logTime("APP_LAUNCH_START", appStartTime);

        // Copies the remote flag into the node-modules file. Once asyncPrefsCache holds a value, a
        // change written here only takes effect in a later process.
        syncAsyncPrefsFlag();
    }

    public LazyNotifier getLazyNotifier() {
        // Built once from the SDK holder's config, attribution store and tracker, then starts
        // observing attribution data. It is not synchronized, and it requires sdkHolder.
        if (lazyNotifier == null) {
            lazyNotifier = new LazyNotifier(sdkHolder.getConfigManager(),
                    sdkHolder.getAttributionStore(), sdkHolder.getTracker());
            lazyNotifier.observeAppsFlyerData();
        }
        return lazyNotifier;
    }

    public Boolean isAnimationEnabled() {
        if (animationEnabledCache == null) {
            animationEnabledCache = getAppPrefs().getBoolean("animation", true);
        }
        return animationEnabledCache;
    }

    @Override
    public void initPartnerSdk() {
        // The flag is set only after initialize returns without throwing, so a failed attempt
        // leaves it false and a later call tries again.
        if (!this.partnerInitialized) {
            try {
                PartnerSdk.Companion.getInstance()
                        .initialize(this, "partner_d11",
                                false,
                                false,
                                "https://int-01.partner-graph.example/graphql");
                this.partnerInitialized = true;
            } catch (Exception e) {
            }
        }
    }

    public Bootstrapper getBootstrap() {
        // Uses the shared DefaultBootstrapper unless a bootstrapper was already set.
        if (bootstrap == null) {
            bootstrap = DefaultBootstrapper.INSTANCE;
        }
        return bootstrap;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex must be installed here, before any class from a secondary dex file is loaded.
        MultiDex.install(this);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Only the main process reacts; helper processes have no UI or React host.
        if (!ProcessUtils.isMainProcess(getPackageName())) {
            return;
        }
        // Re-applies the stored display settings to the app for the new configuration.
        DisplaySettings.from(getAppPrefs()).apply(this);
        final HashMap<String, Serializable> configChanges =
                ConfigurationChanges.Companion.diff(newConfig);
        // JS is told only when the diff is non-null and React Native has been set up.
        if (configChanges != null && reactHost != null) {
            ReactEventEmitter.emit(
                    DreamApplication.getInstance().getReactContext(),
                    "CONFIGURATION_CHANGE",
                    new EventPayload.Types.MapPayload(configChanges), true);
        }
    }

    @Override
    public CoreComponent provideCoreComponent() {
        return coreComponent;
    }

    public static Context getContext() {
        return getInstance();
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        instance = null;
    }

    public static DownloadManager getDownloadManager() {
        return (DownloadManager) getInstance().
                getSystemService(Context.DOWNLOAD_SERVICE);
    }

    public void setupReactiveErrorHandler() {
        // RxJavaPlugins rejects setErrorHandler after lockdown, so the lockdown state is checked
        // first and only logged. The handler set here discards every error.
        if (!RxJavaPlugins.isLockdown()) {
            RxJavaPlugins.setErrorHandler(new DreamApplication$2());
        } else {
            AppLogger.log("RxJavaPlugins LockDown");
        }
    }

    public SessionHolder getSessionHolder() {
        // Created on first use; not synchronized.
        if (sessionHolder == null) {
            sessionHolder = new DefaultSessionHolder();
        }
        return sessionHolder;
    }

    public boolean isAppStarted() {
        return postMessageDone;
    }

    public static boolean isStarted() {
        return postMessageDone;
    }

    private void markAppStarted() {
        // The flag must be set before flushPendingEvents, whose isAppStarted check would otherwise
        // drop out without clearing the list.
        postMessageDone = true;
        postMessageSubject.onNext(true);
        flushPendingEvents();
    }

    public SdkHolder getSdkHolder() {
        return sdkHolder;
    }

    /** The app component the app's feature facade (o.AppFeatures) reads. */
    public o.FeaturesComponent getAppComponent() {
        return o.FeaturesComponent.getInstance();
    }

    public common.DeviceService getDevice() {
        return ServiceFactory.getInstance().getDevice();
    }

    public DeviceProvider getDeviceInfo() {
        return DataHolderFactory.getInstance().getProvider().getDevice();
    }

    /**
     * The user's data (sign-up data and login session) over the app preferences.
     */
    public static DataManager getDataManager() {
        // Builds a new DataManager on each call, over the current app preferences.
        return new DataManager(getInstance().getAppPrefs());
    }

    /**
     * The user log: lines go to the app log only while the user has logging switched on.
     */
    @Override
    public void log(String message) {
        if (getAppPrefs().getBoolean("is_user_logging_enabled_db", false)) AppLogger.log(message);
    }

    public IAppDataProvider getDataProvider() {
        return DataHolderFactory.getInstance().getProvider();
    }

    public AppPreferences getAppPrefs() {
        return getDeviceInfo().getStorage().getPreferences();
    }

    public void flushPendingEvents() {
        // Before the app is started this returns and keeps the list untouched.
        if (!isAppStarted())
            return;
        for (Object event : pendingEvents) {
        }
        pendingEvents.clear();
    }

    public Observable<Boolean> getPostMessageObservable() {
        // The subject is returned as is; subscribers added after markAppStarted receive nothing.
        return postMessageSubject;
    }

    /** The application-wide boolean stream: true once the app has started. */
    public static kotlin.jvm.functions.Function0<Observable<Boolean>> booleanStreamProvider() {
        // getInstance is resolved when the function is invoked, not when it is created.
        return () -> getInstance().getPostMessageObservable();
    }

    public boolean isAppInForeground() {
        return startedCount > 0;
    }

    public Activity getTopActivity() {
        // Only the created, started and resumed callbacks update the tracker; it is never cleared.
        // It can therefore return a finishing activity, which is why getAppContext checks
        // isFinishing.
        return activityTracker.getCurrent();
    }

    /** The screen in front, which JS closes when it is the engagement service's app inbox. */
    public Activity getCurrentInboxActivity() {
        return getTopActivity();
    }

    @Override
    public boolean isDebugBuild() {
        return BuildFlags.IS_DEBUG;
    }

    /**
     * Built at construction but registered in onCreate, after activityTracker exists.
     */
    private final Application.ActivityLifecycleCallbacks lifecycleCallbacks =
            new Application.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                    activityTracker.setCurrent(activity);
                    // For example, the user opens the app (count 1), leaves it (count 0, session
                    // end sent, flag cleared), and then a notification creates an activity. With a
                    // count of 0 and hasStartedActivity true, the flag becomes true.
                    if (!isAppInForeground() && hasStartedActivity) {
                        launchedFromBackground = true;
                    }
                }

                @Override
                public void onActivityStarted(Activity activity) {
                    activityTracker.setCurrent(activity);
                    // The count rises before the checks below, so their "== 1" tests match the
                    // first started activity of a foreground period.
                    startedCount++;
                    hasStartedActivity = true;
                    sendImpressionEvent();
                    // These run in this order: impression time, then session start, then session
                    // refresh. The last two are mutually exclusive on launchedFromBackground.
                    trySendSessionStart();
                    handleLogoutSession();
                }

                @Override
                public void onActivityResumed(Activity activity) {
                    activityTracker.setCurrent(activity);
                    if (getCurrentActivity() != null)
                        getCurrentActivity().onActivityResumed(activity);
                }

                @Override
                public void onActivityPaused(Activity activity) {
                    if (getCurrentActivity() != null)
                        getCurrentActivity().onActivityPaused(activity);
                }

                @Override
                public void onActivityStopped(Activity activity) {
                    // Decremented before the end check, so the stop of the last started activity
                    // sees 0.
                    startedCount--;
                    trySendSessionEnd();
                    if (getCurrentActivity() != null)
                        getCurrentActivity().onActivityStopped(activity);
                }

                @Override
                public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                }

                @Override
                public void onActivityDestroyed(Activity activity) {
                }
            };

    private void sendImpressionEvent() {
        // On each return to the foreground, stores the current time as a string.
        if (startedCount == 1) {
            getAppPrefs().putString("impression_session",
                    "" + System.currentTimeMillis());
        }
    }

    private void trySendSessionStart() {
        // A return that reuses an existing activity sends a session start. A return through a
        // newly created activity after backgrounding does not.
        if (!launchedFromBackground && startedCount == 1) {
            TaskRunner.runInBackground(DreamApplication::sendSessionStartEvent);
        }
    }

    public static VoidResult sendSessionStartEvent() {
        // Sends only to the in-house tracker; it runs on the background thread of the caller's
        // task.
        AnalyticsTracker tracker = ServiceFactory.getInstance()
                .getAnalytics().getEventTracker();
        tracker.sendEvent(new SessionStartEvent(
                                new SessionEventData(tracker.getSessionInfo()),
                                null, null),
                ServiceFactory.getInstance().getAnalytics().getEventContextProvider()
                        .get(),
                Collections.singletonList(EventTracker.IN_HOUSE));
        return VoidResult.INSTANCE;
    }

    private void trySendSessionEnd() {
        // At a count of 0, the end event is queued and launchedFromBackground is cleared, so the
        // next plain return starts a new session.
        if (!isAppInForeground()) {
            TaskRunner.runInBackground(DreamApplication::sendSessionEndEvent);
            launchedFromBackground = false;
        }
    }

    public static VoidResult sendSessionEndEvent() {
        // Like sendSessionStartEvent, this sends only to the in-house tracker.
        AnalyticsTracker tracker = ServiceFactory.getInstance()
                .getAnalytics().getEventTracker();
        tracker.sendEvent(new SessionEndEvent(
                                new SessionEventData(tracker.getSessionInfo()),
                                null),
                ServiceFactory.getInstance().getAnalytics().getEventContextProvider()
                        .get(),
                Collections.singletonList(EventTracker.IN_HOUSE));
        return VoidResult.INSTANCE;
    }

    public boolean isWebViewReady() {
        return webViewReady;
    }

    public void flushPendingWebMessages() {
        // Before the JS bundle has finished running, this returns and keeps the messages.
        if (!isWebViewReady()) return;
        for (Object message : pendingWebMessages) {
        }
        pendingWebMessages.clear();
    }

    @Override
    public void logMarker(ReactMarkerConstants reactMarkerCostants,
                          String tag, int instanceKey) {
        // The bundle start is recorded both as a startup-trace mark and as a load-time metric.
        if (ReactMarkerConstants.RUN_JS_BUNDLE_START.equals(reactMarkerCostants)) {
            StartupTracer.mark(
                    "RUN_JS_BUNDLE_START");
            logTime("LOADTIME_BUNDLE_START",
                    System.currentTimeMillis());
        }
        if (ReactMarkerConstants.RUN_JS_BUNDLE_END.equals(reactMarkerCostants)) {
            StartupTracer.mark("RUN_JS_BUNDLE_END");
            logTime("LOADTIME_BUNDLE_END",
                    System.currentTimeMillis());
            // The flag and the flush both happen on the main thread, so the flag is never set from
            // the marker's thread.
            TaskRunner.runOnMainThread(() -> {
                webViewReady = true;
                flushPendingWebMessages();
                return null;
            });
            // After the first bundle run ends, this listener stops receiving markers, so any later
            // bundle runs are not timed.
            ReactMarker.removeListener(this);
        }
    }

    @Override
    public ReactNativeHost getReactNativeHost() {
        if (reactHost == null) {
            // React Native is set up on first request. The next line requires reactHost to be
            // non-null once initReactNative returns.
            ReactNativeInitializer.initReactNative(this);
        }
        return reactHost.getReactNativeHost();
    }

    @Override
    public void logTime(String name, long time) {
        // The time is recorded as a decimal string of milliseconds.
        MetricRecorder.record(name, "" + time);
    }

    @Override
    public long getCurrentTime() {
        // Returns the same ClockSettings value as serverTimeMillis.
        return ClockSettings.now();
    }

    /**
     * The server's clock (the device clock corrected at each server time sync), for views that count
     * down to match times.
     */
    @Override
    public long serverTimeMillis() {
        return ClockSettings.now();
    }

    /**
     * True while an accessibility service (e.g. a screen reader) runs; views then add content
     * descriptions.
     */
    @Override
    public boolean isAccessibilityEnabled() {
        android.view.accessibility.AccessibilityManager manager = (android.view.accessibility.AccessibilityManager)
                getSystemService(Context.ACCESSIBILITY_SERVICE);
        // A missing service counts as disabled.
        return manager != null && manager.isEnabled();
    }

    @Override
    public void markEvent(String eventName) {
        // Records the event in the startup trace with the current time as a string.
        StartupTracer.record(eventName,
                System.currentTimeMillis() + "");
    }

    @Override
    public void logEvent(String eventName, HashMap<String, Object> properties) {
        // An empty name becomes "ComponentLoaded".
        final String name = eventName.isEmpty() ? "ComponentLoaded" : eventName;
        // The map is read later, on a background thread, so changes the caller makes after this
        // call may be seen. Each value is stored through toString, so a null value fails inside
        // the task.
        TaskRunner.runInBackground(() -> {
            final NewEvents event = new NewEvents(name, EventCategory.$UNKNOWN);
            final AnalyticsTracker tracker = ServiceFactory.getInstance().getAnalytics().getEventTracker();
            for (Map.Entry<String, Object> entry : properties.entrySet()) {
                // For example, an entry "ms" with Integer 120 becomes the property "ms" with the
                // value "120".
                event.addProperty(entry.getKey(), entry.getValue().toString());
            }
            tracker.trackEvent(event,
                    ServiceFactory.getInstance().getAnalytics().getEventContextProvider()
                            .get(),
                    EventTracker.IN_HOUSE);
            return VoidResult.INSTANCE;
        });
    }

    /**
     * The synchronous counterpart of logEvent: it runs on the caller's thread, takes a raw map,
     * and keeps the payload as the event name unchanged.
     */
    public static VoidResult trackEvent(String payload, HashMap eventMap) {
        final NewEvents event = new NewEvents(payload, EventCategory.$UNKNOWN);
        final AnalyticsTracker tracker = ServiceFactory.getInstance().getAnalytics().getEventTracker();
        for (Map.Entry<String, Object> entry :
                (Set<Map.Entry>)
                eventMap.entrySet()) {
            event.addProperty(entry.getKey(), entry.getValue().toString());
        }
        tracker.trackEvent(event,
                ServiceFactory.getInstance().getAnalytics().getEventContextProvider()
                        .get(),
                EventTracker.IN_HOUSE);
        return VoidResult.INSTANCE;
    }

    private void handleLogoutSession() {
        // Refreshes the user session only when the first started activity was newly created after
        // the app had been backgrounded.
        if (launchedFromBackground && startedCount == 1) {
            ServiceFactory.getInstance().getUserServices()
                    .getSessionService()
                    .getSession()
                    .refresh();
        }
    }
    /**
     * This key is used both for the remote app-service flag and inside the node-modules preference
     * file.
     */
    private static final String IS_ASYNC_SHARED_PREF_ENABLED = "is_async_shared_pref_enabled";


    private void syncAsyncPrefsFlag() {
        // Reads the value from the app service, which needs ServiceFactory, so this must run at
        // the end of initialize.
        boolean isAsyncSharedPrefEnabled = ServiceFactory.getInstance()
                .appService.get()
                .getBoolean(IS_ASYNC_SHARED_PREF_ENABLED);

        SharedPreferences sp = getApplicationContext()
                .getSharedPreferences("Dream11_RN_NodeModules_Pref",
                        Context.MODE_PRIVATE);
        final SharedPreferences.Editor spEditor = sp.edit();
        spEditor.putBoolean(
                IS_ASYNC_SHARED_PREF_ENABLED, isAsyncSharedPrefEnabled);
        spEditor.apply();
    }


    public void updateCertificateTransparencyFlag() throws Exception {
        syncCertificateTransparencyFlag();
    }

    public boolean shouldUseCertificateTransparency() {
        return isCertificateTransparencyEnabled();
    }

    private boolean isCertificateTransparencyEnabled() {
        // Both stored flags must be true, and each defaults to false, so certificate transparency
        // stays off until both have been written.
        boolean fromRemoteConfig = getAppPrefs()
                .getBoolean("should_enable_certificate_transparency",
                        false);
        boolean fromImpression = getAppPrefs()
                .getBoolean("certificate_transparency_experiment_enabled",
                        false);
        return fromRemoteConfig && fromImpression;
    }

    private void syncCertificateTransparencyFlag() {
        // The stored flag is true only when the user is in the "show" variant of the experiment.
        boolean certTransFlag = ServiceFactory.getInstance()
                .getAnalytics().getExperiments()
                .getClient()
                .isVariant("should_enable_domain_monitoring", "show"
                );
        getAppPrefs().putBoolean(
                "certificate_transparency_experiment_enabled", certTransFlag);
    }

    private void registerUiModeProvider() {
        // Registered before SoLoader and activity tracking, so the UI mode is available from the
        // start of the main process.
        UiModeRegistry.getInstance()
                .register(new UiModeProvider(this));
    }

    private Boolean getAsyncPrefsEnabled() {
        if (asyncPrefsCache == null) {
            // Reads the stored flag once per process; a file with no value counts as enabled.
            asyncPrefsCache = getApplicationContext()
                    .getSharedPreferences("Dream11_RN_NodeModules_Pref",
                            Context.MODE_PRIVATE)
                    .getBoolean("is_async_shared_pref_enabled", true);
        }
        return asyncPrefsCache;
    }
}

/*
 * Holds the SDK's one shared state and routes work through it. initialize starts a background
 * HandlerThread and queues an init task, and setupSdk loads app, device and session data, then
 * wires storage, config and plugins before it sets sdkInitialized and sessionActive. Most calls
 * become Runnables on that one background handler, so attribute maps, lastEventTime and the event
 * lists change there in queue order. sessionActive gates the queue: ordinary tasks are dropped
 * while it is false, but session start, session end and init are forced through. Logged events are
 * classified by name lists read from a cached config file, then either only dispatched to
 * listeners or given a count range, stored and dispatched.
 */
package com.ixtelin.androidsdk.core;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.util.Log;

import com.ixtelin.androidsdk.core.datahandler.databases.IxtelinBaseSQLiteWrapper;
import com.ixtelin.androidsdk.core.errors.ErrorLogger;
import com.ixtelin.androidsdk.core.models.AppInfo;
import com.ixtelin.androidsdk.core.models.BaseIxtelinEvent;
import com.ixtelin.androidsdk.core.models.ChunkRecord;
import com.ixtelin.androidsdk.core.models.DeviceInfo;
import com.ixtelin.androidsdk.core.models.EventRecord;
import com.ixtelin.androidsdk.core.models.IDataStorable;
import com.ixtelin.androidsdk.core.models.Observation;
import com.ixtelin.androidsdk.core.models.SdkInfo;
import com.ixtelin.androidsdk.core.models.SessionData;
import com.ixtelin.androidsdk.core.models.TrackedEvent;
import com.ixtelin.androidsdk.core.pluginmanager.IxtelinPluginCallback;
import com.ixtelin.androidsdk.core.pluginmanager.PluginLoader;
import com.ixtelin.androidsdk.core.storage.DataHandler;
import com.ixtelin.androidsdk.core.storage.PrefsWrapper;
import com.ixtelin.androidsdk.core.storage.SessionStore;
import com.ixtelin.androidsdk.core.storage.SharedPrefsStore;
import com.ixtelin.androidsdk.core.utils.BidiEvents;
import com.ixtelin.androidsdk.core.utils.DateTimeUtils;
import com.ixtelin.androidsdk.core.utils.ITickListener;
import com.ixtelin.androidsdk.core.utils.Logger;
import com.ixtelin.androidsdk.core.utils.application.ActivityChangeListener;
import com.ixtelin.androidsdk.core.utils.application.ActivityTracker;
import com.ixtelin.androidsdk.core.utils.application.AppStateTracker;
import com.ixtelin.androidsdk.core.utils.application.IVisibilityListener;
import com.ixtelin.androidsdk.core.utils.config.RemoteConfigManager;
import com.ixtelin.androidsdk.core.utils.network.IxtelinNetworkCallback;
import com.ixtelin.androidsdk.core.utils.network.NetworkManager;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class SDKController {
    /*
     * Central controller of the SDK: session lifecycle, event routing,
     * background/main thread dispatch and elapsed session time.
     *
     * Any module should call this controller if you want real-time in second for an event
     */
    static final String TAG = "SDKController";

    /**
     * Created eagerly when the class loads, so getInstance never returns null and every caller
     * shares this one controller; the private constructor prevents any other instance.
     */
    private static SDKController instance = new SDKController();
    /**
     * Base of the session clock, taken from SystemClock.elapsedRealtime in initialize and again in
     * startSession; getCurrentTime measures elapsed time from this value.
     */
    long sdkUpTimeMillis;

    /**
     * Background handler on the thread started in initialize. It is null before that call, and the
     * dispatch methods swallow the resulting exception, so a task queued before initialize is
     * silently lost.
     */
    private Handler handler;
    /**
     * Wall-clock start of the current session in epoch milliseconds, set only in startSession.
     * Unlike sdkUpTimeMillis it follows changes to the device clock.
     */
    long sdkStartTime;

    /**
     * Held weakly so the controller does not keep the context alive; getContext returns null once
     * the context has been collected.
     */
    private WeakReference<Context> contextRef;
    private String applicationId;
    /**
     * Starts true so that tasks dispatched before setupSdk finishes are still queued. setupSdk,
     * startSession, endSession and applyConfig change it, and dispatchIfActive and
     * dispatchToMainThread read it to decide whether to drop work.
     */
    boolean sessionActive = true;
    boolean sdkInitialized = false;
    /**
     * Time of the latest stored event, copied from the event's time field in saveEvent and reset
     * to 0 when a new session starts.
     */
    private double lastEventTime = 0;
    private String processName;
    /**
     * Event-name lists from the cached config, filled by setAppAggClientStopEvents. Each list
     * stays null until then, and containsEvent reports false for every name checked against a null
     * list.
     */
    private ArrayList<String> appEvents;
    private ArrayList<String> aggEvents;
    private ArrayList<String> stopEvents;
    private ArrayList<String> clientEvents;

    /**
     * Private files directory with a trailing separator once initialize has run, so file names are
     * appended to it directly; it is empty before that.
     */
    String filesDirPath = "";
    /**
     * Registration token waiting to be written. The empty string means none is pending, and the
     * background write in saveDeviceRegistrationToken clears it.
     */
    private String pendingDeviceToken = "";
    private SessionData session = new SessionData();
    private AppInfo appInfo = new AppInfo();
    private DeviceInfo deviceInfo = new DeviceInfo();
    private SdkInfo sdkInfo = new SdkInfo();

    // Attributes
    private JSONObject userAttributes = new JSONObject();
    /**
     * Attributes for the current session only. startSession replaces it with an empty object, and
     * saveSessionAttributes merges into it and writes it to a per-session file.
     */
    private JSONObject sessionAttributes = new JSONObject();

    //Helpers
    private int eventBatchSize = 10;

    /**
     * Paired with eventListeners by index: entry i here is the callback whose wrapper listener is
     * entry i there, and both lists change only while lock is held.
     */
    private CopyOnWriteArrayList<IVisibilityListener> visibilityListeners = new CopyOnWriteArrayList<>();
    private CopyOnWriteArrayList<EventListener> eventListeners = new CopyOnWriteArrayList<>();
    private final Object lock = new Object();

    /**
     * Importance of this process as reported by ActivityManager, found in setupSdk. It stays -1
     * when the process is not in the list or the lookup throws.
     */
    private int startType = -1;
    /**
     * Keyed by the id given to registerForBidiEvents; registering again with the same id replaces
     * the earlier entry.
     */
    private final ConcurrentHashMap<String, BidiEvents> bidiEvents = new ConcurrentHashMap<>();

    // Helper Classes
    private  RedirectionListener redirectionListener;



    /***********************************
     * Manages configurations
     */
    private RemoteConfigManager cacheManager = new RemoteConfigManager();


    /*************************
     * Provides a wrapped implementation for shared preferences access
     */
    private PrefsWrapper sharedPreferencesWrapper = new PrefsWrapper();

    /***********************************
     * Manages connections to server across SDK
     */
    NetworkManager networkManager = new NetworkManager();

    /**************************
     * Handles plugin initialization and notification
     */
    private PluginLoader pluginLoader = new PluginLoader();

    /*********************
     * logs all the errors in the SDK operation
     */
    private ErrorLogger errorLogger = new ErrorLogger();

    /***********************************
     * Delegates client events to their respective listeners
     */
    private EventDispatcher eventDispatcher = new EventDispatcher();



    /*********************************************************************
     * Responsible for storing events and attributes.
     */
    private DataHandler dataHandler = new DataHandler();

    /**************************************************************************
     * Manages the session's event chunks.
     */
    private ChunkManager sessionEventManager = new ChunkManager();

    /**********************************
     * Gives specific utility methods for operating on date and time
     */
    private DateTimeUtils dateTimeUtils = new DateTimeUtils();

    /***********************************
     * it keeps track of activities for using as screen
     */
    ActivityTracker activityTracker = new ActivityTracker();

    /**
     * Read by isForeground and startSession when they decide whether the app is in the foreground.
     */
    AppStateTracker appStateTracker = new AppStateTracker();

    /********************************
     * helps to manage the prefs store and provides wrapped implementation
     */
    private SharedPrefsStore sharedPrefsStore = new SharedPrefsStore();

    /*******************************************
     * Manages the session store
     */
    private SessionStore sessionStore = new SessionStore();

    /************************************************
     * Simple event notifications
     */
    private SimpleNotifier simpleNotifications = new SimpleNotifier();

    private boolean isCordova;

    private boolean isReactNative;

    private boolean isFlutter;

    private SDKController() { }

    public static SDKController getInstance() {
        return instance;
    }

    public boolean canUseZip() {
        return cacheManager.canUseZip();
    }

    public void deRegisterToPluginComponent(String componentId, String componentName, IxtelinPluginCallback callback) {
        pluginLoader.deRegisterFromPluginComponent(componentId, componentName, callback);
    }

    public void deregisterFromActivityCallbacks(ActivityChangeListener listener) {
        activityTracker.removeListener(listener);
    }

    /**
     * The visibility and event listener lists are appended in pairs, so they share an index.
     * Lookup relies on that index. The pair is removed from both lists here.
     */
    @Deprecated
    public void deregisterFromApplicationStateChanges(IVisibilityListener listener) {
        // A listener that is not registered changes nothing. Both entries are removed at the same
        // index so later pairs stay aligned; removing from only one list would shift every later
        // wrapper onto the wrong callback.
        try {
            synchronized (lock) {
                if (visibilityListeners.contains(listener)) {
                    int tmp = visibilityListeners.indexOf(listener);

                    if (tmp != -1) {
                        EventListener el = eventListeners.get(tmp);
                        deregisterFromEvent("system_events", el);
                        visibilityListeners.remove(tmp);
                        eventListeners.remove(tmp);
                    }
                }
            }
        } catch (Exception ignore) {}
    }

    public void deregisterFromEvent(String eventType, EventListener listener) {
        eventDispatcher.removeListener(eventType, listener);
    }

    public void dispatchEvent(BaseIxtelinEvent event) {
        eventDispatcher.dispatch(event);
    }

    public void dispatchRedirectionListener(JSONArray state) {
        // Does nothing until a listener is set. The listener is called on the caller's thread, not
        // on the background handler.
        if (redirectionListener != null) {
            redirectionListener.onActionComplete(state);
        }
    }

    public void dispatchToBackgroundThread(Runnable runnable, long delayInMillis) {
        // Goes through dispatchIfActive without forcing, so the task is dropped while no session
        // is active.
        dispatchIfActive(runnable, false, delayInMillis);
    }

    public void dispatchToMainThread(Runnable runnable, long delayInMillis) {
        // Calls the main-thread overload with replace false, so the task is skipped while no
        // session is active.
        dispatchToMainThread(runnable, delayInMillis, false);
    }

    public void endSession(final Context context) {
        // Locked on the controller so it cannot interleave with startSession's own locked section.
        // Tracking stops and sessionActive turns false on the caller's thread at once, so ordinary
        // work queued after this point is dropped, while the teardown below is forced through. A
        // second call while already inactive does nothing.
        synchronized (this) {
            if (sessionActive) {
                activityTracker.stopTracking();
                sessionActive = false; // disable events
                dispatchIfActive(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // Set again on the background thread, so the session stays ended even
                            // if a startSession task queued earlier ran in between and set it back
                            // to true.
                            sessionActive = false;
                            Logger.d(TAG, "Ending current session.....");
                            errorLogger.onSessionEnd();
                            sessionEventManager.createChunk();
                            activityTracker.setPaused(true);
                            pluginLoader.stopAllPlugins();
                            networkManager.shutdown();
                        } catch (Exception e) {
                            logException("e_session", e);
                        }
                    }
                }, true, 0);
            }
        }
    }

    public void fetchConfig(Context context) {
        // Ignored before setup has finished or while no session is active.
        if(sdkInitialized && sessionActive) {
            cacheManager.fetchConfig();
        }
    }

    public AppInfo getAppInfo() {
        return appInfo;
    }

    public String getAppName() {
        return appInfo.getAppName();
    }

    public String getAppVersion() {
        return appInfo.getAppVersion();
    }

    public String getApplicationID() {
        return applicationId;
    }

    public String getIxtelinDynamicConfigAndReset(String key) {
        // A null key returns null without touching the dynamic config store.
        if (key != null) {
            return IxtelinDynamicConfig.INSTANCE.getDynamicConfigAndReset(key);
        } else {
            return null;
        }
    }

    public void getAttributes(final String[] keys, final IxtelinDataCallback callback) {
        // The lookup runs on the background queue, so it sees attribute writes queued before it.
        // It is dropped while no session is active, and in that case the callback is never called.
        dispatchToBackgroundThread(new Runnable() {
            @Override
            public void run() {
                fetchAttributes(keys, callback);
            }
        }, 0);
    }

    public BidiEvents getBidiEventsWithName(String appId) {
        return bidiEvents.get(appId);
    }

    public Context getContext() {
        // Throws NullPointerException if called before initialize, because contextRef is only
        // assigned there.
        return this.contextRef.get();
    }

    /**
     * Elapsed time leaves out time spent paused. For example, with sdkUpTimeMillis 10000, a clock
     * reading of 25000 and 3000 ms paused, 22000 is passed as the end time. The clock is compared
     * with the start before the pause is subtracted. While tracking is off, the fixed value 0.1 is
     * returned instead.
     */
    public double getCurrentTime() {
        if (activityTracker.isTracking()) {
            long now = SystemClock.elapsedRealtime();
            long p = activityTracker.getPausedDuration();

            if (now < sdkUpTimeMillis) {
                now = sdkUpTimeMillis;
            } else {
                now -= p;
            }
            return Utilities.getElapsedTime(sdkUpTimeMillis, now);
        }
        return 0.1;
    }

    public void getDataFromServer(String url, IxtelinNetworkCallback callback) {
        networkManager.getDataFromServer(url, callback);
    }

    public DataHandler getDataHandler() {
        return dataHandler;
    }

    public DateTimeUtils getDateTimeUtils() {
        return dateTimeUtils;
    }

    public String getDeviceID() {
        return deviceInfo.getDeviceId();
    }

    public DeviceInfo getDeviceInfo() {
        return deviceInfo;
    }

    public JSONObject getDeviceInfoJson() {
        return deviceInfo.toJson();
    }

    public int getEventCount(String eventName, long[] eventLastNTimeStamp) {
        return dataHandler.getEventCount(eventName, eventLastNTimeStamp);
    }

    public String getFilesDirPath() {
        return this.filesDirPath;
    }

    public long getIncrementalNumberFor(String key) {
        return sharedPreferencesWrapper.getIncrementalNumberFor(key);
    }

    public double getLastEventTime() {
        return lastEventTime;
    }

    public long getLaunchTime() {
        return session.getLaunchTime();
    }

    public long getLong(String key, long defValue) {
        return sharedPreferencesWrapper.getLong(key, defValue);
    }

    public Set<String> getPlugins() {
        return pluginLoader.getInitializedPlugins();
    }

    public String getProcessName() {
        return processName;
    }

    public long getSdkStartTime() {
        return sdkStartTime;
    }

    public long getSdkUpTimeMillis() {
        return sdkUpTimeMillis;
    }

    public String getServicePathFor(String key) {
        return cacheManager.getServicePathFor(key);
    }

    public SessionData getSession() {
        return session;
    }

    public JSONObject getSessionAttributes() {
        return this.sessionAttributes;
    }

    public String getSessionId() {
        return session.getSessionId();
    }

    public PrefsWrapper getSharedPreferencesWrapper() {
        return sharedPreferencesWrapper;
    }

    public int getStartType() {
        return startType;
    }

    public String getString(String key, String defValue) {
        return sharedPreferencesWrapper.getString(key, defValue);
    }

    public JSONObject getUserAttributes() {
        return userAttributes;
    }

    public void gzipDataAndPostToServer(String url, String data, IxtelinNetworkCallback callback) {
        networkManager.gzipDataAndPostToServer(url, data, callback);
    }

    public boolean isCordovaApp() {
        return isCordova;
    }

    public boolean isFirstSession() {
        return session.isFirstSession();
    }

    public boolean isFlutter() {
        return isFlutter;
    }

    public boolean isForeground() {
        // A startType below 300, the platform's IMPORTANCE_SERVICE value, also counts as
        // foreground. That covers foreground (100), visible (200) and perceptible processes, and
        // also the default -1 left when the importance was never found.
        return appStateTracker.isForeground() || (startType < 300);
    }

    public boolean isNetworkAvailable() {
        return networkManager.isNetworkAvailable();
    }

    public boolean isRNApp() {
        return isReactNative;
    }

    public boolean isSDKInitialized() {
        return sdkInitialized;
    }

    @Deprecated
    public void logAppEvent(final String eventAlias, final String sysEventName, final HashMap<String, String> stringHashMap, final boolean aggregated) {
        dispatchToBackgroundThread(new Runnable() {
            @Override
            public void run() {
                Attributes attributes = null;
                if(stringHashMap != null && stringHashMap.size() >= 1) {
                    attributes = new Attributes();
                    attributes.putAttributes(new JSONObject(stringHashMap));
                }
                logAppEvent(eventAlias, sysEventName, attributes, aggregated);
            }
        }, 0);
    }

    public void logException(String extra, Exception e) {
        // A null exception is ignored. Otherwise the message, which may be null, goes to the log,
        // and the exception goes to the error logger tagged with extra.
        if(e == null) {
            return;
        }
        Logger.e(TAG, e.getMessage());
        errorLogger.log(extra, e);
    }

    public void makeNetworkCall(String url, byte[] data, HashMap<String, String> headers, String requestMethod, IxtelinNetworkCallback callback) {
        networkManager.makeNetworkCall(url, data, headers, requestMethod, callback);
    }

    public void markAsCordova() {
        this.isCordova = true;
    }

    public void markAsFlutter() {
        this.isFlutter = true;
    }

    public void markAsReactNative() {
        this.isReactNative = true;
    }

    public void markSessionAsFatal(boolean fatal) {
        session.setFatal(fatal);
    }

    public void postDataToServer(String url, String data, IxtelinNetworkCallback callback) {
        networkManager.postDataToServer(url, data, callback);
    }

    public void putLong(String key, long value) {
        sharedPreferencesWrapper.putLong(key, value);
    }

    public void putString(String key, String value) {
        sharedPreferencesWrapper.putString(key, value);
    }

    public void registerForActivityCallbacks(ActivityChangeListener callback) {
        activityTracker.addListener(callback);
    }

    @Deprecated
    public void registerForApplicationStateChanges(final IVisibilityListener callback) {
        try {
            synchronized (lock) {
                // A callback already in the list is not added twice. The wrapper maps the event
                // name FOREGROUND to onBecameForeground and any other system event name to
                // onBecameBackground, passing the current context and 0 each time.
                if (!visibilityListeners.contains(callback)) {
                    EventListener el = new EventListener() {
                        @Override
                        public void onEvent(BaseIxtelinEvent event) {
                            if (event.getEventType().equals("system_events")) {
                                if (event.getEventName().equals("FOREGROUND")) {
                                    callback.onBecameForeground(getContext(), 0);
                                } else {
                                    callback.onBecameBackground(getContext(), 0);
                                }
                            }
                        }
                    };
                    visibilityListeners.add(callback);
                    eventListeners.add(el);
                    registerToEvent("system_events", el);
                }
            }
        } catch (Exception ignored) {}
    }

    public void registerForBidiEvents(String uuid, BidiEvents bidiEvents) {
        synchronized(this) {
            this.bidiEvents.put(uuid, bidiEvents);
        }
    }

    public void registerSimpleNotification(String eventName, String milestoneName, SimpleNotifier.NotificationCallback callback) {
        // Ignored without error when any argument is null.
        if (eventName != null && milestoneName != null && callback != null) {
            simpleNotifications.register(eventName, milestoneName, callback);
        }
    }

    public void registerToEvent(String eventType, EventListener listener) {
        eventDispatcher.addListener(eventType, listener);
    }

    public void registerToPluginComponent(String componentId, String componentName, IxtelinPluginCallback callback) {
        pluginLoader.registerToPluginComponent(componentId, componentName, callback);
    }

    /**
     * Queued tasks carry the original task as their token or message object, so
     * removeCallbacksAndMessages(task) finds the wrapped runnables. The null check matters because
     * removeCallbacksAndMessages(null) would clear every pending task on the handler. Main-thread
     * posts use their own handlers and are not affected.
     */
    public void removeCallbackFromHandler(Runnable task) {
        handler.removeCallbacks(task);
        if (task != null) {
            handler.removeCallbacksAndMessages(task);
        }
    }

    /**
     * Before init, or while no session is active, the token is only held in pendingDeviceToken.
     * setupSdk replays it once the SDK is up, and startSession replays it when a new session starts.
     */
    public void saveDeviceRegistrationToken(final String registrationToken) {
        // Once the SDK is up and a session is active, the token goes into device info and the
        // device file is rewritten on the background thread.
        if(sdkInitialized){
            if (!this.sessionActive) {
                pendingDeviceToken = registrationToken;
            } else {
                dispatchToBackgroundThread(new Runnable() {
                    @Override
                    public void run() {
                        deviceInfo.setRegistrationToken(registrationToken);
                        Utilities.writeJsonToFile(filesDirPath + "apx_device", deviceInfo.toJson());
                        // Cleared only after the file write, so setupSdk and startSession stop
                        // replaying it from then on.
                        pendingDeviceToken = "";
                    }
                }, 0);
            }
        }else{
            pendingDeviceToken = registrationToken;
        }
    }

    public void saveEvent(final BaseIxtelinEvent event) {
        dispatchToBackgroundThread(new Runnable() {
            @Override
            public void run() {
                // Only storable events advance lastEventTime, increase the chunk's event count and
                // reach storage, but every event is dispatched to listeners afterwards. If the
                // event JSON has no usable time value, the previous lastEventTime is kept.
                if(event.isStorable()) {
                    lastEventTime = event.getJSONData().optDouble("time", lastEventTime);
                    sessionEventManager.incrementEventCount();
                    dataHandler.saveEvent(event);
                }
                eventDispatcher.dispatch(event);
            }
        }, 0);
    }

    public void sendEventImmediately(Observation observation, boolean isApp) {
        // Runs synchronously on the caller's thread rather than through the background queue, and
        // does nothing before setup or while the session is inactive. isApp both marks the session
        // fatal and sets the chunk manager's flush flag.
        if(sdkInitialized && sessionActive) {
            dataHandler.saveEvent(observation);
            session.setFatal(isApp);
            sessionEventManager.setFlushPending(isApp);
        }
    }

    public void setAppAggClientStopEvents(JSONObject appJSON) {
        // The key action fills clientEvents. A missing events object leaves all four lists as they
        // were, while a missing key inside it sets that one list to null.
        JSONObject events = appJSON.optJSONObject("events");
        if(events != null) {
            appEvents = parseEventList("app", events);
            aggEvents = parseEventList("agg", events);
            stopEvents = parseEventList("stop", events);
            clientEvents = parseEventList("action", events);
        }
    }

    public void setIxtelinDynamicConfig(String key, String value) {
        // A null key or null value is ignored.
        if (key != null && value != null) {
            IxtelinDynamicConfig.INSTANCE.setDynamicConfig(key, value);
        }
    }

    public void setIsFlutter(boolean flutter) {
        this.isFlutter = flutter;
    }

    public void setReactNative(boolean reactNative) {
        this.isReactNative = reactNative;
    }

    public void setRedirectionListener(RedirectionListener listener) {
        this.redirectionListener = listener;
    }

    @Deprecated
    public void setUserAttributes(final HashMap<String , String> map){
        // The map is merged into user attributes, which addUserAttributes persists through the
        // data handler on a second background hop.
        dispatchToBackgroundThread(new Runnable() {
            @Override
            public void run() {
                JSONObject object= new JSONObject(map);
                Attributes attribute = new Attributes();
                attribute.putAttributes(object);
                addUserAttributes(attribute);
            }
        }, 0);
    }

    public void startSession(final Context context, final SessionCallback callback, final boolean isResume) {
        // onSessionState gets the state before the queued task runs. true means a session was
        // already active, and then neither onSuccess nor onFailure follows. The task is forced,
        // because sessionActive is false whenever a new session is needed.
        synchronized (this) {
            if(callback != null) {
                callback.onSessionState(sessionActive);
            }
            dispatchIfActive(new Runnable() {
                @Override
                public void run() {
                    // Checked again on the background thread, so two queued starts create only one
                    // session.
                    if (!sessionActive) {
                        try {
                            sessionActive = true;
                            Logger.d(TAG, "Starting new session.....");
                            // Both clocks are reset here, so getCurrentTime measures from this
                            // start and not from the previous session.
                            sdkStartTime = (new Date()).getTime();
                            sdkUpTimeMillis = SystemClock.elapsedRealtime();
                            lastEventTime = 0;
                            sessionAttributes = new JSONObject();
                            activityTracker.setPaused(false);
                            activityTracker.setStartTime(sdkUpTimeMillis);
                            activityTracker.startTracking();

                            // A resumed session is recorded with type restart. resumeSession
                            // passes false, so sessions it starts are recorded as normal.
                            session.create(deviceInfo.getDeviceId(), (!isResume) ? "normal" : "restart", processName,  true);
                            if (isResume || appStateTracker.isForeground()) session.markForeground();

                            sessionEventManager.resetSessionState();

                            // The data handler is pointed at the session id only after
                            // session.create has made the new id.
                            dataHandler.initSession(context, session.getSessionId());

                            pluginLoader.startAllPlugins(context);

                            // sessionActive is already true at this point, so the replayed token
                            // takes the immediate-write path when the SDK is initialized;
                            // otherwise it is parked again.
                            if (!pendingDeviceToken.isEmpty()) {
                                saveDeviceRegistrationToken(pendingDeviceToken);
                            }

                            if (callback != null) {
                                callback.onSuccess();
                            }
                        } catch (Exception e) {
                            logException("s_session", e);
                            // A failure leaves the session inactive, so a later startSession can
                            // try again.
                            sessionActive = false;
                            if (callback != null) {
                                callback.onFailure();
                            }
                        }
                    }
                }
            }, true, 0);
        }
    }

    public void unregisterSimpleNotification(String eventName, String componentName){
        // Only a null event name is rejected; componentName is passed on as given, including null.
        if (eventName != null) {
            simpleNotifications.unregister(eventName, componentName);
        }
    }

    /**
     * Each task is wrapped so that an exception is logged and reported instead of ending the
     * handler thread. replace puts the task at the front of the queue, ahead of earlier work, and
     * ignores the delay; otherwise it is posted for now plus the delay, and a delay of zero or
     * less means at once. The original task is the token in both cases, which
     * removeCallbackFromHandler depends on. Unlike the two-argument overload, this one does not
     * check sessionActive.
     */
    public void dispatchToBackgroundThread(final Runnable task, long delayInMillis, boolean replace) {
        try {
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    try {
                        task.run();
                    } catch (Exception e) {
                        Logger.e(TAG, e.getMessage(), null);
                        logException("thread", e);
                    }
                }
            };
            if(replace ) {
                Message msg = Message.obtain(handler, runnable);
                msg.obj = task;
                handler.sendMessageAtFrontOfQueue(msg);
            } else {
                if(delayInMillis <= 0) {
                    handler.postAtTime(runnable, task, SystemClock.uptimeMillis());
                } else {
                    handler.postAtTime(runnable, task, SystemClock.uptimeMillis() + delayInMillis);
                }
            }
        } catch (Exception ignore) {}
    }

    public void dispatchToMainThread(final Runnable task, long delayInMillis, boolean replace) {
        // Returns at once while no session is active.
        if(!sessionActive) return;
        try {
            // A new main-looper handler is made on every call, so tasks posted here cannot be
            // cancelled through removeCallbackFromHandler.
            Handler h = new Handler(Looper.getMainLooper());
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    try {
                        task.run();
                    } catch (Exception e) {
                        Logger.e(TAG, e.getMessage(), null);
                        logException("m_thread", e);
                    }
                }
            };
            if(replace ) {
                h.postAtFrontOfQueue(runnable);
            } else {
                // A negative delay posts directly, while zero or more goes through postDelayed.
                if (delayInMillis < 0) {
                    h.post(runnable);
                } else {
                    h.postDelayed(runnable, delayInMillis);
                }
            }
        } catch (Exception ignore) {}
    }

    void setCurrentScreen(final String screen) {
        dispatchToBackgroundThread(new Runnable() {
            @Override
            public void run() {
                activityTracker.setCurrentScreen(screen);
            }
        }, 0);
    }

    void setDeviceRegistrationTokenAttribute(final String token) {
        dispatchToBackgroundThread(new Runnable() {
            @Override
            public void run() {
                Attributes attribute = new Attributes();
                // Stored under this fixed key through addUserAttributes, which queues a second
                // background task.
                attribute.putAttribute("custom_device_registration_token", token);
                addUserAttributes(attribute);
            }
        }, 0);
    }

    void setCustomUserId(final String id) {
        dispatchToBackgroundThread(new Runnable() {
            @Override
            public void run() {
                Attributes attribute = new Attributes();
                attribute.putAttribute("custom_user_id", id);
                addUserAttributes(attribute);
            }
        }, 0);
    }

    void clearCurrentScreen(final String screen) {
        dispatchToBackgroundThread(new Runnable() {
            @Override
            public void run() {
                activityTracker.clearCurrentScreen(screen);
            }
        }, 0);
    }

    public void logAppEvent(String eventAlias, String sysEventName, Attributes attributes) {
        // Not aggregated by default, but the config lists can still mark the event as aggregated
        // during classification.
        logAppEvent(eventAlias, sysEventName, attributes, false);
    }

    private boolean isStopEvent(String name) {
        return containsEvent(stopEvents, name);
    }

    void addUserAttributes(final Attributes userAttributes) {
        dispatchToBackgroundThread(new Runnable() {
            @Override
            public void run() {
                // Persisted first, then merged into the in-memory map key by key. A later value
                // replaces an earlier one for the same key, and a key that fails to read is
                // skipped.
                SDKController.this.dataHandler.saveUserAttributes(userAttributes);
                JSONObject attributes = userAttributes.getAttributes();
                Iterator iterator = attributes.keys();
                while (iterator.hasNext()) {
                    try {
                        String key = (String) iterator.next();
                        SDKController.this.userAttributes.put(key, attributes.get(key));
                    } catch (JSONException ignored) {}
                }
            }
        }, 0);
    }

    void setAcquisitionSource(final String acquisitionSource) {
        dispatchToBackgroundThread(new Runnable() {
            @Override
            public void run() {
                Attributes attribute = new Attributes();
                attribute.putAttribute("acquisition_source", acquisitionSource);
                addUserAttributes(attribute);
            }
        }, 0);
    }

    public void logAppEvent(final String eventAlias, final String sysEventName, final Attributes attributes, final boolean aggregated) {
        dispatchToBackgroundThread(new Runnable() {
            @Override
            public void run() {
                EventRecord event = new EventRecord(eventAlias, sysEventName, attributes);
                // Checks run in the order stop, client, aggregated, so a name in several lists
                // takes the first match. An aggregated event is only dispatched to listeners and
                // is never counted or stored. A name in no list keeps the category the EventRecord
                // starts with.
                if(isStopEvent(sysEventName)) {
                    Logger.debug("", "Marked " + sysEventName + " as STOP");
                    event.setCategory("stp_events");
                } else if(isClientEvent(sysEventName)) {
                    Logger.debug("", "Marked " + sysEventName + " as CLIENT");
                    event.setCategory("clt_events");
                } else if(aggregated || isAggregatedEvent(sysEventName)) {
                    Logger.debug("", "Marked " + sysEventName + " as AGGR");
                    event.setCategory("agg_events");
                    eventDispatcher.dispatch(event);
                    return;
                }
                // The count is read before saveEvent queues the save, so it reflects what the data
                // handler holds at this moment.
                setEventCountRange(event, sysEventName);
                saveEvent(event);
            }
        }, 0);
    }

    /** Aggregated events are only dispatched to listeners, so none are held here. */
    JSONArray getInMemoryAggregateEvents() {
        return new JSONArray();
    }

    SdkInfo getSdkInfo() {
        return sdkInfo;
    }

    private void initActivityTracker(Context context) {
        activityTracker.initialize(context);
    }

    private boolean isClientEvent(String name) {
        return containsEvent(clientEvents, name);
    }

    void addSessionAttributes(final Attributes sessionAttributes) {
        dispatchToBackgroundThread(new Runnable() {
            @Override
            public void run() {
                SDKController.this.saveSessionAttributes(sessionAttributes);
            }
        }, 0);
    }

    private boolean isAppEvent(String name) {
        return containsEvent(appEvents, name);
    }

    JSONArray getActivityJson() {
        return activityTracker.getActivityJson();
    }

    void initialize(final String applicationID, final Context context, final SessionCallback callback) throws Exception {
        this.contextRef = new WeakReference<Context>(context);
        // Each call starts a new handler thread and replaces handler, so initialize is expected to
        // run once.
        HandlerThread thread = new HandlerThread("IxtelinSDKThread");
        thread.start();
        handler = new Handler(thread.getLooper());
        applicationId = applicationID;

        // From API 21 the no-backup directory is used, which the platform leaves out of automatic
        // backups.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            filesDirPath = context.getNoBackupFilesDir().getAbsolutePath();
        } else {
            filesDirPath = context.getFilesDir().getAbsolutePath();
        }
        filesDirPath += File.separator;

        // Gives getCurrentTime a start time before any session has begun.
        sdkUpTimeMillis = SystemClock.elapsedRealtime();
        // Forced through so the init task runs whatever sessionActive holds.
        dispatchIfActive(new InitTask(this, context, applicationID, callback), true, 0);
    }

    final void setupSdk(final Context context, final SessionCallback callback, final String appId, final long launchTime, final long lastEventTime) {
        try {
            sharedPreferencesWrapper.initialize(context);
            // Stores the current wall-clock time under this key on every setup.
            sharedPreferencesWrapper.putLong("ledt", System.currentTimeMillis());
            appInfo.initialize(context);
            deviceInfo.initialize(context);

            processName = Utilities.getProcessName(context);
            // The first session is created with type normal before the enabled check, so a session
            // id exists even when the SDK turns out to be disabled.
            session.create(deviceInfo.getDeviceId(), "normal", processName, true);
            session.setLaunchTimes(launchTime, lastEventTime);
            appInfo.setLaunchTimes(launchTime, lastEventTime);
            sdkInfo.setLaunchTime(session.getLaunchTime());
            try {
                ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
                if(manager != null) {
                    List<ActivityManager.RunningAppProcessInfo> processes = manager.getRunningAppProcesses();
                    // Takes the importance of the entry matching this process's pid and uid. If
                    // the process list is null, the exception is swallowed and startType stays -1.
                    for (int i = 0, len = processes.size(); i < len; ++i) {
                        ActivityManager.RunningAppProcessInfo process = processes.get(i);
                        if (process.pid == android.os.Process.myPid() && process.uid == android.os.Process.myUid()) {
                            startType = process.importance;
                            break;
                        }
                    }
                } else {
                    startType = 100; // no activity manager: treat as foreground
                }
            } catch (Exception ignore) {}

            // Only an enabled app id runs the full setup below; otherwise a config fetch starts
            // and the callback reports failure.
            if (cacheManager.isSdkEnabled(appId)) {
                // Acts once: on the first downloaded config it applies the config and removes
                // itself, so later downloads are not applied through this listener.
                registerToEvent("cfg_dl", new EventListener() {
                    @Override
                    public void onEvent(BaseIxtelinEvent event) {
                        if(event.getEventType().equals("cfg_dl")) {
                            applyConfig(context, event.getJSONData());
                            deregisterFromEvent("cfg_dl", this);
                        }
                    }
                });

                // Event lists come from the cached file if it exists. Without it every list stays
                // null, and each logging method falls back to its own default category.
                JSONObject appJson = Utilities.getJsonDataFromFile(filesDirPath + "apx_cec");
                if (appJson != null) setAppAggClientStopEvents(appJson);

                sharedPrefsStore.initialize();
                sessionStore.initialize(launchTime);

                sessionEventManager.init(cacheManager.getConfig());
                dataHandler.initialize(context);
                // Read only after the data handler is initialized, replacing the empty object the
                // field started with.
                userAttributes = dataHandler.getUserAttributes();

                errorLogger.configure(cacheManager.getConfig());

                pluginLoader.initialize(context, cacheManager.getConfig());

                persistSessionState(context);
                sdkInitialized = true;
                sessionActive = true;
                activityTracker.onSdkInitialized();

                // Runs after both flags are true, so the parked token takes the immediate-write
                // path.
                if(!pendingDeviceToken.isEmpty()) {
                    saveDeviceRegistrationToken(pendingDeviceToken);
                }
                cacheManager.setStatus(1);
                callback.onSuccess();
            } else {
                // The config fetch still starts even though setup fails, and both flags end false,
                // so ordinary background dispatch stops.
                cacheManager.fetchConfig();
                sdkInitialized = false;
                sessionActive = false;
                callback.onFailure();
            }

        } catch (final Exception e) {
            // Any exception during setup leaves the SDK uninitialized with no active session; only
            // the activity tracker is set up.
            initActivityTracker(context);
            sessionActive = false;
            sdkInitialized = false;
            callback.onFailure();
            Logger.e(TAG, e.getMessage(), null);
        }
    }

    private void applyConfig(Context context, JSONObject config) {
        // A missing enable key counts as enabled. When enabled, the event lists are read again
        // from the cached file before the session and the chunk manager take the new config.
        if(!config.optBoolean("enable", true)) {
            endSession(context);
            initActivityTracker(context);
            sessionActive = false;
        } else {
            JSONObject appJson = Utilities.getJsonDataFromFile(filesDirPath + "apx_cec");
            if (appJson != null) setAppAggClientStopEvents(appJson);
            session.applyConfig(config);
            sessionEventManager.applyConfig(config);
        }
    }

    private void persistSessionState(Context context) {

        // The data handler is pointed at the session id before the chunk manager starts sending.
        dataHandler.initSession(context, session.getSessionId());
        sessionEventManager.startSending();
        session.configure(cacheManager.getConfig());
        simpleNotifications.registerForAppEvents();

        // Files are named from the session id plus a suffix, such as id_app, id_sdk and
        // id_session, so each session has its own set; the device file is shared and overwritten.
        String ses_name = session.getSessionId() + "_";
        final String sessFilePrefix = filesDirPath + ses_name;
        Utilities.writeJsonToFile(sessFilePrefix + "app", appInfo.getJSONData());
        Utilities.writeJsonToFile(sessFilePrefix + "sdk", sdkInfo.toJson());
        Utilities.writeJsonToFile(sessFilePrefix + "session", session.toJson());
        Utilities.writeJsonToFile(filesDirPath + "apx_device", deviceInfo.toJson());
    }

    @Deprecated
    void trackEventWithMap(final String url, final String httpMethod, final HashMap<String, String> fields) {
        dispatchToBackgroundThread(new Runnable() {
            @Override
            public void run() {
                TrackedEvent trackedEvent = new TrackedEvent(url, httpMethod, fields);
                // The chunk manager is notified of the meta event before the tracked event is
                // stored.
                sessionEventManager.onMetaEvent();
                dataHandler.saveTrackedEvent(trackedEvent);
            }
        }, 0);
    }

    void trackEventWithAttributes(final String url, final String httpMethod, final Attributes attributes) {
        dispatchToBackgroundThread(new Runnable() {
            @Override
            public void run() {
                TrackedEvent trackedEvent = new TrackedEvent(url, httpMethod, attributes);
                sessionEventManager.onMetaEvent();
                dataHandler.saveTrackedEvent(trackedEvent);
            }
        }, 0);
    }

    void logEventInternal(final String sysEventName, final Attributes attributes) {
        dispatchToBackgroundThread(new Runnable() {
            @Override
            public void run() {
                EventRecord event = new EventRecord(null, sysEventName, attributes);
                if(isStopEvent(sysEventName)) {
                    Logger.debug("", "Marked " + sysEventName + " as STOP");
                    event.setCategory("stp_events");
                } else if(isAggregatedEvent(sysEventName)) {
                    event.setCategory("agg_events");
                    eventDispatcher.dispatch(event);
                    Logger.debug("", "Marked " + sysEventName + " as AGGR");
                    return;
                } else if(isAppEvent(sysEventName)) {
                    Logger.debug("", "Marked " + sysEventName + " as APP");
                } else {
                    event.setCategory("clt_events");
                }
                setEventCountRange(event, sysEventName);
                saveEvent(event);
            }
        }, 0);
    }

    void logErrorEvent(final String context, final HashMap<String, String> errorContext, final Exception crashLog) {
        dispatchToBackgroundThread(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject specificJSON = new JSONObject();
                    // With org.json, putting a null value removes the key. A null context
                    // therefore leaves error_context absent, and an errorContext entry with that
                    // key can then fill it.
                    specificJSON.put("error_context", context);
                    if(crashLog != null) {
                        String stackTrace = Log.getStackTraceString(crashLog);
                        // The stack trace is cut to its first 512 characters; a shorter trace is
                        // kept whole.
                        specificJSON.put("stack_trace", stackTrace.substring(0, Math.min(512, stackTrace.length())));
                        String message  = crashLog.getLocalizedMessage();
                        specificJSON.put("error_message", message == null ? "Unspecified" : message);
                    }

                    // When errorContext is given, its entries are added to the object. Keys
                    // already set above are kept.
                    if(errorContext != null) {
                        for (Map.Entry<String, String> entry : errorContext.entrySet()) {
                            if (!specificJSON.has(entry.getKey())) {
                                specificJSON.put(entry.getKey(), entry.getValue());
                            }
                        }
                    }
                    // The time comes from getCurrentTime when the task runs, not from when
                    // logErrorEvent was called.
                    Observation ob = new Observation("APXCustomError", 0, getCurrentTime());
                    ob.setIncidentSpecificDetails(specificJSON);
                    saveEvent(ob);
                } catch (JSONException e) {
                    Logger.e(TAG, e.getMessage(), null);
                }
            }
        }, 0);
    }

    @Deprecated
    void setUserAttributesMap(final HashMap<String,String> map){
        dispatchToBackgroundThread(new Runnable() {
            @Override
            public void run() {
                // The map is merged into the session attributes and the per-session file, not into
                // user attributes.
                JSONObject object= new JSONObject(map);
                Attributes attribute = new Attributes();
                attribute.putAttributes(object);
                saveSessionAttributes(attribute);
            }
        }, 0);
    }

    /**
     * Callers reach this through the background queue, which keeps the map changes in order. Empty
     * input returns before any write, so no file is made for it. Otherwise later keys overwrite
     * earlier ones, and the whole merged map, not only the new keys, is written.
     */
    private void saveSessionAttributes(Attributes sessionAttributes) {
        JSONObject attributes = sessionAttributes.getAttributes();
        if (attributes.length() < 1) {
            return;
        }
        JSONArray keys = attributes.names();

        if (keys == null) {
            return;
        }

        final int len = keys.length();
        for(int i = 0; i < len; ++i){
            try {
                String key = keys.getString(i);
                this.sessionAttributes.put(key, attributes.get(key));
            } catch (JSONException ignored) {}
        }
        // One file per session id, named from the id plus a fixed suffix under the files
        // directory.
        final String path = filesDirPath + getSessionId() + "_apx_sa";
        Utilities.writeJsonToFile(path, this.sessionAttributes);
    }

    void resumeSession(Context context, SessionCallback callback) {
        // Passes isResume false, so the new session has type normal and is marked foreground only
        // when the app state tracker reports foreground.
        startSession(context, callback, false);
    }

    /**
     * A null key array or null callback ends the call with no callback at all. User attributes win
     * over session attributes when both hold a key, and null keys are skipped. The callback runs
     * on a new thread, not on the background or main thread. It gets onFailure when nothing
     * matched, including when the key array is empty.
     */
    private void fetchAttributes(final String[] keys, final IxtelinDataCallback callback){
        if (keys == null) return;
        if (callback == null) return;
        final JSONObject result = new JSONObject();

        for (String key : keys) {
            if (key == null) continue;

            if (userAttributes.has(key)) {
                try {
                    result.put(key, userAttributes.get(key));
                } catch (JSONException e) {
                    Logger.e(TAG, "Failed to access key: " + key, null);
                }
            } else if (sessionAttributes.has(key)) {
                try {
                    result.put(key, sessionAttributes.get(key));
                } catch (JSONException e) {
                    Logger.e(TAG, "Failed to access key: " + key, null);
                }
            } else {
                Logger.e(TAG, "Key not found: " + key, null);
            }
        }

        Runnable run = new Runnable(){
            @Override
            public void run(){
                if(result.length() > 0){
                    callback.onSuccess(result);
                }else{
                    callback.onFailure();
                }
            }
        };

        try {
            Thread thread = new Thread(run);
            thread.start();
        } catch (Exception ignore){}
    }

    private void dispatchIfActive(final Runnable task, boolean replace, long delayInMillis) {
        // Forced tasks run even when no session is active.
        if (replace || sessionActive) {
            // The force flag only skips the session check; the task is still queued at the back
            // with the given delay, never at the front.
            dispatchToBackgroundThread(task, delayInMillis, false);
        }
    }

    void saveObservation(ChunkRecord observationData) {
        dataHandler.saveObservation(observationData);
    }

    private  boolean isAggregatedEvent(String name) {
        return containsEvent(aggEvents, name);
    }

    private boolean containsEvent(ArrayList<String> list, String name) {
        // A null list, meaning that kind of event was never configured, matches no name.
        return list != null && list.contains(name);
    }

    private void setEventCountRange(EventRecord event, String sysEventName) {

        // With eventBatchSize 10, counts up to 10 keep their exact number, 11 to 100 fall into
        // ten-wide buckets, 101 to 1000 into hundred-wide buckets, and anything above 1000 into
        // one bucket. The boundaries use the literals 10, 100 and 1000, while the bucket widths
        // use eventBatchSize.
        final int tillCount = getEventCount(sysEventName, (long[])null); // Up till current
        String strRange;
        // If count <= 10 (i.e: 1-10)
        if (tillCount <= eventBatchSize) {
            // A count of 0 or below also lands here and is kept as its own number.
            strRange = "" + tillCount;
        }
        // If count > 1000 (i.e: 1000+)
        else if (tillCount != 1000 && (tillCount / 1000) >= 1) {
            // 1000 itself is excluded here, so it becomes 901-1000, while 1001 gives 1000+.
            strRange =  "1000+";
        }
        // If 100 < count <= 1000 (i.e: 101-200, 901-1000)
        else if (tillCount != 100 && (tillCount / 100) >= 1) {

            //If count is equal to 1000
            if(tillCount == 1000) {
                // 1000th. e.g.: 901-1000
                strRange = (1000 - (eventBatchSize * 10) + 1) + "-" + 1000;
            } else {
                final int ans = tillCount % 100;
                int hundrets = tillCount / 100;
                // The pre-increment also raises hundrets, which is why the branch below subtracts
                // 1. For 150, ans is 50 and hundrets becomes 2, so the range is 101-200.
                int tens = ans == 0 ? hundrets : ++hundrets;

                // If count is N . e.g.: 101-200 (200th)
                if (ans == 0) {
                    // For 200: 200 - 100 + 1 gives 101-200.
                    strRange = (tillCount - (eventBatchSize * 10) + 1) + "-" + tillCount;
                }
                // If count is > N . e.g.: 101-200 (150th)
                else {
                    // For 999: ans is 99 and hundrets becomes 10, so (9 * 100 + 1) to (10 * 100)
                    // gives 901-1000.
                    strRange = ((hundrets - 1) * 100 + 1) + "-" + (tens * eventBatchSize * 10);
                }

            }
        }
        // If count == 10, 20, so on ...
        // If count > 10 . e.g.: 11-20, (41-50, 61-70, 91-100)
        else {
            // 100 is kept out of the hundreds branch above, so it lands here as 91-100.
            if (tillCount == 100) {
                // 100th. e.g.: 91-100
                strRange = (100 - eventBatchSize + 1) + "-" + 100;
            } else {
                final int ans = tillCount % 10;
                int tens = tillCount / 10;

                // If count is N . e.g.: 11-20 (20th)
                if (ans == 0) {
                    // For 20: 20 - 10 + 1 gives 11-20.
                    strRange = (tillCount - eventBatchSize + 1) + "-" + tillCount;
                }
                // If count is > N . e.g.: 11-20, 41-50 , 61-70
                else {
                    // For 45: tens is 4, so (40 + 1) to (5 * 10) gives 41-50.
                    strRange = ((tens * 10) + 1) + "-" + ((++tens) * eventBatchSize);
                }
            }
        }
        // Both the raw count and its label are stored on the event.
        event.setCountRange(tillCount, strRange);
    }

    private ArrayList<String> parseEventList(String type, JSONObject json) {
        try {
            // A missing key or a value that is not an array returns null. If reading an element
            // throws, the names read so far are kept and the rest are dropped.
            JSONArray ar = json.getJSONArray(type);
            ArrayList<String> list = new ArrayList<>();
            try {
                for (int i = 0; i < ar.length(); ++i) {
                    list.add(ar.getString(i));
                }
            } catch (JSONException e) {
            }
            return list;
        } catch (JSONException e) {
            return null;
        }
    }

    /* Deprecated code */
    @Deprecated
    public long getCurrentTick() {
        // Always returns 0.
        return 0;
    }

    /**
     * Accepts the listener and does nothing with it.
     */
    @Deprecated
    public void registerTickListener(ITickListener tickListener) {
    }

    @Deprecated
    public void deregisterTickListener(ITickListener tickListener) {
    }

    @Deprecated
    public double getTickInterval() {
        return 0;
    }

    @Deprecated
    public long getTickIntervalInMilliseconds(long delay) {
        return 0;
    }

    @Deprecated
    public void registerToPlugin(String platform, IxtelinPluginCallback callback) {
    }

    @Deprecated
    public void registerDatabase(String userId, String dbName, IxtelinBaseSQLiteWrapper sqLiteWrapper) {
    }

    @Deprecated
    public void saveEvent(String userId, IDataStorable jsonData) {
    }

    /**
     * Always returns null, whatever the arguments.
     */
    public Object getEventData(String userId, String eventName) {
        return null;
    }

    @Deprecated
    public int getEventCount(String eventName, String[] unique_types) {
        // Always Integer.MAX_VALUE, unlike the long[] overload, which asks the data handler.
        return Integer.MAX_VALUE;
    }
    /* End deprecated code */
}

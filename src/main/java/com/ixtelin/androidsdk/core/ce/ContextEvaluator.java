/*
 * Singleton engine that owns one background worker thread, a local config database and the rules
 * for comparing app event values with configured expected values. getInstance creates the instance
 * and the CEWorker handler. initialize has to run before the database and macro calls, and
 * getConfigFromServer performs it lazily from a saved config file. getConfigFromServer then either
 * sends a plain GET, reads the database when throttled, or POSTs the stored ids, with the answer
 * going through ConfigResponseCallback. handleValidateResponse turns a pull/drop answer into
 * deletions, a follow-up POST or a database read. Fetched and stored configs reach the
 * ConfigurationListener through tasks posted to the worker thread.
 */
package com.ixtelin.androidsdk.core.ce;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;

import com.ixtelin.androidsdk.core.EventListener;
import com.ixtelin.androidsdk.core.SDKController;
import com.ixtelin.androidsdk.core.Utilities;
import com.ixtelin.androidsdk.core.ce.models.MessageEvent;
import com.ixtelin.androidsdk.core.ce.script.ScriptEvaluator;
import com.ixtelin.androidsdk.core.models.BaseIxtelinEvent;
import com.ixtelin.androidsdk.core.utils.Logger;
import com.ixtelin.androidsdk.core.utils.network.IxtelinNetworkCallback;
import com.ixtelin.androidsdk.core.utils.network.NetworkResponse;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.util.AbstractCollection;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ContextEvaluator {

    private static final String TAG = "A";
    /**
     * Created lazily by getInstance under the class lock; every caller, including compareValues,
     * reaches the same instance through it.
     */
    private static ContextEvaluator engine = null;

    /**
     * Static and assigned only on the first getInstance call, together with its CEWorker thread;
     * submitTask drops tasks while it is null.
     */
    private static Handler handler;

    private final ConfigLookup configLookup;
    private CeDatabase database;
    /**
     * Guards initialize, so concurrent callers such as getConfigFromServer's lazy path open the
     * database only once.
     */
    private final Object mLockObject = new Object();
    /**
     * Set inside initialize under mLockObject; getConfigFromServer reads it without the lock and
     * relies on initialize repeating the check.
     */
    private boolean isInitialized;
    private boolean isActionBeingShown;
    private MacroHelper macroHelper;
    /**
     * Takes filter registrations, is started in initialize, refreshed by parseConfiguration and
     * cleared by stop.
     */
    private final EventFilterRegistry eventsListener;

    // Time diff config
    private long timeDiff;
    /**
     * Limits filled by applyConfig, where -1 turns the respective check off; before applyConfig
     * runs they are all 0 and canValidateHash is false.
     */
    private int sessionDiff;
    private long configsHashThrottleTime;
    private boolean canValidateHash;

    private ContextEvaluator() {
        configLookup = new ConfigLookup();
        eventsListener = new EventFilterRegistry();
        Bootstrapper.getInstance().init();
    }

    public static ContextEvaluator getInstance() {
        synchronized (ContextEvaluator.class) {
            if (engine == null) {
                engine = new ContextEvaluator();
                // One HandlerThread serves all posted tasks, so work submitted through submitTask
                // runs one task at a time in the order of due times.
                HandlerThread handlerThread = new HandlerThread("CEWorker");
                handlerThread.start();
                handler = new Handler(handlerThread.getLooper());
            }
            return engine;
        }
    }

    void saveConfig(ContentValues values) {
        database.save(1, values);
    }

    public void saveCount(ContentValues values) {
        database.save(0, values);
    }

    public int getVersion() {
        return 158;
    }

    /**
     * True when the event may be shown again. A set timeDiff takes priority, and sessionDiff is
     * then not consulted. Any missing stored value also gives true.
     */
    public boolean isTime(String eventName) {
        if (timeDiff == -1 && sessionDiff == -1) {
            return true;
        }
        final SDKController sdkController = SDKController.getInstance();
        String key;
        if (timeDiff != -1) {
            key = eventName + "_last_ts";
            long lastShownTs = sdkController.getLong(key, -1);
            if (lastShownTs == -1) return true;
            // Example: timeDiff 60000, stored last_ts 100000 and elapsedRealtime 130000 give 30000
            // < 60000, so false; the absolute difference keeps the result non-negative.
            long actual = Math.abs(SystemClock.elapsedRealtime() - lastShownTs);
            return actual >= timeDiff;
        }

        // Session mode: sessionDiff 2, last shown in session 5 and current session_id 6 give 1 <
        // 2, so false until session 7.
        key = eventName + "_last_ses";
        long lastShownSes = sdkController.getLong(key, -1);
        if (lastShownSes == -1) return true;
        long sessionId = sdkController.getLong("session_id", -1);
        if (sessionId == -1) return true;
        return Math.abs(sessionId - lastShownSes) >= sessionDiff;
    }

    /**
     * Missing keys fall back to -1 (disabled) for the three limits and to true for validate_hash;
     * a null object leaves every field as it was.
     */
    private void applyConfig(JSONObject json) {
        if (json == null) return;
        canValidateHash = json.optBoolean("validate_hash", true);
        sessionDiff = json.optInt("s_diff", -1);
        timeDiff = json.optLong("d_diff", -1);
        configsHashThrottleTime = json.optLong("cs_ht_time", -1);
    }

    /**
     * Returns 0 instead of querying while initialize has not yet created the database.
     */
    public int getShownCountForUuid(String uuid, boolean isToday) {
        return database != null ? database.getShownCount(uuid, isToday) : 0;
    }

    public int getShownCountForUuid(String ctxUUID, boolean isToday, String eventName) {
        return database != null ? database.getShownCount(ctxUUID, isToday, eventName) : 0;
    }

    /**
     * macroHelper is created in initialize, so this needs an initialized engine.
     */
    public String replaceAllMacros(String str) {
        return macroHelper.replaceMacros(str);
    }

    public void validate(String actionType, int startTime, int endTime) {
        // Locks on the instance, a different lock from mLockObject used by initialize.
        synchronized (this) {
            configLookup.validate(actionType, startTime, endTime);
        }
    }

    public void parseConfiguration(JSONObject json) {
        configLookup.load(json);
        eventsListener.refresh(true);
    }

    public boolean isActionBeingShown() {
        return isActionBeingShown;
    }

    public void setIsActionBeingShown(boolean flag) {
        isActionBeingShown = flag;
    }

    public void registerToEventFilter(String eventFilterName, EventFilter listener) {
        eventsListener.register(eventFilterName, listener);
    }

    public void deregisterFromEventFilter(String eventFilterName, EventFilter listener) {
        eventsListener.deregister(eventFilterName, listener);
    }

    public void reset() {
        configLookup.reset();
    }

    /**
     * Only clears configs and filter registrations; the database stays open and the worker thread
     * keeps running.
     */
    public void stop() {
        configLookup.clear();
        eventsListener.clear();
    }

    public Activity getCurrentActivity() {
        return eventsListener.getCurrentActivity();
    }

    /**
     * The config value is the left operand, so "GT" is true when the config value exceeds the app
     * value: app 3 and config 5 give true. Unknown operators give false, and a null eqType throws
     * because a String switch dereferences it.
     */
    public boolean compareDoubleValues(double valFromApp, double valFromConfig, String eqType) {
        switch (eqType) {
            case "EQ":
                return valFromConfig == valFromApp;
            case "GT":
                return valFromConfig > valFromApp;
            case "LT":
                return valFromConfig < valFromApp;
            case "GTE":
                return valFromConfig >= valFromApp;
            case "LTE":
                return valFromConfig <= valFromApp;
            case "NEQ":
                return valFromConfig != valFromApp;
            default:
                return false;
        }
    }

    public boolean compareLongValues(long valFromApp, long valFromConfig, String eqType) {
        // Both longs are widened to double, so above 2^53 neighbouring values can compare as
        // equal.
        return compareDoubleValues(valFromApp, valFromConfig, eqType);
    }

    /**
     * For "R", valFromConfig is treated as the pattern and valFromApp as the text it is searched
     * in. A trailing "/i" makes the match case-insensitive. Every "/i" and "/" is stripped before
     * compiling, so a literal slash can't appear in the pattern. A null valFromApp throws in the
     * non-regex cases.
     */
    public boolean compareStrings(String valFromApp, String valFromConfig, String eqType) {
        switch (eqType) {
            case "EQ":
                return valFromApp.equals(valFromConfig);
            case "NEQ":
                return !valFromApp.equals(valFromConfig);
            case "R":
                try {
                    int flags = 0;
                    if (valFromConfig.endsWith("/i")) {
                        flags = Pattern.CASE_INSENSITIVE;
                    }
                    valFromConfig = valFromConfig.replaceAll("/i", "").replaceAll("/", "");
                    Pattern r = Pattern.compile(valFromConfig, flags);
                    // String.valueOf turns a null app value into the text "null", so this case
                    // does not throw on it, and a pattern that fails to compile returns false via
                    // the catch. Example: config "/^ab/i" sets CASE_INSENSITIVE and compiles
                    // "^ab", which finds "ABC".
                    Matcher m = r.matcher(String.valueOf(valFromApp));
                    return m.find();
                } catch (Exception e) {
                    return false;
                }
            // The app value is the text tested and the config value the fixed part: STARTS_WITH
            // with app "abc" and config "ab" is true.
            case "STARTS_WITH":
                return valFromApp.startsWith(valFromConfig);
            case "ENDS_WITH":
                return valFromApp.endsWith(valFromConfig);
            case "CONTAINS":
                return valFromApp.contains(valFromConfig);
        }
        return false;
    }

    /**
     * Acts as OR over the expected values for every operator except NEQ, which is AND. The loop
     * stops at the first match, while under NEQ every value has to differ. EQ with ["a","b"] and
     * event "b" matches at m=1; NEQ with the same data fails at m=1 and stays false. A zero
     * expectedEventDataLen returns false.
     */
    public boolean compareValues(JSONObject eventData, JSONArray expectedEventData, String valType, String eqType, String attributeName, int expectedEventDataLen) {
        String val;
        String expectedStringEventData;
        boolean neq = "NEQ".equals(eqType);
        boolean match = false, nMatch = true;
        for (int m = 0; m < expectedEventDataLen; m++) {
            try {
                switch (valType) {
                    case "s":
                        val = eventData.getString(attributeName);
                        expectedStringEventData = expectedEventData.getString(m);
                        // Calls go through getInstance, which returns this same singleton.
                        match = ContextEvaluator.getInstance().compareStrings(val, expectedStringEventData, eqType);
                        break;
                    case "l":
                        long longVal = eventData.getLong(attributeName);
                        long expectedLongEventData = expectedEventData.getLong(m);
                        match = ContextEvaluator.getInstance().compareLongValues(longVal, expectedLongEventData, eqType);
                        break;
                    case "f":
                        double doubleVal = eventData.getDouble(attributeName);
                        double expecteddoubleEventData = expectedEventData.getDouble(m);
                        match = ContextEvaluator.getInstance().compareDoubleValues(doubleVal, expecteddoubleEventData, eqType);
                        break;
                    default:
                        match = false;
                        break;
                }
                // Raw JSON equality is the only way an unknown valType can match, and only for EQ
                // and NEQ.
                if (!match) { // if match is already true, we need not check for value equality
                    switch (eqType) {
                        case "EQ":
                            match = eventData.get(attributeName).equals(expectedEventData.get(m));
                            break;
                        case "NEQ":
                            // nMatch carries the AND result so far, so one equal value keeps every
                            // later NEQ check false.
                            match = nMatch && !eventData.get(attributeName).equals(expectedEventData.get(m));
                            nMatch = match;
                            break;
                    }
                }
            } catch (Exception e) {
                // A missing attribute, a wrong value type or an index past the array's end lands
                // here and counts as no match for that value.
                match = false;
            }
            if (neq) { // take into account for NEQ, and bypass for others
                // Folding match into nMatch each round makes one NEQ failure permanent; the loop
                // runs to the end but cannot turn true again.
                match = nMatch && match;
                nMatch = match;
            }
            if (match && !neq) {
                break;
            }
        }
        return match;
    }

    /**
     * Every task goes to the CEWorker handler. Exceptions are swallowed so one failing task does
     * not end the worker thread, and a negative delay is treated as 0. With no handler yet, the
     * task is dropped.
     */
    public void submitTask(Runnable runnable, long delay) {
        if (handler == null) return;
        Runnable run = new Runnable() {
            @Override
            public void run() {
                try {
                    runnable.run();
                } catch (Exception ignore) {
                }
            }
        };
        handler.postDelayed(run, delay >= 0 ? delay : 0);
    }

    public void updateShowCount(final String eventName) {
        // update show data
        submitTask(new Runnable() {
            @Override
            public void run() {
                // Runs on the worker thread, after any tasks already queued there.
                configLookup.incrementShowCount(eventName);
            }
        }, 0);
    }

    /**
     * Picks one of three paths. A plain GET of configsTemplate when hash validation is off. A
     * database read when this action type's last hash check lies within configsHashThrottleTime.
     * Otherwise a POST of the stored ids to the hash endpoint, or a GET of all configs when none
     * are stored.
     */
    public void getConfigFromServer(final String configsHashTemplate, final String configsTemplate, final ConfigurationListener listener) {
        // A null file result is replaced by an empty object, so applyConfig sets validate_hash to
        // true and every limit to -1.
        if (!isInitialized) {
            final SDKController sdkController = SDKController.getInstance();
            JSONObject json = Utilities.getJsonDataFromFile(sdkController.getFilesDirPath() + AxorConstants.CONFIG_FILENAME);
            if (json == null) json = new JSONObject();
            initialize(sdkController.getContext(), null, json);
        }

        // The null check comes after initialization, so even a rejected call initializes the
        // engine.
        if (listener == null) {
            Logger.e(TAG, "Listener cannot be null");
            return;
        }
        final String actionType = listener.getActionType();

        if (!canValidateHash) { // if hash validation is not enabled then get all configs
            fetchConfig(actionType, configsTemplate, listener, "GET", null);
            return;
        }

        final SDKController sdkController = SDKController.getInstance();
        // Example: a throttle of 3600000 and a last check 1800000 ms ago serve stored configs from
        // the database instead of the network; 0 or -1 disables throttling.
        if (configsHashThrottleTime > 0) {
            long lastExecutedHashTime = sdkController.getLong(actionType + AxorConstants.UNDERSCORE + AxorConstants.LAST_EXECUTED_HASH_TIME, -1L);
            if (lastExecutedHashTime > 0 && (Math.abs(System.currentTimeMillis() - lastExecutedHashTime) < configsHashThrottleTime)) {
                submitTask(new Runnable() {
                    @Override
                    public void run() {
                        fetchFromDBAndNotifyListener(listener);
                    }
                }, 0);
                return;
            }
        }
        // The timestamp is stored before the request is sent, so a failed request still starts a
        // new throttle window.
        sdkController.putLong(actionType + AxorConstants.UNDERSCORE + AxorConstants.LAST_EXECUTED_HASH_TIME, System.currentTimeMillis());

        final String uri = Endpoints.base()
                + configsHashTemplate
                .replace(AxorConstants.APP_ID_TOKEN, sdkController.getApplicationID())
                .replace(AxorConstants.USER_ID_TOKEN, sdkController.getDeviceID());
        AbstractCollection<String> pIds = database.getPids(actionType);
        JSONObject postData = new JSONObject();

        if (pIds.size() > 0) {
            // Joins ids as "a,b," and trims the last comma to "a,b"; a lone empty id produces ","
            // and becomes an empty string.
            StringBuilder sb = new StringBuilder();
            for (String pid : pIds) {
                sb.append(pid);
                sb.append(",");
            }

            String pIdsString = sb.toString();
            if (pIdsString.length() >= 2)
                pIdsString = pIdsString.substring(0, pIdsString.length() - 1);
            else
                pIdsString = "";

            try {
                postData.put("pid_mid", pIdsString);
            } catch (JSONException ignore) {
            }

            String url = uri;
            JSONObject attributes = sdkController.getUserAttributes();
            // The customer id is appended with '&', so the template has to contain a query
            // already; a missing custom_user_id sends an empty value.
            if(attributes != null) {
                url = uri + "&customerId=" + attributes.optString(AxorConstants.CUSTOM_USER_ID, "");
            }
            // configsTemplate travels in the callback as its path, next to the action type and
            // listener.
            sdkController.postDataToServer(url, postData.toString(), new ConfigResponseCallback(this, actionType, configsTemplate, listener));
            return;
        }
        // nothing stored locally yet, so fetch all configs
        fetchConfig(actionType, configsHashTemplate.replace("configs/validate", "configs/all"), listener, "GET", null);
    }

    /**
     * Both "pull" and "drop" arrays are required. If either is missing, the JSONException is
     * logged and nothing is dropped, pulled or read back.
     */
    final void handleValidateResponse(JSONObject json, final String actionType, String configsTemplate, final ConfigurationListener listener) {
        try {

            JSONArray pull = json.getJSONArray(AxorConstants.PULL_SIGNAL);
            final JSONArray drop = json.getJSONArray(AxorConstants.DROP_SIGNAL);
            if (drop.length() > 0) {
                // Runs on the worker thread: DROP events are dispatched for the ids the database
                // reports, and only then are those configs removed.
                submitTask(new Runnable() {
                    @Override
                    public void run() {
                        AbstractCollection<String> dropIds = database.getDropIds(actionType, drop);
                        for (String id : dropIds) {
                            BaseIxtelinEvent event = new MessageEvent(AxorConstants.DROP, id, "");
                            SDKController.getInstance().dispatchEvent(event);
                        }
                        database.removeConfigs(actionType, drop);
                    }
                }, 0);
            } else {
                Logger.debug(TAG, "Nothing to delete " + actionType);
            }
            if (pull.length() > 0) {
                // Pulled ids are copied into a new array and sent as {"pids": [...]} in a POST to
                // configsTemplate.
                JSONArray list = new JSONArray();
                for (int i = 0, len = pull.length(); i < len; i++) {
                    list.put(pull.getString(i));
                }
                JSONObject eventData = new JSONObject();
                eventData.put(AxorConstants.PIDS, list);
                fetchConfig(actionType, configsTemplate, listener, "POST", eventData.toString());
            } else {
                Logger.debug(TAG, "Nothing to pull " + actionType);
                // This read and the drop task are both posted with delay 0 to the same handler, so
                // the read runs after the removal and the listener does not see dropped configs.
                submitTask(new Runnable() {
                    @Override
                    public void run() {
                        fetchFromDBAndNotifyListener(listener);
                    }
                }, 0);
            }
        } catch (JSONException e) {
            Logger.e(TAG, "Contra Failed" + e.getMessage(), null);
        }
    }

    /**
     * Only "GET" and "POST" send a request; any other method does nothing. Non-200 responses are
     * logged and the listener is not called.
     */
    private void fetchConfig(final String actionType, String configsTemplate, final ConfigurationListener listener, String method,
                             String eventData) {
        final SDKController sdkController = SDKController.getInstance();
        final String url = ContextEvaluator.Endpoints.base() + configsTemplate
                .replace(ContextEvaluator.AxorConstants.APP_ID_TOKEN, sdkController.getApplicationID())
                .replace(ContextEvaluator.AxorConstants.USER_ID_TOKEN, sdkController.getDeviceID());
        String customUrl = url;
        JSONObject attributes = sdkController.getUserAttributes();
        if(attributes != null) {
            customUrl = url + "&customerId=" + attributes.optString(AxorConstants.CUSTOM_USER_ID, "");
        }
        if (method.equals("GET")) {
            sdkController.getDataFromServer(customUrl, new IxtelinNetworkCallback() {
                @Override
                public void onComplete(NetworkResponse response) {
                    if (response.getCode() != 200) {
                        Logger.e(TAG, "Unable to get config " + actionType, null);
                    } else {
                        submitTask(response, actionType, listener);
                    }
                }
            });
        } else if (method.equals("POST")) {

            sdkController.postDataToServer(customUrl, eventData, new IxtelinNetworkCallback() {
                @Override
                public void onComplete(NetworkResponse response) {
                    if (response.getCode() != 200) {
                        Logger.e(TAG, "Unable to get config " + actionType, null);
                    } else {
                        submitTask(response, actionType, listener);
                    }
                }
            });
        }
    }

    /**
     * Handles a successful response on the worker thread in two separately posted steps. First
     * comes the whole server answer, tagged with the action type as both "type" and "at". Then, if
     * stored configs exist, those whose _id the server answer lacks are sent as {"configs":
     * [...]}. Stored ids A and B with server ids B and C give a second call with A only.
     */
    private void submitTask(final NetworkResponse response, final String actionType, final ConfigurationListener listener) {
        submitTask(new Runnable() {

            @Override
            public void run() {
                try {
                    JSONObject cfg = new JSONObject(response.getResponseString());
                    cfg.put("type", actionType);
                    cfg.put("at", actionType);
                    submitTask(new Runnable() {
                        @Override
                        public void run() {
                            listener.applyConfig(cfg);
                        }
                    }, 0);
                    JSONObject json = database.getConfig(actionType);
                    // Without a stored config there is nothing to merge and only the first step
                    // happens.
                    if (json == null || !json.has("configs")) return;
                    JSONArray serverConfigs = cfg.getJSONArray("configs");
                    JSONArray localConfigs = json.getJSONArray("configs");
                    final JSONArray remainConfigs = new JSONArray();
                    for (int i = 0, len = localConfigs.length(); i < len; i++) {
                        JSONObject localConfig = localConfigs.getJSONObject(i);
                        // Empty stored entries are skipped; an entry or server config without _id
                        // throws, which cancels the second step but not the already posted first
                        // one.
                        if (localConfig.length() < 1) continue;
                        String pId = localConfig.getString("_id");
                        if (!isMatched(serverConfigs, pId)) {
                            remainConfigs.put(localConfig);
                        }
                    }
                    if (remainConfigs.length() > 0) {
                        submitTask(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    JSONObject finalJson = new JSONObject();
                                    finalJson.put("configs", remainConfigs);
                                    listener.applyConfig(finalJson);
                                } catch (JSONException ignore) {
                                }
                            }
                        }, 0);
                    }

                } catch (JSONException ignore) {
                }
            }
        }, 0);
    }

    /**
     * Linear search by _id; a null array means no match.
     */
    private boolean isMatched(JSONArray configs, String pid) throws JSONException {
        if (configs == null) return false;
        for (int i = 0, len = configs.length(); i < len; i++) {
            String serverPId = configs.getJSONObject(i).getString("_id");
            if (serverPId.equals(pid)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The listener is left uncalled when there is no stored config or it has no "configs" key.
     */
    private void fetchFromDBAndNotifyListener(ConfigurationListener listener) {
        if (listener ==  null) return;
        JSONObject json = database.getConfig(listener.getActionType());
        if (json == null || !json.has("configs")) return;
        listener.applyConfig(json);
    }

    /**
     * The body runs at most once, under mLockObject. The order matters: legacy database files are
     * renamed before CeDatabase opens DB_NAME, and the config is applied only after the database
     * exists.
     */
    public void initialize(Context context, ConfigurationListener configurationListener, JSONObject config) {
        synchronized (mLockObject) {
            if (!isInitialized) {
                isInitialized = true;
                eventsListener.start();
                renameDB(context);
                database = new CeDatabase(context, AxorConstants.DB_NAME);
                database.open();
                macroHelper = new MacroHelper();
                applyConfig(config);
                // One-shot listener: it removes itself after the first cfg_dl event whether or not
                // "enable" is set, and only an enabled payload replaces the throttle and hash
                // settings.
                SDKController.getInstance().registerToEvent(AxorConstants.CFG_DL, new EventListener() {
                    @Override
                    public void onEvent(BaseIxtelinEvent event) {
                        if (!event.getEventType().equals(AxorConstants.CFG_DL)) return;
                        JSONObject json = event.getJSONData();
                        if (json.optBoolean("enable")) {
                            applyConfig(json);
                        }
                        SDKController.getInstance().deregisterFromEvent(AxorConstants.CFG_DL, this);
                    }
                });
                Logger.debug(TAG, "CE plugin version " + getVersion() + " initialized");

                try {
                    // Initializes the IxtelinTI plugin by reflection when its class is present,
                    // passing the same config; an absent class or method is ignored. For the
                    // static getInstance, the clazz argument to invoke is ignored.
                    Class<?> clazz = Class.forName("com.ixtelin.androidsdk.plugins.ti.IxtelinTI");
                    Object o = clazz.getDeclaredMethod("getInstance")
                            .invoke(clazz);
                    o.getClass().getDeclaredMethod("initialize", Context.class, JSONObject.class)
                            .invoke(o, context, config);
                } catch (ClassNotFoundException ignore) {
                } catch (NoSuchMethodException ignore) {
                } catch (IllegalAccessException ignore) {
                } catch (InvocationTargetException ignore) {
                }
            }
        }
    }

    public void evaluateScript(String script, JSONObject events, ExecutionListener listener) {
        // Null, empty or whitespace-only scripts return without reaching the evaluator.
        if (script == null || script.trim().equals("")) {
            return;
        }

        ScriptEvaluator.getInstance().evaluate(script, events, listener);
    }


    /**
     * Moves the main database file and its -journal, -shm and -wal companions from
     * helper_messages.db to DB_NAME, each only if it exists; rename results and exceptions are
     * ignored.
     */
    private void renameDB(Context context) {
        try {
            String helper_messages = "helper_messages.db";
            File file = context.getDatabasePath(helper_messages);
            if (file != null) {
                if (file.exists()) {
                    file.renameTo(context.getDatabasePath(ContextEvaluator.AxorConstants.DB_NAME));
                }
            }

            File journal = context.getDatabasePath(helper_messages + "-journal");
            if (journal != null) {
                if (journal.exists()) {
                    journal.renameTo(context.getDatabasePath(ContextEvaluator.AxorConstants.DB_NAME + "-journal"));
                }
            }

            File shm = context.getDatabasePath(helper_messages + "-shm");
            if (shm != null) {
                if (shm.exists()) {
                    shm.renameTo(context.getDatabasePath(ContextEvaluator.AxorConstants.DB_NAME + "-shm"));
                }
            }

            File wal = context.getDatabasePath(helper_messages + "-wal");
            if (wal != null) {
                if (wal.exists()) {
                    wal.renameTo(context.getDatabasePath(ContextEvaluator.AxorConstants.DB_NAME + "-wal"));
                }
            }
        } catch (Exception ignore) {
        }
    }

    private static class Endpoints {
        // The config server's scheme and host[:port]: the settings "ixtelin.ce.scheme" and
        // "ixtelin.ce.host" (https and the placeholder host when unset), read at each request.
        static String base() {
            // Nothing is inserted between host and template, so each template has to start with
            // the path's slash.
            return System.getProperty("ixtelin.ce.scheme", "https://") + System.getProperty("ixtelin.ce.host", "config-server.example");
        }
    }

    private static class AxorConstants {
        static final String DROP_SIGNAL = "drop";
        static final String PULL_SIGNAL = "pull";
        static final String DROP = "DROP";
        /**
         * Placeholders in the URL templates, replaced by the application ID and the device ID.
         */
        static final String APP_ID_TOKEN = "<app-id>";
        static final String USER_ID_TOKEN = "<user-id>";
        static final String UNDERSCORE = "_";
        /**
         * Combined as actionType + "_" + "leht", for example "X_leht", to store the last
         * hash-check time per action type.
         */
        static final String LAST_EXECUTED_HASH_TIME = "leht";
        static final String DB_NAME = "apx_ce.db";
        /**
         * Read from the SDK files directory during getConfigFromServer's lazy initialization.
         */
        static final String CONFIG_FILENAME = "config.cfg";
        static final String HTTPS = "https://";
        static final String CUSTOM_USER_ID = "custom_user_id";
        static final String PIDS = "pids";
        /**
         * Event type of the one-shot listener registered in initialize.
         */
        static final String CFG_DL = "cfg_dl";
    }
}

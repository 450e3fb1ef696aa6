/*
 * Sends app analytics events to EventSdk. initialize reads the batch size and duration from remote
 * config and a base URL from a string resource. It then initializes the SDK with either the
 * default endpoint or that URL, and afterwards sets batching; any failure there goes to
 * CrashReporter instead of being thrown. onUserStateUpdated caches user values in userProperties.
 * When the tracking flag is on, handleEvent normalizes the event, fills in cached values for
 * matching keys and tracks it. The remaining interface methods store and return nothing.
 */
package o;

import android.app.Application;
import android.content.pm.PackageManager;

import com.app.dream11.dream11.AppConstants;
import com.app.dream11.model.AuthResponse;
import com.app.dream11.model.EventCategory;
import com.app.dream11.model.NewEvents;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import common.BuildFlags;
import common.CrashReporter;
import common.DeviceProvider;
import common.UiListener;
import common.UserState;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class EventTracker extends BaseAnalyticsHandler {
    private final RemoteConfigManager remoteConfigManager;
    /**
     * Latest user-state values by key, filled by onUserStateUpdated and read by handleEvent. The
     * map starts empty, so events sent before the first update keep their own values.
     */
    private final HashMap<String, Object> userProperties;

    @Override
    public void initialize() {
        try {
            loadConfig();
        } catch (Throwable e) {
            CrashReporter.report(e);
        }
    }

    private final void loadConfig() throws PackageManager.NameNotFoundException {
        RemoteConfigValues config = this.remoteConfigManager.getRemoteConfig();
        String baseUrl = application.getResources().getString(2131887192);
        Intrinsics.checkNotNullExpressionValue(baseUrl, "application.resources.ge….string.perfEventBaseUrl)");
        long batchSize = config.getLong("analytics_events_batching_size");
        long batchDuration = config.getLong("analytics_events_batching_duration");
        configureEndpoint(baseUrl);
        // The long batch size is narrowed to int before configureBatching checks it for a
        // fallback.
        configureBatching((int) batchSize, baseUrl);
        EventSdk.Companion sink = EventSdk.companion;
        // A duration of zero or less from config falls back to 3.
        if (batchDuration <= 0) {
            batchDuration = 3;
        }
        sink.setBatchDuration(batchDuration);
        EventSdk.companion.setDebugEnabled(false);
    }

    private final void configureEndpoint(String baseUrl) throws PackageManager.NameNotFoundException {
        // Errors reported by the SDK are routed to an ErrorLogger for this tracker.
        ErrorHandler callback = new ErrorHandler() {
            @Override
            public void onError(Throwable e) {
                Intrinsics.checkNotNullParameter(e, "e");
                new ErrorLogger(EventTracker.this).logError(e);
            }
        };
        // A blank URL or the literal "default" uses the SDK's default endpoint; any other value is
        // passed on as the endpoint URL.
        if (StringsKt.isBlank((CharSequence) baseUrl) || Intrinsics.areEqual(baseUrl, "default")) {
            EventSdk.Companion sink = EventSdk.companion;
            Application application = this.application;
            Intrinsics.checkNotNullExpressionValue(application, "application");
            EventSdk.Companion.initDefault(application, callback);
            return;
        }
        EventSdk.Companion sink2 = EventSdk.companion;
        Application application2 = this.application;
        Intrinsics.checkNotNullExpressionValue(application2, "application");
        EventSdk.Companion.initWithUrl(application2, callback, baseUrl);
    }

    private static void configureBatching(int batchSize, String baseUrl) {
        Boolean automator = BuildFlags.isAutomatorBuild;
        Intrinsics.checkNotNullExpressionValue(automator, "isAutomatorBuild");
        // Automator builds pointed at the local test URL use a batch size of 1; otherwise a
        // configured size of zero or less falls back to 10.
        if (automator.booleanValue() && Intrinsics.areEqual(baseUrl, "http://localhost:3005")) {
            EventSdk.Companion sink = EventSdk.companion;
            EventSdk.Companion.setBatchSize(1);
            return;
        }
        EventSdk.Companion sink2 = EventSdk.companion;
        if (batchSize <= 0) {
            batchSize = 10;
        }
        EventSdk.Companion.setBatchSize(batchSize);
    }

    @Override
    public boolean handleEvent(NewEvents event) {
        Intrinsics.checkNotNullParameter(event, "event");
        try {
            // With the tracking flag off the event is dropped. The method returns true in every
            // case, including after a logged exception.
            if (FlagEvaluator.isEnabled(RemoteFeatureFlags.trackingFlag())) {
                String eventName = event.getEventName();
                if (event.getEventName() != null) {
                    String eventName2 = event.getEventName();
                    Intrinsics.checkNotNullExpressionValue(eventName2, "event.eventName");
                    // Spaces are stripped, so "Team Created" becomes "TeamCreated". A null name
                    // stays null, and the null check before sending then throws, which the catch
                    // below logs.
                    eventName = StringsKt.replace(eventName2, " ", "", false);
                }
                if (event.getCategory() != EventCategory.$UNKNOWN) {
                    // Adds the category name unless the category is $UNKNOWN.
                    event.addProperty("category", (Serializable) event.getCategory().name());
                }
                Map<String, Object> propertiesMap = event.getPropertiesMap();
                // isCodeGenEvent is never forwarded to the SDK.
                propertiesMap.remove("isCodeGenEvent");
                Iterator<Map.Entry<String, Object>> it = this.userProperties.entrySet().iterator();
                while (it.hasNext()) {
                    Map.Entry<String, Object> next = it.next();
                    String key = next.getKey();
                    Object value = next.getValue();
                    // Cached user values only overwrite keys the event already has; cached keys
                    // the event lacks are not added.
                    if (propertiesMap.containsKey(key)) {
                        Intrinsics.checkNotNullExpressionValue(propertiesMap, "map");
                        propertiesMap.put(key, value);
                    }
                }
                Intrinsics.checkNotNullExpressionValue(eventName, "eventName");
                Intrinsics.checkNotNullExpressionValue(propertiesMap, "map");
                sendEvent(eventName, propertiesMap);
            }
        } catch (Exception e) {
            ErrorLogger.log((Throwable) e);
        }
        return true;
    }

    @Override
    public <T> AnalyticsClient<T> getClient() {
        // No client object is exposed. getProperty also returns null, and setProperty and
        // onAuthResponse store nothing.
        return null;
    }

    @Override
    public void setProperty(AppConstants.EventKeys key, Object value) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(value, "value");
    }

    @Override
    public Object getProperty(AppConstants.EventKeys keys) {
        Intrinsics.checkNotNullParameter(keys, "keys");
        return null;
    }

    @Override
    public void onAuthResponse(AuthResponse authResponse) {
        Intrinsics.checkNotNullParameter(authResponse, "authResponse");
    }

    @Override
    public void onUserStateUpdated(UserState state) {
        // A null state is ignored.
        if (state != null) {
            try {
                Map<String, Object> propertiesMap = state.getProperties();
                Intrinsics.checkNotNullExpressionValue(propertiesMap, "userState.propertiesMap");
                for (Map.Entry<String, Object> entry : propertiesMap.entrySet()) {
                    String key = entry.getKey();
                    Object value = entry.getValue();
                    if (key != null) {
                        // Balances and verification flags are stored as numbers, defaulting to 0
                        switch (key) {
                            case "currentWinningsBalance":
                            case "currentCashBonusBalance":
                            case "allowSmsNotification":
                            case "currentAccountBalance":
                            case "currentDepositBalance":
                            case "isCommEmailVerified":
                            case "isMobileVerified":
                                HashMap<String, Object> hashMap = this.userProperties;
                                Intrinsics.checkNotNullExpressionValue(key, "key");
                                String text;
                                Number number;
                                // The value is parsed through its string form: "150.5" becomes
                                // 150.5, while a null value or non-numeric text becomes 0.
                                if (value == null || (text = value.toString()) == null
                                        || (number = StringsKt.toDoubleOrNull(text)) == null) {
                                    number = 0;
                                }
                                hashMap.put(key, number);
                                continue;
                            default:
                                break;
                        }
                    }
                    // Other keys are stored as given. A null key or value fails its null check,
                    // and the catch logs it and stops processing the remaining entries.
                    HashMap<String, Object> hashMap2 = this.userProperties;
                    Intrinsics.checkNotNullExpressionValue(key, "key");
                    Intrinsics.checkNotNullExpressionValue(value, "value");
                    hashMap2.put(key, value);
                }
            } catch (Exception e) {
                ErrorLogger.log((Throwable) e);
            }
        }
    }

    private static void sendEvent(String eventName, Map<String, ? extends Object> properties) {
        EventSdk.Companion sink = EventSdk.companion;
        EventSdk.Companion.track(eventName, properties, true);
    }

    public EventTracker(Application application, UiListener uiListener, RemoteConfigManager appService, DeviceProvider device) {
        super(application, uiListener, device);
        Intrinsics.checkNotNullParameter(application, "application");
        Intrinsics.checkNotNullParameter(uiListener, "uiListener");
        Intrinsics.checkNotNullParameter(appService, "appService");
        Intrinsics.checkNotNullParameter(device, "device");
        this.remoteConfigManager = appService;
        this.userProperties = new HashMap<>();
    }
}

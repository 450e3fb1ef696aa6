/*
 * Wraps the AppsFlyer SDK for the app's analytics layer. init() reads the flavor and one-link
 * resources, starts the SDK with a shared conversion listener and records the start time. The
 * listener turns first-launch conversion data and every app-open attribution into string maps on
 * conversionSubject, which getConversionStream exposes. getEventValue answers the start time,
 * AppsFlyer id and channel name, logEvent filters by ALLOWED_EVENTS, and createInviteLink builds a
 * referral link asynchronously.
 */
package o;

import android.app.Application;

import com.app.dream11.dream11.AppConstants;
import com.app.dream11.model.AuthResponse;
import com.app.dream11.model.NewEvents;
import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;
import com.appsflyer.CreateOneLinkHttpTask;
import com.appsflyer.share.LinkGenerator;
import com.appsflyer.share.ShareInviteHelper;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.subjects.PublishSubject;

import java.util.HashMap;
import java.util.Map;

/**
 * Analytics adapter that starts AppsFlyer, republishes its conversion and open-attribution data as
 * string maps, and forwards only allowed events.
 */
public class AppsFlyerAnalytics extends BaseAnalytics {

    /**
     * Every failure this class catches is reported here; none is rethrown to callers.
     */
    private final ErrorReporter errorReporter = new ErrorReporter(this);
    /**
     * Fallback channel name until init() replaces it with the app_flavor string, so a CHANNEL_NAME
     * query before init returns this default.
     */
    private String channelName = "Pro";
    private long initTime;

    /**
     * One listener instance serves both the SDK init and the later registerConversionListener
     * call. Its callbacks read the field at call time, so they always publish to the current
     * conversionSubject.
     */
    private final AppsFlyerConversionListener conversionListener = new AppsFlyerConversionListener() {
        @Override
        public void onConversionDataSuccess(Map<String, Object> conversionData) {
            try {
                PrefsEditor editor = AppsFlyerAnalytics.this.storage.getPrefs().edit();
                // Stays false when neither key is present, so missing launch data is recorded as
                // not a first launch.
                boolean firstLaunch = false;

                // "is_first_launch" wins over "first_launch" when both are present and non-null. A
                // value of another type throws ClassCastException, which is reported below.
                if (conversionData.containsKey("is_first_launch") && conversionData.get("is_first_launch") != null) {
                    firstLaunch = (Boolean) conversionData.get("is_first_launch") == Boolean.TRUE;
                } else if (conversionData.containsKey("first_launch") && conversionData.get("first_launch") != null) {
                    firstLaunch = (Boolean) conversionData.get("first_launch") == Boolean.TRUE;
                }

                // The flag is stored on every conversion callback, so a later non-first launch
                // writes false.
                editor.setFirstLaunch(firstLaunch);
                // Runs on every successful parse, whatever the flag; a ClassCastException above
                // skips both writes.
                editor.markInstallSourceChanged();

                // Only a first launch publishes the conversion data, with every value as a string
                if (firstLaunch) {
                    Map<String, String> eventMap = new HashMap<>();
                    for (String key : conversionData.keySet()) {
                        Object value = conversionData.get(key);
                        if (value != null) {
                            // Null values are dropped, so subscribers never see a key mapped to
                            // null.
                            eventMap.put(key, value.toString());
                        }
                    }
                    // Example: values "x", 3 and null under three keys publish two entries, "x"
                    // and "3".
                    conversionSubject.onNext(eventMap);
                }
            } catch (Throwable t) {
                // Catches the ClassCastException from a non-Boolean launch value as well as editor
                // failures, so the SDK callback never throws.
                errorReporter.report(t);
            }
        }

        // A failed conversion lookup writes no preferences and publishes nothing; the message is
        // discarded.
        @Override
        public void onConversionDataFail(String errorMessage) {

        }

        @Override
        public void onAppOpenAttribution(Map<String, String> attributionData) {
            try {
                // This mutates the caller's map. The "data_type" tag lets subscribers tell
                // app-open data from first-launch conversion data.
                attributionData.put("data_type", "open");
                // Published on every open callback, whereas conversion data is published only on a
                // first launch. If the map is unmodifiable, the put throws and nothing is
                // published.
                conversionSubject.onNext(attributionData);
            } catch (Throwable t) {
                errorReporter.report(t);
            }
        }

        @Override
        public void onAttributionFailure(String errorMessage) {

        }
    };

    /**
     * init() swaps in a new subject, so a stream obtained before init() receives no later events.
     */
    private PublishSubject<Map<String, String>> conversionSubject = PublishSubject.create();

    public AppsFlyerAnalytics(Application application,
                        AppLogo appLogo,
                        ResourceHelper resourceHelper) {
        super(application, appLogo, resourceHelper);
    }

    @Override
    public void init() {
        channelName = context.getString(R.string.app_flavor);
        // Swapped before the SDK starts, so the new subject is in place before any callback this
        // init triggers.
        conversionSubject = PublishSubject.create();

        try {
            // An exception at any step here skips every later one, including the IMEI hand-off.
            AppsFlyerLib.getInstance().init(context.getString(R.string.apps_flyer_dev_key), conversionListener, context);
            AppsFlyerLib.getInstance().setAppInviteOneLink(context.getString(R.string.apps_flyer_one_link));
            AppsFlyerLib.getInstance().start(context);
            AppsFlyerLib.getInstance().registerConversionListener(appConfig.getContext(), conversionListener);

            // Set only after every earlier call succeeds. If one throws, START_TIME stays 0.
            initTime = System.currentTimeMillis();
            // Sent after initTime is set, so a failure here is reported while START_TIME already
            // holds the start time.
            AppsFlyerLib.getInstance().setImeiData(storage.getImeiData());
        } catch (Exception e) {
            errorReporter.report(e);
        }
    }

    @Override
    public void onUnused(ViewHeight height) {

    }

    /**
     * Returns an empty string rather than null when the SDK call fails.
     */
    public String getAppsFlyerUid() {
        try {
            return AppsFlyerLib.getInstance().getAppsFlyerUID(context);
        } catch (Throwable x) {
            errorReporter.report(x);
        }

        // Reached only when the SDK call threw; a null from the SDK is returned as is.
        return "";
    }

    /**
     * Returns null for keys not listed below and when a lookup throws. START_TIME is epoch
     * milliseconds, or 0 before a successful init().
     */
    @Override
    public Object getEventValue(AppConstants.EventKeys eventKey) {
        // Example: after a successful init, START_TIME yields the recorded time as a Long. ID
        // yields the SDK's id, or null if that uncaught lookup throws.
        try {
            switch (eventKey) {
                case START_TIME:
                    return getInitTime();
                case ID:
                    return readAppsFlyerUid();
                case CHANNEL_NAME:
                    return getChannelName();
                default:
                    break;
            }
        } catch (Throwable x) {
            errorReporter.report(x);
        }

        return null;
    }

    /**
     * Stores nothing, so values set through this adapter never show up in getEventValue.
     */
    @Override
    public void setEventValue(AppConstants.EventKeys key, Object value) {

    }

    @Override
    public Observable<Map<String, String>> getConversionStream() {
        return conversionSubject;
    }

    @Override
    public void setUserId(AuthResponse authResponse) {
        // A null authResponse throws inside the try and is only reported, leaving the SDK's
        // customer id unchanged.
        try {
            AppsFlyerLib.getInstance().setCustomerUserId(String.valueOf(authResponse.getUserId()));
        } catch (Throwable x) {
            errorReporter.report(x);
        }
    }

    /**
     * A failure while starting link generation is reported here and is not delivered to the
     * subscriber.
     */
    public Observable<String> createInviteLink(final String refCode) {
        // Each subscription starts its own link generation, so two subscribers trigger two
        // requests.
        return Observable.create((ObservableOnSubscribe<String>) internal -> {
            try {
                generateLink(refCode, internal);
            } catch (Throwable e) {
                errorReporter.report(e);
            }
        });
    }

    void generateLink(final String refCode, final ObservableEmitter<String> internal) throws Exception {
        try {
            // The referral code travels inside the af_adset parameter as part of a redirect value.
            LinkGenerator linkGenerator = ShareInviteHelper.generateInviteUrl(appConfig.getContext());
            // refCode is concatenated as is, so a null code yields "referralCode=null".
            linkGenerator.addParameter("af_adset",
                    "redirectUrl_https://www.fantasy-app.example/referral?referralCode=" + refCode);
            // The result arrives later through the listener, so generateLink returns before
            // anything is emitted, and the emitter outlives this call.
            linkGenerator.generateLink(context, new CreateOneLinkHttpTask.ResponseListener() {
                @Override
                public void onResponse(String s) {
                    // After disposal the response is dropped, so nothing is emitted to a disposed
                    // subscriber.
                    if (!internal.isDisposed()) {
                        // Emits exactly one link and then completes, so the stream carries a
                        // single value.
                        internal.onNext(s);
                        internal.onComplete();
                    }
                }

                @Override
                public void onResponseError(String s) {
                    if (!internal.isDisposed()) {
                        internal.onError(new Exception(s));
                        internal.onComplete();
                    }
                }
            });
        } catch (Throwable e) {
            errorReporter.report(e);
        }
    }

    private String readAppsFlyerUid() {
        return AppsFlyerLib.getInstance().getAppsFlyerUID(context);
    }

    private String getChannelName() {
        return channelName;
    }

    @Override
    public boolean logEvent(NewEvents newEvents) {
        // Only names in ALLOWED_EVENTS reach AppsFlyer. The return value tells the caller whether
        // the event was forwarded.
        if (AppsFlyerEvents.ALLOWED_EVENTS.contains(newEvents.getEventName())) {
            // Passes the event's own name and property map straight to the SDK, using appConfig's
            // context.
            AppsFlyerLib.getInstance().logEvent(appConfig.getContext(), newEvents.getEventName(), newEvents.getPropertiesMap());
            return true;
        }

        return false;
    }

    private long getInitTime() {
        return initTime;
    }

}

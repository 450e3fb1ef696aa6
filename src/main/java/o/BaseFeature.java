/*
 * A shared base for feature classes that holds the storage, platform, game-config and event
 * services taken from a ServiceProvider. It also offers PUT upload helpers over OkHttp,
 * preference-backed user and onboarding state, remote-config switches, event-tracking wrappers and
 * two PublishSubject streams for flow state and feature updates. Its main logic is error mapping.
 * mapError loads the stored error policies once into a static map keyed by API URL. It then picks
 * the policies for the failing endpoint plus the ALL defaults, matches by message code and then by
 * HTTP code range, and builds an ErrorResult. The policy cache and the login-selection flag are
 * static, so every instance in the process shares them.
 */
package o;

import android.net.Uri;

import androidx.core.app.NotificationManagerCompat;

import com.app.dream11.core.ApiErrorPolicy;
import com.app.dream11.core.ErrorActionEnum;
import com.app.dream11.core.ErrorPolicies;
import com.app.dream11.dream11.DreamApplication;
import com.app.dream11.dream11.UTMParams;
import com.app.dream11.integration.EventTracker;
import com.app.dream11.model.DefaultErrorMessage;
import com.app.dream11.model.ErrorMessage;
import com.app.dream11.model.ErrorModel;
import com.app.dream11.model.EventCategory;
import com.app.dream11.model.FeatureUpdate;
import com.app.dream11.model.FlowState;
import com.app.dream11.model.GameConfig;
import com.app.dream11.model.IAppDataProvider;
import com.app.dream11.model.NewEvents;
import com.app.dream11.model.StateErrorMessage;
import com.app.dream11.utils.NameValuePair;
import com.app.dream11.utils.Strings;

import common.AppPreferences;
import common.DeviceStorage;
import common.ErrorResult;
import common.EventService;
import common.GameConfigService;
import common.PlatformService;
import common.ServiceProvider;

import core.ErrorHandler;

import io.reactivex.Observable;

import io.reactivex.subjects.PublishSubject;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONObject;

/*
a generic feature class
it contains basic facilities like network layer, db layer etc
 */
public class BaseFeature {

    public static final String ALL = "ALL";

    /**
     * Static, so a value set through any instance is seen by all instances until the process ends.
     */
    private static boolean isUserFromLoginSelection;

    /**
     * Stays null until the stored policy file loads, so each getErrorPolicies call retries the
     * load until it returns an object. After that it is never reloaded.
     */
    private static ErrorPolicies errorPolicies;

    /**
     * Maps each policy's API URL to every policy declared for it, and the key ALL holds the
     * defaults. Only prepareApiPolicyMap fills it, and it only appends, never clears.
     */
    private static Map<String, List<ApiErrorPolicy>> apiErrorPolicies = new HashMap<>();

    public ServiceProvider serviceProvider;
    protected final DeviceStorage database;
    public PlatformService platformServices;
    private final GameConfigService gameConfigService;
    private final EventService eventService;

    /**
     * As a PublishSubject it gives a subscriber only the items emitted after it subscribes, with
     * no replay of earlier states.
     */
    private PublishSubject<FlowState> flowStatePublishSubject;

    protected ErrorLogger logger = new ErrorLogger(this);

    private PublishSubject<FeatureUpdate> featureUpdatePublishSubject;

    /**
     * Messages keyed by exact API endpoint. getErrorFeatureResponse uses them to replace the
     * message for 5xx responses from those endpoints.
     */
    private HashMap<String, String> errorMessages = ErrorMessageHolder.getErrorMessages();
    public IAppDataProvider dataProvider;
    public static String PREF_IS_SYNCED = "pref_is_synced";

    /**
     * dataprovider must be non-null and must supply a device with storage. Each service is looked
     * up once here and cached in a field, so later changes in the provider are not seen.
     */
    public BaseFeature(IAppDataProvider dataprovider, ServiceProvider serviceProvider) {

        flowStatePublishSubject = PublishSubject.create();

        featureUpdatePublishSubject = PublishSubject.create();
        dataProvider = dataprovider;
        this.serviceProvider = serviceProvider;
        database = dataprovider.getDevice().getStorage();
        platformServices = serviceProvider.getPlatformService();
        gameConfigService = serviceProvider.getGameConfigService();

        eventService = serviceProvider.getEventService();
    }

    /**
     * Reads the image body from the URI through the application instance and sends it with a
     * blocking PUT, using a new client with 120-second read, write and connect timeouts. Only
     * failures during execute are caught and turned into false. An exception while building the
     * body or the request reaches the caller.
     */
    public Boolean uploadFileViaUri(Uri filePath, String url) {

        boolean success = false;
        RequestBody requestBody = GeneralUtils.getImageRequestBody(DreamApplication.getInstance(), filePath);
        Request request = new Request.Builder()
                .url(url)
                .put(requestBody)
                .build();

        OkHttpClient client = new OkHttpClient.Builder()
                .readTimeout(120, TimeUnit.SECONDS)
                .writeTimeout(120, TimeUnit.SECONDS)
                .connectTimeout(120, TimeUnit.SECONDS)
                .build();
        try {
            success = client.newCall(request).execute().isSuccessful();
        } catch (Exception e) {
            success = false;
        }

        return success;

    }

    /**
     * Same flow as uploadFileViaUri, except the body is built from the file's path string. It
     * returns true only when the response code is 2xx.
     */
    public Boolean uploadFile(File filePath, String url) {

        boolean success = false;
        RequestBody requestBody = GeneralUtils.getImageRequestBody(filePath.getPath());
        Request request = new Request.Builder()
                .url(url)
                .put(requestBody)
                .build();

        OkHttpClient client = new OkHttpClient.Builder()
                .readTimeout(120, TimeUnit.SECONDS)
                .writeTimeout(120, TimeUnit.SECONDS)
                .connectTimeout(120, TimeUnit.SECONDS)
                .build();

        try {
            success = client.newCall(request).execute().isSuccessful();
        } catch (Exception e) {
            success = false;
        }

        return success;

    }

    /**
     * Hands out the subject itself typed as Observable, so callers can subscribe but cannot emit.
     */
    public Observable<FlowState> subcribeFlowStateChange() {
        return flowStatePublishSubject;
    }

    /**
     * Login selection takes priority over onboarding. Both true gives "LaunchScreen", only
     * onboarding gives "RafOnb", and neither gives "".
     */
    public String getUserFlowValue() {

        String onBoarding = "";

        if (isOnBoarding()) {
            onBoarding = "RafOnb";
        }
        return isUserFromLoginSelection() ? "LaunchScreen" : onBoarding;
    }

    /**
     * The remote disable_onboarding switch overrides the stored flag. When the switch is off, the
     * preference decides, and it defaults to false if it was never written.
     */
    public boolean isOnBoarding() {
        boolean shouldShowOnboarding = true;
        boolean isDisableOnboarding = serviceProvider.getConfigManager().getBoolean("disable_onboarding");
        if (!isDisableOnboarding) {
            shouldShowOnboarding = database.getPreferences().getBoolean("shouldShowOnboarding", false);
        } else {
            shouldShowOnboarding = false;
        }
        return shouldShowOnboarding;
    }

    public void setIsOnBoarding(boolean isOnboarding) {
        database.getPreferences().putBoolean("shouldShowOnboarding", isOnboarding);
    }

    public boolean isUserFromLoginSelection() {
        return isUserFromLoginSelection;
    }

    public void setIsUserFromLoginSelection(boolean isLoginSelection) {
        isUserFromLoginSelection = isLoginSelection;
    }

    public GameConfig getActiveGameConfig() {
        return gameConfigService.getActiveGameConfig();
    }

    /**
     * The lookup runs on each subscription, not at creation. A null active config is logged
     * through pushLogsDataHighway and then emitted as an error instead of an item.
     */
    @Deprecated
    public Observable<GameConfig> getActiveGameConfigs() {
        return Observable.create(emitter -> {
            GameConfig config = gameConfigService.getActiveGameConfig();
            if (config != null) {
                emitter.onNext(config);
                emitter.onComplete();
            } else {
                String msg = "getActiveGameConfig is null";
                Exception ex = new Exception(msg);
                pushLogsDataHighway("BaseFeature", msg);
                emitter.onError(ex);
            }
        });
    }

    /**
     * Logged in means both the stored access token and the stored init settings are non-empty.
     * Either one missing yields false.
     */
    public boolean isUserLoggedIn() {
        AppPreferences localPreferences = database.getPreferences();
        final boolean accessTokenIsNull = GeneralUtils.isNullOrEmpty(localPreferences.getAccessToken());
        final boolean settingsIsNull = GeneralUtils.isNullOrEmpty(localPreferences.getInitSettings());
        return !(accessTokenIsNull || settingsIsNull);
    }

    public boolean isMobileNumberVerified() {
        AppPreferences localPreferences = database.getPreferences();
        return localPreferences.getBoolean("is_mobile_number_phone_verified", false);
    }

    @Deprecated
    protected Observable<GameConfig> getActiveGameObservable() {
        return getActiveGameConfigs();
    }

    public NewEvents getLandingSourceEvent(String landingUrl, boolean isUserLoggedIn, JSONObject parsableJSON) {
        NewEvents landingEvent = null;
        try {
            Uri uriData = Uri.parse(landingUrl);
            if (parsableJSON != null && landingUrl != null && landingUrl.contains("utm")) {
                landingEvent = new NewEvents("Campaign Landing", EventCategory.$UNKNOWN);
                landingEvent.addProperty("landingSource", parsableJSON.optString("utm_source"));
                landingEvent.addProperty("landingMedium", parsableJSON.optString("utm_medium"));
                landingEvent.addProperty("landingContent", parsableJSON.optString("utm_content"));
                landingEvent.addProperty("landindCampaign", parsableJSON.optString("utm_campaign"));
                landingEvent.addProperty("landingTerm", parsableJSON.optString("utm_term"));
                landingEvent.addProperty("landingRefId", parsableJSON.optString("utm_ref"));
                landingEvent.addProperty("additionalInfo", landingUrl);
                landingEvent.addProperty("landingPage", uriData.getPath());
                landingEvent.addProperty("isLoggedIn", isUserLoggedIn);
            }
        } catch (Exception e) {
            landingEvent = null;
        }
        return landingEvent;
    }

    public String getStringById(int id, Object... formatArgs) {
        return platformServices.getString(id, formatArgs);
    }

    public String getStringById(int id) {
        return platformServices.getString(id);
    }

    public ErrorModel getDefaultErrorModel() {
        return new ErrorModel(Strings.DefaultError.get(this));
    }

    /**
     * getErrorPolicies runs first so that the static policy map is filled before the endpoint
     * lookup. A message-code match wins over an HTTP-code match, and a null policy from both
     * lookups leads to the model-derived message path. The error model's inner error is
     * dereferenced with no null check.
     */
    public ErrorResult mapError(final Throwable throwable) {
        getErrorPolicies();
        ErrorResult result;
        ErrorModel errorModel = getErrorModel(throwable);

        List<ApiErrorPolicy> errorPolicyList =
                getApplicableErrorPoliciesForApi(errorModel.getError().getApiEndPoint());

        ApiErrorPolicy errorPolicy =
                getErrorPolicyForMsgCode(errorPolicyList,
                        errorModel.getError().getMsgCode());
        if (errorPolicy == null) {
            errorPolicy = getErrorPolicyForHttpCode(errorPolicyList,
                    errorModel.getError().getHttpCode());
        }

        result = getErrorFeatureResponse(errorPolicy, errorModel);

        return result;
    }

    public Observable<FeatureUpdate> subscribeFeatureUpdate() {
        return featureUpdatePublishSubject;
    }

    public void postFeatureUpdate(final FeatureUpdate featureUpdate) {
        featureUpdatePublishSubject.onNext(featureUpdate);
    }

    public int getUserId() {
        return database.getPreferences().getInt("user_id", 0);
    }

    public String getUserTeamName() {
        return database.getPreferences().getString("team_name", "");
    }

    /**
     * Groups the loaded policies by API URL and skips entries with a null or empty URL. Repeated
     * URLs add to the same list in file order, and that order decides which policy the first-match
     * lookups pick.
     */
    private void prepareApiPolicyMap() {
        if (errorPolicies != null
                && errorPolicies.getApiErrorPolicies() != null) {
            for (ApiErrorPolicy apiErrorPolicy : errorPolicies.getApiErrorPolicies()) {

                if (!GeneralUtils.isNullOrEmpty(apiErrorPolicy.getApiUrl())) {

                    if (apiErrorPolicies.containsKey(apiErrorPolicy.getApiUrl())) {
                        apiErrorPolicies.get(apiErrorPolicy.getApiUrl()).add(apiErrorPolicy);
                    } else {
                        List<ApiErrorPolicy> apiErrorPolicyList = new ArrayList<>();
                        apiErrorPolicyList.add(apiErrorPolicy);
                        apiErrorPolicies.put(apiErrorPolicy.getApiUrl(), apiErrorPolicyList);
                    }
                }
            }
        }
    }

    /**
     * Loads the errorpolicy.json object from device storage and builds the URL map in the same
     * step. The null check keeps this to one successful load per process.
     */
    private ErrorPolicies getErrorPolicies() {
        if (errorPolicies == null) {
            errorPolicies = database.getObject("errorpolicy.json",
                    ErrorPolicies.class);
            prepareApiPolicyMap();
        }

        return errorPolicies;
    }

    public ErrorModel getErrorModel(Throwable throwable) {
        return ErrorHandler.getInstance().toErrorModel(throwable);
    }

    /**
     * Lowercases the endpoint and takes the first map key it contains as a substring, in HashMap
     * iteration order. That key's policies come before the ALL defaults, so the first-match
     * lookups prefer endpoint-specific rules. For example, "/API/Login" becomes "/api/login",
     * which matches key "login" and returns that list followed by the ALL list. With no match, the
     * key stays "", which is never stored, so only the defaults are returned.
     */
    private List<ApiErrorPolicy> getApplicableErrorPoliciesForApi(String apiEndPoint) {
        List<ApiErrorPolicy> errorPolicies = new ArrayList<>();
        String apiUrlPre = "";
        String apiUrl = apiEndPoint != null ? apiEndPoint : "";
        if (apiErrorPolicies != null) {
            for (String key : apiErrorPolicies.keySet()) {
                if (apiUrl.toLowerCase().contains(key)) {
                    apiUrlPre = key;
                    break;
                }
            }

            if (apiErrorPolicies.containsKey(apiUrlPre)) {
                errorPolicies.addAll(apiErrorPolicies.get(apiUrlPre));
            }

            //add default policies
            if (apiErrorPolicies.containsKey(ALL)) {
                errorPolicies.addAll(apiErrorPolicies.get(ALL));
            }

            return errorPolicies;
        } else {
            return errorPolicies;
        }

    }

    /**
     * Returns the first policy whose message code equals msgCode, ignoring case. A null or empty
     * list, or an empty msgCode, returns null so that the HTTP-code lookup runs instead.
     */
    private ApiErrorPolicy getErrorPolicyForMsgCode(List<ApiErrorPolicy> errorPolicyList,
                                                    String msgCode) {

        ApiErrorPolicy errorPolicyToReturn = null;
        if (GeneralUtils.isNotEmpty(errorPolicyList) && !GeneralUtils.isNullOrEmpty(msgCode)) {
            for (ApiErrorPolicy errorPolicy : errorPolicyList) {
                if (msgCode.equalsIgnoreCase(errorPolicy.getMsgCode())) {
                    errorPolicyToReturn = errorPolicy;
                    break;
                }
            }
        }
        return errorPolicyToReturn;

    }

    /**
     * Ranges are inclusive at both ends. Only policies whose message code is empty or "ALL" can
     * match on HTTP code alone. For example, code 503 selects a policy with range 500–599 and an
     * empty code, but skips one with range 500–599 and code "E1". Each policy's code range is
     * dereferenced with no null check.
     */
    private ApiErrorPolicy getErrorPolicyForHttpCode(List<ApiErrorPolicy> errorPolicyList, int code) {

        ApiErrorPolicy errorPolicyToReturn = null;
        if (GeneralUtils.isNotEmpty(errorPolicyList)) {

            for (ApiErrorPolicy errorPolicy : errorPolicyList) {
                if (errorPolicy.getCodeRange().getLowerBound() <= code
                        && errorPolicy.getCodeRange().getUpperBound() >= code) {
                    String msgCode = errorPolicy.getMsgCode();
                    boolean isMsgCodeEmpty = !(msgCode != null && !msgCode.isEmpty());
                    if (isMsgCodeEmpty || msgCode.equalsIgnoreCase(ALL)) {
                        errorPolicyToReturn = errorPolicy;
                        break;
                    }
                }
            }
        }
        return errorPolicyToReturn;
    }

    /**
     * With a policy, the message comes from the default messages for the policy's action, else
     * from the model, and the result is marked as handled with the policy's action. Without a
     * policy, the model's message is used with SHOW_ERROR_MESSAGE. If both leave the message null,
     * a string resource from the device context is used.
     */
    private ErrorResult getErrorFeatureResponse(ApiErrorPolicy errorPolicy,
                                                ErrorModel errorModel) {
        ErrorResult result = new ErrorResult();
        ErrorMessage errorMessage = null;
        if (errorPolicy != null && errorModel != null) {
            // get error message from error policy.json

            ErrorMessage defaultMessage = getDefaultErrorMessage(errorModel, errorPolicy
                    .getActionEnum());
            errorMessage = defaultMessage == null
                    ? ErrorMessage.createFromErrorModel(errorModel)
                    : defaultMessage;

            result.setHandledByPolicy(true);
            result.setAction(errorPolicy.getActionEnum());

        } else if (errorModel != null) {
            errorMessage = ErrorMessage.createFromErrorModel(errorModel);
            result.setAction(ErrorActionEnum.SHOW_ERROR_MESSAGE);
        }

        // default if both of these cases fails
        if (errorMessage == null) {
            // default error string resource
            String errorString = dataProvider.getDevice().getContext().getString(2131887357);
            // The fallback has an empty first argument. The action is forced to SHOW_ERROR_MESSAGE
            // because the policy action may have been set without a message.
            errorMessage = new ErrorMessage("", errorString);
            result.setAction(ErrorActionEnum.SHOW_ERROR_MESSAGE);
        }

        // Endpoint and status code are copied whichever branch chose the message, so callers can
        // tell where the error came from.
        if(errorModel != null && errorModel.getError() != null){
            result.setEndpoint(errorModel.getError().getApiEndPoint());
            result.setStatusCode(errorModel.getError().getHttpCode());
        }

        // This override runs last, so it replaces any message chosen above, but not the action.
        // Unlike the policy lookup, it needs an exact endpoint key. A 502 from an endpoint listed
        // in errorMessages shows the listed text, while the same endpoint with a 404 keeps the
        // earlier message.
        if (errorModel != null
                && errorModel.getError() != null
                && errorModel.getError().getApiEndPoint() != null
                && !errorModel.getError().getApiEndPoint().isEmpty()
                && errorMessages.containsKey(errorModel.getError().getApiEndPoint())
                && errorModel.getError().getHttpCode() >= 500
                && errorModel.getError().getHttpCode() <= 599) {
            errorMessage = new ErrorMessage("", errorMessages.get(errorModel.getError().getApiEndPoint()));
        }

        result.setData(errorMessage);

        return result;
    }

    /**
     * Scans every default message whose inclusive code range holds the HTTP code and every state
     * message tied to actionEnum. The break leaves only the innermost action loop, so a later
     * matching entry replaces an earlier one, and the last match wins. The default message list is
     * iterated with no null check.
     */
    private ErrorMessage getDefaultErrorMessage(ErrorModel errorModel,
                                                ErrorActionEnum actionEnum) {
        ErrorMessage errorMessages = null;
        if (getErrorPolicies() != null) {
            List<DefaultErrorMessage> defaultMessages = getErrorPolicies().getDefaultMessages();
            for (DefaultErrorMessage errorMsg : defaultMessages) {
                if (errorMsg.getCodeRange() != null) {
                    if (errorMsg.getCodeRange().getLowerBound() <= errorModel.getError().getHttpCode()
                            && errorMsg.getCodeRange().getUpperBound() >= errorModel.getError().getHttpCode()) {
                        if (errorMsg.getMessages() != null) {
                            for (StateErrorMessage stateErrorMsg : errorMsg.getMessages()) {
                                if (stateErrorMsg != null) {
                                    for (ErrorActionEnum actionEnum1 : stateErrorMsg.getActionEnums()) {
                                        if (actionEnum1 == actionEnum) {
                                            errorMessages = stateErrorMsg.getMessage();
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        return errorMessages;
    }


    public void shareText(String subject, String shareText) {
        platformServices.shareText(subject, shareText);
    }

    /**
     * Every tracked event carries the active game config, and the varargs trackers become a list.
     * With no trackers it is an empty list.
     */
    public void trackEvent(final NewEvents event, EventTracker... eventTrackers) {
        eventService.trackEvent(event, getActiveGameConfig(), Arrays.asList(eventTrackers));
    }

    public void trackEvent(final TrackingEvent trackingEvent, EventTracker... eventTrackers) {
        eventService.trackEvent(trackingEvent, getActiveGameConfig(), Arrays.asList(eventTrackers));
    }

    public void trackCodegenEvent(final NewEvents event, EventTracker... eventTrackers) {
        eventService.trackCodegenEvent(event, getActiveGameConfig(), Arrays.asList(eventTrackers));
    }

    public void setScreenName(String screenName, EventTracker... eventTrackers) {
        eventService.setScreenName(screenName);
    }

    /**
     * Wraps the title and message in a log event and tracks it with an empty tracker list.
     */
    public void pushLogsDataHighway(String title, String msg) {
        DataHighwayLogEvent logEvent = new DataHighwayLogEvent(new LogMessage(msg), new LogTitle(title));
        trackEvent(logEvent);
    }

    /**
     * True only when storage exists and the id equals the stored user id. The stored id defaults
     * to 0, so user_id 0 matches when no id has been saved.
     */
    public boolean isSelfProfile(final int user_id) {
        return !(database == null || user_id != getUserId());
    }

    public void setActiveGame(String slug) {
        serviceProvider.getGameConfigService().setActiveGame(slug);
    }

    public GameConfig getGameByWlsId(String wlsId) {
        return serviceProvider.getGameConfigService().getByWlsId(wlsId);
    }

    public List<GameConfig> getGames() {
        return serviceProvider.getGameConfigService().getGames();
    }

    public GameConfig getGameByWlsSlug(String wlsSlug) {
        return serviceProvider.getGameConfigService().getGameByWlsSlug(wlsSlug);
    }

    public Observable<List<GameConfig>> getGamesObservable() {
        return serviceProvider.getGameConfigService().getGamesObservable();
    }

    //get current screen name
    public String getCurrentScreenName() {
        return eventService.getCurrentScreenName();
    }

    public String getActiveScreenNameForCLEvents() {
        return eventService.getActiveScreenName();
    }

    //get game by game id
    public GameConfig getGameByGameId(String gameId) {
        return serviceProvider.getGameConfigService().getGameByGameId(gameId);
    }

    public String getSite() {
        return getActiveGameConfig().getWLSSlug();
    }

    /**
     * Null-safe: with no active game config it returns false instead of throwing.
     */
    public boolean isDreamTeamEnabled() {
        GameConfig config = getActiveGameConfig();
        return config != null ? config.isDreamTeamEnabled() : false;
    }

    public String getGameId() {
        return getActiveGameConfig().getGameId();
    }

    /**
     * Besides returning the remote switch, each call with the switch on also applies the
     * disabled-language list to the locale manager for the device context.
     */
    public boolean isLocalisationEnabled() {
        boolean remoteSwitch = serviceProvider.getConfigManager().getBoolean("is_localisation_enabled");
        if (remoteSwitch)
            LocaleManagerImpl.getInstance().disableLanguages(dataProvider.getDevice().getContext(),
                getDisabledLanguages());
        return remoteSwitch;
    }

    public List<String> getDisabledLanguages() {
        return (List<String>) serviceProvider.getConfigManager().getList("disabled_languages", ArrayList.class);
    }

    public boolean shouldSendBackgroundActivityEvent() {
        return serviceProvider.getConfigManager().getBoolean("should_send_bkg_activity_event");
    }

    /**
     * Splits the remote string on commas with no trimming. "3,7" gives ["3","7"], and an empty
     * string gives one empty entry. The result is a new mutable ArrayList.
     */
    public List<String> getBannedStateIds() {
        String bannedStateIdsList = serviceProvider.getConfigManager()
                .getString("banned_state_ids_list");
        return new ArrayList<>(Arrays.asList(bannedStateIdsList.split(",")));
    }

    public boolean isHaptikInitEnable(){
        return serviceProvider.getConfigManager().getBoolean("is_haptik_init_enable");
    }

    public boolean shouldRemoveNonAsciiChar() {
        return serviceProvider.getConfigManager().getBoolean("remove_unsafe_char");
    }

    /**
     * Both the remote switch and the locally stored flag must be true.
     */
    public boolean isRNBottomTabsEnabled() {
        return serviceProvider.getConfigManager().getBoolean("is_rn_bottom_tabs_side_drawer_enabled")
               && dataProvider.getDevice().getStorage()
                    .getPreferences()
                    .readBoolean("is_rn_bottom_tabs_side_drawer_enabled");
    }

    public boolean isPhoneBookSynced() {
        return dataProvider.getDevice().getStorage().getPreferences()
                .getBoolean(PREF_IS_SYNCED, false);
    }

    /* returns the utm_source value of the stored UTM params, or an empty string */
    public String getUtmRedirection() {
        // The name match is exact and case-sensitive, and the first non-null utm_source value
        // wins. Any exception while reading the params is printed and yields "".
        try {
            UTMParams utmParams = new UtmParamsProvider().getUtmParamsHolder().getUtmParams();
            if (utmParams != null) {
                for (NameValuePair nvp : utmParams.getNamedValuePair()) {
                    if (nvp.getName().equals("utm_source") && nvp.getValue() != null) {
                        return nvp.getValue();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
        return "";
    }

    /**
     * True when notifications are turned off for the whole app on the device.
     */
    public Boolean isNotificationUnsubscribed() {
        final boolean areNotificationsDisabled = !NotificationManagerCompat.from(
                dataProvider.getDevice().getContext()).areNotificationsEnabled();
        return areNotificationsDisabled;
    }

    public Long getTokenReqCoolOffPeriodInMillis() {
        return serviceProvider.getConfigManager().getLong("token_req_cool_off_in_millis");
    }

    /**
     * Joins app version, app name, package name and build type with "###" and hashes the result
     * through the device. For example, "1.0", "App", "p" and "release" hash
     * "1.0###App###p###release".
     */
    public String getAppSHA1() {
        String macrolangId = dataProvider.getDevice().getAppVersion() + "###"
                + dataProvider.getDevice().getAppName() + "###"
                + dataProvider.getDevice().getPackageName() + "###"
                + dataProvider.getDevice().getBuildType();
        String _macroSHA = dataProvider.getDevice().getSha1(macrolangId);
        return _macroSHA;
    }

}

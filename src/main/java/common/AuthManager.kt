/*
 * Manages the signed-in session: it reads and refreshes the stored access token, logs the user out
 * on the server and on the device, sends user properties and tracking events, and builds campaign
 * parameters. Tokens and flags live in database.storage. refreshAccessToken writes to it through
 * parseAccessToken, and clearUserSession wipes it. Network work goes through httpClient, either as
 * a blocking HTTP call wrapped in RxJava with retries or as GraphQL observables run on the io
 * scheduler. Both logout and logoutIfUnverified end in clearUserSession, which resets event
 * services, caches and storage and announces the logout through the message pool and an app event.
 */
package common

import android.content.Context
import com.app.dream11.core.service.HttpInterface
import com.app.dream11.core.service.graphql.api.FetchUserLangQuery
import com.app.dream11.core.service.graphql.api.LogoutFromAllDevicesMutation
import com.app.dream11.core.service.graphql.api.MeQuery
import com.app.dream11.core.service.graphql.api.profile.UserPropertiesQuery
import com.app.dream11.core.service.graphql.api.type.AppInfoRequest
import com.app.dream11.core.service.graphql.api.type.UTMParamsRequest
import com.app.dream11.dream11.DreamApplication
import com.app.dream11.dream11.messagepool.NotifyType
import com.app.dream11.integration.EventTracker
import com.app.dream11.model.AuthResponse
import com.app.dream11.model.BaseCampaignRequest
import com.app.dream11.model.EventCategory
import com.app.dream11.model.GameConfig
import com.app.dream11.model.IAppDataProvider
import com.app.dream11.model.IEventDataProvider
import com.app.dream11.model.LogoutRequest
import com.app.dream11.model.NewEvents
import com.app.dream11.model.TokenRequest
import com.app.dream11.utils.Strings
import kotlin.Pair
import kotlin.jvm.internal.Ref
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import app.SessionStore as UserCache
import common.DeviceProvider
import o.LocaleManagerImpl
import o.MessagePool
import okhttp3.ResponseBody
import org.json.JSONObject
import java.io.Serializable
import java.util.HashMap

class AuthManager(
  provider: IAppDataProvider,
  serviceProvider: ServiceProvider,
  private val messagePool: MessagePool<NotifyMessage>
) : BaseManager(provider, serviceProvider) {
  /**
   * Device, app service and event services are resolved lazily on first use, while httpClient is
   * taken from serviceProvider when the manager is built.
   */
  private val device: DeviceProvider by lazy { provider.device }
  private val appService: AppService by lazy { serviceProvider.appService }
  private val httpClient = serviceProvider.httpClient
  private val eventServices: EventServices by lazy { serviceProvider.eventServices }

  fun getAccessToken(): String = database.storage.readString("access_token")

  fun getDeviceModel(): String = device.deviceModel

  fun getImei(): String = device.imei

  fun getDeviceId(): String = device.deviceId

  fun getMacAddress(): String = device.macAddress

  fun getDeviceType(): Int = device.deviceType

  fun getAppsFlyerChannelName(): String = dataProvider.eventData.appsFlyerData.channelName

  fun getAppsFlyerId(): String = dataProvider.eventData.appsFlyerData.appsFlyerId

  /**
   * Reads the same "access_token" key as getAccessToken.
   */
  fun getAccessTokenValue(): String = database.storage.readString("access_token")

  fun getRefreshToken(): String = database.storage.readString("refresh_token")

  /**
   * Returns null without any network call when no access token is stored. Otherwise it returns
   * whatever value currentToken holds once subscribe returns: the new token, "" for a successful
   * response with no body, null for a non-5xx failure, or "500" if no attempt has written a value.
   */
  fun refreshAccessToken(): String? {
    val token = database.storage.readString("access_token")
    return if (token.isNotEmpty()) {
      val refreshToken = database.storage.readString("refresh_token")
      val tokenRequest = TokenRequest(dataProvider.device, dataProvider.eventData)
      tokenRequest.setRefreshToken(refreshToken)
      val httpInterface: HttpInterface = httpClient.httpInterface()
      val currentToken = Ref.ObjectRef<String?>()
      currentToken.element = "500"
      // The retry count, retry interval and event flag are read from app service config on every
      // call, so changes to that config take effect on the next refresh.
      val maxAttempts = appService.getLong("refresh_token_retry_count").toInt()
      val retryInterval = appService.getLong("refresh_token_retry_interval")
      val shouldSendRetryEventStatus = appService.getBoolean("should_send_retry_event")
      // A 5xx answer throws "retry", which is retried with a delay.
      Observable.fromCallable {
        val value = httpInterface.updateToken(tokenRequest).execute()
        if (value.isSuccessful() && value.body() != null) {
          val responseBody = value.body()
          currentToken.element = if (responseBody != null) {
            parseAccessToken(responseBody) ?: ""
          } else {
            ""
          }
        } else {
          // Only codes of 500 and above are thrown, so only server errors reach retryWhen; a 401
          // or 404 sets the token to null and finishes with no retry.
          if (value.code() >= 500) {
            throw IllegalStateException("retry")
          }
          currentToken.element = null
        }
        Unit
      }.retryWhen(RetryWithDelay(maxAttempts, retryInterval)).doOnError { t ->
        if (t !is IllegalStateException && shouldSendRetryEventStatus) {
          runInBackground { trackEvent(NewEvents("RefreshTokenMaxOut")) }
        }
      }.subscribe({ }, {
        if (shouldSendRetryEventStatus) {
          trackEvent(NewEvents("RefreshTokenMaxOut"), EventTracker.IN_HOUSE)
        }
      })
      currentToken.element
    } else null

  }

  /**
   * Stores the new token in storage before returning it, so getAccessToken sees it at once. If the
   * body has no "accessToken" key, getString throws a JSONException, which enters the retry chain
   * like any other error.
   */
  private fun parseAccessToken(responseBody: ResponseBody): String {
    val obj = JSONObject(responseBody.string())
    val accessToken = obj.getString("accessToken")
    database.storage.putString("access_token", accessToken)
    return accessToken
  }

  /**
   * The request needs the active game's WLS slug, so the mutation is sent only after
   * activeGameObservable emits a config. The local session is cleared on each mutation result and
   * also on error, and the error still reaches the subscriber. Work runs on the io scheduler.
   */
  fun logout(): Observable<Boolean> {
    trackLogOutEvent("manual")
    val logoutRequest = LogoutRequest(device, dataProvider.eventData)
    return activeGameObservable
      .flatMap { config: GameConfig ->
        logoutRequest.wlsSlug = config.getWLSSlug()
        return@flatMap httpClient.graphQlClient()
          .logoutFromAllDevices(logoutRequest)
      }.doOnNext { clearUserSession() }
      .doOnError { clearUserSession() }
      .map { _: LogoutFromAllDevicesMutation.Data -> true }
      .subscribeOn(Schedulers.io())
  }

  /**
   * Clears the session only when the stored id is blank but the device identity value is not,
   * meaning the device still carries an identity while no user id is stored.
   */
  fun logoutIfUnverified() {
    val isNotLoggedOut = !TextUtil.isBlank(database.storage.getStoredId())
    val isNotLoggedOutDeviceSub =
      !TextUtil.isBlank(getDeviceIdValue())

    if (!isNotLoggedOut && isNotLoggedOutDeviceSub) {
      clearUserSession()
    }
  }

  fun getDeviceIdValue(): String = device.metadata().identity().value()

  fun trackLogOutEvent(action: String?) {
    trackNamedEvent("Log Out", hashMapOf("action" to action))
  }

  /**
   * Runs in sequence: reset event services, clear the user cache, post LOG_OUT to message pool
   * listeners, clear storage and local data, then emit "ON_APP_LOGOUT" to the React context with
   * empty params.
   */
  fun clearUserSession() {
    eventServices.reset()
    UserCache.clear()
    messagePool.post(NotifyMessage(NotifyType.LOG_OUT))
    database.storage.clear()
    val context: Context = DreamApplication.getContext()
    LocalDataCleaner.clear(context)
    emitAppEvent(
      DreamApplication.getInstance().getReactContext(),
      "ON_APP_LOGOUT",
      EventPayload.Params.Empty(),
    )
  }

  /**
   * On failure, the properties are marked as not sent, so a later observeSessionEvents call
   * fetches them again.
   */
  private fun fetchUserPropertiesIfPending() {
    if (isUserLoggedIn) {
      httpClient.graphQlClient().getUserProperties().subscribeOn(Schedulers.io()).subscribe({ data: UserPropertiesQuery.Data ->
        val accessToken = database.storage.getAccessToken()
        val eventData = database.storage.getEventData()
        trackUserProperties(accessToken, eventData, getUserPropertiesMap(data))
      }, { eventServices.setUserPropertiesSent(false) })
    }
  }

  fun trackUserProperties(
    accessToken: String?,
    eventData: String?,
    userPropertiesMap: Map<String, Serializable?>?
  ) {
    // The key is checked but its value is not, so a null balance is stored as the text "null".
    // getUserPropertiesMap always includes this key.
    if (userPropertiesMap?.containsKey("currentAccountBalance") == true) {
      database.storage
        .putString("user_current_balance", userPropertiesMap["currentAccountBalance"].toString())
    }
    eventServices.trackUserProperties(UserPropertiesEvent(getUserId(), accessToken, userPropertiesMap))
    // The same event is sent a second time through PluggerEvents only when the
    // "plugger_events_migration" experiment enables it.
    if (serviceProvider.getAppConfig().experiments()
        .getBoolean("plugger_events_migration", "pluggerEventsEnabled")
    ) {
      PluggerEvents.track(
        UserPropertiesEvent(
          getUserId(),
          accessToken,
          userPropertiesMap
        )
      )
    }
    return
  }

  /**
   * Fetches and sends user properties only when event services report they have not been sent yet.
   */
  fun observeSessionEvents() {
    if (!eventServices.isUserPropertiesSent()) {
      fetchUserPropertiesIfPending()
    }
  }

  fun getAppConfigString(): Observable<MeQuery.Data> {
    return httpClient.graphQlClient().getMe()
  }

  fun onUserLang(userLang: FetchUserLangQuery.Data) {
    // The localisation flag is applied on every call, but the language changes only when a
    // preferred language is present and the response reports success.
    LocaleManagerImpl.getInstance().setEnabled(isLocalisationEnabled())
    val userLangPref = userLang.userLangPref
    if (userLangPref?.preferredLang != null && userLangPref.success)
      LocaleManagerImpl.getInstance().setUserLanguage(userLangPref.preferredLang)
  }

  fun getUserLangObservable(): Observable<FetchUserLangQuery.Data> {
    return httpClient.graphQlClient().getFetchUserLang()
  }

  fun setMobileVerified(verified: Boolean) {
    database.storage.putBoolean("is_mobile_number_phone_verified", verified)
  }

  fun getBottomSheetContactLink(): String {
    return serviceProvider.appService.getString("mobile_verify_bottomsheet_contact_link")
  }

  fun onAuthResponse(authResponse: AuthResponse?) {
    eventServices.handleAuthResponse(authResponse)
  }

  fun contactUs(contactUsReason: String?) {
    // The tracking is wrapped and run through subscribe; the value 1 is only there to give the block
    // a result.
    Observable.fromCallable {
      val newEvents = NewEvents("ContactUsTapped", EventCategory.LOGIN)
      newEvents.addProperty("contactUsReason", contactUsReason)
      trackEventAsync(newEvents)
      1
    }.subscribe()
  }

  fun trackEventAsync(newEvents: NewEvents) {
    runInBackground {
      trackEvent(newEvents)
    }
  }

  fun observeSessionEventsWithNotify() {
    // Each identifier the device emits is forwarded to event services. The subscription is not
    // stored, so it is never disposed here.
    device.identifierObservable().subscribe {
      eventServices.setIdentifier(it)
    }
  }

  fun observeAppConfig(): Observable<String> {
    return serviceProvider.getAppConfig().observeConfig()
  }

  fun isMobileOnlyRegistration(): Boolean = serviceProvider.getAppConfig().experiments().getBoolean("mobileOnlyRegistrationAndroid","mobile_number_only")

  /**
   * Returns the label "mobile only flow" when the experiment is on and "" otherwise, so the result
   * can be added to event text.
   */
  fun getMobileOnlyFlow() = if (isMobileOnlyRegistration()) "mobile only flow" else ""

  fun refreshSessionService() {
    serviceProvider.sessionService().refresh()
  }

  /**
   * Builds the UTM and app info parameters sent with a campaign request.
   * @param shouldAddAppStore adds the "utm_appstore" entry when true.
   */
  fun buildCampaignParams(
    shouldAddAppStore: Boolean,
    isFromLogin: Boolean
  ): HashMap<String, Serializable?> {
    // The result is a two-level map: "utmParams" holds seven UTM entries, plus "utm_appstore" when
    // shouldAddAppStore is true, and "appInfo" holds four entries. A null field becomes "", so
    // every key is present; with shouldAddAppStore false and no UTM data, utmParams has seven ""
    // values.
    val eventData: IEventDataProvider = dataProvider.eventData
    val baseCampaignRequest = BaseCampaignRequest(
      device,
      eventData,
      isFromLogin
    )
    val utmParamsBody: UTMParamsRequest = baseCampaignRequest.getUtmParamsBuilder()
    val appInfoRequest: AppInfoRequest = baseCampaignRequest.getAppInfoBuilder()
    val utmParams = hashMapOf(
      "utm_source" to (utmParamsBody.getUtm_source().value ?: ""),
      "utm_medium" to (utmParamsBody.getUtm_medium().value ?: ""),
      "utm_term" to (utmParamsBody.getUtm_term().value ?: ""),
      "utm_content" to (utmParamsBody.getUtm_content().value ?: ""),
      "utm_campaign" to (utmParamsBody.getUtm_campaign().value ?: ""),
      "utm_retarget" to (utmParamsBody.getUtm_retarget().value ?: ""),
      "utm_retarget_content" to (utmParamsBody.getUtm_retarget_content().value ?: "")
    )

    if (shouldAddAppStore) {
      utmParams["utm_appstore"] = Strings.PartnerType.get(this)
    }

    val appInfoParams = hashMapOf<String, Serializable?>(
      "appId" to (appInfoRequest.appId.value ?: ""),
      "appsFlyerId" to (appInfoRequest.appsFlyerId.value ?: ""),
      "appsFlyerChannelName" to (appInfoRequest.appsFlyerChannelName.value
        ?: ""),
      "IsFromLogin" to isFromLogin,
    )

    return hashMapOf<String, Serializable?>(
      "utmParams" to utmParams,
      "appInfo" to appInfoParams
    )
  }

  companion object {
    /**
     * Each of the 23 keys is always present; if userProperties is null, every value is null
     * instead of a key being left out.
     */
    private fun getUserPropertiesMap(data: UserPropertiesQuery.Data): Map<String, Serializable?> {
      val userProperties = data.me.userProperties
      return mapOf(
        *arrayOf<Pair<String, Serializable?>>(
          "currentAccountBalance" to userProperties?.currentAccountBalance,
          "currentCashBonusBalance" to userProperties?.currentCashBonusBalance,
          "currentDepositBalance" to userProperties?.currentDepositBalance,
          "currentWinningsBalance" to userProperties?.currentWinningsBalance,
          "userId" to userProperties?.userId,
          "userSegment" to userProperties?.userSegment,
          "regFromWlsId" to userProperties?.regFromWlsId,
          "commEmailId" to userProperties?.commEmailId,
          "email" to userProperties?.email,
          "phone" to userProperties?.phone,
          "dateOfBirth" to userProperties?.dateOfBirth,
          "state" to userProperties?.state,
          "teamName" to userProperties?.teamName,
          "refId" to userProperties?.refId,
          "country" to userProperties?.country,
          "familyId" to userProperties?.familyId,
          "allowSmsNotification" to userProperties?.allowSmsNotification,
          "fpvScore" to userProperties?.fpvScore,
          "isCommEmailVerified" to userProperties?.isCommEmailVerified,
          "isMobileVerified" to userProperties?.isMobileVerified,
          "registrationSource" to userProperties?.registrationSource,
          "utmFullString" to userProperties?.utmFullString,
          "firstName" to userProperties?.firstName
        )
      )
    }
  }

}

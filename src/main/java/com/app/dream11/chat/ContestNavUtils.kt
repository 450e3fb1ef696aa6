/*
 * Builds the parameter maps and picks the React Native routes used to open the contest detail and
 * match picker screens from chat flows. Each builder gathers values from the service locator's
 * contest, app and league listing features, from the device provider and, where given, from a
 * FlowState, and it encrypts device identifiers through the device provider. getLeagueDetailsRoute
 * and getMatchPickerParams fill a HashMap that the caller passes in and return a route, while the
 * other builders return a new map. getLeagueDetailsRoute may write previousScreenName into the
 * FlowState, and getContestDetailParamsFromFlowState later reads that value back as source.
 */
package com.app.dream11.chat

import com.app.dream11.chat.chatflowstates.HeadToHeadCreatePrivateContestFlowState
import com.app.dream11.chat.matchpicker.flowstate.HeadToHeadMatchPickerFlowState
import com.app.dream11.core.service.graphql.api.type.MatchStatus
import com.app.dream11.dream11.DreamApplication
import com.app.dream11.model.FlowState
import com.garmeza.feature.react.ReactRoute
import common.DeviceProvider
import common.MapUtils
import o.MatchPickerFeature
import o.ReactNavigator as RouteLauncher
import o.AppComponents as ServiceLocator
import java.io.Serializable
import java.util.HashMap

class ContestNavUtils {
    companion object {
        /**
         * Returns a map of parameters to navigate to Contest Detail Screen.
         */
        @JvmStatic
        fun getContestDetailPostRLRNParams(
            site: String,
            matchId: Int,
            tourId: Int,
            contestId: String,
            contestCategory: String,
            source: String
        ): Map<String, Serializable> {
            // Every value is read from the live features at call time, so the map reflects the
            // current login and flag state. The source argument fills both source and
            // previousScreenName, and isPostRoundLock is always true.
            val contestContract = ServiceLocator.getInstance().contestFeatures()
            val parameters: MutableMap<String, Serializable> = HashMap()
            val appContract = ServiceLocator.getInstance().appFeature()
            val leagueListingContract = ServiceLocator.getInstance().leagueListingFeature()
            parameters["site"] = site
            parameters["matchId"] = matchId
            parameters["tourId"] = tourId
            parameters["userId"] = appContract.getUserId()
            parameters["contestId"] = contestId
            parameters["isDreamTeamEnabled"] = leagueListingContract.dreamTeamEnabled(site)
            parameters["source"] = source
            parameters["previousScreenName"] = source
            parameters["gameId"] = contestContract.gameId
            parameters["onboardingFlag"] = appContract.isOnBoarding()
            parameters["appVersionName"] = leagueListingContract.appVersionName()
            parameters["accessToken"] = leagueListingContract.accessToken()
            parameters["refreshToken"] = leagueListingContract.refreshToken()
            // The encrypted IMEI and device ID are added only when the raw value is non-null, so
            // either key may be absent from the map. The deviceIdShaEnc entry below is added every
            // time.
            val imei = appContract.deviceInfo().imei
            if (null != imei) {
                parameters["imeiEnc"] = appContract.deviceInfo().encrypt(imei)
            }
            if (null != appContract.deviceInfo().deviceId) {
                parameters["deviceIdEnc"] =
                    appContract.deviceInfo().encrypt(appContract.deviceInfo().deviceId)
            }
            parameters["deviceIdShaEnc"] = getDeviceIdSha1(appContract.deviceInfo())
            parameters["freeContestSsaiEnabled"] = contestContract.freeContestSsai()
            parameters["freeContestAdUiEnabled"] = contestContract.freeContestAdUi()
            parameters["paidContestSsaiEnabled"] = contestContract.paidContestSsai()
            parameters["paidContestAdUiEnabled"] = contestContract.paidContestAdUi()
            parameters["daiSdkType"] = contestContract.daiSdkType()
            parameters["contestCategory"] = contestCategory
            parameters["isPostRoundLock"] = true
            parameters["csaiEnabled"] = contestContract.csaiEnabled()
            return parameters
        }

        /**
         * @return Returns a map of parameters to navigate to React native ContestDetailScreen.
         */
        @JvmStatic
        fun getContestDetailRnParams(details: ReactLeagueDetail): Map<String, Serializable> {
            // Identity and device data come from the passed detail object here rather than from
            // the service locator. Only the contest feature flags and the onboarding flag are read
            // from the features.
            val deviceInfo = details.deviceInfo
            val contestContract = ServiceLocator.getInstance().contestFeatures()
            val parameters: MutableMap<String, Serializable> = HashMap()
            parameters["site"] = details.site
            parameters["matchId"] = details.matchId
            parameters["tourId"] = details.tourId
            parameters["userId"] = details.userId
            // A null contest ID is sent as the string -1.
            parameters["contestId"] = details.contestId ?: "-1"
            parameters["gameId"] = details.gameId
            parameters["version"] = deviceInfo.appVersion
            parameters["imeiEnc"] = deviceInfo.encrypt(deviceInfo.imei)
            parameters["deviceIdEnc"] = deviceInfo.encrypt(deviceInfo.deviceId)
            parameters["deviceIdShaEnc"] = getDeviceIdSha1(deviceInfo)
            parameters["isJoined"] = details.shouldFetchJoinedInfo
            parameters["isLoggedIn"] = details.isLoggedIn
            parameters["isNetworkInContestNeeded"] = details.isNetworkInContestEnabled
            parameters["isDreamTeamEnabled"] = details.isDreamTeamEnabled
            // This is true only when watch-live is both available and currently playing.
            parameters["isWatchLivePlaying"] = contestContract.isWatchLiveAvailable && contestContract.isWatchLivePlaying
            parameters["onboardingFlag"] = ServiceLocator.getInstance().appFeature().isOnBoarding()
            parameters["shouldShowQuickJoinMode"] = setIsQuickJoinFeatureEnabled()
            return parameters
        }

        /**
         * Joins the device ID, IMEI, Android ID and SIM serial with ### and passes the single
         * string to the provider's encrypt. For example, d1, i1, a1 and s1 become
         * d1###i1###a1###s1 before encryption, so a change in any one field changes the result.
         */
        @JvmStatic
        fun getDeviceIdSha1(device: DeviceProvider): String {
            val deviceId = device.deviceId
            val imei = device.imei
            val androidId = device.androidId
            val simSerial = device.simSerial
            return device.encrypt(deviceId + "###" + imei + "###" + androidId + "###" + simSerial)
        }

        /**
         * Starts from the FlowState extras, so a value supplied in the extras wins over every
         * setParamIfEmpty default below. The defaults fall back to the slug, roundID, tourID and
         * leagueId extras and to app state. The ad flags, device fields, isDreamTeamEnabled,
         * source and csaiEnabled after that are assigned directly and replace any extra with the
         * same key.
         */
        fun getContestDetailParamsFromFlowState(flowState: FlowState): Map<String, Serializable> {
            val contestContract = ServiceLocator.getInstance().contestFeatures()
            val leagueListingContract = ServiceLocator.getInstance().leagueListingFeature()
            val parameters: MutableMap<String, Serializable> = HashMap()
            val appContract = ServiceLocator.getInstance().appFeature()
            parameters.putAll(MapUtils.toSerializableMap(flowState.extras))
            // A missing slug becomes an empty string for both site and slug. Missing roundID and
            // tourID values become -1.
            setParamIfEmpty(parameters, "site", flowState.slug ?: "")
            setParamIfEmpty(parameters, "slug", flowState.slug ?: "")
            setParamIfEmpty(parameters, "matchId", flowState.getInt("roundID", -1))
            setParamIfEmpty(parameters, "tourId", flowState.getInt("tourID", -1))
            setParamIfEmpty(parameters, "userId", appContract.getUserId())
            setParamIfEmpty(parameters, "contestId", flowState.getString("leagueId", ""))
            setParamIfEmpty(parameters, "isLoggedIn", appContract.isUserLoggedIn)
            setParamIfEmpty(
                parameters,
                "isWatchLivePlaying",
                contestContract.isWatchLiveAvailable && contestContract.isWatchLivePlaying
            )
            // Quick join is shown unless is_deeplink_navigation is present and true. Because
            // setIsQuickJoinFeatureEnabled returns true, an extra of is_deeplink_navigation=true
            // gives false and any other case gives true.
            setParamIfEmpty(
                parameters, "shouldShowQuickJoinMode",
                (!flowState.containsKey("is_deeplink_navigation") || !flowState.getBoolean("is_deeplink_navigation")) && setIsQuickJoinFeatureEnabled()
            )

            parameters["freeContestSsaiEnabled"] = contestContract.freeContestSsai()
            parameters["freeContestAdUiEnabled"] = contestContract.freeContestAdUi()
            parameters["paidContestSsaiEnabled"] = contestContract.paidContestSsai()
            parameters["paidContestAdUiEnabled"] = contestContract.paidContestAdUi()
            parameters["daiSdkType"] = contestContract.daiSdkType()

            val imei = appContract.deviceInfo().imei
            if (null != imei) {
                val imeiEnc = appContract.deviceInfo().encrypt(imei)
                parameters["imeiEnc"] = imeiEnc
            }
            if (null != appContract.deviceInfo().deviceId) {
                val deviceIdEnc = appContract.deviceInfo()
                    .encrypt(appContract.deviceInfo().deviceId)
                parameters["deviceIdEnc"] = deviceIdEnc
            }
            parameters["deviceIdShaEnc"] = getDeviceIdSha1(appContract.deviceInfo())
            val shouldFetchDreamTeam = leagueListingContract.dreamTeamEnabled(
                flowState.slug ?: ""
            )
            parameters["isDreamTeamEnabled"] = shouldFetchDreamTeam
            // When this is called through getLeagueDetailsRoute, previousScreenName is already
            // present because that method fills it beforehand.
            parameters["source"] = flowState.getString("previousScreenName")
            parameters["csaiEnabled"] = contestContract.csaiEnabled()
            return parameters
        }

        /**
         * Keeps any existing entry, even one set to false or -1. For example, extras holding
         * matchId 42 keep 42 instead of taking the roundID fallback.
         */
        fun setParamIfEmpty(
            params: MutableMap<String, Serializable>, paramKey: String,
            value: Serializable
        ) {
            if (!params.containsKey(paramKey)) {
                params[paramKey] = value
            }
        }

        /**
         * Fills [flowParams] for the React native contest detail screen and returns
         * ContestDetailPreRl or ContestDetailsPostRL, or null when the flow state has no round lock flag.
         */
        fun getLeagueDetailsRoute(
            flowState: FlowState, flowParams: HashMap<String, Serializable?>
        ): ReactRoute? {

            val leagueListingFeature = ServiceLocator.getInstance().leagueListingFeature()
            val activeScreenNameForClEvents: String = leagueListingFeature.activeScreenNameForCLEvents ?: ""

            // Stores the active screen as previousScreenName on the caller's FlowState itself, so
            // the change outlives this call and later feeds the source parameter.
            if (!flowState.containsKey("previousScreenName")) {
                flowState.putExtra("previousScreenName", activeScreenNameForClEvents)
            }
            // Pre-RL League Detail
            if (flowState.containsKey("isPostRoundLock") && !flowState.getBoolean("isPostRoundLock")) {
                flowParams.putAll(getContestDetailParamsFromFlowState(flowState))
                return ReactRoute.ContestDetailPreRl
            }
            if (flowState.containsKey("isPostRoundLock") && flowState.getBoolean("isPostRoundLock")) {
                flowParams.putAll(getContestDetailParamsFromFlowState(flowState))
                // The post round lock route gets the common parameters plus this flag, the
                // onboarding flag, the app version and the session tokens. These overwrite any
                // entries with the same names taken from the flow state.
                flowParams["isPostRoundLockFlow"] = true
                flowParams["onboardingFlag"] =
                    leagueListingFeature.isOnBoarding
                flowParams["appVersionName"] =
                    leagueListingFeature.appVersionName()
                flowParams["accessToken"] =
                    leagueListingFeature.accessToken()
                flowParams["refreshToken"] =
                    leagueListingFeature.refreshToken()
                return ReactRoute.ContestDetailsPostRL
            }
            return null
        }

        /**
         * The FlowState must be a HeadToHeadMatchPickerFlowState, because the cast on the source
         * argument throws ClassCastException otherwise. The match status string goes through
         * MatchStatus.safeValueOf, and the sixth argument is passed as null.
         */
        private fun getHeadToHeadCreateContestFlowState(flowState: FlowState): HeadToHeadCreatePrivateContestFlowState {
            return HeadToHeadCreatePrivateContestFlowState(
                flowState.getInt("tourId"),
                flowState.getInt("roundId"),
                flowState.getString("slug"),
                flowState.getString("matchName"),
                MatchStatus.safeValueOf(flowState.getString("matchStatus")),
                null,
                source = (flowState as HeadToHeadMatchPickerFlowState).source,
                channelURL = flowState.channelURL,
                contestSize = flowState.contestSize,
                contestName = flowState.contestName,
                entryFee = flowState.entryFee,
                userGuid = flowState.userGuid,
                connectionStatus = flowState.connectionStatus,
                firstMessage = flowState.firstMessage,
                myUserId = flowState.myUserId,
                oppUserId = flowState.oppUserId,
                requestActionType = flowState.requestActionType,
                createContestType = flowState.createContestType,
                contestCreationType = flowState.contestCreationType
            )
        }

        fun getMatchPickerParams(
            flowParams: HashMap<String, Serializable?>,
            flowState: FlowState,
        ): ReactRoute {
            // A match counts as chosen only when both tourId and roundId are positive, and then
            // the private contest route's parameters are built from a head to head flow state.
            // Otherwise every non-null extra is copied into flowParams for the match selection
            // screen.
            if (flowState.getInt("tourId") > 0 && flowState.getInt("roundId") > 0) {
                val headToHeadCreatePrivateContestFlowState =
                    getHeadToHeadCreateContestFlowState(flowState)
                RouteLauncher.createPrivateContestParams(headToHeadCreatePrivateContestFlowState, flowParams)
                return ReactRoute.PrivateContest
            } else {
                for (entry in flowState.extras) {
                    val value = entry.value
                    if (value != null) {
                        flowParams[entry.key] = value
                    }
                }
                val matchPickerContract = MatchPickerFeature()
                // Falls back to 1 when there is no active game config or it has no wlsId. A null
                // sports JSON becomes an empty string.
                flowParams["currentSlugId"] =
                    matchPickerContract.gameConfigs.activeGameConfig?.wlsId
                    ?: "1"
                flowParams["sports"] = matchPickerContract.sportsJson() ?: ""
                return ReactRoute.MatchSelection
            }
        }

        /**
         * Returns a constant true, so each caller's quick join result depends only on that
         * caller's other conditions.
         */
        fun setIsQuickJoinFeatureEnabled(): Boolean = true
    }
}

/*
 * Turns a FlowState into a ReactRoute plus a map of Serializable launch parameters, then opens
 * that route. startFlow reads the app config, the dynamic experiment config and several feature
 * flags once. It picks a route and fills the parameters in one large `when` over the flow state's
 * kind, then posts launchRoute to the main looper. launchRoute either starts a transparent
 * activity, starts a ReactHomeActivity, or emits a FLIP_NAVIGATE event to the running React
 * context. The public get...Route helpers and createPrivateContestParams fill a caller's map the
 * same way, and several set "isPopup" on the flow state, which launchRoute reads later to choose
 * the transparent activity.
 */
package o

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Looper
import com.app.dream11.chat.chatflowstates.AddParticipantsFlowState
import com.app.dream11.chat.chatflowstates.CreatePrivateContestFlowState
import com.app.dream11.chat.chatflowstates.HeadToHeadCreatePrivateContestFlowState
import com.app.dream11.chat.chatflowstates.MessageRequestFormFlowstate
import com.app.dream11.chat.chatflowstates.TeamShareFlowState
import com.app.dream11.chat.matchpicker.flowstate.ContestCreationType
import com.app.dream11.core.factory.ServiceFactory
import com.app.dream11.dream11.AppConstants
import com.app.dream11.dream11.DreamApplication
import com.app.dream11.dream11.ReactHomeActivity
import com.app.dream11.dream11.ReactTransparentActivity
import com.app.dream11.model.FlowState
import com.app.dream11.myprofile.miniprofile.MiniProfileBottomSheetFlowState
import com.app.dream11.myprofile.profilerevamp.profilemapper.UserType
import com.app.dream11.social.SocialHelper
import com.app.dream11.social.contactsync.features.ContactsType
import com.app.dream11.teampreviewnew.flowstates.SharedTeamPreviewFlowState
import com.app.dream11.utils.FlowStates
import com.garmeza.feature.react.ReactRoute
import common.AppLogger
import o.RouteParams as ReactFlowArgs
import common.EventPayload
import common.MapUtils
import common.ReactEventEmitter
import core.AppController
import org.json.JSONObject
import java.io.Serializable
import java.util.Locale

/**
 * All behaviour lives in the companion object, so callers use ReactNavigator.startFlow and the
 * helpers without creating an instance.
 */
class ReactNavigator() {
  companion object {
    /**
     * Process-wide mutable flag. It is read only for GROUP_INVITE, where it becomes
     * "shouldStartActivity" and can make launchRoute start a new ReactHomeActivity even when the
     * caller already is one.
     */
    var startFlag: Boolean = false
    /**
     * Feature components are built lazily by their getters on first access, so nothing is resolved
     * until a flow actually needs them.
     */
    private val matchCenterOnboardingFeature by lazy(ComponentGetter3)
    private val appFeature by lazy(ComponentGetter1)
    private val referralFeature by lazy(ComponentGetter2)
    /**
     * Public because its reactFlags value goes into every bottom-tabs parameter map as
     * "featureAndDrsflags".
     */
    val matchCentreFeature by lazy(ComponentGetter4)

    /**
     * Returns true when a launch was scheduled or a non-React action ran, and false when the
     * activity is null, the state is unhandled, a gate blocks it, or no route was chosen. The
     * actual launch is posted to the main looper, so a true result means the launch is queued, not
     * finished.
     */
    fun startFlow(flowState: FlowState, activity: Activity?): Boolean {
        // Without an activity nothing can be started, so the flow is refused before any config is
        // read.
        if (activity == null) {
            return false
        }
        // Every branch reads these snapshots, taken once per call, so one navigation decision uses
        // one set of flag values.
        val dynamicConfig = ServiceFactory.createIfNeeded().experimentServices.get().getDynamicConfig()
        val config = ServiceFactory.createIfNeeded().appService.get()
        var routeName: ReactRoute? = null
        val flowParams = HashMap<String, Serializable>()
        // If onboarding is pending, HOME is redirected to match-centre onboarding, and MY_CONTESTS
        // and DISCOUNT_BOTTOMSHEET are refused. The value is also passed to launchRoute as
        // "onboardingFlag".
        val isOnboarding = appFeature.isOnboardingPending()
        val appController = AppController()
        val shouldShowWinners = AppComponents.getInstance().homeFeature().isWinnersEnabled()
        val shouldShowChats = AppComponents.getInstance().homeFeature().isChatEnabled()
        val isRewardPositionCenter = AppComponents.getInstance().appFeature().isRewardPositionCenter()

        // Every branch sets routeName, or leaves it null to refuse the flow, or returns directly.
        // Branches that copy the extras first and then put typed keys let the typed keys win when
        // names collide.
        when (flowState.getFlowState()) {

            FlowStates.HOME -> {
                // While onboarding is pending, HOME opens match-centre onboarding instead of the
                // tabs. Both inner paths set the same parameters and differ only in the route.
                if (isOnboarding) {
                    // The new-onboarding experiment picks NewMatchCenterOnboarding; otherwise the
                    // older MatchCenterOnBoard route is used.
                    if (matchCenterOnboardingFeature.isNewOnboardingEnabled()) {
                        //open MatchCentre
                        flowParams.putAll(MapUtils.toSerializableMap(flowState.getExtras()))
                        addMatchCentreParams(flowParams, flowState)
                        flowParams["shouldCloseSelf"] = true
                        // clearTask is called here, before launchRoute reads isClearTask on this
                        // same flow state to choose NEW_TASK and CLEAR_TASK flags.
                        // "shouldCloseSelf" also makes launchRoute finish the calling activity.
                        flowState.clearTask()
                        appFeature.setOnboardingStarted(true)
                        routeName = ReactRoute.NewMatchCenterOnboarding
                    } else {
                        //open MatchCentre
                        flowParams.putAll(MapUtils.toSerializableMap(flowState.getExtras()))
                        addMatchCentreParams(flowParams, flowState)
                        flowParams["shouldCloseSelf"] = true
                        flowState.clearTask()
                        appFeature.setOnboardingStarted(true)
                        routeName = ReactRoute.MatchCenterOnBoard
                    }
                }
                else {
                    // Open RnFlow with HomeScreen loaded
                    routeName = ReactRoute.BottomTabs
                    // An overlay bundle, when present, carries only its "msg" string into the tabs
                    // as "invite_error_msg".
                    flowState.getOverLayState()?.let {
                        flowParams["invite_error_msg"] = it.getString("msg")
                    }
                    // The overlay entry is removed before the extras are copied, so the overlay
                    // object itself never reaches the parameter map.
                    flowState.remove("overlaystate")
                    flowParams.putAll(MapUtils.toSerializableMap(flowState.getExtras()))
                    // The slug falls back to "cricket" when there is no game config or its slug is
                    // null.
                    flowParams["slug"] = appController.getGameConfig()?.getWLSSlug() ?: "cricket"
                    // getSports returns a JSON array string of all game configs, with the active
                    // one marked as selected.
                    flowParams["sports"] = getSports()
                    flowParams["isRewardPositionCenter"] = isRewardPositionCenter
                    flowParams["shouldShowChats"] = shouldShowChats
                    flowParams["shouldShowRewards"] = true
                    flowParams["shouldShowWinners"] = shouldShowWinners
                    // These tab flags match what buildMap produces, but here there is no
                    // "initialRoute" or "screenName" key, so the tabs open on their default
                    // screen.
                    flowParams["featureAndDrsflags"] = matchCentreFeature.reactFlags
                }
            }

            // This is the explicit onboarding entry. It does the same work as the onboarding part
            // of HOME but does not check isOnboarding first.
            FlowStates.ON_BOARDING_MATCH_CENTER -> {
                flowParams.putAll(MapUtils.toSerializableMap(flowState.getExtras()))
                addMatchCentreParams(flowParams, flowState)
                flowParams["shouldCloseSelf"] = true
                flowState.clearTask()
                appFeature.setOnboardingStarted(true)
                // The route choice depends only on the new-onboarding experiment, for example
                // enabled gives NewMatchCenterOnboarding.
                routeName =  if(matchCenterOnboardingFeature.isNewOnboardingEnabled()) {
                    ReactRoute.NewMatchCenterOnboarding
                } else {
                    ReactRoute.MatchCenterOnBoard
                }
            }

            FlowStates.ON_BOARDING_ADD_NAME -> {
                flowParams.putAll(MapUtils.toSerializableMap(flowState.getExtras()))
                routeName = ReactRoute.AddName
            }

            // The "transId" extra is sent as "transactionId". The remaining keys are fixed
            // placeholders: empty strings for site, contest and source transaction, zeros for tour
            // and match, and source "deeplink".
            FlowStates.MY_TRANSACTION_DETAIL -> {
                flowParams.apply {
                    put("transType", flowState.getString("transType"))
                    put("transactionId", flowState.getString("transId"))
                    put("shouldOpenRac", true)
                    put("sourceTransactionId", "")
                    put("site", "")
                    put("tourId", 0)
                    put("matchId", 0)
                    put("contestId", "")
                    put("source" , "deeplink")
                }
                routeName = ReactRoute.MyTransactionDetail
            }

            // Only the request id and a fixed "deeplink" source are forwarded; other extras are
            // dropped.
            FlowStates.TICKET_DETAILS -> {
                flowParams.putAll(
                    mapOf(
                        "source" to "deeplink",
                        "requestId" to flowState.getString("requestId")
                    )
                )
                routeName = ReactRoute.TicketDetails
            }

            FlowStates.PRIVACY_SCREEN -> {
                // isFlowEnabled turns into the is_rn_privacy_settings_enabled experiment for this
                // state; when it is off, routeName stays null and startFlow returns false.
                if (isFlowEnabled(flowState)) {
                    flowParams.putAll(MapUtils.toSerializableMap(flowState.getExtras()))
                    routeName = ReactRoute.PrivacySettings
                }
            }
            FlowStates.BLOCKED_USERS -> {
                // This is gated by the is_rn_blocked_users_enabled experiment through
                // isFlowEnabled; when off, the flow is refused.
                if (isFlowEnabled(flowState)) {
                    flowParams.putAll(MapUtils.toSerializableMap(flowState.getExtras()))
                    routeName = ReactRoute.BlockedUsers
                }
            }
            FlowStates.MY_PROFILE_DETAILS, FlowStates.MYINFO_AND_SETTINGS -> {
                flowParams.putAll(MapUtils.toSerializableMap(flowState.getExtras()))
                routeName = ReactRoute.MyInfoAndSettings
            }

            // Both the experiment variant and the app config flag must be true; otherwise
            // routeName stays null and the flow is refused.
            FlowStates.CHOOSE_TEAM -> {
                val isMigratedToRn = dynamicConfig.isVariantEnabled("rn_migration_select_team", "show_select_team")
                val isSelectTeamV2Enabled = config.getBoolean("is_rn_select_team_enabled_v2")
                if (isMigratedToRn && isSelectTeamV2Enabled) {
                    flowParams.putAll(MapUtils.toSerializableMap(flowState.getExtras()))
                    flowParams["userId"] = appFeature.getUserId()
                    // Each lookup prefers one key name and passes the value of its alternative as
                    // the default. For example "wlsSlug" is preferred over "site", and "match_id"
                    // over "matchId".
                    flowParams["site"] = flowState.getString("wlsSlug", flowState.getString("site"))
                    flowParams["matchId"] = flowState.getInt("match_id", flowState.getInt("matchId"))
                    flowParams["contestId"] = flowState.getString("contest_id", flowState.getString("contestId"))
                    // Fixed source screen value that the select-team screen receives for this
                    // entry point.
                    flowParams["srcScreen"] = "multipal_team"
                    flowParams["previousScreenName"] = flowState.getString("previousScreenName", "")
                    flowParams["callbackKey"] = flowState.getString("callbackKey","")
                    flowParams["tourId"] = flowState.getInt("tourId")

                    routeName = ReactRoute.SelectTeam
                }
            }

            // The extras are not copied; only the listed keys are forwarded, each read with a
            // fallback key, plus the user id from the app feature.
            FlowStates.SWITCH_TEAM_REFACTOR -> {
                flowParams["switchTeamId"] = flowState.getInt("selected_team_id", flowState.getInt("switchTeamId"))
                flowParams["slug"] = flowState.getString("site", flowState.getString("slug"))
                flowParams["srcScreen"] = flowState.getString("srcScreen", flowState.getString("srcScreen"))
                flowParams["userId"] = appFeature.getUserId()
                flowParams["contestId"] = flowState.getString("contest_id", flowState.getString("contestId"))
                flowParams["tourId"] = flowState.getInt("tourId", flowState.getInt("tourId"))
                flowParams["matchId"] = flowState.getInt("match_id", flowState.getInt("matchId"))
                flowParams["sportId"] = flowState.getInt("sportId", flowState.getInt("sportId"))
                flowParams["callingScreen"] = flowState.getString("callingScreen", flowState.getString("callingScreen"))
                flowParams["matchStatus"] = flowState.getString("matchStatus", flowState.getString("matchStatus"))

                routeName = ReactRoute.SwitchTeams
            }

            FlowStates.TIER_HOME -> {
                flowParams.putAll(MapUtils.toSerializableMap(flowState.getExtras()))
                routeName = ReactRoute.TierDetails
            }
            // "shouldCloseSelf" makes launchRoute finish the activity that started the violation
            // screen.
            FlowStates.FAIR_PLAY_VIOLATION->{
                flowParams["shouldCloseSelf"] = true
                routeName = ReactRoute.FairPlayViolation
            }

            // The older help route is set first and is replaced only when the new-architecture
            // config flag is true.
            FlowStates.CENTRALISED_HELP -> {
                flowParams.putAll(MapUtils.toSerializableMap(flowState.getExtras()))
                routeName = ReactRoute.CentralisedHelp
                if (config.getBoolean("IS_CENTRALISED_HELP_NEW_ARCH_ENABLED"))
                    routeName = ReactRoute.CentralisedHelpNew
            }

            // buildAppParams adds the app version, site id and SHA1 key next to a fixed "deeplink"
            // source.
            FlowStates.MY_BALANCE -> {
                routeName = ReactRoute.MyBalance
                flowParams["source"] = "deeplink"
                flowParams.putAll(buildAppParams())
            }



            // The bottom tabs open as for HOME, and the chat support launcher is run separately
            // through AsyncRunner. The callable returns true only after the launch call returns.
            FlowStates.CHAT_WITH_US -> {
                flowParams ["slug"] = appController.getGameConfig()?.getWLSSlug() ?: "cricket"
                flowParams ["sports"] = getSports()
                flowParams ["isRewardPositionCenter"] = isRewardPositionCenter
                flowParams ["shouldShowChats"] = shouldShowChats
                flowParams ["shouldShowRewards"] = true
                flowParams ["shouldShowWinners"] = shouldShowWinners
                flowParams["featureAndDrsflags"] = matchCentreFeature.reactFlags
                routeName = ReactRoute.BottomTabs
                AsyncRunner.fromCallable {
                    ChatSupportLauncher.launch(appController.getChatConfig(), null, null, "deeplink", "", "", "", "")
                    true
                }.execute()
                // The payload is a separate map, because the tab parameters are unrelated to the
                // chat event.
                val map = HashMap<String, Serializable>()
                map["source"] = "deeplink"
                // The event is posted with a one-second delay on the main looper, so it runs after
                // the posted tab launch in this same call.
                Handler(Looper.getMainLooper()).postDelayed(
                    { ChatEvents.send(map) },
                    1000L
                )
            }

            FlowStates.FOLLOW_FOLLOWING -> {
                // The "position" extra must be a SocialHelper.FOLLOW_FOLLOWER; a null or any other
                // value makes the cast throw. "userId" defaults to 0 and "isSelfUser" to false
                // when absent.
                flowParams.putAll(
                    mapOf(
                        "initialView" to (flowState.getExtra("position") as SocialHelper.FOLLOW_FOLLOWER).tabName,
                        "phoneBookSync" to true,
                        "userGuid" to flowState.getString("guuid"),
                        "source" to flowState.getString("source"),
                        "userId" to flowState.getInt("userId", 0),
                        "isSelfUser" to flowState.getBoolean("show_friends_tab", false)
                    )
                )
                routeName = ReactRoute.FollowFriendsTab
            }

            FlowStates.FIND_PEOPLE -> {
                // toString on the extra is used directly, so a missing source arrives as the text
                // "null".
                flowParams["source"] = flowState.getExtra("source").toString()
                routeName = ReactRoute.FindPeople
            }

            FlowStates.CONTACT_SYNC -> {
                // A missing type and ContactsType.NONE both become "ALL_CONTACTS"; any other value
                // is passed through by name.
                val type = flowState.getExtra("type")?.toString() ?: "ALL_CONTACTS"
                val contactsType = if (type == ContactsType.NONE.name) "ALL_CONTACTS" else type
                flowParams["source"] = flowState.getExtra("sourceString").toString()
                flowParams["entryFlow"] = flowState.getExtra("entryFlow").toString()
                flowParams["type"] = contactsType
                flowParams["isHindiShare"] = flowState.getBoolean("isHindiShare", false)
                // Unlike source and entryFlow, a missing selection flow falls back to "none"
                // rather than "null".
                flowParams["contactSyncSelectionFlow"] = flowState.getExtra("contactSyncSelectionFlow")?.toString() ?: "none"
                routeName = ReactRoute.ContactSync
            }
            FlowStates.RESPONSIBLE_PLAY -> {
                val isResponsiblePlayEnabled = config.getBoolean("show_responsible_play") && dynamicConfig.getBoolean("responsible_play_drs", false)
                routeName = ReactRoute.ResponsiblePlayStart
                if(isResponsiblePlayEnabled)routeName = ReactRoute.ResponsiblePlayStart
            }

            FlowStates.HALL_OF_FAME_MATCHES -> {
                routeName = ReactRoute.BottomTabs
                // buildMap makes "HofContestWinners" the initial tab route when a new
                // ReactHomeActivity will be started. Inside an existing ReactHomeActivity it sends
                // it as "screenName" through the FLIP_NAVIGATE event instead.
                flowParams.putAll(buildMap(appController, isRewardPositionCenter,shouldShowChats,true,shouldShowWinners,"HofContestWinners", activity !is ReactHomeActivity))
            }

            FlowStates.DREAM_BOX_SHOP -> {
                flowParams.putAll(MapUtils.toSerializableMap(flowState.getExtras()))
                routeName = ReactRoute.Mysterybox
            }


            FlowStates.STRATEGIC_TIMEOUT_INFO -> {
                flowParams.putAll(MapUtils.toSerializableMap(flowState.getExtras()))
                routeName = ReactRoute.StrategicTimeoutStart
            }
            FlowStates.MY_CONTESTS -> {
                // My contests is refused while onboarding is pending, before any route is chosen.
                if (isOnboarding) return false
                routeName = ReactRoute.BottomTabs
                flowParams.putAll(buildMap(appController, isRewardPositionCenter,shouldShowChats,true,shouldShowWinners,"MyMatches", activity !is ReactHomeActivity))
            }

            FlowStates.CHAT_GROUP_LIST, FlowStates.GROUP_INVITE -> {
                routeName = ReactRoute.BottomTabs
                flowParams.putAll(buildMap(appController, isRewardPositionCenter,shouldShowChats,true,shouldShowWinners,"ChatList", activity !is ReactHomeActivity))
                // The flow state name lets the tabs tell a chat list entry from a group invite.
                flowParams["flowStateName"] = flowState.getFlowState().name
                if(FlowStates.GROUP_INVITE.name == flowState.getFlowState().name){
                    // Only GROUP_INVITE forwards startFlag. When true, launchRoute starts a new
                    // ReactHomeActivity even from inside one.
                    flowParams["shouldStartActivity"] = startFlag
                }
                // The "groupId" extra is cast to String, so a non-string value throws; when the
                // key is absent, nothing is added.
                if (flowState.getExtras().containsKey("groupId")) flowParams["groupId"] =
                    flowState.getExtras()["groupId"] as String
            }

            FlowStates.REWARDS -> {
                // The raw extras go in first, and buildMap's tab keys are applied on top of them,
                // so tab keys win on a clash.
                flowParams.putAll(MapUtils.toSerializableMap(flowState.getExtras()))
                routeName = ReactRoute.BottomTabs
                flowParams.putAll(buildMap(appController, isRewardPositionCenter,shouldShowChats,true,shouldShowWinners,"RewardsShop", activity !is ReactHomeActivity)) }

            FlowStates.HALL_OF_FAME_WINNER_LIST->{
                flowParams.apply {
                    // A blank "wlsSlug" falls back to the active game config's slug.
                    put("site", flowState.getString("wlsSlug").ifBlank {
                        AppComponents.getInstance().appFeature().getActiveGameConfig()
                            .getWLSSlug()
                    })
                    // String ids are parsed leniently: "123" becomes 123, while null or
                    // non-numeric text such as "abc" becomes 0.
                    put("matchId", flowState.getString("roundID")?.toIntOrNull() ?: 0)
                    put("source", flowState.getString("source"))
                    put("tourId", flowState.getString("tourID")?.toIntOrNull() ?: 0)
                }
                routeName = ReactRoute.ContestAllWinners
            }

            FlowStates.ADD_BACKUPS -> {
                flowParams.putAll(MapUtils.toSerializableMap(flowState.getExtras()))
                routeName = ReactRoute.BackupPlayers
            }

            FlowStates.TEAM_SHARE_BOTTOM_SHEET -> {
                flowParams.apply {
                    // The flow state must be a TeamShareFlowState, or the cast throws; after the
                    // cast, the smart cast lets the later calls use its getters.
                    put("source", (flowState as TeamShareFlowState).getSource())
                    put("site", flowState.getSite())
                    put("matchId", flowState.getRoundId())
                    put("teamId", flowState.getTeamId())
                }
                // isPopup is set after the parameters were built, so it is not forwarded, but
                // launchRoute reads it from the extras and opens the transparent activity.
                flowState.putExtra("isPopup", true)
                routeName = ReactRoute.TeamShareBottomSheet
                
            }

            FlowStates.CREATE_PRIVATE_CONTEST -> {
              // createPrivateContestParams writes directly into flowParams and requires a
              // CreatePrivateContestFlowState.
              createPrivateContestParams(flowState, flowParams)
              routeName = ReactRoute.PrivateContest
            }

            FlowStates.SHARE_CONTEST->{
                flowParams.putAll(MapUtils.toSerializableMap(flowState.getExtras()))
                // The extras were copied before isPopup was added, so the parameters lack it,
                // while launchRoute still sees it on the flow state and uses the transparent
                // activity.
                flowState.putExtra("isPopup", true)
                routeName = ReactRoute.ContestShare
            }

            FlowStates.REQUEST_CENTER_RN -> {
                flowParams.putAll(MapUtils.toSerializableMap(flowState.getExtras()))
                routeName = ReactRoute.RequestCenter
            }

            FlowStates.RN_CHANGE_LANGUAGE_BS -> {
                if(appFeature.isLocalisationEnabled()) {
                    flowParams.putAll(MapUtils.toSerializableMap(flowState.getExtras()))
                    routeName = ReactRoute.ChangeLanguageBS
                }
            }

            FlowStates.RN_SELECT_LANGUAGE_BS -> {
                if(appFeature.isLocalisationEnabled()) {
                    flowParams.putAll(MapUtils.toSerializableMap(flowState.getExtras()))
                    routeName = ReactRoute.SelectLanguageBottomSheet
                }
            }

            FlowStates.TEAM_PREVIEW_SHARED_TEAM -> {
                // The safe casts make any other flow state type count as not deeplink. Both source
                // and flow must equal "deeplink" to take the bottom-tabs path.
                val isDeeplink = (flowState as? SharedTeamPreviewFlowState)?.source == "deeplink"  && (flowState as? SharedTeamPreviewFlowState)?.flow == "deeplink"
                if(!isDeeplink) {
                    // A non-deeplink share opens as a popup; this path then casts to
                    // SharedTeamPreviewFlowState, which throws for other types.
                    flowState.putExtra("isPopup", true)
                    flowParams.apply {
                        put("site", (flowState as SharedTeamPreviewFlowState).site)
                        put("tourId", flowState.tourId)
                        put("matchId", flowState.matchId)
                        put("sourceScreen", flowState.source)
                        put("previousScreen", flowState.source)
                        put("currentUserId", appFeature.getUserId())
                        put(
                            "sharedTeamDate",
                            flowState.sharedTime
                        )
                        put("snapshotId", flowState.snapshotId)
                        put("shouldQueryUserTeam", true)
                        // Each launch gets a freshly generated callback key.
                        put("callbackKey", CallbackKeyGenerator.generate())
                        // The -1 values fill the user, contest, team and rank slots that a shared
                        // team has no value for, while "shouldQueryUserTeam" asks the screen to
                        // query the team itself.
                        put("userId", -1)
                        put("contestId", -1)
                        put("teamId", -1)
                        put("rank", -1)
                        put("currentUserTeamId", -1)
                        put("currentUserRank", -1)
                        put(
                            "shouldShowExpertUpdateView",
                            flowState.getBoolean("shouldShowExpertUpdateView")
                        )

                        // The channel url is added only when present, so the key is absent rather
                        // than null otherwise.
                        if (flowState.channelUrl != null) {
                            put(
                                "sharedTeamChannelUrl",
                                flowState.channelUrl!!
                            )
                        }
                    }
                    routeName = ReactRoute.TeamPreview
                }else{
                    // For a deeplink, the tabs open with "home" as initialRoute whatever the
                    // caller's activity is. The extras copied after this can override the tab
                    // keys.
                    flowParams.putAll(buildMap(appController, isRewardPositionCenter,shouldShowChats,true,shouldShowWinners,"home", true))
                    flowParams.apply {
                        put("flowStateName", flowState.getFlowState().name)
                    }
                    // The shared time is put again after the extras, so it overrides any
                    // "sharedTeamDate" that came in the extras.
                    flowParams.putAll(MapUtils.toSerializableMap(flowState.getExtras()))
                    flowParams.apply {
                        put(
                            "sharedTeamDate",
                            flowState.sharedTime
                        )
                    }
                    routeName = ReactRoute.BottomTabs
                }
            }

            FlowStates.CREATE_AUTOMATIC_CONTEST ->{
                // CREATE_AUTOMATIC_CONTEST and TOUR_PICKER go to the same route with the same two
                // keys, both defaulting to empty strings.
                routeName = ReactRoute.TourPicker
                flowParams.apply {
                    put("groupId", flowState.getString("groupId", ""))
                    put("source",  flowState.getString("source", ""))
                }
            }
            FlowStates.GROUP_LEADERBOARD_HOME ->{
                routeName = ReactRoute.GLmultiTour
                flowParams.apply {
                    put("groupId", flowState.getString("groupId", ""))
                    put("source",  flowState.getString("source", ""))
                }
            }
            FlowStates.TOUR_PICKER ->{
                routeName = ReactRoute.TourPicker
                flowParams.apply {
                    put("groupId", flowState.getString("groupId", ""))
                    put("source",  flowState.getString("source", ""))
                }
            }
            FlowStates.ADD_PARTICIPANTS_LANDING_SCREEN -> {
                // An explicit "flow" extra wins. When it is empty, the state must be an
                // AddParticipantsFlowState: start-DM gives "startDm", add-contacts gives
                // "addPeople", and anything else gives "createGroup". The start-DM check comes
                // first.
                val flow = flowState.getString("flow" ).let {
                    if (it.isEmpty()) {
                        (flowState as AddParticipantsFlowState).let {
                            when {
                                it.isStartDM() -> "startDm"
                                it.isAddContacts() -> "addPeople"
                                else -> "createGroup"
                            }
                        }
                    }else{
                        it
                    }
                }

                flowParams.apply {
                    put("flow",flow)
                    // The group id is forwarded under the name "channelUrl".
                    put("channelUrl",flowState.getString("groupId"))
                    put("isDeeplink",flowState.getBoolean("is_deep_link"))
                    put("addParticipantsSource","add_participant")
                }
                routeName = ReactRoute.UserPicker
            }

            FlowStates.CLAN_HOME -> {
                routeName = ReactRoute.ClanVsClanMatches
                flowParams.apply {
                    // The source defaults to "deeplink" when absent.
                    put("source", flowState.getString("source","deeplink"))
                }
            }
            FlowStates.CLAN_LEADERBOARD -> {
                routeName = ReactRoute.ClanVsClanLeaderBoard
                flowParams.apply {
                    put("channelUrl", flowState.getString("channelUrl","") )
                    put("source", "deeplink")
                    put("contestId", flowState.getString("contestId", ""))
                    put("roundId", flowState.getInt("roundId"))
                }
            }

            FlowStates.RN_CONTEST_JOIN_HELPER -> {
                flowParams.putAll(MapUtils.toSerializableMap(flowState.getExtras()))
                routeName = ReactRoute.ContestJoinInitiator
            }
            FlowStates.DEPOSIT_ELIGIBILITY_CHECK -> {
                // Source and callback key are forwarded only when present.
                flowState.getExtra("source")?.let { flowParams["source"] = it }
                flowState.getExtra("callbackKey")?.let { flowParams["callbackKey"] = it }
                // The quick-check screen is shown only until QuickCheckStatus reports it
                // completed. After that routeName stays null and the flow is refused.
                if (!QuickCheckStatus.isCompleted) {
                    routeName = ReactRoute.QuickCheck
                }
            }
            FlowStates.VERIFY_PROFILE -> {
                // Each optional key is copied only when present, so the screen can tell missing
                // values from zero or empty ones.
                if(flowState.containsKey("roundId"))flowParams["roundId"] = flowState.getInt("roundId")
                if(flowState.containsKey("tourId"))flowParams["tourId"] = flowState.getInt("tourId")
                if(flowState.containsKey("contestId"))flowParams["contestId"] = flowState.getString("contestId")
                flowState.getExtra("entryFee")?.let { flowParams["entryFee"] = it }
                if(flowState.containsKey("dob"))flowParams["dob"] = flowState.getString("dob")
                if(flowState.containsKey("contestJoinResponse"))flowParams["contestJoinResponse"] = flowState.getExtra("contestJoinResponse") ?: ""
                flowState.getExtra("source")?.let { flowParams["source"] = it }
                flowState.getExtra("callbackKey")?.let { flowParams["callbackKey"] = it }
                // Quick check is chosen first, and the RN KYC flag overrides it with
                // VerifyDocument. For example, quick check done and KYC on gives VerifyDocument;
                // quick check done and KYC off leaves no route, and startFlow returns false.
                val isQuickCheckEnabled = QuickCheckStatus.isCompleted
                if(!isQuickCheckEnabled){
                    routeName = ReactRoute.QuickCheck
                }
                val isRnKycEnabled = appFeature.isRnKycEnabled()
                if(isRnKycEnabled){
                    // VerifyDocumentParams.from builds the document-verification keys from this
                    // flow state and adds them on top of the keys above.
                    val map = VerifyDocumentParams.from(flowState)
                    flowParams.putAll(map)
                    routeName = ReactRoute.VerifyDocument
                }

            }

            FlowStates.MY_REWARDS_RN -> {
                flowParams.putAll(MapUtils.toSerializableMap(flowState.getExtras()))
                routeName = ReactRoute.ActiveRewards
            }
            // Streaks opens the gamification route with no parameters.
            FlowStates.STREAKS -> routeName = ReactRoute.Gamification
            // Login, registration and referral registration all pass the source and whether the
            // app was opened from the FC deeplink; routeName is set inside the apply block.
            FlowStates.LOGIN -> flowParams.apply {
                put("source", flowState.getString("source"))
                put("isFromFcDeepLink", DreamApplication.isFromFCDeeplink)
                routeName = ReactRoute.Signin
            }
            FlowStates.REGISTRATION -> flowParams.apply {
                put("source", flowState.getString("source"))
                put("isFromFcDeepLink", DreamApplication.isFromFCDeeplink)
                routeName = ReactRoute.Registration
            }
            FlowStates.REFERRAL_REGISTRATION -> flowParams.apply {
                // The invite code comes from the referral feature, not from the flow state.
                val inviteCode = referralFeature.referralCode
                put("source", flowState.getString("source"))
                put("inviteCode", inviteCode)
                put("isFromFcDeepLink", DreamApplication.isFromFCDeeplink)
                routeName = ReactRoute.InviteCodeRegistration
            }
            FlowStates.MISSION_LANDING -> {
                flowParams.putAll(MapUtils.toSerializableMap(flowState.getExtras()))
                routeName = ReactRoute.MissionLanding
            }
            FlowStates.GROUP_SHARE_RN -> {
                flowParams.apply {
                    put("groupId", flowState.getString("groupId"))
                }
                routeName = ReactRoute.ShareGroupInvite
            }
            FlowStates.START_DM_RN , FlowStates.CREATE_GROUP_RN ->{
                // The route is the same for both states; only the "flow" value differs.
                val flow = if(flowState.getFlowState() == FlowStates.START_DM_RN) "startDm" else "createGroup"
                flowParams.putAll(MapUtils.toSerializableMap(flowState.getExtras()))
                // "flow" is put after the extras, so it overrides any "flow" extra.
                flowParams.putAll(mapOf("flow" to flow))
                routeName = ReactRoute.UserPicker
            }

            FlowStates.SEASON_LONG_LEAGUE_DETAIL -> {
                // All three season-long states need the should_show_paid_seasonlong experiment;
                // without it the flow is refused.
                if(dynamicConfig.isEnabled("should_show_paid_seasonlong")) {
                    flowParams.putAll(MapUtils.toSerializableMap(flowState.getExtras()))
                    routeName = ReactRoute.SeasonLongContestDetails
                }
            }
            FlowStates.SEASON_LONG_HOME -> {
                if(dynamicConfig.isEnabled("should_show_paid_seasonlong")) {
                    flowParams.putAll(MapUtils.toSerializableMap(flowState.getExtras()))
                    routeName = ReactRoute.SLHomePage
                }
            }
            FlowStates.SEASON_LONG_ROUND_DETAIL -> {
                if(dynamicConfig.isEnabled("should_show_paid_seasonlong")) {
                    flowParams.putAll(MapUtils.toSerializableMap(flowState.getExtras()))
                    routeName = ReactRoute.SeasonLongRoundDetails
                }
            }

            FlowStates.DISCOUNT_BOTTOMSHEET -> {
                // The discount sheet is refused during onboarding. Otherwise the tabs open with
                // the same keys as HOME, built inline, and the raw extras are not copied.
                if(isOnboarding) return false
                routeName = ReactRoute.BottomTabs
                flowParams.putAll(
                    mapOf(
                        "slug" to (appController.getGameConfig()?.getWLSSlug() ?: "cricket"),
                        "sports" to getSports(),
                        "isRewardPositionCenter" to isRewardPositionCenter,
                        "shouldShowChats" to shouldShowChats,
                        "shouldShowRewards" to true,
                        "shouldShowWinners" to shouldShowWinners,
                        "featureAndDrsflags" to matchCentreFeature.reactFlags
                    )
                )
            }

            FlowStates.QUICK_FILTER_OPTION_BOTTOM_SHEET -> {
                flowParams.putAll(MapUtils.toSerializableMap(flowState.getExtras()))
                routeName = ReactRoute.QuickFilterOptionBottomSheet
            }

            FlowStates.INVITE -> {
                // The site comes from the state's slug, then from the "slug" extra, then from the
                // selected slug of a new AppController.
                flowParams.putAll(mapOf(
                    "site" to (flowState.getSlug() ?: flowState.getExtras()["slug"] ?: AppController().getSelectedSlug()),
                    "source" to flowState.getString("callFrom"),
                    "previousScreenName" to flowState.getString("previousScreenName"),
                    "tourId" to flowState.getInt("tourID") ))
                // "roundId" is added only when a "roundID" extra exists.
                flowState.getExtra("roundID")?.let {
                    flowParams.putAll(mapOf(
                        "roundId" to it
                    ))
                }
                routeName = ReactRoute.ContestJoinWithInviteCode
            }

            FlowStates.LOGIN_SELECTION -> {
                flowParams.putAll(MapUtils.toSerializableMap(flowState.getExtras()))
                routeName = ReactRoute.PreLogin
            }

            FlowStates.UNFILLED_SPOTS_CONTEST_LISTING -> {
                flowParams.apply {
                    put("site", flowState.getString("wlsSlug") )
                    // The round and tour ids default to 0 when absent.
                    put("matchId", flowState.getInt("roundID", 0))
                    put("tourId", flowState.getInt("tourID", 0 ))
                }
                routeName = ReactRoute.CancelledContests
            }
            

            
            FlowStates.JIT_WINNINGS ->{
                routeName = ReactRoute.OnboardDXWalletBottomSheet
                // Both extras are put before the copy, so "isPopup" and "flowType" ("onboard")
                // reach the screen's parameters, and isPopup also selects the transparent
                // activity.
                flowState.putExtra("isPopup", true)
                flowState.putExtra("flowType", "onboard")
                flowParams.putAll(MapUtils.toSerializableMap(flowState.getExtras()))
            }

            FlowStates.VERIFICATION_RN -> {
                val verificationMapFlowParams = HashMap<String, Serializable?>()
                verificationMapFlowParams["source"] = flowState.getExtra("redirection_source")
                // The type is upper-cased with the device's default locale before it is sent.
                verificationMapFlowParams["type"] = flowState.getExtra("type").toString().uppercase(Locale.getDefault())
                flowParams.putAll(MapUtils.toSerializableMap(verificationMapFlowParams))
                routeName = ReactRoute.VerifyAccount
            }
            FlowStates.CHANGE_TEAM_NAME -> {
                flowParams.putAll(MapUtils.toSerializableMap(flowState.getExtras()))
                routeName = ReactRoute.TeamNameChange
            }

            FlowStates.SKILL_SCORE -> {
                flowParams.putAll(MapUtils.toSerializableMap(flowState.getExtras()))
                routeName = ReactRoute.SkillScore
            }

            FlowStates.D11_USER_LOGS_SHARE -> {
                // Sharing logs is a native action. The share intent is started right away when one
                // is available, and no React route is involved.
                val intent = AppLogger.getShareLogsIntent()
                if(intent != null){
                    activity.startActivity(intent)
                }
                // True is returned whether or not a share intent existed, and launchRoute is
                // skipped.
                return true
            }
            else -> {
                // Flow states not listed here are not handled by the React navigator.
                return false
            }
        }
        // The chosen route (possibly null) and the parameters are logged before the null check, so
        // refused flows are logged too.
        AppLogger.log("ReactNavigator::startFlow::$routeName::flowStateParasms::$flowParams")
        // A branch that left routeName null has refused the flow; false lets the caller handle it
        // another way.
        val route = routeName ?: return false
        // The launch is posted to the main looper, so it runs on the UI thread after the current
        // message, and startFlow returns before the activity starts.
        Handler(Looper.getMainLooper()).post {
            launchRoute(flowParams, isOnboarding, flowState, -1, activity, route)
        }
        return true
    }

    /**
     * Chooses how to show the route: a popup state starts ReactTransparentActivity, and anything
     * else starts ReactHomeActivity when the caller isn't one (or a new one is forced). Otherwise
     * the route goes as an event to the running React context. It then finishes the caller when
     * asked.
     */
    private fun launchRoute(
        flowParams: MutableMap<String, Serializable>,
        isOnboarding: Boolean,
        flowState: FlowState,
        intentFlags: Int,
        activity: Activity,
        routeName: ReactRoute
    ) {
        // This overwrites any "onboardingFlag" set earlier, such as true from
        // addMatchCentreParams, so the final value always follows isOnboarding.
        flowParams["onboardingFlag"] = isOnboarding
        var intentFlags = intentFlags
        // The caller passes -1. That value is kept unless the flow state asks to clear the task,
        // in which case the new activity starts in a fresh task with the old one cleared.
        if (flowState.isClearTask()) {
            intentFlags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
        // Only a Boolean true counts; a missing key or any other value takes the non-popup path.
        // The transparent activity ignores intentFlags.
        if (flowState.getExtras()["isPopup"] == true) {
            activity.startActivity(
                ReactTransparentActivity
                    .createIntent(
                        activity,
                        ReactFlowArgs(routeName.name, flowParams)
                    )
            )
        } else {
            // The flag must be exactly Boolean true; for example, GROUP_INVITE with startFlag true
            // gives true here.
            val shouldStartActivity = flowParams.containsKey("shouldStartActivity") && flowParams["shouldStartActivity"] == true
            // From any activity other than ReactHomeActivity, a new ReactHomeActivity is started
            // with the chosen flags.
            if (activity !is ReactHomeActivity || shouldStartActivity) {
                activity.startActivity(
                    ReactHomeActivity.createIntent(
                        activity,
                        ReactFlowArgs(routeName.name, flowParams),
                        intentFlags
                    )
                )
            } else {
                // Inside ReactHomeActivity, no activity is started; the route is sent as a
                // FLIP_NAVIGATE event with isNative false, so the route name is used.
                sendToRn(false, routeName.name, flowState.getFlowState().name, flowParams)
            }
        }
        // The caller finishes when the parameters ask it to or the flow state says so. The
        // isFinishing check avoids finishing an activity that is already finishing.
        if ((flowParams["shouldCloseSelf"] == true || flowState.isActivityToBeFinished()) && activity.isFinishing.not()) activity.finish()
        TagLogger("ReactNavigator").log("Starting ReactFlow for ${routeName.name}" + "with params $flowParams")
    }

    /**
     * Parameters shared by both match-centre onboarding routes. The "onboardingFlag" written here
     * is later overwritten in launchRoute.
     */
    private fun addMatchCentreParams(flowParams: MutableMap<String, Serializable>, flowState: FlowState) {
        flowParams["featureAndDrsflags"] = matchCentreFeature.reactFlags
        // A "slug" extra wins over the active game config's slug.
        flowParams["slug"] = flowState.getExtra("slug") ?: appFeature.getActiveGameConfig().getWLSSlug()
        flowParams["sports"] = getSports()
        flowParams["onboardingFlag"] = true
        // The source is always "splash" for onboarding, whatever the caller's source was.
        flowParams["source"] = "splash"
    }

    /**
     * Builds the bottom-tabs parameters for a target tab. The tab name goes under "initialRoute"
     * when a new ReactHomeActivity will open on it, or under "screenName" when an existing one
     * should switch to it.
     */
    private fun buildMap(
        appController: AppController,
        isRewardPositionCenter: Boolean,
        shouldShowChats: Boolean,
        shouldShowRewards: Boolean,
        shouldShowWinners: Boolean,
        routeName: String,
        isInitialRoute: Boolean,
    ):HashMap<String, Serializable>{
        val flowParams = HashMap<String, Serializable>()
        flowParams.apply {
            put("slug", appController.getGameConfig()?.getWLSSlug() ?: "cricket")
            put("sports", getSports())
            put("isRewardPositionCenter", isRewardPositionCenter)
            put("shouldShowChats", shouldShowChats)
            put("shouldShowRewards", shouldShowRewards)
            put("shouldShowWinners", shouldShowWinners)
            put("featureAndDrsflags", matchCentreFeature.reactFlags)
            // For example, MY_CONTESTS from a non-home activity gives initialRoute "MyMatches",
            // while from ReactHomeActivity it gives screenName "MyMatches".
            if(isInitialRoute) {
                put("initialRoute",routeName)
            }
            else {
                put("screenName",routeName)
            }
        }

        return flowParams
    }

    /**
     * Public counterpart of buildMap that reads the winners, chats and reward-position flags
     * itself and always sets shouldShowRewards to true. It defaults to the "home" tab as the
     * initial route.
     */
    fun getHomeParams(screenName: String = "home", isInitialRoute: Boolean = true): HashMap<String, Serializable> {
        val shouldShowWinners = AppComponents.getInstance().homeFeature().isWinnersEnabled()
        val shouldShowChats = AppComponents.getInstance().homeFeature().isChatEnabled()
        val isRewardPositionCenter = AppComponents.getInstance().appFeature().isRewardPositionCenter()
        val appController = AppController()
        val flowParams = HashMap<String, Serializable>()
        flowParams.apply {
            put("slug", appController.getGameConfig()?.getWLSSlug() ?: "cricket")
            put("sports", getSports())
            put("isRewardPositionCenter", isRewardPositionCenter)
            put("shouldShowChats", shouldShowChats)
            put("shouldShowRewards", true)
            put("shouldShowWinners", shouldShowWinners)
            put("featureAndDrsflags", matchCentreFeature.reactFlags)
            if (isInitialRoute) {
                put("initialRoute", screenName)
            } else {
                put("screenName", screenName)
            }
        }
        return flowParams
    }

    /**
     * App identity values for the balance screen: version code, site id and SHA1 key from the app
     * feature.
     */
    private fun buildAppParams():HashMap<String, Serializable>{
        val flowParams = HashMap<String, Serializable>()
        flowParams.apply {
            put("version", appFeature.appVersionCode)
            put("siteId", appFeature.siteId)
            put("SHA1Key", appFeature.appSHA1)

        }
        return flowParams
    }

    /**
     * RN_FLOW is enabled only when its "route" extra is a String equal to MyInfoAndSettings' name;
     * a missing or non-string route gives false. Every other state is decided by
     * isFlowStateEnabled.
     */
    fun isFlowEnabled(flowState: FlowState): Boolean {
        val dynamicConfig = ServiceFactory.createIfNeeded().experimentServices.get().getDynamicConfig()
        val config = ServiceFactory.createIfNeeded().appService.get()
        return if (flowState.getFlowState() == FlowStates.RN_FLOW) {
            if (flowState.getExtras().containsKey("route") && (flowState.getExtras()["route"] is String)) {
                (flowState.getExtras()["route"] == ReactRoute.MyInfoAndSettings.name)
            } else {
                false
            }
        } else {
            isFlowStateEnabled(flowState.getFlowState())
        }
    }

    /**
     * HOME needs both the app config and the dynamic config flag; privacy settings and blocked
     * users follow their experiments; only the three profile-related states are always on and
     * everything else is off.
     */
    fun isFlowStateEnabled(flowState: FlowStates): Boolean {
        val dynamicConfig = ServiceFactory.createIfNeeded().experimentServices.get().getDynamicConfig()
        val config = ServiceFactory.createIfNeeded().appService.get()
        return when (flowState) {
            FlowStates.HOME -> {
                val isMatchCenterRnMigrated = config.getBoolean("is_rn_match_center_enabled")
                val isMatchCenterDrsEnabled = dynamicConfig.getBoolean("rn_migration_home", false)
                isMatchCenterRnMigrated && isMatchCenterDrsEnabled
            }
            // A missing experiment value defaults to false, so these screens stay off unless the
            // flag is set.
            FlowStates.PRIVACY_SCREEN -> dynamicConfig.getBoolean("is_rn_privacy_settings_enabled", false)
            FlowStates.BLOCKED_USERS -> dynamicConfig.getBoolean("is_rn_blocked_users_enabled", false)
            FlowStates.MY_PROFILE_DETAILS, FlowStates.MYINFO_AND_SETTINGS, FlowStates.FAIR_PLAY_VIOLATION -> true
            else -> false
        }
    }

    /**
     * Fills the mini-profile parameters into the caller's map and marks the state as a popup, so
     * launchRoute uses the transparent activity. The state must be a
     * MiniProfileBottomSheetFlowState, or the cast throws.
     */
    fun getMiniProfileRoute(flowState: FlowState, flowParams: MutableMap<String, Serializable>): ReactRoute {
        val profileDataProvider = ProfileDataProvider()
        val state = flowState as MiniProfileBottomSheetFlowState
        flowParams["userId"] = state.getUserId()
        flowParams["selfUserId"] = profileDataProvider.getSelfUserId()
        flowParams["source"] = state.source
        flowParams["channelUrl"] = state.channelUrl
        flowParams["showRemoveFromGroup"] = state.shouldShowRemoveFromGroup()
        flowParams["groupName"] = state.getGroupName()
        // A null admin answer is sent as false.
        flowParams["isUserGroupAdmin"] = state.isUserGroupAdmin() ?: false
        // The remove-user callback key is forwarded only when non-empty, so the screen never
        // receives an empty key.
        if (state.getRemoveUserCallbackKey().isNotEmpty()) {
            flowParams["removeUserCallbackKey"] = state.getRemoveUserCallbackKey()
        }
        flowState.putExtra("isPopup", true)
        return ReactRoute.MiniProfile
    }

    /**
     * Emits FLIP_NAVIGATE to the current React context. The payload names the flow state when
     * isNative is true and the React route otherwise, and carries the parameters copied into a new
     * HashMap.
     */
    private fun sendToRn(isNative: Boolean, routeName: String, flowName: String, flowParams: Map<String, Serializable?>) {
        val directMeasurePlan = EventPayload.Types.MapPayload(
            hashMapOf<String, Serializable>(
                "isNative" to isNative,
                "routeName" to if (isNative) flowName else routeName,
                "routeParams" to HashMap(flowParams)
            )
        )
        ReactEventEmitter.emit(
            DreamApplication.getInstance().getReactContext(),
            "FLIP_NAVIGATE",
            directMeasurePlan,
            true
        )
    }

    /**
     * Copies the extras and then overrides them with the typed contest values. The state must be a
     * CreatePrivateContestFlowState, and HeadToHead states add their own keys at the end.
     */
    fun createPrivateContestParams(flowState: FlowState, flowParams: MutableMap<String, in Serializable>) {
        flowParams.putAll(MapUtils.toSerializableMap(flowState.getExtras()))
        flowParams["tourId"] = (flowState as CreatePrivateContestFlowState).getTourId()
        flowParams["matchId"] = flowState.getRoundId()
        flowParams["slug"] = flowState.getSlug()
        // The same slug is sent under both "slug" and "site".
        flowParams["site"] = flowState.getSlug()
        flowParams["matchName"] = flowState.getMatchName()
        // Only the exact source "Deeplink" is handled here. It gives GROUP_CHAT when a channel url
        // exists, for example from a group link, and PRIVATE_CONTEST otherwise. Any other source
        // uses the state's own creation type.
        if(flowState.getSource() == "Deeplink"){
            if( flowState.getChannelUrl().isNotEmpty()){
                // From group deeplink
                flowParams["contestCreationType"] = ContestCreationType.GROUP_CHAT.name
            }else{
                // From General deeplink
                flowParams["contestCreationType"] = ContestCreationType.PRIVATE_CONTEST.name
            }
        }else{
            flowParams["contestCreationType"] = flowState.getContestCreationType().name
        }

        // The match status goes as its raw value rather than the enum.
        flowParams["matchStatus"] = flowState.getMatchStatus().rawValue
        flowParams["shouldSendResultBack"] = flowState.getShouldResultToBeSentBack()
        flowParams["source"] = flowState.getSource()
        // The optional fields are added only when non-null, so the screen sees absent keys rather
        // than nulls.
        flowState.getChannelUrl()?.let { flowParams["channelUrl"] = it }
        flowParams["contestSize"] = flowState.getContestSize()
        flowState.getContestName()?.let { flowParams["contestName"] = it}
        flowState.getEntryFee()?.let { flowParams["entryFee"] = it}
        // Head-to-head requests also pass the contest and request-action types, plus whichever
        // user and message fields are set.
        if (flowState is HeadToHeadCreatePrivateContestFlowState) {
            flowParams["contestType"] = flowState.getContestType()
            flowParams["requestActionType"] = flowState.getRequestActionType()
            flowState.getUserGuid()?.let { flowParams["userGuid"] = it }
            flowState.getConnectionStatus()?.let { flowParams["connectionStatus"] = it }
            flowState.getMyUserId()?.let { flowParams["myUserId"] = it }
            flowState.getOppUserId()?.let { flowParams["oppUserId"] = it }
            flowState.getFirstMessage()?.let { flowParams["firstMessage"] = it }
        }
    }

    /**
     * Group info needs only the raw extras, which are copied into the caller's map.
     */
    fun getGroupInfoRoute(flowParams: HashMap<String, Serializable>, flowState: FlowState): ReactRoute {
        flowParams.putAll(MapUtils.toSerializableMap(flowState.getExtras()))
        return ReactRoute.GroupInfo
    }

    /**
     * Fills the message request form parameters and marks the state as a popup, so launchRoute
     * opens it in the transparent activity.
     */
    fun getMessageRequestFormRoute(
        flowState: MessageRequestFormFlowstate,
        flowParams: MutableMap<String, Serializable>
    ): ReactRoute {
        flowParams["userId"] = flowState.getUserId()
        flowParams["sourceScreen"] = flowState.getSource()
        flowParams["flow"] = flowState.getScreenOpenedFrom()
        flowState.putExtra("isPopup", true)
        return ReactRoute.MessageRequestForm
    }

    /**
     * Returns Profile for the signed-in user, with only the source; ThirdPersonProfile for any
     * other non-celebrity user, with full lookup data; and null for a celebrity. For example,
     * userType "CELEBRITY" with another user's id gives null.
     */
    fun getProfileRoute(flowState: FlowState, flowParams: HashMap<String, Serializable>): ReactRoute? {
        if (ProfileDataProvider()
                .isSelfUser(flowState.getInt("userId"))
        ) {
            flowParams["source"] = flowState.getString("source")
            return ReactRoute.Profile
        }
        // The self-user check runs first, so a self user is never treated as a celebrity here.
        if (flowState.getString("userType") != UserType.CELEBRITY.name) {
            val profileDataProvider = ProfileDataProvider()
            flowParams["userType"] = flowState.getString("userType")
            flowParams["userId"] = flowState.getInt("userId")
            flowParams["source"] = flowState.getString("source")
            flowParams["oldTeamName"] = flowState.getString("teamName")
            flowParams["sites"] = profileDataProvider.getSites()
            flowParams["currentSlug"] = profileDataProvider.getCurrentSlug()
            flowParams["selfUserId"] = profileDataProvider.getSelfUserId()
            return ReactRoute.ThirdPersonProfile
        }
        return null
    }

    /**
     * Same parameters as the non-deeplink shared team preview in startFlow, plus "shouldQueryData"
     * from the caller. The state must be a SharedTeamPreviewFlowState.
     */
    fun getTeamPreviewRoute(
        flowParams: MutableMap<String, Serializable>,
        flowState: FlowState,
        shouldQueryData: Boolean
    ): ReactRoute {
        // isPopup is set first, so launchRoute opens the preview in the transparent activity.
        flowState.putExtra("isPopup", true)
        val state = flowState as SharedTeamPreviewFlowState
        flowParams["site"] = state.site
        flowParams["tourId"] = state.tourId
        flowParams["matchId"] = state.matchId
        flowParams["sourceScreen"] = state.source
        flowParams["previousScreen"] = state.source
        flowParams["currentUserId"] = appFeature.getUserId()
        flowParams["sharedTeamDate"] = state.sharedTime
        flowParams["snapshotId"] = state.snapshotId
        flowParams["shouldQueryUserTeam"] = true
        flowParams["callbackKey"] = CallbackKeyGenerator.generate()
        // The -1 values fill the user, contest, team and rank slots that a shared team has no
        // value for.
        flowParams["userId"] = -1
        flowParams["contestId"] = -1
        flowParams["teamId"] = -1
        flowParams["rank"] = -1
        flowParams["currentUserTeamId"] = -1
        flowParams["currentUserRank"] = -1
        flowParams["shouldQueryData"] = shouldQueryData
        flowParams["shouldShowExpertUpdateView"] = flowState.getBoolean("shouldShowExpertUpdateView")
        if (state.channelUrl != null) {
            flowParams["sharedTeamChannelUrl"] = state.channelUrl
        }
        return ReactRoute.TeamPreview
    }

    /**
     * Builds create-team parameters from the extras, the current user profile and the flow state.
     * "isTypeCreateOrEditOrCloned" maps create, edit and cloned to CREATE, EDIT and CLONE for
     * "actionSource"; unknown values add no actionSource.
     */
    fun getCreateTeamRoute(flowState: FlowState, flowParams: MutableMap<String, Serializable>): ReactRoute {
        val actionSources = HashMap<String, String>()
        actionSources["create"] = "CREATE"
        actionSources["edit"] = "EDIT"
        actionSources["cloned"] = "CLONE"
        actionSources["clonedFrom"] = "CLONE"
        // For a clone, the source team id is moved from "teamId" to "clonedFrom" before the extras
        // are copied. For example, teamId 7 becomes clonedFrom 7, and the screen still receives
        // teamId 7 through the fallback below.
        if (flowState.getString("isTypeCreateOrEditOrCloned") == "cloned") {
            flowState.remove("teamId")?.let { flowState.putExtra("clonedFrom", it) }
        }
        val currentUser = ProfileDataProvider().getCurrentUser()
        val userId = currentUser.getUserId()
        val teamName = currentUser.getUserTeamName()
        val appVersion = currentUser.getAppVersion()
        // The lookup uses the same raw value as the clone check, so "cloned" gives "CLONE".
        val actionSource = actionSources[flowState.getString("isTypeCreateOrEditOrCloned")]
        val snapshotId = flowState.getString(AppConstants.KEY_SNAPSHOT_ID)
        // The extras go in before the typed keys, so the keys set below override any extras with
        // the same names.
        flowParams.putAll(MapUtils.toSerializableMap(flowState.getExtras()))
        val snapshotIdExtra = flowState.getString(AppConstants.KEY_SNAPSHOT_ID)
        if (snapshotIdExtra.isNotEmpty()) {
            flowParams["snapshotId"] = snapshotIdExtra
        }
        flowParams["site"] = flowState.getString("wlsSlug")
        // Missing round or tour ids are sent as -1.
        flowParams["matchId"] = flowState.getInt("round_id", -1)
        flowParams["tourId"] = flowState.getInt("tour_id", -1)
        flowParams["userId"] = userId
        flowParams["teamName"] = teamName
        // The team id comes from "teamId", then "clonedFrom", then -1 for a new team.
        flowParams["teamId"] = flowState.getExtras()["teamId"] ?: flowState.getExtras()["clonedFrom"] ?: -1
        if (actionSource != null) {
            flowParams["actionSource"] = actionSource
        }
        // The snapshot id read before the copy is always written here, so the final "snapshotId"
        // is that value even when it is empty.
        flowParams["snapshotId"] = snapshotId
        flowParams["callbackKey"] = flowState.getString("callbackKey")
        flowParams["isOnBoarding"] = flowState.getBoolean("is_onboarding")
        flowParams["appVersion"] = appVersion
        flowParams["sourceScreen"] = flowState.getString("callFrom")
        // The tab alignment is always "left".
        flowParams["tabAlignment"] = "left"
        flowParams["previousScreenName"] = flowState.getString("source")
        flowParams["routeName"] = flowState.getString("routeName")
        return ReactRoute.CreateTeam
    }

    /**
     * Same flow choice as the ADD_PARTICIPANTS_LANDING_SCREEN branch, written into the caller's
     * map. A non-empty "flow" extra wins; otherwise the state must be an AddParticipantsFlowState.
     */
    fun getAddParticipantsRoute(flowParams: HashMap<String, Serializable>, flowState: FlowState): ReactRoute {
        val flow = flowState.getString("flow").let {
            if (it.isEmpty()) {
                (flowState as AddParticipantsFlowState).let {
                    when {
                        it.isStartDM() -> "startDm"
                        it.isAddContacts() -> "addPeople"
                        else -> "createGroup"
                    }
                }
            } else {
                it
            }
        }
        flowParams["flow"] = flow
        flowParams["channelUrl"] = flowState.getString("groupId")
        flowParams["isDeeplink"] = flowState.getBoolean("is_deep_link")
        flowParams["addParticipantsSource"] = "add_participant"
        return ReactRoute.UserPicker
    }

    /**
     * Serialises every game config into a JSON array string for the React screens, marking the
     * active sport. For example, cricket and football configs with football active give two
     * objects, with isSelected false and then true.
     */
    fun getSports(): String {
        val gameConfigService = ServiceFactory.createIfNeeded().gameConfigService.get()
        var result:String? = null
        val data = gameConfigService.getGameConfigs()
        val selectedSport = gameConfigService.getActiveGameConfig()
        result = run {
            val responseArray = ArrayList<JSONObject>()
            // Each config becomes one JSONObject. The same WLS slug fills both "slug" and
            // "wlsSlug", the same icon fills both icon keys, and imgUrl is left empty.
            data.forEach {
                val obj = JSONObject().apply {
                    put("id", it.getWlsId())
                    put("slug", it.getWLSSlug())
                    put("wlsSlug", it.getWLSSlug())
                    put("imgUrl", "")
                    put("gameName", it.getGameName())
                    put("displayName", it.getDisplayName())
                    put("iconUrl", it.getIconImage())
                    put("selectedIconUrl",it.getIconImage())
                    // The selection is matched by WLS slug, so every config sharing the active
                    // config's slug is marked selected.
                    put("isSelected", it.getWLSSlug() == selectedSport.getWLSSlug())
                }
                responseArray.add(obj)
            }
            // ArrayList.toString joins each JSONObject's own JSON text inside brackets, giving a
            // JSON array; an empty config list gives "[]".
            responseArray.toString()
        }

        return result
    }
  }
}

/*
 * Maps each navigation flow to the activity class that hosts it, a string key, and either a
 * FlowState class or a FlowStateType. Each constant holds a FlowState class or a state type, never
 * both, because no constructor assigns both fields. findFlowStateFromString turns an incoming key
 * into a constant. It first checks four alias keys, then scans the constants in declaration order,
 * and returns null when nothing matches. The getters only read what the constructors stored, so
 * the values a constant exposes are fixed by its declaration below.
 */
package com.app.dream11.utils;

import com.app.dream11.chat.EditImageActivity;
import com.app.dream11.chat.chatflowstates.AddParticipantsFlowState;
import com.app.dream11.chat.chatflowstates.CreateGroupFlowState;
import com.app.dream11.chat.chatflowstates.CreatePrivateContestFlowState;
import com.app.dream11.chat.chatflowstates.GroupChatFlowState;
import com.app.dream11.chat.chatflowstates.OneToOneChatFlowState;
import com.app.dream11.chat.groups.GroupActivity;
import com.app.dream11.chat.matchpicker.flowstate.HeadToHeadMatchPickerFlowState;
import com.app.dream11.chat.reaction.ChatReactionUserListingFlowState;
import com.app.dream11.chat.reaction.ChatReactionViewAllBottomSheetFlowState;
import com.app.dream11.crop.CropImageActivity;
import com.app.dream11.crop.NativeCameraPickerActivity;
import com.app.dream11.crop.NativeCropActivity;
import com.app.dream11.crop.NativeCropImageActivity;
import com.app.dream11.crop.NativeImagePickerActivity;
import com.app.dream11.crop.NativeVideoPickerActivity;
import com.app.dream11.dream11.BaseActivity;
import com.app.dream11.dream11.ReactHomeActivity;
import com.app.dream11.dream11.WebViewerActivity;
import com.app.dream11.fclogin.FCLoginLoaderActivity;
import com.app.dream11.leaguelisting.brightcovepip.BrightcovePipActivity;
import com.app.dream11.model.FlowState;
import com.app.dream11.myprofile.FollowFollowersListFlowState;
import com.app.dream11.myprofile.profilerevamp.careerstatsdrilldownview.SkillScoreFlowState;
import com.app.dream11.pdfviewer.PDFViewerActivity;
import com.app.dream11.social.flowstates.FullImageFlowState;
import com.app.dream11.social.ui.FullScreenImageActivity;
import com.app.dream11.social.ui.FullScreenImageWithBlockSSActivity;

/**
 * Declaration order matters: findFlowStateFromString returns the first constant whose key matches,
 * so when two constants share a key the earlier one wins and the later one is reached only by
 * direct reference.
 */
public enum FlowStates {
    /**
     * Each entry gives its host activity class and the key that findFlowStateFromString matches;
     * this two-argument form marks the entry as FlowStateType.MAIN_STATE. Many entries share
     * ReactHomeActivity, so the host class alone does not identify a constant, and the lookup goes
     * by key only.
     */
    ON_BOARDING_MATCH_CENTER(ReactHomeActivity.class, "ON_BOARDING_MATCH_CENTER"),
    ON_BOARDING_ADD_NAME(ReactHomeActivity.class, "ON_BOARDING_ADD_NAME"),
    HOME(ReactHomeActivity.class, "HOME"),
    RN_HOME(ReactHomeActivity.class, "RN_HOME"),
    STREAKS(ReactHomeActivity.class, "STREAKS"),
    RN_FLOW(ReactHomeActivity.class, "RN_FLOW"),
    FC_LOGIN_LOADER(FCLoginLoaderActivity.class, "FC_LOGIN_LOADER"),
    CHAT_WITH_US(ReactHomeActivity.class, "CHAT_WITH_US"),
    GEO_BLOCKING_FLOW(ReactHomeActivity.class, "GEO_BLOCKING_FLOW"),
    LOGIN_SELECTION(ReactHomeActivity.class, "LOGIN_SELECTION"),
    LOGIN(ReactHomeActivity.class, "LOGIN"),
    REGISTRATION(ReactHomeActivity.class, "REGISTRATION"),
    REFERRAL_REGISTRATION(ReactHomeActivity.class, "REFERRAL_REGISTRATION"),
    CASHBACK_KNOW_MORE(WebViewerActivity.class, "CASHBACK_KNOW_MORE"),
    VERIFICATION_RN(ReactHomeActivity.class, "VERIFICATION_RN"),
    LINEUPS_REMAINDER(ReactHomeActivity.class, "LINEUPS_REMAINDER"),
    SIDE_DRAWER(ReactHomeActivity.class, "SIDE_DRAWER"),
    MISSION_LANDING(BaseActivity.class, "MISSION_LANDING"),
    INVITE(ReactHomeActivity.class, "INVITE"),
    LEAGUE_LIST(ReactHomeActivity.class, "LEAGUE_LIST"),
    MY_JOINED_LEAGUES(ReactHomeActivity.class, "MY_JOINED_LEAGUES"),
    JOINED_LEAGUE(ReactHomeActivity.class, "JOINED_LEAGUE"),
    UNFILLED_SPOTS_CONTEST_LISTING(ReactHomeActivity.class, "UNFILLED_SPOTS_CONTEST_LISTING"),
    LEAGUE_DETAILS(ReactHomeActivity.class, "LEAGUE_DETAILS"),
    PAY_IF_YOU_WIN(ReactHomeActivity.class, "PAY_IF_YOU_WIN"),
    MY_TEAMS(ReactHomeActivity.class, "MY_TEAMS"),
    /**
     * The key need not equal the constant name: this constant is found by "POST_TEAM", not
     * "POST_TEAM_TO_FEED_LEAGUE". Lookups from strings must therefore go through
     * findFlowStateFromString rather than valueOf or name().
     */
    POST_TEAM_TO_FEED_LEAGUE(ReactHomeActivity.class, "POST_TEAM"),
    SECTION_DETAILS(ReactHomeActivity.class, "SECTION_DETAILS"),
    /**
     * Passing a FlowState class selects the constructor that never assigns stateType. For this
     * entry and every other entry built with a FlowState class, getStateType returns null.
     */
    CREATE_PRIVATE_CONTEST(ReactHomeActivity.class, "CREATE_PRIVATE_CONTEST", CreatePrivateContestFlowState.class),
    COMMENTARY(ReactHomeActivity.class , "COMMENTARY"),
    MY_NETWORK(ReactHomeActivity.class , "MY_NETWORK"),
    PLAYER_STATS(ReactHomeActivity.class , "PLAYER_STATS"),
    PRIZE_BREAKUP(ReactHomeActivity.class , "PRIZE_BREAKUP"),
    LEADER_BOARD(ReactHomeActivity.class , "LEADER_BOARD"),
    /**
     * findFlowStateFromString maps "SWITCH_TEAM" to SWITCH_TEAM_REFACTOR before its scan, so it
     * never returns this constant even though this constant's key is "SWITCH_TEAM".
     */
    SWITCH_TEAM(ReactHomeActivity.class, "SWITCH_TEAM"),
    SWITCH_TEAM_REFACTOR(ReactHomeActivity.class, "SWITCH_TEAM_REFACTOR"),
    CREATE_PRIVATE_CONTEST_NEW(ReactHomeActivity.class, "CREATE_PRIVATE_CONTEST_NEW"),
    FULL_SCORECARD(ReactHomeActivity.class, "FULL_SCORECARD"),
    SELECT_WINNER_BREAKUP(ReactHomeActivity.class ,"SELECT_WINNER_BREAKUP"),
    GROUP_CHAT_BOTTOMSHEET(ReactHomeActivity.class ,"GROUP_CHAT_BOTTOMSHEET"),
    DOWNLOAD_PDF_LEAGUE_ACTIVITY(ReactHomeActivity.class ,"DOWNLOAD_PDF_LEAGUE_ACTIVITY"),
    TEAM_SELECTION(ReactHomeActivity.class ,"TEAM_SELECTION"),
    PROFILE_HOLDER(BaseActivity.class ,"PROFILE_HOLDER"),
    MESSAGE_REQUEST_FORM_BOTTOMSHEET(BaseActivity.class ,"MESSAGE_REQUEST_FORM_BOTTOMSHEET"),
    REWARDS_INFO(WebViewerActivity.class ,"REWARD_INFO"),
    MY_REWARDS_RN(ReactHomeActivity.class ,"MY_REWARDS_RN"),
    MY_PROFILE_DETAILS(BaseActivity.class ,"MY_PROFILE_DETAILS"),
    /**
     * Keys are compared with case-sensitive equals, so this entry matches only the exact
     * mixed-case "MyInfoAndSettings". The same holds for "how_it_work" and "HomeMoreFragment"
     * further down.
     */
    MYINFO_AND_SETTINGS(BaseActivity.class ,"MyInfoAndSettings"),
    NEW_CREATE_TEAM(ReactHomeActivity.class, "NEW_CREATE_TEAM"),
    NEW_SPECIAL_PLAYER_SELECTION(ReactHomeActivity.class, "NEW_SPECIAL_PLAYER_SELECTION"),
    RESPONSIBLE_PLAY(BaseActivity.class ,"RESPONSIBLE_PLAY"),
    RULES(WebViewerActivity.class, "RULES"),
    MY_CONTESTS(ReactHomeActivity.class ,"MY_CONTESTS"),
    HELPDESK(WebViewerActivity.class ,"HELPDESK"),
    DEPOSIT_ELIGIBILITY_CHECK(BaseActivity.class, "DEPOSIT_ELIGIBILITY_CHECK"),
    SUBMIT_OTP_FOR_REGISTER(ReactHomeActivity.class, "SUBMIT_OTP_FOR_REGISTER"),
    SUBMIT_OTP_FOR_LOGIN(ReactHomeActivity.class, "SUBMIT_OTP_FOR_LOGIN"),
    FAIR_PLAY_VIOLATION(ReactHomeActivity.class, "FAIR_PLAY_VIOLATION"),
    HOWITWORKINVITEFRD(WebViewerActivity.class, "how_it_work"),
    HOME_MORE_FRAGMENT(ReactHomeActivity.class, "HomeMoreFragment"),
    /**
     * A FlowStateType argument replaces the MAIN_STATE default; this entry and the ones after it
     * are marked OVERLAY_STATE and carry no FlowState class.
     */
    REFERRAL_SUCCESS(ReactHomeActivity.class, "REFERRAL_SUCCESS", FlowStateType.OVERLAY_STATE),
    REWARDS(ReactHomeActivity.class, "REWARDS", FlowStateType.OVERLAY_STATE),
    CHAT_GROUP_LIST(ReactHomeActivity.class, "CHAT_GROUP_LIST", FlowStateType.OVERLAY_STATE),
    WINNERS_SHARE(ReactHomeActivity.class, "WINNERS_SHARE", FlowStateType.OVERLAY_STATE),
    GROUP_INVITE(ReactHomeActivity.class, "GROUP_INVITE", FlowStateType.OVERLAY_STATE),
    /**
     * Shares the key "GROUP_INVITE" with the entry above. Because GROUP_INVITE is declared first,
     * a string lookup of "GROUP_INVITE" always returns GROUP_INVITE, never this constant.
     */
    GROUP_INVITE_POPUP(ReactHomeActivity.class, "GROUP_INVITE", FlowStateType.OVERLAY_STATE),
    CREATE_TEAM_FILTER_BOTTOMSHEET(ReactHomeActivity.class, "CREATE_TEAM_FILTER_BOTTOMSHEET"),
    CREATE_CHAT_GROUP(GroupActivity.class, "CREATE_GROUP", CreateGroupFlowState.class),
    GROUP_SHARE(GroupActivity.class ,"GROUP_SHARE"),
    GROUP_DETAIL(GroupActivity.class ,"GROUP_DETAIL"),
    INVITE_SUCCESS(ReactHomeActivity.class, "INVITE_SUCCESS", FlowStateType.OVERLAY_STATE),
    RN_CHANGE_LANGUAGE_BS(ReactHomeActivity.class, "RN_CHANGE_LANGUAGE_BS"),
    RN_SELECT_LANGUAGE_BS(ReactHomeActivity.class,"RN_SELECT_LANGUAGE_BS"),
    PREVIEW_PLAYERS_STATS_NEW(ReactHomeActivity.class,"PREVIEW_PLAYERS_STATS_NEW"),
    /**
     * These two are EXTERNAL_STATE entries, and their keys "VERIFY_MOBILE_NUMBER" and "VERIFY_OTP"
     * drop the ACTION_ prefix of the constant names.
     */
    ACTION_VERIFY_MOBILE_NUMBER(ReactHomeActivity.class, "VERIFY_MOBILE_NUMBER", FlowStateType.EXTERNAL_STATE),
    ACTION_VERIFY_OTP(ReactHomeActivity.class, "VERIFY_OTP", FlowStateType.EXTERNAL_STATE),
    CHAT_SETTINGS(BaseActivity.class ,"CHAT_SETTINGS"),
    CREATE_AUTOMATIC_CONTEST(BaseActivity.class ,"CREATE_AUTOMATIC_CONTEST"),
    CLAN_HOME(BaseActivity.class ,"CLAN_HOME"),
    CLAN_LEADERBOARD(BaseActivity.class ,"CLAN_LEADERBOARD"),
    GROUP_LEADERBOARD_HOME(BaseActivity.class ,"GROUP_LEADERBOARD_HOME"),
    CHAT_REACTION_VIEW_ALL_BOTTOM_SHEET(BaseActivity.class, "CHAT_REACTION_VIEW_ALL_BOTTOM_SHEET" , ChatReactionViewAllBottomSheetFlowState.class),
    CHAT_REACTION_USER_LISTING(BaseActivity.class, "CHAT_REACTION_USER_LISTING" , ChatReactionUserListingFlowState.class),
    GROUP_SETTINGS(GroupActivity.class, "GROUP_SETTINGS"),
    SUCCESS_MSG(BaseActivity.class, "SUCCESS_MSG", FlowStateType.OVERLAY_STATE),
    ERROR_MSG(BaseActivity.class, "ERROR_MSG", FlowStateType.OVERLAY_STATE),
    STRATEGIC_TIMEOUT_INFO(BaseActivity.class, "STRATEGIC_TIMEOUT_INFO"),
    JIT_WINNINGS(BaseActivity.class, "JIT_WINNINGS"),
    FOLLOW_FOLLOWING(BaseActivity.class, "FOLLOW_FOLLOWERS" , FollowFollowersListFlowState.class),
    WEBVIEW(WebViewerActivity.class , "WEBVIEW"),
    POST_CONTEST(BaseActivity.class , "POST_CONTEST"),
    POST_IMAGE_TO_FEED(BaseActivity.class , "POST_IMAGE"),
    REACTION_HOLDER(BaseActivity.class, "REACTION_HOLDER"),
    REACTION_LISTING(BaseActivity.class, "REACTION_LISTING"),
    OPEN_APP(BaseActivity.class , "OPEN_APP"),
    HALL_OF_FAME_WINNER_LIST(BaseActivity.class , "HALL_OF_FAME_WINNER_LIST"),
    HALL_OF_FAME_TOURS(BaseActivity.class , "HALL_OF_FAME_TOURS"),
    FULL_SCREEN_IMAGE(FullScreenImageActivity.class , "FULL_SCREEN_IMAGE" , FullImageFlowState.class),
    FULL_SCREEN_IMAGE_WITH_BLOCK_SS(FullScreenImageWithBlockSSActivity.class , "FULL_SCREEN_IMAGE_WITH_BLOCK_SS"),
    CROP_IMAGE(CropImageActivity.class , "CROP_IMAGE"),
    NATIVE_CROP_IMAGE(NativeCropImageActivity.class, "NATIVE_CROP_IMAGE"),
    NATIVE_IMAGE_PICKER(NativeImagePickerActivity.class, "NATIVE_IMAGE_PICKER"),
    NATIVE_VIDEO_PICKER(NativeVideoPickerActivity.class, "NATIVE_VIDEO_PICKER"),
    NATIVE_IMAGE_CROPPER(NativeCropActivity.class, "NATIVE_IMAGE_CROPPER"),
    NATIVE_CAMERA_PICKER(NativeCameraPickerActivity.class, "NATIVE_CAMERA_PICKER"),
    HALL_OF_FAME_MATCHES(ReactHomeActivity.class , "HALL_OF_FAME_MATCHES"),
    GROUP_CHAT_FLOW_STATE(BaseActivity.class , "GROUP_CHAT" , GroupChatFlowState.class),
    ONE_TO_ONE_CHAT_FLOW_STATE(BaseActivity.class , "ONE_TO_ONE_CHAT" , OneToOneChatFlowState.class),
    REQUEST_CENTER_RN(ReactHomeActivity.class , "REQUEST_CENTER"),
    GROUP_SHARE_RN(ReactHomeActivity.class , "GROUP_SHARE_RN"),
    CREATE_GROUP_RN(ReactHomeActivity.class , "CREATE_GROUP_RN"),
    START_DM_RN(ReactHomeActivity.class , "START_DM_RN"),
    GROUP_LEADERBOARD_RN(ReactHomeActivity.class , "GROUP_LEADERBOARD_RN"),
    MY_MATCHES_LISTING(BaseActivity.class , "MY_MATCHES_LISTING"),
    USER_SUBSCRIBE_NOTIFICATION(ReactHomeActivity.class , "USER_SUBSCRIBE_NOTIFICATION"),
    EMAIL_MOBILE_CHANGE_ERROR(BaseActivity.class , "EMAIL_MOBILE_CHANGE_ERROR"),
    CLOSE_EMAIL_MOBILE_CHANGE_FLOW(BaseActivity.class , "CLOSE_EMAIL_MOBILE_CHANGE_FLOW"),
    CHAT_SHARE_CROP_IMAGE(EditImageActivity.class , "CROP_SHARE_IMAGE"),
    USER_SEARCH_FOLLOW_FOLLOWERS(BaseActivity.class , "USER_SEARCH"),
    /**
     * Uses the same key "USER_SEARCH" as USER_SEARCH_FOLLOW_FOLLOWERS. That entry is declared
     * first, so it is the constant a lookup of "USER_SEARCH" returns.
     */
    USER_SEARCH_HOME(BaseActivity.class , "USER_SEARCH"),
    FIND_PEOPLE(BaseActivity.class , "FIND_PEOPLE"),
    CONTACT_SYNC(BaseActivity.class , "CONTACT_SYNC"),
    /**
     * The only entry declared with a null host class, so getParentActivity returns null for it.
     * Callers must not assume the class is non-null.
     */
    DEEPLINK_OUTSIDE_APP(null , "DEEPLINK_OUTSIDE_APP"),
    PIP_SCREEN_VIDEO(BrightcovePipActivity.class , "PIP_SCREEN_VIDEO"),
    ALL_RECOMMENDED_PROFILE(BaseActivity.class , "ALL_RECOMMENDED_PROFILE"),
    ALL_RECOMMENDED_FRIEND(BaseActivity.class , "ALL_RECOMMENDED_FRIEND"),
    CHANGE_TEAM_NAME(BaseActivity.class, "CHANGE_TEAM_NAME"),
    MATCH_PICKER_FLOW_STATE(BaseActivity.class , "MATCH_PICKER_FLOW_STATE"),
    HEAD_TO_HEAD_MATCH_PICKER_FLOW_STATE(BaseActivity.class , "HEAD_TO_HEAD_MATCH_PICKER_FLOW_STATE" , HeadToHeadMatchPickerFlowState.class),
    FIRST_PERSON_LOYALTY_LEVEL(BaseActivity.class , "FIRST_PERSON_LOYALTY_LEVEL"),
    FIRST_PERSON_PROFILE(BaseActivity.class , "FIRST_PERSON_PROFILE"),
    HOME_DEEPLINK_DEFAULT(ReactHomeActivity.class , "HOME_DEEPLINK_DEFAULT" , FlowStateType.OVERLAY_STATE),
    OPTIONAL_UPDATE(ReactHomeActivity.class , "OPTIONAL_UPDATE"),
    STREAMING_QUALITY(ReactHomeActivity.class,"STREAMING_QUALITY"),
    TEAM_PREVIEW_NEW_WITH_DATA(BaseActivity.class , "TEAM_PREVIEW_NEW_WITH_DATA"),
    TEAM_PREVIEW_NEW_WITHOUT_DATA(BaseActivity.class , "TEAM_PREVIEW_NEW_WITHOUT_DATA"),
    TEAM_PREVIEW_RN_WITHOUT_DATA(ReactHomeActivity.class , "TEAM_PREVIEW_RN_WITHOUT_DATA"),
    TEAM_PREVIEW_DREAM_TEAM(BaseActivity.class, "TEAM_PREVIEW_DREAM_TEAM"),
    TEAM_SHARE_BOTTOM_SHEET(BaseActivity.class , "TEAM_SHARE_BOTTOM_SHEET"),
    TEAM_PREVIEW_SHARED_TEAM(ReactHomeActivity.class,"TEAM_PREVIEW_SHARED_TEAM"),
    TEAM_PREVIEW_HOF(BaseActivity.class , "TEAM_PREVIEW_HOF"),
    TEAM_PREVIEW_RN(BaseActivity.class, "TEAM_PREVIEW"),
    PRIVACY_SCREEN(BaseActivity.class , "PRIVACY_SCREEN"),
    SKILL_SCORE(BaseActivity.class, "SKILL_SCORE", SkillScoreFlowState.class),
    APP_UPDATE(BaseActivity.class , "APP_UPDATE"),
    BLOCKED_USERS(BaseActivity.class, "BLOCKED_USERS"),
    COMPARE_TEAMS_LIST(ReactHomeActivity.class, "COMPARE_TEAMS_LIST"),
    UNBLOCK_USER_BOTTOM_SHEET(BaseActivity.class , "UNBLOCK_USER_BOTTOM_SHEET"),
    MINI_PROFILE_BOTTOM_SHEET(BaseActivity.class , "MINI_PROFILE_BOTTOM_SHEET"),
    BLOCK_USER_BOTTOM_SHEET(BaseActivity.class , "BLOCK_USER_BOTTOM_SHEET"),
    ADD_PARTICIPANTS_LANDING_SCREEN(GroupActivity.class , "ADD_PARTICIPANTS_LANDING_SCREEN", AddParticipantsFlowState.class),
    DREAM11_CONTACTS_LIST(GroupActivity.class , "DREAM11_CONTACTS_LIST"),
    FRIENDS_LIST(GroupActivity.class , "FRIENDS_LIST"),
    TOUR_PICKER(BaseActivity.class, "TOUR_PICKER"),
    SHARE_CONTEST(ReactHomeActivity.class, "SHARE_CONTEST"),
    CHOOSE_TEAM(ReactHomeActivity.class, "CHOOSE_TEAM"),
    CHOOSE_TEAM_QUICK_JOIN(ReactHomeActivity.class, "CHOOSE_TEAM_QUICK_JOIN"),
    LOW_BALANCE(ReactHomeActivity.class, "LOW_BALANCE"),
    NETWORK_IN_MATCH(ReactHomeActivity.class, "NETWORK_IN_MATCH"),
    DISCOUNT_BOTTOMSHEET(ReactHomeActivity.class, "DISCOUNT_BOTTOMSHEET"),
    DISCOUNT_BOTTOMSHEET_ONBOARDING(ReactHomeActivity.class, "DISCOUNT_BOTTOMSHEET_ONBOARDING"),
    NETWORK_IN_CONTEST(ReactHomeActivity.class, "NETWORK_IN_CONTEST"),
    VERIFY_PROFILE(ReactHomeActivity.class, "VERIFY_PROFILE"),
    /**
     * This key contains a space, "VIEW PDF", unlike the underscore-separated keys elsewhere, and a
     * lookup must pass it exactly.
     */
    VIEW_PDF(PDFViewerActivity.class, "VIEW PDF"),
    MANAGE_PLAYERS_BOTTOMSHEET(ReactHomeActivity.class, "MANAGE_PLAYERS"),
    TIER_HOME(ReactHomeActivity.class, "TIERS_HOME"),
    CENTRALISED_HELP(ReactHomeActivity.class, "CENTRALISED_HELP"),
    TICKET_DETAILS(ReactHomeActivity.class, "TICKET_DETAILS"),
    MY_TRANSACTION_DETAIL(ReactHomeActivity.class, "MY_TRANSACTION_DETAIL"),
    MY_BALANCE(ReactHomeActivity.class, "MY_BALANCE"),
    DREAM_BOX_SHOP(ReactHomeActivity.class, "DREAM_BOX_SHOP"),
    QUICK_FILTER_OPTION_BOTTOM_SHEET(ReactHomeActivity.class, "QUICK_FILTER_OPTION_BOTTOM_SHEET"),
    SEASON_LONG_HOME(ReactHomeActivity.class, "SL_HOME"),
    D11_USER_LOGS_SHARE(ReactHomeActivity.class,"SHARE_D11_USER_LOGS"),
    SEASON_LONG_LEAGUE_DETAIL(ReactHomeActivity.class, "SL_LEAGUE_DETAIL"),
    SEASON_LONG_ROUND_DETAIL(ReactHomeActivity.class, "SEASON_LONG_ROUND_DETAIL"),
    RN_CONTEST_JOIN_HELPER(BaseActivity.class, "RN_CONTEST_JOIN_HELPER"),
    /**
     * The semicolon closes the constant list. A new constant goes before it, and if its key
     * repeats one declared earlier, lookups will keep returning the earlier constant.
     */
    ADD_BACKUPS(BaseActivity.class, "ADD_BACKUPS");

    /**
     * Host activity class; null only for DEEPLINK_OUTSIDE_APP.
     */
    private Class<?> parentActivity;
    /**
     * Key matched by findFlowStateFromString. Every entry passes a non-null literal, which the
     * lookup loop relies on when it calls equals on this value.
     */
    private String stringValue;
    /**
     * Assigned only by the FlowState-class constructor; null for every other constant.
     */
    private Class<? extends FlowState> flowStateClazz;
    /**
     * Assigned by the two-argument and FlowStateType constructors; left null for constants built
     * with a FlowState class.
     */
    private FlowStateType stateType;


    /**
     * Used by entries that carry a FlowState class. It does not assign stateType, which keeps the
     * field default of null.
     */
    FlowStates(Class<?> parentActivity, String string, Class<? extends FlowState> flowState) {
        this.parentActivity = parentActivity;
        this.stringValue = string;
        this.flowStateClazz = flowState;
    }

    /**
     * Delegates to the FlowStateType constructor with MAIN_STATE, so plain entries get a state
     * type but no FlowState class.
     */
    FlowStates(Class<?> parentActivity, String string) {
        this(parentActivity, string, FlowStateType.MAIN_STATE);
    }

    /**
     * Sets the state type and leaves flowStateClazz null. Together with the constructor above,
     * this ensures no constant has both a FlowState class and a state type.
     */
    FlowStates(Class<?> parentActivity, String string, FlowStateType stateType) {
        this.parentActivity = parentActivity;
        this.stringValue = string;
        this.stateType = stateType;
    }

    /**
     * Resolves an incoming key to a constant, or returns null when none matches. A null argument
     * also yields null: the alias checks call equals on the literals, and each stored key's equals
     * returns false for null. Example: "CREATE_TEAM" returns NEW_CREATE_TEAM from the alias check,
     * "HOME" falls through to the loop and returns HOME, and "home" returns null because matching
     * is case-sensitive.
     */
    public static FlowStates findFlowStateFromString(String string) {
        // values() returns a new array on every call, so each lookup allocates one copy of the
        // constant list before scanning it.
        FlowStates[] enumValues = FlowStates.values();
        // The aliases are checked before the scan so that they take priority over any constant
        // with the same key. "SWITCH_TEAM" is the case where this matters: it goes to
        // SWITCH_TEAM_REFACTOR instead of SWITCH_TEAM.
        if ("CREATE_TEAM".equals(string)) {
            return NEW_CREATE_TEAM;
        } else if ("TEAM_NAME_CHANGE".equals(string)) {
            return CHANGE_TEAM_NAME;
        }
        else if("SWITCH_TEAM".equals(string)){
            return SWITCH_TEAM_REFACTOR;
        }
        else if("IMAGE_PREVIEW".equals(string)){
            return FULL_SCREEN_IMAGE;
        }
        // Linear scan in declaration order that returns the first constant whose key equals the
        // argument. An unmatched key is compared against every constant before the loop ends.
        for (FlowStates state : enumValues) {
            if (state.getString().equals(string)) {
                return state;
            }
        }
        // Unknown keys give null rather than a default constant, so callers must handle a null
        // result.
        return null;
    }

    /**
     * Returns the activity class the constant was declared with, or null for DEEPLINK_OUTSIDE_APP.
     */
    public Class<?> getParentActivity() {
        return parentActivity;
    }

    /**
     * Non-null only for constants declared with a FlowState class, such as FULL_SCREEN_IMAGE or
     * SKILL_SCORE; null for all others.
     */
    public Class<? extends FlowState> getFlowStateClazz() {
        return flowStateClazz;
    }

    /**
     * Returns the lookup key, which can differ from name(): TIER_HOME returns "TIERS_HOME", and
     * SEASON_LONG_HOME returns "SL_HOME".
     */
    public String getString() {
        return stringValue;
    }

    /**
     * Returns the declared type, which is MAIN_STATE for two-argument entries. It is null for
     * constants declared with a FlowState class, such as CREATE_PRIVATE_CONTEST or
     * FOLLOW_FOLLOWING.
     */
    public FlowStateType getStateType() {
        return stateType;
    }

}

/*
 * Turns an incoming link, given as a URL or as a JSON payload, into a key-value map held in
 * instance state, and later turns that map into the screen to open. processDeepLink and
 * handleDeepLinkData fill deeplinkUrl and deeplinkData through parseDeepLink. They also save a
 * referral code, an offer id and a debug device id, and update feature flags and experiments. The
 * resolveNavigation overloads and getNextNavigation pass the map to buildNavigation, which picks a
 * FlowState from pushType and the user's login and onboarding status, then copies the link's keys
 * onto it with attachLaunchData. getNextNavigation resets the stored link while it attaches the
 * UTM reference, so each link is meant to drive one navigation.
 */
package common;

import android.text.TextUtils;
import android.util.Base64;

import com.app.dream11.chat.chatflowstates.AddParticipantsFlowState;
import com.app.dream11.chat.chatflowstates.CreateAutomaticContest;
import com.app.dream11.chat.chatflowstates.CreatePrivateContestFlowState;
import com.app.dream11.chat.chatflowstates.GroupChatFlowState;
import com.app.dream11.chat.chatflowstates.GroupInviteFlowState;
import com.app.dream11.chat.chatflowstates.GroupLeaderboardHomeFlowState;
import com.app.dream11.chat.chatflowstates.OneToOneChatFlowState;
import com.app.dream11.chat.matchpicker.flowstate.ContestCreationType;
import com.app.dream11.core.event.EventType;
import com.app.dream11.core.service.graphql.api.MatchDataQuery;
import com.app.dream11.core.service.graphql.api.MyPromotionsQuery;
import com.app.dream11.core.service.graphql.api.fragment.MatchData;
import com.app.dream11.core.service.graphql.api.type.MatchStatus;
import com.app.dream11.dream11.DreamApplication;
import com.app.dream11.dream11.UTMParams;
import com.app.dream11.model.FeatureUpdate;
import com.app.dream11.model.FlowState;
import com.app.dream11.model.GameConfig;
import com.app.dream11.model.IAppDataProvider;
import com.app.dream11.myprofile.FollowFollowersListFlowState;
import com.app.dream11.myprofile.changeteamname.ChangeTeamNameFlowState;
import com.app.dream11.myprofile.profilerevamp.careerstatsdrilldownview.SkillScoreFlowState;
import com.app.dream11.social.SocialHelper;
import com.app.dream11.social.contactsync.features.ContactsType;
import com.app.dream11.teampreviewnew.flowstates.SharedTeamPreviewFlowState;
import com.app.dream11.teamselection.CreateTeamFlowState;
import com.app.dream11.utils.FlowStates;
import com.garmeza.feature.react.ReactRoute;

import io.reactivex.subjects.PublishSubject;

import java.io.Serializable;
import java.net.URI;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds one pending link at a time. Each processDeepLink or handleDeepLinkData call replaces the
 * URL and map that later navigation and UTM reporting read.
 */
public class DeepLinkManager extends BaseDataManager {

  /**
   * Used only by fetchMatchData, which private contest links need to load the match before
   * building their screen.
   */
  protected MatchRepository matchRepository;
  /**
   * Raw URL of the current link; the empty string means no link. The UTM helpers read it again
   * when reporting.
   */
  private String deeplinkUrl = "";
  /**
   * Starts as null, so resolveNavigation before any link sees null and picks home or login
   * selection from account state alone.
   */
  private JSONObject deeplinkData = null;
  /**
   * Set only by processDeepLink for an onboarding link with a non-empty URL, and cleared by
   * resetDeepLink. handlePushType does nothing while it is false.
   */
  private boolean onboardingDeeplink = false;
  private boolean flagState = false; // set when the onboarding link asks to skip onboarding
  /**
   * Publishes a FeatureUpdate when an onboarding alneren_offers link carries a usable offer id.
   */
  private final EventSubject<FeatureUpdate> eventSubject = EventSubject.create();
  private ExperimentManager experimentManager = ExperimentManager.INSTANCE;
  private DeviceManager deviceManager;
  /**
   * Receives each referral code found in link data, before that code is written to preferences.
   */
  private PublishSubject<String> referralCodeSubject = PublishSubject.create();

  @InjectConstructor
  public DeepLinkManager(IAppDataProvider provider, RepositoryProvider repositoryProvider) {
    super(provider, repositoryProvider);
    FlagManager flagManager = FlagManager.INSTANCE;
    // The repository and device manager are taken once here, and every later call uses these same
    // instances.
    this.matchRepository = repositoryProvider.getMatchRepository();
    this.deviceManager = provider.getDevice();
  }

  /**
   * Entry point for a raw URL. The onboarding flags are set first, then the URL is parsed, and
   * each later helper reads the freshly parsed map. A null or empty URL gives an empty map, so the
   * helpers find no keys and change nothing.
   */
  public void processDeepLink(String url, boolean isOnboardingLink) {
    AppLogger.log(url);
    this.deeplinkUrl = url;
    if (isOnboardingLink && !TextUtils.isEmpty(url)) {
      this.onboardingDeeplink = true;
      String queryParameter = AppUtils.getQueryParameter(this.deeplinkUrl, "showOnboarding");
      // Onboarding is skipped only when the parameter is present and is not "true" in any letter
      // case. For example, showOnboarding=false or showOnboarding=no sets the flag.
      // showOnboarding=TRUE or no parameter at all leaves it false.
      setFlagState(!TextUtils.isEmpty(queryParameter) && !Boolean.parseBoolean(queryParameter));
    }
    // Empty input skips parseDeepLink, so the map has no pushType and buildNavigation treats the
    // link as absent.
    if (this.deeplinkUrl == null || deeplinkUrl.isEmpty()) {
      this.deeplinkData = new JSONObject();
    } else {
      this.deeplinkData = parseDeepLink(this.deeplinkUrl);
    }
    // Each helper checks for its own key and catches its own failure, so a bad value under one key
    // does not stop the others from running.
    setDeviceIdFromDeeplink(this.deeplinkData);
    saveReferralCode(this.deeplinkData);
    saveOfferId(this.deeplinkData);
    handlePushType(this.deeplinkData);
    fetchFlagValues(this.deeplinkData);
    applyMockDrsExperiments(this.deeplinkData);
  }

  /**
   * Acts only when the link has getLatestFlagValues. A true value fetches flags for the device's
   * experiments and a false value clears them. A value getBoolean cannot read as a boolean throws
   * JSONException, which is logged, and the flags are left unchanged.
   */
  private void fetchFlagValues(JSONObject data) {
    try {
      if (data != null && data.has("getLatestFlagValues")) {
        if (data.getBoolean("getLatestFlagValues")) {
          FlagManager.fetchFlags(deviceManager.fetchExperiments());
        } else {
          FlagManager.clearFlags();
        }
      }
    } catch (JSONException e) {
      AppLogger.log("Unable to get flag fetch confirmation " + e);
    }
  }

  /**
   * Makes the same choice as fetchFlagValues, but the caller supplies the flag. A null argument
   * throws on unboxing, and that failure is logged like any other.
   */
  public void fetchFlagsIf(Boolean fetchLatest) {
    try {
      if (fetchLatest.booleanValue()) {
        FlagManager.fetchFlags(deviceManager.fetchExperiments());
      } else {
        FlagManager.clearFlags();
      }
    } catch (Exception e) {
      AppLogger.log("Unable to get flag fetch confirmation " + e);
    }
  }

  /**
   * The value 1 clears the current experiments before applying the device's experiments. Any other
   * number applies them without clearing. getInt also reads numeric strings from the URL query, so
   * getMockDRSExperiments=1 clears and then sets. A non-numeric string throws, and nothing is
   * applied.
   */
  public void applyMockDrsExperiments(JSONObject mockJSONObject) {
    try {
      if (mockJSONObject != null && mockJSONObject.has("getMockDRSExperiments") && !mockJSONObject.getString("getMockDRSExperiments").isEmpty()) {
        if (mockJSONObject.getInt("getMockDRSExperiments") == 1) {
          ExperimentManager.clearExperiments();
        }
        ExperimentManager.setExperiments(this.deviceManager.fetchExperiments());
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Caller-driven form of applyMockDrsExperiments. Passing true gives the clear-then-set order,
   * and false only sets.
   */
  public void applyDrsExperiments(Boolean clearFirst) {
    try {
      if (clearFirst.booleanValue()) {
        ExperimentManager.clearExperiments();
      }
      ExperimentManager.setExperiments(this.deviceManager.fetchExperiments());
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Overrides the device id from the link only in debug builds, and only when the link gives a
   * non-empty value.
   */
  private void setDeviceIdFromDeeplink(JSONObject data) {
    try {
      if (AppUtils.isDebugMode && data != null && data.has("deviceId") && !data.getString("deviceId").isEmpty()) {
        this.deviceManager.setDeviceId(data.getString("deviceId"));
      }
    } catch (JSONException e) {
      AppLogger.log("Unable to get deviceId " + e);
    }
  }

  /**
   * A non-empty id is always stored. An empty id is stored only in debug mode. A null id throws at
   * isEmpty before any check is made.
   */
  public void saveDeviceId(String deviceId) {
    if (!deviceId.isEmpty() || AppUtils.isDebugMode) {
      this.deviceManager.setDeviceId(deviceId);
    }
  }

  /**
   * Entry point for a payload that arrives as JSON rather than as a URL. When it carries
   * deeplinkUrl, that URL is parsed and the payload is merged into the result. Without
   * deeplinkUrl, the stored URL and map are left as they were.
   */
  public void handleDeepLinkData(JSONObject data) {
    if (data != null) {
      AppLogger.log(data.toString());
    }
    if (data != null && data.has("deeplinkUrl")) {
      try {
        this.deeplinkUrl = data.getString("deeplinkUrl");
        // mergeJson writes the payload's keys over the parsed ones, so for a key present in both,
        // the payload's value wins.
        this.deeplinkData = mergeJson(data, parseDeepLink(this.deeplinkUrl));
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
    // When no deeplinkUrl came in, these two calls read the earlier stored map, which may be null
    // or empty, so they then do nothing.
    saveReferralCode(this.deeplinkData);
    saveOfferId(this.deeplinkData);
  }

  /**
   * Returns target changed in place, not a new object. If one side is null, the other side is
   * returned unchanged, and null comes back only when both are null.
   */
  private static JSONObject mergeJson(JSONObject source, JSONObject target) {
    if (source == null && target == null) {
      return null;
    }
    if (source == null && target != null) {
      return target;
    }
    if (source != null && target == null) {
      return source;
    } else {
      try {
        Iterator<String> keys = source.keys();
        while (keys.hasNext()) {
          String key = keys.next();
          // Values go through getString, so numbers and booleans arrive as strings. For example,
          // offerId 5 becomes "5", which later getInt calls still read as a number. An exception
          // stops the loop, and target keeps the keys copied so far.
          target.put(key, source.getString(key));
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
      return target;
    }
  }

  /**
   * The code is published on referralCodeSubject first and then stored under ref_invite_code. A
   * present but empty code is published and stored all the same.
   */
  private void saveReferralCode(JSONObject data) {
    try {
      if (data != null && data.has("referralCode")) {
        this.referralCodeSubject.onNext(data.getString("referralCode"));
        database.getPrefs().putString("ref_invite_code", data.getString("referralCode"));
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Only a positive id is stored as promoId. getInt accepts a numeric string such as "12" from the
   * query. A non-numeric value throws, is printed, and leaves the stored id unchanged.
   */
  private void saveOfferId(JSONObject data) {
    try {
      if (data != null && data.has("offerId") && data.getInt("offerId") > 0) {
        database.getPrefs().putInt("promoId", data.getInt("offerId"));
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Runs only for links marked as onboarding links. pushType is read with optString, so a missing
   * type compares as the empty string and matches neither branch.
   */
  public void handlePushType(JSONObject data) {
    try {
      if (this.onboardingDeeplink && data != null) {
        if ("rewards".equals(data.optString("pushType"))) {
          // optString turns a missing promoCode into the empty string, so a rewards link without a
          // code overwrites any earlier saved code with an empty one.
          String promoCode = data.optString("promoCode");
          this.deviceManager.getSession().getPrefs().putString("upc_promocode_from_deeplink", promoCode);
        }
        // A alneren_offers link only raises the event when offerId is a positive integer. optInt
        // gives 0 when the value is missing.
        if (data.optString("pushType").equals("alneren_offers") && data.optInt("offerId") > 0) {
          this.eventSubject.onNext(new FeatureUpdate(EventType.DEFER_DEEPLINK_APPSFLYERS_DATA_RECEIVED));
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Resolves the stored link. The delegate takes skipOnboarding as its second argument, so the
   * parameters are reordered in the call below.
   */
  public NavigationResult<FlowState> resolveNavigation(boolean isLoggedIn, boolean isOnBoarding, boolean isOnboardingDeeplink, boolean skipOnboarding, boolean needsMobileVerification, boolean needsName) {
    return resolveNavigation(this.deeplinkData, skipOnboarding, isLoggedIn, isOnBoarding, isOnboardingDeeplink, needsMobileVerification, needsName);
  }

  /**
   * Resolves any URL as if for a logged-in user who is skipping onboarding and needs neither
   * verification nor a name. The stored URL and map are neither read nor changed.
   */
  public NavigationResult<FlowState> resolveNavigation(String url) {
    return resolveNavigation(parseDeepLink(url), true, true, false, false, false, false);
  }

  /**
   * A banner with no redirection type or an empty URL gives an empty result rather than a screen.
   * In-app links open the web view, and outside-app links get their own state.
   */
  public NavigationResult<FlowState> resolveBanner(MyPromotionsQuery.PromotionFeedBanner banner) {
    String redirectUrl = banner.getRedirectUrl();
    if (banner.getRedirectionType() != null && !StringHelper.isEmpty(redirectUrl)) {
      switch (banner.getRedirectionType()) {
        case EXT_INSIDEAPP: {
          FlowState fS = new FlowState(FlowStates.WEBVIEW);
          // A blank banner title becomes the empty string, so the web view always receives a title
          // extra.
          fS.putExtra("title", (!AppUtils.isEmptyText((CharSequence) banner.getTitle())) ? banner.getTitle() : "");
          fS.putExtra("url", redirectUrl);
          return NavigationResult.of(fS);
        }
        case EXT_OUTSIDEAPP: {
          FlowState fS = new FlowState(FlowStates.DEEPLINK_OUTSIDE_APP);
          fS.putExtra("url", redirectUrl);
          return NavigationResult.of(fS);
        }
        default:
          // Any other redirection type goes through the full link parser and then the logged-in
          // branch of buildNavigation.
          return resolveNavigation(redirectUrl);
      }
    } else {
      return NavigationResult.empty();
    }
  }

  /**
   * Public form of buildNavigation for a map the caller already holds. It sets no instance state.
   */
  public NavigationResult<FlowState> resolveNavigation(JSONObject json, boolean skipOnboarding, boolean isLoggedIn, boolean isOnBoarding, boolean isOnboardingDeeplink, boolean needsMobileVerification, boolean needsName) {
    return buildNavigation(json, skipOnboarding, isLoggedIn, isOnBoarding, isOnboardingDeeplink, needsMobileVerification, needsName);
  }

  /**
   * Checks in this order: login and fair-play status, then an empty map, then a missing type, then
   * the type for logged-in users, and last the type for logged-out users. Most chosen states get
   * the link's keys through attachLaunchData, so screens can read ids such as groupId or tourID
   * from their extras.
   */
  private NavigationResult<FlowState> buildNavigation(JSONObject json, boolean skipOnboarding, boolean isLoggedIn, boolean isOnBoarding, boolean isOnboardingDeeplink, boolean needsMobileVerification, boolean needsName) {
    // fS starts as home and is replaced by login selection for logged-out users. It is read again
    // only as the last fallback of the rewards case, which is reached only when logged in, so
    // there it is home.
    FlowState fS = new FlowState(FlowStates.HOME);
    if (!isLoggedIn) {
      fS = new FlowState(FlowStates.LOGIN_SELECTION);
    } else if (isFpvUser()) {
      return NavigationResult.of(new FlowState(FlowStates.FAIR_PLAY_VIOLATION));
    }
    // With no link data, the choice follows account state alone. Verification is checked before
    // name and name before onboarding, so a logged-in user who needs both verification and a name
    // gets the verify-mobile screen.
    if (json == null || json.length() <= 0) {
      return isLoggedIn ? NavigationResult.of(needsMobileVerification ? new FlowState(FlowStates.ACTION_VERIFY_MOBILE_NUMBER) : needsName ? new FlowState(FlowStates.ON_BOARDING_ADD_NAME) : isOnBoarding ? new FlowState(FlowStates.ON_BOARDING_MATCH_CENTER) : new FlowState(FlowStates.HOME)) : NavigationResult.of(new FlowState(FlowStates.LOGIN_SELECTION));
    }
    // pushType takes precedence over utm_source. If neither key exists, the type is null and the
    // last branches choose home or login selection. parseDeepLink always writes pushType, so
    // utm_source matters only for maps passed in directly.
    String pushType = json.has("pushType") ? json.optString("pushType") : json.has("utm_source") ? json.optString("utm_source") : null;
    if (pushType != null) {
      if (isLoggedIn) {
        // A missing name outranks every link type. The link data rides along on the add-name
        // state.
        if (needsName) {
          return NavigationResult.of(attachLaunchData(json, new FlowState(FlowStates.ON_BOARDING_ADD_NAME)));
        }
        // During onboarding, only alneren_offers has its own screen. Every other type is deferred
        // to the match center with the link data attached.
        if (isOnBoarding && !skipOnboarding) {
          if ("alneren_offers".equals(pushType)) {
            return NavigationResult.of(attachLaunchData(json, new FlowState(FlowStates.DISCOUNT_BOTTOMSHEET_ONBOARDING)));
          }
          FlowState matchCenter = new FlowState(FlowStates.ON_BOARDING_MATCH_CENTER);
          // A link that came through onboarding hides the change-sport control on the match
          // center.
          if (isOnboardingDeeplink) {
            matchCenter.putExtra("shouldShowChangeSport", false);
          }
          return NavigationResult.of(attachLaunchData(json, matchCenter));
        } else if (needsMobileVerification) {
          return NavigationResult.of(attachLaunchData(json, new FlowState(FlowStates.ACTION_VERIFY_MOBILE_NUMBER)));
        } else {
          // Maps pushType to the index c. Each case label is the hash of one type name, and equals
          // confirms the match, so a different string with the same hash is not taken. No case
          // uses 65535, the largest char value, so an unknown type falls to the default branch.
          char c = 65535;
          switch (pushType.hashCode()) {
            case -1968362650:
              if (pushType.equals("slRoundDetail")) {
                c = 0;
                break;
              }
              break;
            case -1897186197:
              if (pushType.equals("startDM")) {
                c = 1;
                break;
              }
              break;
            case -1631407870:
              if (pushType.equals("team_name_change")) {
                c = 2;
                break;
              }
              break;
            case -1555284100:
              if (pushType.equals("chatWithUs")) {
                c = 3;
                break;
              }
              break;
            case -1484401125:
              if (pushType.equals("verification")) {
                c = 4;
                break;
              }
              break;
            case -1483311155:
              if (pushType.equals("groupInfo")) {
                c = 5;
                break;
              }
              break;
            case -1462198446:
              if (pushType.equals("dreamstreaks")) {
                c = 6;
                break;
              }
              break;
            case -1337453396:
              if (pushType.equals("slContestDetail")) {
                c = 7;
                break;
              }
              break;
            case -1313911455:
              if (pushType.equals("timeout")) {
                c = 8;
                break;
              }
              break;
            case -1285912561:
              if (pushType.equals("accountbalance")) {
                c = 9;
                break;
              }
              break;
            case -1237460524:
              if (pushType.equals("groups")) {
                c = 10;
                break;
              }
              break;
            case -1206800281:
              if (pushType.equals("missions")) {
                c = 11;
                break;
              }
              break;
            case -1148142764:
              if (pushType.equals("addcash")) {
                c = 12;
                break;
              }
              break;
            case -1144342007:
              if (pushType.equals("add_contacts_to_group")) {
                c = 13;
                break;
              }
              break;
            case -1061598309:
              if (pushType.equals("jit-winnings")) {
                c = 14;
                break;
              }
              break;
            case -1005820367:
              if (pushType.equals("privatecontest")) {
                c = 15;
                break;
              }
              break;
            case -906336856:
              if (pushType.equals("search")) {
                c = 16;
                break;
              }
              break;
            case -805916892:
              if (pushType.equals("MARKET_PLACE")) {
                c = 17;
                break;
              }
              break;
            case -789297830:
              if (pushType.equals("helpdesk")) {
                c = 18;
                break;
              }
              break;
            case -600094315:
              if (pushType.equals("friends")) {
                c = 19;
                break;
              }
              break;
            case -515792157:
              if (pushType.equals("createGroup")) {
                c = 20;
                break;
              }
              break;
            case -487792684:
              if (pushType.equals("hall-of-fame-winner-list")) {
                c = 21;
                break;
              }
              break;
            case -324775547:
              if (pushType.equals("createAutomaticContest")) {
                c = 22;
                break;
              }
              break;
            case -297100515:
              if (pushType.equals("update-app")) {
                c = 23;
                break;
              }
              break;
            case -168557215:
              if (pushType.equals("MY_CONTEST")) {
                c = 24;
                break;
              }
              break;
            case -106466389:
              if (pushType.equals("myContests")) {
                c = 25;
                break;
              }
              break;
            case -47205092:
              if (pushType.equals("syncphonebook")) {
                c = 26;
                break;
              }
              break;
            case -28897412:
              if (pushType.equals("blockedUsers")) {
                c = 27;
                break;
              }
              break;
            case 2185:
              if (pushType.equals("DM")) {
                c = 28;
                break;
              }
              break;
            case 3052376:
              if (pushType.equals("chat")) {
                c = 29;
                break;
              }
              break;
            case 3056214:
              if (pushType.equals("clan")) {
                c = 30;
                break;
              }
              break;
            case 3208415:
              if (pushType.equals("home")) {
                c = 31;
                break;
              }
              break;
            case 3555933:
              if (pushType.equals("team")) {
                c = 32;
                break;
              }
              break;
            case 108873975:
              if (pushType.equals("rules")) {
                c = 33;
                break;
              }
              break;
            case 164516917:
              if (pushType.equals("hall-of-fame")) {
                c = 34;
                break;
              }
              break;
            case 270562142:
              if (pushType.equals("groupLeaderBoard")) {
                c = 35;
                break;
              }
              break;
            case 336002554:
              if (pushType.equals("shareGroupLink")) {
                c = 36;
                break;
              }
              break;
            case 525892607:
              if (pushType.equals("seasonLong")) {
                c = 37;
                break;
              }
              break;
            case 602157301:
              if (pushType.equals("centralisedHelpRac")) {
                c = 38;
                break;
              }
              break;
            case 765912085:
              if (pushType.equals("followers")) {
                c = 39;
                break;
              }
              break;
            case 916042810:
              if (pushType.equals("rewardsShop")) {
                c = 40;
                break;
              }
              break;
            case 997775766:
              if (pushType.equals("ticketDetails")) {
                c = 41;
                break;
              }
              break;
            case 1100650276:
              if (pushType.equals("rewards")) {
                c = 42;
                break;
              }
              break;
            case 1235324227:
              if (pushType.equals("MY_TEAMS")) {
                c = 43;
                break;
              }
              break;
            case 1349883551:
              if (pushType.equals("centralisedHelp")) {
                c = 44;
                break;
              }
              break;
            case 1369209209:
              if (pushType.equals("createTeam")) {
                c = 45;
                break;
              }
              break;
            case 1479626667:
              if (pushType.equals("responsible-play")) {
                c = 46;
                break;
              }
              break;
            case 1509817693:
              if (pushType.equals("groupLeaderBoardHome")) {
                c = 47;
                break;
              }
              break;
            case 1561041680:
              if (pushType.equals("addBackups")) {
                c = 48;
                break;
              }
              break;
            case 1572789066:
              if (pushType.equals("responsiblePlay")) {
                c = 49;
                break;
              }
              break;
            case 1595952833:
              if (pushType.equals("skillScore")) {
                c = 50;
                break;
              }
              break;
            case 1613369889:
              if (pushType.equals("phonebook-invite-contacts")) {
                c = 51;
                break;
              }
              break;
            case 1847547812:
              if (pushType.equals("requestcenter")) {
                c = 52;
                break;
              }
              break;
            case 1915913040:
              if (pushType.equals("tiersHome")) {
                c = 53;
                break;
              }
              break;
            case 1942407129:
              if (pushType.equals("WEBVIEW")) {
                c = 54;
                break;
              }
              break;
            case 1954122069:
              if (pushType.equals("transactions")) {
                c = 55;
                break;
              }
              break;
            case -1879287203:
              if (pushType.equals("alneren_offers")) {
                c = 56;
                break;
              }
              break;
            case 2041672487:
              if (pushType.equals("ClanLeaderboard")) {
                c = 57;
                break;
              }
              break;
          }

          // Each index builds the screen for its type. Indexes 17, 24 and 43 share the league
          // list, and index 47 leaves the switch to reach the group leaderboard code after it.
          switch (c) {
            case 0:
              // Round detail needs tourId, wlsId and roundId; here -1 and the empty string mark a
              // missing value. Any missing value, or the paid season-long switch being off, sends
              // the user home. For example, tourId 12 and wlsId "w1" with no roundId gives home.
              // optInt also reads the string ids that parseDeepLink stores.
              int roundTourId = json.optInt("tourId", -1);
              String roundWlsId = json.optString("wlsId", "");
              int roundId = json.optInt("roundId", -1);
              if (roundTourId == -1 || StringHelper.isEmpty(roundWlsId) || roundId == -1 || !isPaidSeasonLongEnabled()) {
                return NavigationResult.of(new FlowState(FlowStates.HOME));
              }
              FlowState roundDetail = new FlowState(FlowStates.SEASON_LONG_ROUND_DETAIL);
              roundDetail.putExtra("wlsId", roundWlsId);
              roundDetail.putExtra("tourId", roundTourId);
              roundDetail.putExtra("roundId", roundId);
              return NavigationResult.of(attachLaunchData(json, roundDetail));
            case 1:
              return NavigationResult.of(attachLaunchData(json, new FlowState(FlowStates.START_DM_RN)));
            case 2:
              return NavigationResult.of(attachLaunchData(json, buildChangeTeamNameFlow()));
            case 3:
              return NavigationResult.of(attachLaunchData(json, new FlowState(FlowStates.CHAT_WITH_US)));
            case 4:
              // Verification opens with fixed source extras. getType gives the empty string when
              // the link has no type, so the type extra is always present.
              FlowState verification = new FlowState(FlowStates.VERIFICATION_RN);
              verification.putExtra("source", "deeplink");
              verification.putExtra("redirection_source", "deeplink");
              verification.putExtra("redirect_to_verification_flow", "true");
              verification.putExtra("type", getType(json));
              return NavigationResult.of(attachLaunchData(json, verification));
            case 5:
              return NavigationResult.of(attachLaunchData(json, new FlowState(FlowStates.GROUP_DETAIL)));
            case 6:
              // Streaks opens without launch data, so its screen gets none of the link's keys.
              return NavigationResult.of(new FlowState(FlowStates.STREAKS));
            case 7:
              // Contest detail applies the same checks as round detail, plus a non-empty
              // contestId, and it also depends on the paid season-long switch.
              int contestTourId = json.optInt("tourId", -1);
              String contestWlsId = json.optString("wlsId", "");
              int contestRoundId = json.optInt("roundId", -1);
              String contestId = json.optString("contestId", "");
              if (contestTourId == -1 || StringHelper.isEmpty(contestWlsId) || contestRoundId == -1 || StringHelper.isEmpty(contestId) || !isPaidSeasonLongEnabled()) {
                return NavigationResult.of(new FlowState(FlowStates.HOME));
              }
              FlowState leagueDetail = new FlowState(FlowStates.SEASON_LONG_LEAGUE_DETAIL);
              leagueDetail.putExtra("wlsId", contestWlsId);
              leagueDetail.putExtra("tourId", contestTourId);
              leagueDetail.putExtra("roundId", contestRoundId);
              leagueDetail.putExtra("contestId", contestId);
              return NavigationResult.of(attachLaunchData(json, leagueDetail));
            case 8:
              return NavigationResult.of(attachLaunchData(json, new FlowState(FlowStates.STRATEGIC_TIMEOUT_INFO)));
            case 9:
              // The balance screen receives app parameters built by buildBalanceFlow rather than
              // the link's keys.
              return NavigationResult.of(buildBalanceFlow());
            case 10:
              // For groups links, parseDeepLink has stored the id query value as groupId.
              // getGroupId gives the empty string when it is absent.
              return NavigationResult.of(attachLaunchData(json, new GroupInviteFlowState(getGroupId(json))));
            case 11:
              // Missions open their landing screen only when both the app config and the remote
              // experiment are on; otherwise home opens with the link data.
              FlowStates states = isMissionEnabled() ? FlowStates.MISSION_LANDING : FlowStates.HOME;
              return NavigationResult.of(attachLaunchData(json, new FlowState(states)));
            case 12:
              // addcash opens plain home without the link data.
              return NavigationResult.of(homeFlow());
            case 13:
              // Without groupId, this link falls back to plain home instead of the
              // add-participants screen.
              return json.has("groupId") ? NavigationResult.of(attachLaunchData(json, new AddParticipantsFlowState(getGroupId(json), "deeplink", true, true, false))) : NavigationResult.of(new FlowState(FlowStates.HOME));
            case 14:
              // jit-winnings uses its own screen while the remote switch is on. Otherwise it takes
              // the ticket-details builder, which gives home unless the map holds a numeric
              // requestId and central help is enabled.
              if (serviceProvider.getConfigManager().getRemoteConfig().getBoolean("jit_winnings", "enabled")) {
                return NavigationResult.of(attachLaunchData(json, new FlowState(FlowStates.JIT_WINNINGS)));
              }
              return NavigationResult.of(buildTicketDetailsFlow(json));
            case 15:
              // tourID and matchId are read with getInt, which accepts the numeric strings
              // parseDeepLink stores. A missing tourID, matchId or url throws, and the catch sends
              // the user home. groupId is optional, and optString gives the empty string when it
              // is absent.
              try {
                final int tourId = json.getInt("tourID");
                final int matchId = json.getInt("matchId");
                final boolean hasGroup = json.has("groupId");
                final String groupId = json.optString("groupId");
                // The game slug comes from the stored full url rather than from the gameID key
                // that parseDeepLink wrote.
                final String gameSlug = extractSegmentId(json.getString("url"));
                // The contest state is built only inside the mapping of the match fetch. If the
                // fetch gives no match, orElse falls back to home.
                return fetchMatchData(tourId, matchId, gameSlug).map(data -> {
                  String name = data.getName();
                  MatchStatus status = data.getStatus();
                  CreatePrivateContestFlowState state = new CreatePrivateContestFlowState(tourId,
                      matchId, gameSlug, name, status, data.getStartTime(),
                      hasGroup, "Deeplink", groupId, null, null, null,
                      false, hasGroup, ContestCreationType.PRIVATE_CONTEST);
                  return attachLaunchData(json, state);
                }).orElse(new FlowState(FlowStates.HOME));
              } catch (Exception e) {
                return NavigationResult.of(new FlowState(FlowStates.HOME));
              }
            case 16:
              return NavigationResult.of(buildFindPeopleFlow(json));
            case 17:
            case 24:
            case 43:
              // MY_TEAMS, MY_CONTEST and MARKET_PLACE share the league list. parseLeagueDetail has
              // already set openSubRoute to the type, which buildLeagueList passes on, so the
              // screen can tell them apart.
              return NavigationResult.of(attachLaunchData(json, buildLeagueList(json)));
            case 18:
              return NavigationResult.of(attachLaunchData(json, new FlowState(FlowStates.HELPDESK)));
            case 19:
              // friends and followers open the same list for the current user. They differ only in
              // the list kind passed in.
              return NavigationResult.of(
                  attachLaunchData(json, new FollowFollowersListFlowState(getUserId(), "", "deeplink", SocialHelper.FOLLOW_FOLLOWER.FRIENDS, true)));
            case 20:
              return NavigationResult.of(attachLaunchData(json, new FlowState(FlowStates.CREATE_GROUP_RN)));
            case 21:
              return NavigationResult.of(attachLaunchData(json, new FlowState(FlowStates.HALL_OF_FAME_WINNER_LIST)));
            case 22:
              try {
                return NavigationResult.of(new CreateAutomaticContest(json.getString("groupId"), json.getString("source")));
              } catch (JSONException e) {
                e.printStackTrace();
                break;
              }
            case 23:
              return NavigationResult.of(new FlowState(FlowStates.APP_UPDATE));
            case 25:
              return NavigationResult.of(attachLaunchData(json, new FlowState(FlowStates.MY_CONTESTS)));
            case 26:
              // syncphonebook and phonebook-invite-contacts share the contact-sync screen. Only
              // the second passes a contacts type, so only it gets a type extra.
              return NavigationResult.of(buildContactSyncFlow(json, ContactsType.NONE));
            case 27:
              FlowState flowState = new FlowState(FlowStates.BLOCKED_USERS);
              flowState.putExtra("source", "PrivacySettings");
              return NavigationResult.of(attachLaunchData(json, flowState));
            case 28:
              // DM and chat both open by groupId. A missing id becomes the empty string through
              // getGroupId rather than an error.
              return NavigationResult.of(
                  attachLaunchData(json, new OneToOneChatFlowState(getGroupId(json), false, "deeplink", null,
                      false, true, "none", "", null)));
            case 29:
              return NavigationResult.of(
                  attachLaunchData(json, new GroupChatFlowState(getGroupId(json), "deeplink", null, false,
                      false, true, true, "none", "",
                      null)));
            case 30:
              // The anonymous subclass sets source in its initializer. Without a source key, the
              // exception is printed and the clan screen opens with no source extra and no launch
              // data.
              return NavigationResult.of(new FlowState(FlowStates.CLAN_HOME) {
                {
                  try {
                    this.putExtra("source", json.getString("source"));
                  } catch (JSONException e) {
                    e.printStackTrace();
                  }
                }
              });
            case 31:
              return NavigationResult.of(attachLaunchData(json, new FlowState(FlowStates.HOME)));
            case 32:
              return NavigationResult.of(attachLaunchData(json, buildSharedTeamPreviewFlow(json)));
            case 33:
              FlowState rules = new FlowState(FlowStates.RULES);
              // Rules open in a web view that shows a close icon. attachLaunchData will not
              // replace this extra, because it skips keys already present.
              rules.putExtra("shouldShowCrossIconOnWebview", true);
              return NavigationResult.of(attachLaunchData(json, rules));
            case 34:
              return NavigationResult.of(attachLaunchData(json, new FlowState(FlowStates.HALL_OF_FAME_MATCHES)));
            case 35:
              // Group leaderboard uses the group chat state. Its fourth argument is true here and
              // false for plain chat links.
              return NavigationResult.of(
                  attachLaunchData(json, new GroupChatFlowState(getGroupId(json), "deeplink", null, true,
                      false, true, true, "none", "", null)));
            case 36:
              // Sharing a group needs groupId in the map; without it the user goes to plain home.
              return json.has("groupId") ? NavigationResult.of(attachLaunchData(json, new FlowState(FlowStates.GROUP_SHARE_RN))) : NavigationResult.of(new FlowState(FlowStates.HOME));
            case 37:
              int seasonTourId = json.optInt("tourId", -1);
              String seasonWlsId = json.optString("wlsId", "");
              // Season-long home needs a tourId and wlsId present in the link and the paid
              // season-long switch on. Any missing value gives home.
              if (seasonTourId == -1 || StringHelper.isEmpty(seasonWlsId) || !isPaidSeasonLongEnabled()) {
                return NavigationResult.of(new FlowState(FlowStates.HOME));
              }
              FlowState seasonLongHome = new FlowState(FlowStates.SEASON_LONG_HOME);
              seasonLongHome.putExtra("wlsId", seasonWlsId);
              seasonLongHome.putExtra("tourId", seasonTourId);
              return NavigationResult.of(attachLaunchData(json, seasonLongHome));
            case 38:
              // centralisedHelpRac and centralisedHelp share one builder; only the first passes
              // shouldOpenRac as true.
              return NavigationResult.of(buildCentralisedHelpFlow(true));
            case 39:
              return NavigationResult.of(
                  attachLaunchData(json, new FollowFollowersListFlowState(getUserId(), "", "deeplink", SocialHelper.FOLLOW_FOLLOWER.FOLLOWERS, true)));
            case 40:
              FlowStates rewardsFlow = isLoyaltyRevampEnabled() ? FlowStates.REWARDS : FlowStates.HOME;
              return NavigationResult.of(attachLaunchData(json, new FlowState(rewardsFlow)));
            case 41:
              return NavigationResult.of(buildTicketDetailsFlow(json));
            case 42:
              // A rewards link that came through onboarding goes home, since handlePushType has
              // already saved its promo code. Otherwise the loyalty revamp also sends the user
              // home. Next, the React rewards screen opens when both of its switches are on, and
              // otherwise fS, which is home here.
              if (isOnboardingDeeplink) {
                return NavigationResult.of(new FlowState(FlowStates.HOME));
              } else {
                FlowState rewardsState = isLoyaltyRevampEnabled() ? new FlowState(FlowStates.HOME) : (isRnRewardsEnabled() && isCouponsRnEnabled()) ? new FlowState(FlowStates.MY_REWARDS_RN)
                    : fS;
                return NavigationResult.of(attachLaunchData(json, rewardsState));
              }
            case 44:
              return NavigationResult.of(buildCentralisedHelpFlow(false));
            case 45:
              return NavigationResult.of(attachLaunchData(json, buildCreateTeamFlow(json)));
            case 46:
              return NavigationResult.of(new FlowState(FlowStates.RESPONSIBLE_PLAY));
            case 47:
              // groupLeaderBoardHome builds no state inside the switch. Control continues to the
              // group leaderboard code below.
              break;
            case 48:
              return NavigationResult.of(attachLaunchData(json, buildAddBackupsFlow(json)));
            case 49:
              return NavigationResult.of(buildResponsiblePlayFlow(json));
            case 50:
              return NavigationResult.of(attachLaunchData(json, new SkillScoreFlowState()));
            case 51:
              return NavigationResult.of(buildContactSyncFlow(json, ContactsType.NON_DREAM11_CONTACTS));
            case 52:
              return NavigationResult.of(attachLaunchData(json, new FlowState(FlowStates.REQUEST_CENTER_RN)));
            case 53:
              // Tiers open only when both switches are on, and then without launch data; otherwise
              // plain home.
              if (isTierEnabled()) {
                FlowState tierHome = new FlowState(FlowStates.TIER_HOME);
                tierHome.putExtra("route", ReactRoute.TierDetails.toString());
                tierHome.putExtra("source", "deeplink");
                return NavigationResult.of(tierHome);
              } else {
                return NavigationResult.of(new FlowState(FlowStates.HOME));
              }
            case 54:
              // Only http or https URLs on the listed hosts open in the web view. Any other url,
              // or a missing one, goes home. attachLaunchData copies the url key onto the state.
              if (isWhitelistedUrl(json)) {
                FlowState webView = new FlowState(FlowStates.WEBVIEW);
                attachLaunchData(json, webView);
                if (!webView.containsKey("url"))
                  webView.putExtra("url", "");
                return NavigationResult.of(webView);
              } else {
                return NavigationResult.of(new FlowState(FlowStates.HOME));
              }
            case 55:
              return NavigationResult.of(buildTransactionDetailFlow(json));
            case 56:
              return NavigationResult.of(attachLaunchData(json, new FlowState(FlowStates.DISCOUNT_BOTTOMSHEET)));
            case 57:
              // Needs groupId, contestId and roundId. All three are read before any extra is set,
              // so if one is missing, no extras are set, but the leaderboard screen still opens.
              return NavigationResult.of(new FlowState(FlowStates.CLAN_LEADERBOARD) {

                {
                  try {
                    String channelUrl = json.getString("groupId");
                    String clanContestId = json.getString("contestId");
                    int clanRoundId = json.getInt("roundId");
                    this.putExtra("channelUrl", channelUrl);
                    this.putExtra("contestId", clanContestId);
                    this.putExtra("roundId", clanRoundId);
                    this.putExtra("source", "deeplink");
                  } catch (JSONException e) {
                    e.printStackTrace();
                  }
                }
              });
            default:
              return NavigationResult.of(new FlowState(FlowStates.HOME));
          }
          // Reached from groupLeaderBoardHome. Opens the group leaderboard home with groupId and
          // source, or home with the link data when either key is missing.
          try {
            return NavigationResult.of(new GroupLeaderboardHomeFlowState(json.getString("groupId"), json.getString("source")));
          } catch (JSONException e) {
            e.printStackTrace();
          }
          return NavigationResult.of(attachLaunchData(json, new FlowState(FlowStates.HOME)));
        }
      }
      // Logged-out users. Onboarding links to leagues go to the match center, while other types
      // reach the sign-in choice below.
      if (isOnboardingDeeplink) {
        if (pushType.equals("leagues") || pushType.equals("leagueinvite")) {
          return NavigationResult.of(attachLaunchData(json, new FlowState(FlowStates.ON_BOARDING_MATCH_CENTER)));
        }
      }
      // Uses the same hash-then-equals lookup as above, over the types that matter before sign-in.
      // Any other type gives login selection with the link data.
      char c = 65535;
      switch (pushType.hashCode()) {
        case -722568291:
          if (pushType.equals("referral")) {
            c = 0;
            break;
          }
          break;
        case 92413603:
          if (pushType.equals("REGISTER")) {
            c = 1;
            break;
          }
          break;
        case 103149417:
          if (pushType.equals("login")) {
            c = 2;
            break;
          }
          break;
        case -1879287203:
          if (pushType.equals("alneren_offers")) {
            c = 3;
            break;
          }
          break;
      }
      switch (c) {
        case 0:
          return NavigationResult.of(attachLaunchData(json, new FlowState(FlowStates.REFERRAL_REGISTRATION).putExtra("source", "deeplink")));
        case 1:
          return NavigationResult.of(attachLaunchData(json, new FlowState(FlowStates.REGISTRATION).putExtra("source", "deeplink")));
        case 2:
          return NavigationResult.of(attachLaunchData(json, new FlowState(FlowStates.LOGIN).putExtra("source", "login_deeplink")));
        case 3:
          return NavigationResult.of(attachLaunchData(json, new FlowState(FlowStates.FC_LOGIN_LOADER)));
        default:
          return NavigationResult.of(attachLaunchData(json, new FlowState(FlowStates.LOGIN_SELECTION)));
      }
    } else if (isLoggedIn) {
      return NavigationResult.of(new FlowState(FlowStates.HOME));
    } else {
      return NavigationResult.of(new FlowState(FlowStates.LOGIN_SELECTION));
    }
  }

  /**
   * Gives the empty string rather than failing, so screens built from it open with no group.
   */
  private static String getGroupId(JSONObject json) {
    try {
      return json.getString("groupId");
    } catch (Exception e) {
      return "";
    }
  }

  /**
   * An empty id or an unknown game gives the empty string. A null id throws at isEmpty.
   */
  public String getWlsSlug(String wlsId) {
    if (!wlsId.isEmpty()) {
      GameConfig byWlsId = getGameByWlsId(wlsId);
      if (byWlsId != null) {
        return byWlsId.getWLSSlug();
      }
    }
    return "";
  }

  private static FlowState buildChangeTeamNameFlow() {
    return new ChangeTeamNameFlowState("deeplink");
  }

  // Only links to the app's own domains may open in the in-app web view.
  private static boolean isWhitelistedUrl(JSONObject json) {
    try {
      Object url = json.get("url");
      // A non-string url becomes an empty URI, which has no web scheme and gives false.
      URI uri = new URI(url instanceof String ? (String) url : "");
      if (!"https".equalsIgnoreCase(uri.getScheme()) && !"http".equalsIgnoreCase(uri.getScheme())) {
        return false;
      }
      String host = uri.getHost().replace("www.", "");
      if (AppUtils.isEmptyText((CharSequence) host)) {
        return false;
      }
      // Hosts that exactly match one of the three listed names pass. Otherwise, only hosts of
      // exactly three parts are checked, so a four-part host fails even under an allowed domain.
      String[] parts = host.split("\\.");
      if (host.equals("fantasyhub.example") || host.equals("sportstream.example") || host.equals("tradedesk.example")) {
        return true;
      }
      if (parts.length == 3) {
        if (parts[1].equals("fantasyhub") && parts[2].equals("example")) {
          return true;
        } else if (parts[1].equals("iplt20")) {
          if (parts[2].equals("com")) {
            return true;
          }
        }
      }
      return false;
    } catch (Exception e) {
      ErrorReporter.log(e);
      return false;
    }
  }

  /**
   * Gives the empty string when type is missing, so verification links still carry a type extra.
   */
  private static String getType(JSONObject json) {
    try {
      return json.getString("type");
    } catch (JSONException e) {
      return "";
    }
  }

  /**
   * The mapping reaches through tour and match to the MatchData fragment, so it expects both in
   * the query response.
   */
  public NavigationResult<MatchData> fetchMatchData(int tourId, int matchId, String gameSlug) {
    return this.matchRepository.getMatchApi().fetchMatch(gameSlug, tourId, matchId, false)
        .map(
            response -> ((MatchDataQuery.Data) response.getData()).getTour().getMatch().getFragments().getMatchData());
  }

  /**
   * Stores the whole link as a launchData string, applies clearBackstack, then copies top-level
   * keys onto the state. A key already on the state is not replaced. For example, the verification
   * state keeps source=deeplink even when the link has its own source.
   */
  private FlowState attachLaunchData(JSONObject json, FlowState flowState) {
    flowState.putExtra("launchData", json.toString());
    if (json.has("clearBackstack")) {
      try {
        // getBoolean also reads the string "true" from a query parameter. Any other non-boolean
        // value throws and is logged, and the back stack is kept.
        if (json.getBoolean("clearBackstack")) {
          flowState.clearTask();
        }
      } catch (Exception e) {
        logger.logError(e);
      }
    }
    Iterator<String> keys = json.keys();
    while (keys.hasNext()) {
      try {
        String key = keys.next();
        Object value = json.get(key);
        // Strings, numbers and booleans are copied. Nested JSON objects and arrays are not
        // Serializable, so they reach the screen only inside launchData.
        if (value instanceof Serializable && !flowState.containsKey(key)) {
          flowState.putExtra(key, (Serializable) value);
        }
      } catch (Exception e) {
        logger.logError(e);
      }
    }
    return flowState;
  }

  /**
   * Builds the map from the URL. resolvePushType names the type from the path, resolveGameId adds
   * gameID, and type-specific parsing reads segments or query values. Last, every query pair is
   * added on top, so a query key can replace an earlier value, even pushType. An exception keeps
   * the keys set so far and forces pushType to home.
   */
  private JSONObject parseDeepLink(String url) {
    JSONObject json = new JSONObject();
    try {
      if (url != null) {
        url = url.trim();
      }
      // URI.create throws on a null or malformed URL, and the catch below then turns the link into
      // a home link.
      URI uri = URI.create(url);
      String path = uri.getPath();
      // A path such as /cricket/my-teams splits into "", "cricket" and "my-teams". The leading
      // empty segment shifts every index by one, and the fixed positions used below rely on that.
      List segments = Arrays.asList(path.split("/"));
      String pushType = resolvePushType(segments);
      json.put("pushType", pushType);
      json.put("gameID", resolveGameId(uri));
      // getQueryParameter reads referralCode from the raw URL. saveReferralCode later publishes
      // and stores it.
      if ("referral".equalsIgnoreCase(pushType)) {
        json.put("referralCode", AppUtils.getQueryParameter(url, "referralCode"));
      } else if ("alneren_offers".equalsIgnoreCase(pushType)) {
        // Sets a global flag for any alneren offers link, even one without an offer id.
        DreamApplication.alnerenOfferOpened = true;
        // clearBackstack is set only when an offer id is present, so only offer links with an id
        // clear the back stack.
        Map<String, String> query = parseQueryMap(uri);
        String offerId = query.get("offerId");
        if (!AppUtils.isEmpty(offerId)) {
          json.put("offerId", offerId);
          json.put("clearBackstack", true);
        }
      } else {
        // Empty default reused by the branches below whenever a path position is missing.
        String segment = "";
        if ("leaderboard".equalsIgnoreCase(pushType)) {
          // For example, /x/leaderboard/55/u7 gives tourID "55" and userId "u7". A missing
          // position leaves the empty string.
          int index = findSegmentIndex(segments, "leaderboard");
          String tourId = segments.size() > index + 1 ? (String) segments.get(index + 1) : segment;
          if (segments.size() > index + 2) {
            segment = (String) segments.get(index + 2);
          }
          json.put("tourID", tourId);
          json.put("userId", segment);
        } else if ("weeklyleaderboard".equalsIgnoreCase(pushType)) {
          // Both ids are stored as integers. A non-numeric segment makes parseInt throw, and the
          // whole link becomes a home link.
          int index = findSegmentIndex(segments, "weeklyleaderboard");
          if (segments.size() > index + 1) {
            json.put("tourID", Integer.parseInt((String) segments.get(index + 1)));
          }
          if (segments.size() > index + 2) {
            json.put("week_id", Integer.parseInt((String) segments.get(index + 2)));
          }
        } else if ("hall-of-fame".equalsIgnoreCase(pushType) || "hall-of-fame-winner-list".equalsIgnoreCase(pushType)) {
          // Query values are stored only when non-empty, and tourId and roundId are renamed to
          // tourID and roundID.
          Map<String, String> query = parseQueryMap(uri);
          String tourId = query.get("tourId");
          String roundId = query.get("roundId");
          String type = query.get("type");
          if (!AppUtils.isEmpty(type)) {
            json.put("type", type);
          }
          if (!AppUtils.isEmpty(tourId)) {
            json.put("tourID", tourId);
          }
          if (!AppUtils.isEmpty(roundId)) {
            json.put("roundID", roundId);
          }
        } else if ("groups".equalsIgnoreCase(pushType)) {
          // The query key is id, and it is stored as groupId, which getGroupId reads later.
          String groupId = parseQueryMap(uri).get("id");
          if (!AppUtils.isEmpty(groupId)) {
            json.put("groupId", groupId);
          }
        } else if ("WEBVIEW".equalsIgnoreCase(pushType)) {
          return parseQueryInto(url, json);
        } else {
          if ("team_name_change".equalsIgnoreCase(pushType)) {
            json.put("team_name_change", pushType);
          } else if ("ticketDetails".equalsIgnoreCase(pushType)) {
            // The ticket id is stored as requestId, the key buildTicketDetailsFlow reads with
            // getInt.
            String ticketId = parseQueryMap(uri).get("ticketId");
            json.put("requestId", ticketId);
          } else if ("transactions".equalsIgnoreCase(pushType)) {
            Map<String, String> query = parseQueryMap(uri);
            String transId = query.get("transId");
            String transType = query.get("transType");
            json.put("transId", transId);
            json.put("transType", transType);
          } else if ("add_contacts_to_group".equalsIgnoreCase(pushType)) {
            String groupId = parseQueryMap(uri).get("groupId");
            if (!AppUtils.isEmpty(groupId)) {
              json.put("groupId", groupId);
            }
          } else if ("createAutomaticContest".equalsIgnoreCase(pushType)) {
            // createAutomaticContest, groupLeaderBoardHome and privatecontest also keep the full
            // url. privatecontest later takes its game slug from it.
            Map<String, String> query = parseQueryMap(uri);
            String groupId = query.get("groupId");
            String source = query.get("source");
            if (!AppUtils.isEmpty(groupId)) {
              json.put("groupId", groupId);
            }
            if (!AppUtils.isEmpty(source)) {
              json.put("source", source);
            }
            json.put("url", url);
          } else if ("team".equalsIgnoreCase(pushType)) {
            // These parsers read fixed segment positions. They stop silently at the first missing
            // or non-numeric segment and keep what they stored before it.
            parseSharedTeamPreview(json, segments);
          } else if ("teamPreview".equalsIgnoreCase(pushType)) {
            parseTeamPreview(json, segments);
          } else if ("addBackups".equalsIgnoreCase(pushType)) {
            parseAddBackups(json, segments);
          } else if ("createTeam".equalsIgnoreCase(pushType)) {
            parseCreateTeam(json, segments);
          } else if ("MY_TEAMS".equalsIgnoreCase(pushType) || "MY_CONTEST".equalsIgnoreCase(
              pushType) || "MARKET_PLACE"
              .equalsIgnoreCase(pushType)) {
            // The type itself becomes openSubRoute, which the league list uses to open the
            // matching tab.
            parseLeagueDetail(json, segments, pushType);
          } else if ("groupLeaderBoardHome".equalsIgnoreCase(pushType)) {
            Map<String, String> query = parseQueryMap(uri);
            String groupId = query.get("groupId");
            String source = query.get("source");
            if (!AppUtils.isEmpty(groupId)) {
              json.put("groupId", groupId);
            }
            if (!AppUtils.isEmpty(source)) {
              json.put("source", source);
            }
            json.put("url", url);
          } else if ("privatecontest".equalsIgnoreCase(pushType)) {
            Map<String, String> query = parseQueryMap(uri);
            String tourId = query.get("tourId");
            String matchId = query.get("matchId");
            String groupId = query.get("groupId");
            if (!AppUtils.isEmpty(tourId)) {
              json.put("tourID", tourId);
            }
            if (!AppUtils.isEmpty(matchId)) {
              json.put("matchId", matchId);
            }
            if (!AppUtils.isEmpty(groupId)) {
              json.put("groupId", groupId);
            }
            json.put("url", url);
          } else if ("rewards".equalsIgnoreCase(pushType)) {
            int index = findSegmentIndex(segments, "offers");
            String promoCode = segments.size() > index + 1 ? (String) segments.get(index + 1) : segment;
            String code = promoCode != null ? promoCode : segment;
            json.put("promoCode", code);
          } else if ("rewardsShop".equalsIgnoreCase(pushType)) {
            json.put("source", "deeplinkUrl");
          } else if ("missions".equalsIgnoreCase(pushType)) {
            json.put("source", "deeplinkUrl");
          } else if ("seasonLong".equalsIgnoreCase(pushType)) {
            int index = findSegmentIndex(segments, "seasonLong");
            String wlsId = segments.size() > index + 1 ? (String) segments.get(index + 1) : segment;
            if (segments.size() > index + 2) {
              segment = (String) segments.get(index + 2);
            }
            json.put("tourId", segment);
            json.put("wlsId", wlsId);
          } else if ("slContestDetail".equalsIgnoreCase(pushType)) {
            // For example, /slContestDetail/w1/12/3/c9 gives wlsId w1, tourId 12, roundId 3 and
            // contestId c9. Missing positions stay empty strings, which buildNavigation treats as
            // missing.
            int index = findSegmentIndex(segments, "slContestDetail");
            String wlsId = segments.size() > index + 1 ? (String) segments.get(index + 1) : segment;
            String tourId = segments.size() > index + 2 ? (String) segments.get(index + 2) : segment;
            String roundId = segments.size() > index + 3 ? (String) segments.get(index + 3) : segment;
            if (segments.size() > index + 4) {
              segment = (String) segments.get(index + 4);
            }
            json.put("tourId", tourId);
            json.put("wlsId", wlsId);
            json.put("roundId", roundId);
            json.put("contestId", segment);
          } else if ("slRoundDetail".equalsIgnoreCase(pushType)) {
            // All three values are read only when at least three segments follow the type. With
            // fewer, all three stay empty and buildNavigation sends the user home.
            int index = findSegmentIndex(segments, "slRoundDetail");
            String wlsId = segments.size() > index + 3 ? (String) segments.get(index + 1) : segment;
            String tourId = segments.size() > index + 3 ? (String) segments.get(index + 2) : segment;
            String roundId = segments.size() > index + 3 ? (String) segments.get(index + 3) : segment;
            json.put("tourId", tourId);
            json.put("wlsId", wlsId);
            json.put("roundId", roundId);
          } else {
            // findSegmentIndex gives 0 when no segment contains league, so segments 1 to 3 are
            // read as tourName, tourID and roundID. A chat segment at any later position also adds
            // shouldOpenChat and clearBackstack.
            int index = findSegmentIndex(segments, "league");
            if ("leagues".equalsIgnoreCase(pushType) && segments.size() < 6) {
              json.put("pushType", "home");
            } else if (segments.size() > index + 3) {
              String tourName = (String) segments.get(index + 1);
              String tourId = (String) segments.get(index + 2);
              json.put("roundID", (String) segments.get(index + 3));
              json.put("tourID", tourId);
              json.put("tourName", tourName);
              if (findSegmentIndex(segments, "chat") > 0) {
                json.put("shouldOpenChat", true);
                json.put("clearBackstack", true);
              }
            }
          }
        }

      }
      // Query pairs go in last, so they replace keys of the same name set by the branches above.
      appendQueryParams(url, json);
    } catch (Exception e) {
      e.printStackTrace();
      // On any parse failure the link falls back to a home link. The keys stored before the
      // failure stay in the map.
      try {
        json.put("pushType", "home");
      } catch (JSONException e1) {
        e1.printStackTrace();
      }
    }
    return json;
  }

  /**
   * The first segment name that matches wins, in this fixed order, so a path holding both my-teams
   * and leaderboard gives MY_TEAMS. The three team-tool types need the feature toggle; without it
   * those paths go on to the later checks. No match gives home.
   */
  private static String resolvePushType(List<String> list) {
    if (AppUtils.containsSegment(list, "my-teams")) {
      return "MY_TEAMS";
    } else if (AppUtils.containsSegment(list, "marketplace")) {
      return "MARKET_PLACE";
    } else if (AppUtils.containsSegment(list, "my-contests")) {
      return "MY_CONTEST";
    } else if (AppUtils.containsSegment(list, "leaderboard")) {
      return "leaderboard";
    } else if (AppUtils.containsSegment(list, "mycontests")) {
      return "myContests";
    } else if (AppUtils.containsSegment(list, "alneren") && AppUtils.containsSegment(list, "offers")) {
      return "alneren_offers";
    } else if (AppUtils.containsSegment(list, "weeklyleaderboard")) {
      return "weeklyleaderboard";
    } else if (AppUtils.containsSegment(list, "posts")) {
      return "posts";
    } else if (AppUtils.containsSegment(list, "groups")) {
      return "groups";
    } else if (AppUtils.containsSegment(list, "chat")) {
      return "chat";
    } else if (AppUtils.containsSegment(list, "teamPreview") && FeatureToggles.isTeamToolsEnabled) {
      return "teamPreview";
    } else if (AppUtils.containsSegment(list, "addBackups") && FeatureToggles.isTeamToolsEnabled) {
      return "addBackups";
    } else if (AppUtils.containsSegment(list, "createTeam") && FeatureToggles.isTeamToolsEnabled) {
      return "createTeam";
    } else if (AppUtils.containsSegment(list, "DM")) {
      return "DM";
    } else if (AppUtils.containsSegment(list, "leagues-banner")) {
      return "leagues-banner";
    } else if (AppUtils.containsSegment(list, "userprofile")) {
      return "userprofile";
    } else if (AppUtils.containsSegment(list, "register")) {
      return "REGISTER";
    } else if (AppUtils.containsSegment(list, "extlink")) {
      return "WEBVIEW";
    } else if (AppUtils.containsSegment(list, "teamname")) {
      return "team_name_change";
    } else if (AppUtils.containsSegment(list, "add-contacts-to-group")) {
      return "add_contacts_to_group";
    } else if (AppUtils.containsSegment(list, "blockedUsers")) {
      return "blockedUsers";
    } else if (AppUtils.containsSegment(list, "update-app")) {
      return "update-app";
    } else if (AppUtils.containsSegment(list, "groupLeaderBoard")) {
      return "groupLeaderBoard";
    } else if (AppUtils.containsSegment(list, "privatecontest")) {
      return "privatecontest";
    } else if (AppUtils.containsSegment(list, "ClanLeaderboard")) {
      return "ClanLeaderboard";
    } else if (AppUtils.containsSegment(list, "responsible-play")) {
      return "responsible-play";
    } else if (AppUtils.containsSegment(list, "clan")) {
      return "clan";
    } else if (AppUtils.containsSegment(list, "dreamstreaks")) {
      return "dreamstreaks";
    } else if (AppUtils.containsSegment(list, "createAutomaticContest")) {
      return "createAutomaticContest";
    } else if (AppUtils.containsSegment(list, "groupLeaderBoardHome")) {
      return "groupLeaderBoardHome";
    } else if (AppUtils.containsSegment(list, "login")) {
      return "login";
    } else if (AppUtils.containsSegment(list, "awards")) {
      return "awards";
    } else if (AppUtils.containsSegment(list, "rewardsShop")) {
      return "rewardsShop";
    } else if (AppUtils.containsSegment(list, "slContestDetail")) {
      return "slContestDetail";
    } else if (AppUtils.containsSegment(list, "slRoundDetail")) {
      return "slRoundDetail";
    } else {
      return AppUtils.containsSegment(list, "jit-winnings") ? "jit-winnings" : "home";
    }
  }

  /**
   * Matches by substring, so leaderboard also matches weeklyleaderboard. It gives 0 when nothing
   * matches, which for a path starting with a slash is the leading empty segment, so callers then
   * read from position 1.
   */
  private static int findSegmentIndex(List<String> list, String name) {
    for (int i = 0; i < list.size(); i++) {
      if (list.get(i).contains(name)) {
        return i;
      }
    }
    return 0;
  }

  /**
   * Adds each name=value pair. A pair without a value is skipped, and a value containing "=" keeps
   * only the text before its second "=". For example, a=1&b&c=x=y adds a=1 and c=x.
   */
  private static String appendQueryParams(String url, JSONObject json) throws JSONException {
    String query = URI.create(url).getQuery();
    if (query == null) {
      return "";
    }
    for (String param : query.split("&")) {
      String[] pair = param.split("=");
      if (pair.length > 1) {
        json.put(pair[0], pair[1]);
      }
    }
    return query;
  }

  /**
   * Unlike appendQueryParams, keeps everything after the first "=". A parameter with no "=" is
   * stored under the empty key, with the whole parameter as its value.
   */
  private static JSONObject parseQueryInto(String url, JSONObject json) throws JSONException {
    String query = URI.create(url).getQuery();
    if (query == null) {
      return json;
    }
    for (String param : query.split("&")) {
      int indexOf = param.indexOf("=");
      json.put(indexOf < 0 ? "" : param.substring(0, indexOf), param.substring(indexOf + 1));
    }
    return json;
  }

  // Returns the first of the leading path segments that names a known game.
  private String extractSegmentId(String url) {
    List segments = Arrays.asList(url.split("/"));
    String gameId = (segments.size() <= 1 || getWlsIdForGame((String) segments.get(1)) == null) ? null : (String) segments.get(1);
    if (gameId == null && segments.size() > 2 && getWlsIdForGame((String) segments.get(2)) != null) {
      gameId = (String) segments.get(2);
    }
    return (gameId != null || segments.size() <= 3 || getWlsIdForGame((String) segments.get(3)) == null) ? gameId : (String) segments.get(3);
  }

  /**
   * Tries a game id from host keywords, then a known game in path position 1 or 2, then the active
   * game, then "1". A null URI or a URI without a host gives "1" without consulting the active
   * game.
   */
  public String resolveGameId(URI uri) {
    String fallbackId;
    if (uri != null && uri.getHost() != null) {
      String gameIdFromHost = getGameIdFromHost(uri.getHost());
      if (gameIdFromHost == null || gameIdFromHost.isEmpty()) {
        List segments = Arrays.asList(uri.getPath().split("/"));
        if (segments.size() > 1) {
          gameIdFromHost = getWlsIdForGame((String) segments.get(1));
        }
        if ((gameIdFromHost == null || gameIdFromHost.isEmpty()) && segments.size() > 2) {
          gameIdFromHost = getWlsIdForGame((String) segments.get(2));
        }
      }
      if (gameIdFromHost == null || gameIdFromHost.isEmpty()) {
        gameIdFromHost = getActiveWlsId();
      }
      if (gameIdFromHost != null && !gameIdFromHost.isEmpty()) {
        return gameIdFromHost;
      }
      fallbackId = "1";
    } else {
      fallbackId = "1";
    }
    return fallbackId;
  }

  /**
   * Looks the slug up with getByWlsId and returns the config's id, or null when no game matches.
   */
  public String getWlsIdForGame(String slug) {
    GameConfig config = this.serviceProvider.getGameProvider().getByWlsId(slug);
    return config != null ? config.getWlsId() : null;
  }

  public String getActiveWlsId() {
    return (getActiveGameConfig() == null || getActiveGameConfig().getWlsId() == null) ? null : getActiveGameConfig().getWlsId();
  }

  /**
   * Keywords are checked in this order. A host matching none gives the empty string, which
   * resolveGameId treats as not found.
   */
  private static String getGameIdFromHost(String host) {
    if (host.contains("cricket") || host.contains("staging.fantasyhub.example")) {
      return "1";
    } else if (host.contains("football")) {
      return "10";
    } else if (host.contains("kabaddi")) {
      return "34";
    } else if (!host.contains("nba")) {
      return "";
    } else {
      return "39";
    }
  }

  public boolean isOnboardingDeeplink() {
    return this.onboardingDeeplink;
  }

  /**
   * True when an onboarding link asked to skip onboarding. getNextNavigation passes it as
   * skipOnboarding, and resetDeepLink does not clear it.
   */
  public boolean getFlagState() {
    return this.flagState;
  }

  public void setFlagState(boolean flagState) {
    this.flagState = flagState;
  }

  /**
   * Drops the stored URL, map and onboarding mark, so the next navigation uses account state only.
   * flagState is kept.
   */
  public void resetDeepLink() {
    AppLogger.debug("resetDeepLinkUrl");
    this.deeplinkUrl = "";
    this.deeplinkData = new JSONObject();
    this.onboardingDeeplink = false;
  }

  /**
   * Reports UTM data for the current link first, because attachUtmRef resets the link as it maps
   * the result. The name check is off here, and mobile verification is required only when the
   * caller asks and the number is not yet verified.
   */
  public NavigationResult<FlowState> getNextNavigation(boolean requireMobileVerification) {
    saveUtmRef();
    return attachUtmRef(resolveNavigation(isUserLoggedIn(), isOnBoarding(), isOnboardingDeeplink(), getFlagState(), requireMobileVerification && !isMobileNumberVerified(), false));
  }

  /**
   * Reads the code saveReferralCode stored under ref_invite_code, with the empty string when none
   * was saved.
   */
  public String getRefInviteCode() {
    return this.deviceManager.getSession().getPrefs().getString("ref_invite_code", "");
  }

  /**
   * Decodes sharedTime from Base64, parses it with the ddMMHHmm pattern, and shows it as dd MMMM,
   * hh:mm aaa, both in the default time zone. Missing ids become 0 and missing strings empty
   * through the opt readers.
   */
  private static SharedTeamPreviewFlowState buildSharedTeamPreviewFlow(JSONObject json) {
    String sharedTime = json.optString("sharedTime");
    String sharedAt = DateUtils.formatDate(DateUtils.parseDate(new String(Base64.decode(sharedTime, Base64.DEFAULT)), "ddMMHHmm", TimeZone.getDefault()), "dd MMMM, hh:mm aaa", TimeZone.getDefault());
    String siteId = json.optString("siteId");
    int tourId = json.optInt("tourID");
    return new SharedTeamPreviewFlowState(siteId, tourId, json.optInt("matchId"), "deeplink", json.optString("snapshotId"), sharedAt, null, null, "deeplink", true);
  }

  /**
   * Ids come from parseCreateTeam. optInt gives 0 for a missing id, and the team is opened in
   * create mode.
   */
  private static CreateTeamFlowState buildCreateTeamFlow(JSONObject json) {
    String site = json.optString("site");
    int tourId = json.optInt("tourID");
    return new CreateTeamFlowState(site, tourId, json.optInt("matchId"), json.optInt("teamId"), -1, "deeplink", "create", false, null, "", "deeplink", null);
  }

  /**
   * Reads the keys parseLeagueDetail wrote. Missing ids become 0 and a missing sub-route the empty
   * string.
   */
  private static FlowState buildLeagueList(JSONObject json) {
    FlowState fS = new FlowState(FlowStates.LEAGUE_LIST, null, json.optString("site"));
    fS.putExtra("openSubRoute", json.optString("openSubRoute"));
    fS.putExtra("siteId", json.optInt("siteId"));
    fS.putExtra("roundID", json.optInt("roundID"));
    fS.putExtra("tourID", json.optInt("tourID"));
    return fS;
  }

  /**
   * Reads positions 2 to 6 as siteId, matchId, tourID, snapshotId and sharedTime. For example,
   * /team/s/10/20/snap/abc gives siteId s, matchId 10, tourID 20, snapshotId snap and sharedTime
   * abc. clearBackstack is set only when all five are read.
   */
  private static void parseSharedTeamPreview(JSONObject json, List<String> list) {
    try {
      json.put("siteId", list.get(2));
      json.put("matchId", Integer.parseInt(list.get(3)));
      json.put("tourID", Integer.parseInt(list.get(4)));
      json.put("snapshotId", list.get(5));
      json.put("sharedTime", list.get(6));
      json.put("clearBackstack", true);
    } catch (Exception ignored) {
    }
  }

  /**
   * Reads positions 2 to 5 as site, matchId, teamId and tourID. Values stored before a missing or
   * non-numeric segment stay in the map.
   */
  private static void parseTeamPreview(JSONObject json, List<String> list) {
    try {
      json.put("site", list.get(2));
      json.put("matchId", Integer.parseInt(list.get(3)));
      json.put("teamId", Integer.parseInt(list.get(4)));
      json.put("tourID", Integer.parseInt(list.get(5)));
    } catch (Exception ignored) {
    }
  }

  private static void parseAddBackups(JSONObject json, List<String> list) {
    try {
      json.put("site", list.get(2));
      json.put("matchId", Integer.parseInt(list.get(3)));
      json.put("teamId", Integer.parseInt(list.get(4)));
      json.put("tourID", Integer.parseInt(list.get(5)));
    } catch (Exception ignored) {
    }
  }

  private static void parseCreateTeam(JSONObject json, List<String> list) {
    try {
      json.put("site", list.get(2));
      json.put("matchId", Integer.parseInt(list.get(3)));
      json.put("teamId", Integer.parseInt(list.get(4)));
      json.put("tourID", Integer.parseInt(list.get(5)));
    } catch (Exception ignored) {
    }
  }

  /**
   * openSubRoute is written first, so it is present even when the positions after it are missing
   * or not numeric.
   */
  private static void parseLeagueDetail(JSONObject json, List<String> list, String subRoute) {
    try {
      json.put("openSubRoute", subRoute);
      json.put("site", list.get(2));
      json.put("siteId", Integer.parseInt(list.get(3)));
      json.put("roundID", Integer.parseInt(list.get(4)));
      json.put("tourID", Integer.parseInt(list.get(5)));
    } catch (Exception ignored) {
    }
  }

  /**
   * Adds a type extra only for a real contacts type. An exception while building gives plain home.
   */
  private FlowState buildContactSyncFlow(JSONObject json, ContactsType contactsType) {
    try {
      FlowState fS = new FlowState(FlowStates.CONTACT_SYNC);
      fS.putExtra("route", ReactRoute.ContactSync.name());
      fS.putExtra("contactSyncSelectionFlow", "none");
      fS.putExtra("source", "deeplink");
      if (contactsType != ContactsType.NONE) {
        fS.putExtra("type", contactsType.toString());
      }
      return attachLaunchData(json, fS);
    } catch (Exception e) {
      return new FlowState(FlowStates.HOME);
    }
  }

  /**
   * Gives plain home unless the remote switch enable_centralised_help is on. Then it returns the
   * help screen with the team name from session preferences.
   */
  private FlowState buildCentralisedHelpFlow(boolean shouldOpenRac) {
    FlowState fS = new FlowState(FlowStates.HOME);
    try {
      if (this.serviceProvider.getConfigManager().getRemoteConfig().isEnabled("enable_centralised_help")) {
        fS = new FlowState(FlowStates.CENTRALISED_HELP);
        fS.putExtra("route", ReactRoute.CentralisedHelp.name());
        fS.putExtra("source", "deeplink");
        fS.putExtra("teamName", this.deviceManager.getSession().getPrefs().getTeamName());
        fS.putExtra("shouldOpenRac", shouldOpenRac);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    return fS;
  }

  /**
   * Needs central help enabled and a requestId that getInt can read. Otherwise it gives plain
   * home.
   */
  private FlowState buildTicketDetailsFlow(JSONObject json) {
    try {
      if (this.serviceProvider.getConfigManager().getRemoteConfig().isEnabled("enable_centralised_help")) {
        FlowState fS = new FlowState(FlowStates.TICKET_DETAILS);
        fS.putExtra("route", ReactRoute.TicketDetails.name());
        fS.putExtra("requestId", json.getInt("requestId"));
        fS.putExtra("source", "deeplink");
        return fS;
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    return new FlowState(FlowStates.HOME);
  }

  /**
   * Needs both switches on and both transType and transId present. Otherwise it gives home, and
   * the remaining extras are fixed defaults.
   */
  private FlowState buildTransactionDetailFlow(JSONObject json) {
    try {
      if (this.serviceProvider.getAppConfig().isEnabled("rac_enable") && this.serviceProvider.getConfigManager().getRemoteConfig().getBoolean("request_a_callback_experiment", "should_show_rac")) {
        FlowState fS = new FlowState(FlowStates.MY_TRANSACTION_DETAIL);
        fS.putExtra("route", ReactRoute.MyTransactionDetail.name());
        fS.putExtra("id", null);
        fS.putExtra("transType", json.getString("transType"));
        fS.putExtra("transactionId", json.getString("transId"));
        fS.putExtra("shouldOpenRac", true);
        fS.putExtra("sourceTransactionId", "");
        fS.putExtra("site", "");
        fS.putExtra("tourId", 0);
        fS.putExtra("matchId", 0);
        fS.putExtra("contestId", "");
        fS.putExtra("source", "deeplink");
        return fS;
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    return new FlowState(FlowStates.HOME);
  }

  /**
   * flowType 2 and the fixed extras are set before attachLaunchData, so the link cannot replace
   * them.
   */
  private FlowState buildFindPeopleFlow(JSONObject json) {
    try {
      FlowState fS = new FlowState(FlowStates.FIND_PEOPLE);
      fS.putExtra("route", ReactRoute.FindPeople.toString());
      fS.putExtra("source", "deeplink");
      fS.putExtra("flowType", 2);
      return attachLaunchData(json, fS);
    } catch (Exception e) {
      return new FlowState(FlowStates.HOME);
    }
  }

  private static FlowState homeFlow() {
    return new FlowState(FlowStates.HOME);
  }

  /**
   * Packs version, site id and signing hash into managePaymentsParams. Any failure while reading
   * app info gives plain home.
   */
  private static FlowState buildBalanceFlow() {
    try {
      HashMap params = new HashMap();
      AppInfo appInfo = AppInfoProvider.getInstance().getAppInfo();
      params.put("version", appInfo.getVersionName());
      params.put("siteId", appInfo.getSiteId());
      params.put("SHA1Key", appInfo.getAppSHA1());
      FlowState fS = new FlowState(FlowStates.MY_BALANCE);
      fS.putExtra("route", ReactRoute.MyBalance.toString());
      fS.putExtra("source", "deep_link");
      fS.putExtra("managePaymentsParams", params);
      return fS;
    } catch (Exception ignored) {
      return new FlowState(FlowStates.HOME);
    }
  }

  /**
   * When enabled, opens the URL taken from app config as a web page titled Responsible Play, with
   * the link data attached. Otherwise, or on failure, it gives plain home.
   */
  private FlowState buildResponsiblePlayFlow(JSONObject json) {
    try {
      if (this.serviceProvider.getAppConfig().isEnabled("should_show_rp_in_more_tabs")) {
        return attachLaunchData(json, AppUtils.formatUrl(this.serviceProvider.getAppConfig().getString("url_for_rp_in_more_tabs"), "Responsible Play"));
      }
      return new FlowState(FlowStates.HOME);
    } catch (Exception e) {
      logger.logError(e);
      return new FlowState(FlowStates.HOME);
    }
  }

  /**
   * tourID from the link is passed on as tourId, and missing ids become 0.
   */
  private static FlowState buildAddBackupsFlow(JSONObject json) {
    try {
      FlowState fS = new FlowState(FlowStates.ADD_BACKUPS);
      fS.putExtra("site", json.optString("site"));
      fS.putExtra("tourId", json.optInt("tourID"));
      fS.putExtra("matchId", json.optInt("matchId"));
      fS.putExtra("teamId", json.optInt("teamId"));
      return fS;
    } catch (Exception ignored) {
      return new FlowState(FlowStates.HOME);
    }
  }

  /**
   * Sends the current URL, map and stored utm_ref to the router. It reads the instance fields, so
   * it must run before resetDeepLink clears them.
   */
  private void saveUtmRef() {
    String utmRef = this.deviceManager.getSession().getPrefs().getString("utm_ref", "");
    this.deviceManager.getRouter().navigate(buildUtmParams(this.deeplinkUrl, this.deeplinkData, utmRef));
  }

  /**
   * Same report as saveUtmRef, for callers outside this class.
   */
  public void sendUtmRef() {
    String utmRef = this.deviceManager.getSession().getPrefs().getString("utm_ref", "");
    this.deviceManager.getRouter().navigate(buildUtmParams(this.deeplinkUrl, this.deeplinkData, utmRef));
  }

  /**
   * Adds utm_ref to the chosen state and calls resetDeepLink from inside the mapping function.
   */
  private NavigationResult<FlowState> attachUtmRef(NavigationResult<FlowState> navigationResult) {
    return navigationResult.map(flowState -> {
      flowState.putExtra("utm_ref", deviceManager.getSession().getPrefs().getString("utm_ref", ""));
      resetDeepLink();
      return flowState;
    });
  }

  /**
   * A request with an empty URL is handled as a JSON payload. Otherwise it is handled as a URL,
   * with getExtras as the onboarding flag. UTM data is reported afterward in both cases.
   */
  public void handleDeepLinkRequest(DeepLinkRequest deepLinkRequest) {
    if (AppUtils.isEmpty(deepLinkRequest.getUrl())) {
      handleDeepLinkData(deepLinkRequest.getPayload());
    } else {
      processDeepLink(deepLinkRequest.getUrl(), deepLinkRequest.getExtras());
    }
    saveUtmRef();
  }

  private UTMParams buildUtmParams(String url, JSONObject data, String utmRef) {
    IAppDataProvider provider = this.dataProvider;
    return new UTMParams(url, data, utmRef, provider.getEventData().getAppsFlyerData());
  }

  /**
   * Uses the same pair rule as appendQueryParams. A null URI or an empty query gives an empty map,
   * and a repeated key keeps its last value.
   */
  public Map<String, String> parseQueryMap(URI uri) {
    HashMap params = new HashMap();
    if (uri == null || AppUtils.isEmpty(uri.getQuery())) {
      return params;
    }
    for (String param : uri.getQuery().split("&")) {
      String[] pair = param.split("=");
      if (pair.length > 1) {
        params.put(pair[0], pair[1]);
      }
    }
    return params;
  }

  private boolean isRnRewardsEnabled() {
    return this.serviceProvider.getAppConfig().isEnabled("is_rn_rewards_enabled");
  }

  public boolean isCouponsRnEnabled() {
    return this.serviceProvider.getConfigManager().getRemoteConfig().getBoolean("MyCouponsRN", "show_mycouponsrn");
  }

  private boolean isPaidSeasonLongEnabled() {
    return this.serviceProvider.getConfigManager().getRemoteConfig().isEnabled("should_show_paid_seasonlong");
  }

  /**
   * The loyalty revamp counts as on only when both the remote flag and the app config flag are on.
   */
  public boolean isLoyaltyRevampEnabled() {
    return this.serviceProvider.getConfigManager().getRemoteConfig().getBoolean("loyalty_revamp", "new_loyalty_program") && this.serviceProvider.getAppConfig().isEnabled("is_new_loyalty_program_enabled");
  }

  public boolean isFpvUser() {
    return database.getPrefs().getBoolean("is_user_fpv", false);
  }

  /**
   * Missions and tiers each need both the app config and the remote config switch on.
   */
  public boolean isMissionEnabled() {
    return this.serviceProvider.getAppConfig().isEnabled("is_mission_enabled") && this.serviceProvider.getConfigManager().getRemoteConfig().isEnabled("is_mission_experiment_enabled");
  }

  public boolean isTierEnabled() {
    return this.serviceProvider.getAppConfig().isEnabled("is_tier_enabled") && this.serviceProvider.getConfigManager().getRemoteConfig().isEnabled("is_tier_enabled");
  }
}

/*
 * Carries the arguments of the head-to-head match picker flow as named extras on a FlowState
 * registered under the head-to-head match picker flow id. Callers fill it either from typed values
 * through the full constructor or from a raw map through putAllExtras, and screens read the values
 * back through the typed getters. When a value is absent, most text getters return an empty
 * string, the integer ids and contest size return -1, and the entry fee returns null.
 */
package com.app.dream11.chat.matchpicker.flowstate;

import com.app.dream11.model.FlowState;
import com.app.dream11.utils.FlowStates;

import java.io.Serializable;
import java.util.Map;

import o.Converters;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class HeadToHeadMatchPickerFlowState
    extends FlowState {
  /**
   * The public keys from here to SLUG are never set by the constructors; only putAllExtras writes
   * them, and only when the incoming map holds them.
   */
  public static final String TOUR_ID = "tourId";

  public static final String ROUND_ID = "roundId";

  public static final String MATCH_NAME = "matchName";

  public static final String MATCH_STATUS = "matchStatus";

  public static final String START_TIME = "startTime";

  public static final String SLUG = "slug";

  private static final String PARENT_MATCH_ID = "parentRoundId";

  private static final String PARENT_CONTEST_ID = "parentContestId";

  private static final String PARENT_SITE = "parentSite";

  /******************** Extra Keys ********************/
  private static final String SOURCE = "source";

  private static final String CHANNEL_URL = "channelUrl";

  private static final String TITLE = "title";

  private static final String CONTEST_SIZE = "contestSize";

  private static final String CONTEST_NAME = "contestName";

  private static final String ENTRY_FEE = "entryFee";

  private static final String ROUND_MESSAGE = "roundMessage";

  private static final String USER_GUID = "userGuid";

  private static final String CONNECTION_STATUS = "connectionStatus";

  private static final String FIRST_MESSAGE = "firstMessage";

  private static final String MY_USER_ID = "myUserId";

  private static final String OPP_USER_ID = "oppUserId";

  private static final String REQUEST_ACTION_TYPE = "requestActionType";

  private static final String CREATE_CONTEST_TYPE = "createContestType";

  private static final String CONTEST_CREATION_TYPE = "contestCreationType";

  public static final Companion Companion;

  public static final class Companion {
    private Companion() {
    }

    public Companion(DefaultConstructorMarker defaultMarker) {
      this();
    }
  }
  /**
   * Sets the flow id, and the other constructors call this one first, so the id is in place before
   * any extra is written.
   */
  public HeadToHeadMatchPickerFlowState() {
    super(FlowStates.HEAD_TO_HEAD_MATCH_PICKER_FLOW_STATE, null, 2, null);
  }

  public HeadToHeadMatchPickerFlowState(String source, String channelUrl, String title,
      Integer contestSize, String contestName, Double entryFee, String roundMessage, String userGuid
      , String connectionStatus, String firstMessage, Integer myUserId, Integer oppUserId,
      String requestActionType, ContestCreationType contestCreationType) {
    this();
    // channelUrl, title, requestActionType and contestCreationType must be non-null, while every
    // other argument may be null and is stored as given.
    Intrinsics.checkNotNullParameter(channelUrl, "channelUrl");
    Intrinsics.checkNotNullParameter(title, "title");
    Intrinsics.checkNotNullParameter(requestActionType, "requestActionType");
    Intrinsics.checkNotNullParameter(contestCreationType, "contestCreationType");
    putExtra(SOURCE, (Serializable) source);
    putExtra(CHANNEL_URL, (Serializable) channelUrl);
    putExtra(TITLE, (Serializable) title);
    putExtra(CONTEST_SIZE, (Serializable) contestSize);
    putExtra(CONTEST_NAME, (Serializable) contestName);
    putExtra(ENTRY_FEE, (Serializable) entryFee);
    putExtra(ROUND_MESSAGE, (Serializable) roundMessage);
    putExtra(USER_GUID, (Serializable)userGuid);
    putExtra(CONNECTION_STATUS, (Serializable) connectionStatus);
    putExtra(FIRST_MESSAGE, (Serializable) firstMessage);
    putExtra(MY_USER_ID, (Serializable) myUserId);
    putExtra(OPP_USER_ID, (Serializable) oppUserId);
    putExtra(REQUEST_ACTION_TYPE, (Serializable) requestActionType);
    // The full constructor always records the contest type as "HEAD_TO_HEAD", whatever the other
    // arguments are.
    putExtra(CREATE_CONTEST_TYPE, (Serializable) "HEAD_TO_HEAD");
    // The enum is stored by name so that getContestCreationType can rebuild it with valueOf; for
    // example DM_CHAT is stored as "DM_CHAT".
    putExtra(CONTEST_CREATION_TYPE, (Serializable) contestCreationType.name());
  }
  /**
   * Bits of mask pick fallbacks for omitted arguments: 2 makes channelUrl "", 4 makes title "", 8
   * makes contestSize null and 8192 makes contestCreationType DM_CHAT, while other bits change
   * nothing. For example, mask 8198 (2 + 4 + 8192) keeps contestSize but blanks channelUrl and
   * title and uses DM_CHAT.
   */
  public HeadToHeadMatchPickerFlowState(String source, String channelUrl, String title,
      Integer contestSize, String contestName, Double entryFee, String roundMessage, String userGuid
      , String connectionStatus, String firstMessage, Integer myUserId, Integer oppUserId, String
      requestActionType, ContestCreationType contestCreationType, int mask,
      DefaultConstructorMarker defaultMarker) {
    this(source, (mask & 2) != 0 ? "" :channelUrl, (mask & 4) != 0 ? "" : title, (mask & 8) != 0 ?
        null : contestSize, contestName, entryFee, roundMessage, userGuid, connectionStatus, firstMessage,
        myUserId, oppUserId, requestActionType, (mask & 8192) != 0 ?
            ContestCreationType.DM_CHAT :contestCreationType);
  }


  public final String getSource() {
    return getString(SOURCE, "");
  }

  public final String getChannelURL() {
    return getString(CHANNEL_URL, "");
  }

  public final String getTitle() {
    return getString(TITLE, "");
  }

  public final int getContestSize() {
    return getInt(CONTEST_SIZE, -1);
  }

  public final String getContestName() {
    return getString(CONTEST_NAME, "");
  }

  /**
   * Presence and a non-null value are both checked before reading, because the constructor and
   * putAllExtras can store null under this key. The boxed result lets callers tell a missing fee
   * (null) from a fee of 0.0.
   */
  public final Double getEntryFee() {
    return containsKey(ENTRY_FEE) && getExtra(ENTRY_FEE) != null ? Double.valueOf(getDouble(ENTRY_FEE)):null;
  }

  public final String getRoundMessage() {
    return getString(ROUND_MESSAGE, "");
  }

  public final String getUserGuid() {
    return getString(USER_GUID, "");
  }

  /**
   * This getter, getRequestActionType and getCreateContestType pass no fallback, so an absent
   * value comes back as whatever FlowState's one-argument getString returns.
   */
  public final String getConnectionStatus() {
    return getString(CONNECTION_STATUS);
  }
  public final String getFirstMessage() {
    return getString(FIRST_MESSAGE, "");
  }

  /**
   * -1 means no id was supplied, and putAllExtras also writes -1 through toIntOrDefault when the
   * map gives no usable value.
   */
  public final int getMyUserId() {
    return getInt(MY_USER_ID, -1);
  }

  public final int getOppUserId() {
    return getInt(OPP_USER_ID, -1);
  }

  public final String getRequestActionType() {
    return getString(REQUEST_ACTION_TYPE);
  }

  public final String getCreateContestType() {
    return getString(CREATE_CONTEST_TYPE);
  }

  /**
   * valueOf needs the stored text to be an exact constant name. The full constructor stores
   * name(), but putAllExtras copies the map value unchanged, so that value must follow the same
   * form.
   */
  public final ContestCreationType getContestCreationType() {
    return ContestCreationType.valueOf(getString(CONTEST_CREATION_TYPE));
  }

  /**
   * Fills the extras from a raw argument map and normalises some values on the way: channelUrl and
   * title become "" when missing or null, and contest size and both user ids are converted to int
   * with -1 as the fallback.
   */
  @Override
  public void putAllExtras(Map<String, Serializable> args) {
    Intrinsics.checkNotNullParameter(args, "args");
    // Each key up to CREATE_CONTEST_TYPE is written every time, so a key the map lacks is stored
    // as null.
    putExtra(SOURCE, args.get(SOURCE));
    Serializable extra = args.get(CHANNEL_URL);
    if (extra == null) {
      extra = "";
    }
    putExtra(CHANNEL_URL, extra);
    extra = args.get(TITLE);
    if (extra == null) {
      extra = "";
    }
    putExtra(TITLE, extra);
    putExtra(CONTEST_SIZE, (Serializable) Converters.toIntOrDefault(args.get(CONTEST_SIZE), -1));
    putExtra(CONTEST_NAME, args.get(CONTEST_NAME));
    putExtra(ENTRY_FEE, args.get(ENTRY_FEE));
    putExtra(ROUND_MESSAGE, args.get(ROUND_MESSAGE));
    putExtra(USER_GUID, args.get(USER_GUID));

    putExtra(CONNECTION_STATUS, args.get(CONNECTION_STATUS));
    putExtra(FIRST_MESSAGE, args.get(FIRST_MESSAGE));
    putExtra(MY_USER_ID, (Serializable) Converters.toIntOrDefault(args.get(MY_USER_ID), -1));
    putExtra(OPP_USER_ID, (Serializable) Converters.toIntOrDefault(args.get(OPP_USER_ID), -1));
    putExtra(REQUEST_ACTION_TYPE, args.get(REQUEST_ACTION_TYPE));
    putExtra(CREATE_CONTEST_TYPE, args.get(CREATE_CONTEST_TYPE));
    // From here on, keys are copied only when the map contains them, so a missing key leaves any
    // value already stored under it in place; this includes CONTEST_CREATION_TYPE.
    if (args.containsKey(TOUR_ID)) {
      putExtra(TOUR_ID, args.get(TOUR_ID));
    }
    if (args.containsKey(ROUND_ID)) {
      putExtra(ROUND_ID, args.get(ROUND_ID));
    }
    if(args.containsKey(MATCH_NAME)) {
      putExtra(MATCH_NAME, args.get(MATCH_NAME));
    }
    if(args.containsKey(MATCH_STATUS)) {
      putExtra(MATCH_STATUS, args.get(MATCH_STATUS));
    }
    if(args.containsKey(START_TIME)) {
      putExtra(START_TIME, args.get(START_TIME));
    }
    if(args.containsKey(SLUG)) {
      putExtra(SLUG, args.get(SLUG));
    }
    if (args.containsKey(PARENT_CONTEST_ID)) {
      putExtra(PARENT_CONTEST_ID, args.get(PARENT_CONTEST_ID));
    }
    if (args.containsKey(PARENT_MATCH_ID)) {
      putExtra(PARENT_MATCH_ID, args.get(PARENT_MATCH_ID));
    }
    if (args.containsKey(PARENT_SITE)) {
      putExtra(PARENT_SITE, args.get(PARENT_SITE));
    }
    if (args.containsKey(CONTEST_CREATION_TYPE)) {
      putExtra(CONTEST_CREATION_TYPE, args.get(CONTEST_CREATION_TYPE));
    }
  }

  static {
    // The single Companion instance is created when the class loads, and it has no members besides
    // its constructors.
    Companion = new Companion(null);
  }
}

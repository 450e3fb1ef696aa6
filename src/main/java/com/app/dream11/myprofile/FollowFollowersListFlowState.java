/*
 * Carries the follow/following list screen's arguments as named extras on a flow state. The
 * constructor fills them from typed values, and putAllExtras refills them from a map, turning the
 * id and the position from integers.
 */
package com.app.dream11.myprofile;

import com.app.dream11.model.FlowState;
import com.app.dream11.social.SocialHelper;
import com.app.dream11.utils.FlowStates;

import java.io.Serializable;
import java.util.Map;

import o.ExtrasUtil;

public final class FollowFollowersListFlowState extends FlowState {
  public static final String USER_ID = "userId";
  public static final String GUID = "guuid";
  public static final String SOURCE = "source";
  public static final String POSITION = "position";
  public static final String SHOW_FRIENDS_TAB = "show_friends_tab";

  public FollowFollowersListFlowState() {
    super(FlowStates.FOLLOW_FOLLOWING);
  }

  public FollowFollowersListFlowState(int userId, String guuid,
                                      String source,
                                      SocialHelper.FOLLOW_FOLLOWER position, boolean showFriendsTab) {
    this();
    putExtra(USER_ID, userId);
    // A null guuid is stored as an empty string here, while putAllExtras stores whatever the map
    // holds.
    putExtra(GUID, guuid == null ? "" : guuid);
    putExtra(SOURCE, source);
    putExtra(POSITION, position);
    putExtra(SHOW_FRIENDS_TAB, showFriendsTab);
  }

  public int getUserId() {
    return getInt(USER_ID, 0);
  }

  public String getSource() {
    return getString(SOURCE, "");
  }

  @Override
  public void putAllExtras(Map<String, Serializable> args) {
    // Falls back to -1 through ExtrasUtil, whereas getUserId falls back to 0 when no id is stored.
    putExtra(USER_ID, ExtrasUtil.getIntOrDefault(args.get(USER_ID), -1));
    putExtra(GUID, args.get(GUID));
    putExtra(SOURCE, args.get(SOURCE));
    // The map holds the position as an ordinal, so 1 selects values()[1], and an ordinal outside
    // the enum's range throws ArrayIndexOutOfBoundsException.
    putExtra(POSITION, SocialHelper.FOLLOW_FOLLOWER.values()[ExtrasUtil.getIntOrDefault(args.get(POSITION), 0)]);
    putExtra(SHOW_FRIENDS_TAB, args.get(SHOW_FRIENDS_TAB));
  }
}

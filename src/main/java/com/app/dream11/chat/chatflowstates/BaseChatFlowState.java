/*
 * Builds the navigation state for a chat screen, keeping the channel URL and launch details as
 * extras on a FlowState. The constructor writes the channel URL under the groupId key and the
 * opening screen under the screen key, and adds the route name only when one is given. The getters
 * read these extras back with empty-string fallbacks, and reset clears the group id so that
 * getChatUrl then returns an empty string.
 */
package com.app.dream11.chat.chatflowstates;

import com.app.dream11.model.FlowState;
import com.app.dream11.utils.FlowStates;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public class BaseChatFlowState extends FlowState {

  public static final Companion Companion = new Companion(null);
  public static final String argGroupId = "groupId";
  public static final String argContestId = "contestId";
  public static final String argIsFromProfile = "isFromProfile";
  public static final String argContestChatType = "contestChatType";
  public static final String argIsOpenGroupLeaderBoard = "isGroupLeaderboard";
  public static final String argIsMinimizeButton = "isMinimizeButtonVisible";
  public static final String argScreenOpenedFromKey = "screen";
  public static final String argShouldShowMenuBar = "showMenuBar";
  public static final String argEntryPointKey = "entryPoint";
  public static final String argShowGroupLeaderboardEntry = "showGroupLeaderboard";
  public static final String argRouteName = "routeName";

  private final String channelUrl;
  private final String routeName;

  public BaseChatFlowState(String channelUrl, FlowStates flowState, String screenOpenedFrom, String routeName) {
    super(flowState, null, 2, null);
    Intrinsics.checkNotNullParameter(channelUrl, "channelUrl");
    Intrinsics.checkNotNullParameter(flowState, "flowState");
    Intrinsics.checkNotNullParameter(screenOpenedFrom, "screenOpenedFrom");
    this.channelUrl = channelUrl;
    this.routeName = routeName;
    // The channel URL is kept both in the field and as the groupId extra, but getChatUrl reads
    // only the extra, so later writes through putExtra or reset show up there and not in the
    // field.
    putExtra(argGroupId, channelUrl);
    putExtra(argScreenOpenedFromKey, screenOpenedFrom);
    if (routeName != null)
      putExtra(argRouteName, routeName);

  }

  // Applies the default values for the arguments whose bit is set in the mask.
  public /* synthetic */ BaseChatFlowState(String str, FlowStates flowStates, String str2, String str3, int i, DefaultConstructorMarker defaultConstructorMarker) {
    // Bit 4 makes screenOpenedFrom an empty string and bit 8 makes routeName null; for example, a
    // mask of 12 keeps only the URL and flow state given by the caller.
    this(str, flowStates, (i & 4) != 0 ? "" : str2, (i & 8) != 0 ? null : str3);
  }

  public final String getRouteName() {
    return this.routeName;
  }

  public final String getChatUrl() {
    String groupId = getString(argGroupId);
    return groupId == null ? "" : groupId;
  }

  public final String getScreenOpenedFrom() {
    // The extra is cast to String, so it must hold a string or be absent; when it is absent the
    // method returns an empty string.
    String screen = (String) getExtra(argScreenOpenedFromKey);
    return (screen == null ? "" : screen);
  }

  public final void reset() {
    putExtra(argGroupId, "");
  }

  public static final class Companion {
    private Companion() {
    }

    public /* synthetic */ Companion(DefaultConstructorMarker $constructor_marker) {
      this();
    }
  }
}

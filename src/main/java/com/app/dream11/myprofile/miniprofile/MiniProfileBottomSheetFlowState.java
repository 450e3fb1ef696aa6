/*
 * A FlowState for the mini profile sheet that keeps its arguments in final fields rather than in
 * the extras map, so getExtras and toString show none of them. The getters normalise the nullable
 * values: a null admin flag reads as false, and a null group name or callback key reads as an
 * empty string.
 */
package com.app.dream11.myprofile.miniprofile;

import com.app.dream11.model.FlowState;
import com.app.dream11.utils.FlowStates;

/**
 * The mini profile sheet of a user opened from a chat: whose, from where, and in a group whether
 * the viewer (an admin) may remove the user, the user's admin flag, the group and the callback key
 * the sheet reports a removal under.
 */
public final class MiniProfileBottomSheetFlowState extends FlowState {
    private final int userId;
    private final String source;
    private final boolean showRemoveFromGroup;
    private final String channelUrl;
    /**
     * Boxed so callers may pass null; isUserGroupAdmin maps null and false alike to false.
     */
    private final Boolean isUserGroupAdmin;
    private final String groupName;
    /**
     * Kept as given; only the getter turns null into an empty string.
     */
    private final String removeUserCallbackKey;

    public MiniProfileBottomSheetFlowState(int userId, String source, boolean showRemoveFromGroup, String channelUrl,
                                           Boolean isUserGroupAdmin, String groupName, String removeUserCallbackKey) {
        super(FlowStates.MINI_PROFILE_BOTTOM_SHEET);
        this.userId = userId;
        this.source = source;
        this.showRemoveFromGroup = showRemoveFromGroup;
        this.channelUrl = channelUrl;
        this.isUserGroupAdmin = isUserGroupAdmin;
        this.groupName = groupName;
        this.removeUserCallbackKey = removeUserCallbackKey;
    }

    public int getUserId() {
        return userId;
    }

    public String getSource() {
        return source;
    }

    public boolean shouldShowRemoveFromGroup() {
        return showRemoveFromGroup;
    }

    public String getChannelUrl() {
        return channelUrl;
    }

    public boolean isUserGroupAdmin() {
        return Boolean.TRUE.equals(isUserGroupAdmin);
    }

    public String getGroupName() {
        return groupName == null ? "" : groupName;
    }

    public String getRemoveUserCallbackKey() {
        return removeUserCallbackKey == null ? "" : removeUserCallbackKey;
    }
}

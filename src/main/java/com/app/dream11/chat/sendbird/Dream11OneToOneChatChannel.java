/*
 * Wraps a SendBird group channel as a one-to-one chat. It resolves the other member at
 * construction and again after each refresh, and takes the channel title and picture from that
 * member. Checks on the local user's membership read the channel's own member state. Checks on the
 * opponent go through the cached opponent and return false when none was found.
 */
package com.app.dream11.chat.sendbird;

import com.app.dream11.chat.ChatFeatureContantsKt;
import com.app.dream11.chat.ISendbirdDataExtractor;
import com.app.dream11.chat.interfaces.IGroupUser;
import com.app.dream11.chat.interfaces.IOneToOneChatChannel;
import com.sendbird.android.channel.GroupChannel;
import com.sendbird.android.user.MemberState;

import io.reactivex.Observable;

public final class Dream11OneToOneChatChannel extends BaseChatChannel implements IOneToOneChatChannel {

    private IGroupUser opponentUser;

    public Dream11OneToOneChatChannel(GroupChannel groupChatChannel, ISendbirdDataExtractor dataExtractor) {
        super(groupChatChannel, dataExtractor);
        // The opponent is resolved here so that getOpponent and the name and picture getters have
        // a value right after construction.
        initializeOpponent();
    }

    @Override
    public IGroupUser getOpponent() {
        return this.opponentUser;
    }

    @Override
    public boolean amInInvitedState() {
        return getGroupChannel().getMyMemberState() == MemberState.INVITED;
    }

    @Override
    public boolean amInJoinedState() {
        return getGroupChannel().getMyMemberState() == MemberState.JOINED;
    }

    @Override
    public boolean isOpponentInInvitedState() {
        // A null opponent means the channel had fewer than two members; in that case this reports
        // false instead of failing.
        return opponentUser != null && opponentUser.isMemberInvited();
    }

    @Override
    public boolean isOpponentInJoinedState() {
        return opponentUser != null && opponentUser.getHasMemberJoined();
    }

    @Override
    public boolean isDM() {
        return ChatFeatureContantsKt.isOneOnOneChat(getGroupChannel());
    }

    /**
     * Takes the first member unless that member is the current user, in which case it takes the
     * second. For example, members [me, A] give A and [A, me] give A. With fewer than two members
     * the opponent stays null.
     */
    private void initializeOpponent() {
        // Cleared first so that a refresh leaving fewer than two members does not keep the earlier
        // opponent.
        this.opponentUser = null;
        if ((getGroupChannel().getMembers().size() >= 2)) {
            opponentUser = getDataExtractor().getGroupUser(getGroupChannel().getMembers().get(0));
            if (opponentUser.isCurrentUser()) {
                opponentUser = getDataExtractor().getGroupUser(getGroupChannel().getMembers().get(1));
            }
        }
    }

    @Override
    public String getChannelName() {
        // Starts as an empty string so callers get "" instead of null when there is no opponent or
        // no team name.
        String title = "";
        if (getOpponent() != null)
        {
            String teamName = getOpponent().getTeamName();
            if (teamName != null) {
                title = teamName;
            }
        }
        return title;
    }


    @Override
    public String getChannelProfileUrl() {
        String profileUrl = "";
        if (getOpponent() != null) {

            String profileUrlValue = getOpponent().getProfilePicUrl();
            if (profileUrlValue != null) {
                profileUrl = profileUrlValue;
            }
        }
        return profileUrl;
    }

    @Override
    public boolean isUserOperator() {
        // Always false for this channel type.
        return false;
    }

    @Override
    public boolean isGhostChannel() {
        return ChatFeatureContantsKt.isOnOnOneGhostChannel(getGroupChannel());
    }

    private void reinitializeData() {
        this.initializeOpponent();
    }

    @Override
    public Observable<Boolean> refresh() {
        // The opponent is re-resolved inside map, so it runs only after the base refresh emits.
        // The emitted value passes through unchanged, and nothing is re-resolved unless the result
        // is subscribed.
        return refreshChannel().map(it -> {
            reinitializeData();
            return it;
        });
    }
}

/*
 * Adds the other member and both sides' membership states, so a DM's screen can tell a pending
 * invite from a joined chat, plus DM and ghost-channel flags.
 */
package com.app.dream11.chat.interfaces;

/** A one-to-one channel (a DM), with the other user and both membership states. */
public interface IOneToOneChatChannel extends IChatChannel {
    IGroupUser getOpponent();

    boolean amInInvitedState();

    boolean amInJoinedState();

    boolean isOpponentInInvitedState();

    boolean isOpponentInJoinedState();

    boolean isDM();

    boolean isGhostChannel();
}

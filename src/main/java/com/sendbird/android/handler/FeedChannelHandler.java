/*
 * Base handler for feed channel events that gives empty bodies to the channel callbacks it
 * overrides, covering freezing, metadata and meta counters, operators, reactions, thread info,
 * bans and mutes. A subclass overrides only the callbacks it needs. Each body does nothing beyond
 * rejecting null arguments with Kotlin parameter checks, so a null argument throws rather than
 * being ignored. Unlike the others, onReadStatusUpdated carries no @Override and takes a
 * FeedChannel instead of a BaseChannel.
 */
package com.sendbird.android.handler;

import com.sendbird.android.channel.BaseChannel;
import com.sendbird.android.channel.FeedChannel;
import com.sendbird.android.message.ReactionEvent;
import com.sendbird.android.message.ThreadInfoUpdateEvent;
import com.sendbird.android.user.RestrictedUser;
import com.sendbird.android.user.User;

import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public abstract class FeedChannelHandler extends BaseChannelHandler {
    public FeedChannelHandler() {
        super(null);
    }

    @Override
    public void onChannelFrozen(BaseChannel channel) {
        Intrinsics.checkNotNullParameter(channel, "channel");
    }

    @Override
    public void onChannelUnfrozen(BaseChannel channel) {
        Intrinsics.checkNotNullParameter(channel, "channel");
    }

    @Override
    public void onMetaCountersCreated(BaseChannel channel, Map<String, Integer> metaCounterMap) {
        Intrinsics.checkNotNullParameter(channel, "channel");
        Intrinsics.checkNotNullParameter(metaCounterMap, "metaCounterMap");
    }

    @Override
    public void onMetaCountersDeleted(BaseChannel channel, List<String> keys) {
        Intrinsics.checkNotNullParameter(channel, "channel");
        Intrinsics.checkNotNullParameter(keys, "keys");
    }

    @Override
    public void onMetaCountersUpdated(BaseChannel channel, Map<String, Integer> metaCounterMap) {
        Intrinsics.checkNotNullParameter(channel, "channel");
        Intrinsics.checkNotNullParameter(metaCounterMap, "metaCounterMap");
    }

    @Override
    public void onMetaDataCreated(BaseChannel channel, Map<String, String> metaDataMap) {
        Intrinsics.checkNotNullParameter(channel, "channel");
        Intrinsics.checkNotNullParameter(metaDataMap, "metaDataMap");
    }

    @Override
    public void onMetaDataDeleted(BaseChannel channel, List<String> keys) {
        Intrinsics.checkNotNullParameter(channel, "channel");
        Intrinsics.checkNotNullParameter(keys, "keys");
    }

    @Override
    public void onMetaDataUpdated(BaseChannel channel, Map<String, String> metaDataMap) {
        Intrinsics.checkNotNullParameter(channel, "channel");
        Intrinsics.checkNotNullParameter(metaDataMap, "metaDataMap");
    }

    @Override
    public void onOperatorUpdated(BaseChannel channel) {
        Intrinsics.checkNotNullParameter(channel, "channel");
    }

    @Override
    public void onReactionUpdated(BaseChannel channel, ReactionEvent reactionEvent) {
        Intrinsics.checkNotNullParameter(channel, "channel");
        Intrinsics.checkNotNullParameter(reactionEvent, "reactionEvent");
    }

    /**
     * Same empty default as the rest, but typed to FeedChannel, so it gets the concrete feed
     * channel without a cast.
     */
    public void onReadStatusUpdated(FeedChannel channel) {
        Intrinsics.checkNotNullParameter(channel, "channel");
    }

    @Override
    public void onThreadInfoUpdated(BaseChannel channel, ThreadInfoUpdateEvent threadInfoUpdateEvent) {
        Intrinsics.checkNotNullParameter(channel, "channel");
        Intrinsics.checkNotNullParameter(threadInfoUpdateEvent, "threadInfoUpdateEvent");
    }

    @Override
    public void onUserBanned(BaseChannel channel, RestrictedUser restrictedUser) {
        Intrinsics.checkNotNullParameter(channel, "channel");
        Intrinsics.checkNotNullParameter(restrictedUser, "restrictedUser");
    }

    @Override
    public void onUserMuted(BaseChannel channel, RestrictedUser restrictedUser) {
        Intrinsics.checkNotNullParameter(channel, "channel");
        Intrinsics.checkNotNullParameter(restrictedUser, "restrictedUser");
    }

    @Override
    public void onUserUnbanned(BaseChannel channel, User user) {
        Intrinsics.checkNotNullParameter(channel, "channel");
        Intrinsics.checkNotNullParameter(user, "user");
    }

    @Override
    public void onUserUnmuted(BaseChannel channel, User user) {
        Intrinsics.checkNotNullParameter(channel, "channel");
        Intrinsics.checkNotNullParameter(user, "user");
    }
}

package com.app.dream11.chat.reaction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.app.dream11.chat.MessageReactionEvent;
import com.app.dream11.chat.interfaces.IChatChannel;
import com.app.dream11.chat.interfaces.IChatFeature;
import com.app.dream11.chat.interfaces.IMessage;
import com.app.dream11.chat.SendbirdChatFeature;
import com.app.dream11.core.service.graphql.GraphQlEndpoint;
import com.sendbird.android.message.ReactionEvent;
import com.sendbird.android.message.ReactionEventAction;
import com.sendbird.standin.ChatStandInServer;

import io.reactivex.observers.TestObserver;

import java.io.File;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.graphql.GraphQlStandInServer;

/** Reactions: added and removed on a message, seen by the reaction stream and the message's data. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ChatReactionTest {

    @BeforeClass
    public static void startServers() throws Exception {
        ChatStandInServer.startShared();
        GraphQlStandInServer graphQl = GraphQlStandInServer.start(0, new File("stubs/graphql-server/data"));
        System.setProperty(GraphQlEndpoint.PROPERTY, graphQl.url());
    }

    // The servers stay up: the chat feature is one per process and keeps the GraphQL client it first built.

    @Test
    public void reactionIsAddedStreamedAndRemoved() throws Exception {
        IChatFeature feature = SendbirdChatFeature.getInstance();
        feature.connectChat().blockingFirst();
        IChatChannel channel = feature.getGroupById("group_fans").blockingFirst();
        List<IMessage> messages = channel.fetchInitialMessages(true).blockingFirst();
        IMessage message = messages.get(0);
        TestObserver<MessageReactionEvent> stream = feature.subscribeMessageReactionEvent().test();

        ReactionEvent added = channel.addMessageReaction(message.getSendbirdBaseMessage(), "thumbs_up").blockingFirst();
        assertEquals(ReactionEventAction.ADD, added.getOperation());
        message.getSendbirdBaseMessage().applyReactionEvent(added);
        ChatReactionData data = message.getReactionData(message.getSendbirdBaseMessage());
        assertEquals("thumbs_up", data.getReactionModelList().get(0).getKey());
        assertEquals("1001", data.getReactionModelList().get(0).getUserIds().get(0));
        assertEquals("1001", data.getCurrentUserId());
        stream.awaitCount(1, TestObserver.TestWaitStrategy.SLEEP_10MS, 5000);
        assertEquals("group_fans", stream.values().get(0).getChannelUrl());

        ReactionEvent removed = channel.removeMessageReaction(message.getSendbirdBaseMessage(), "thumbs_up").blockingFirst();
        message.getSendbirdBaseMessage().applyReactionEvent(removed);
        assertNull(message.getReactionData(message.getSendbirdBaseMessage()));
    }
}

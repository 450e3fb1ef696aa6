package com.app.dream11.chat.sendbird;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.app.dream11.chat.GroupMessageEvent;
import com.app.dream11.chat.SendbirdChatFeature;
import com.app.dream11.chat.groups.ChannelData;
import com.app.dream11.chat.groups.GroupListQuery;
import com.app.dream11.chat.interfaces.IChatChannel;
import com.app.dream11.chat.interfaces.IChatFeature;
import com.app.dream11.chat.interfaces.IChatUser;
import com.app.dream11.core.service.graphql.GraphQlEndpoint;
import com.sendbird.standin.ChatStandInServer;

import io.reactivex.observers.TestObserver;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.graphql.GraphQlStandInServer;

/**
 * The chat feature: credentials from ChatAuthParamsQuery (stand-in GraphQL server), the chat list
 * query and live message events from the stand-in chat server; a logout takes the registered push token back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class SendbirdChatFeatureTest {
    private static ChatStandInServer chatServer;
    private static GraphQlStandInServer graphQl;

    @BeforeClass
    public static void startServers() throws Exception {
        chatServer = ChatStandInServer.startShared();
        graphQl = GraphQlStandInServer.start(0, new File("stubs/graphql-server/data"));
        System.setProperty(GraphQlEndpoint.PROPERTY, graphQl.url());
    }

    @Test
    public void connectsListsChannelsAndStreamsNewMessages() throws Exception {
        IChatFeature feature = SendbirdChatFeature.getInstance();
        IChatUser me = feature.connectChat().blockingFirst();
        assertEquals("1001", me.getUserId());
        assertTrue(feature.isConnected());

        GroupListQuery query = new GroupListQuery(feature.getChatListQuery(100), feature.getSendBirdDataExtractor());
        ChannelData page = query.fetchGroupList().blockingFirst();
        List<String> urls = new ArrayList<>();
        for (IChatChannel channel : page.getChatChannelList()) {
            urls.add(channel.getChannelUrl());
        }
        assertTrue(urls.contains("group_fans"));
        assertTrue(urls.contains("dm_1001_1002"));
        assertFalse(query.hasMoreGroups());

        TestObserver<GroupMessageEvent> messages = feature.subscribeMessageEvents().test();
        TestObserver<ChannelData> channels = feature.subscribeChannelEvents().test();
        chatServer.sendAs("1002", "group_fans", "Toss won!");
        messages.awaitCount(1, TestObserver.TestWaitStrategy.SLEEP_10MS, 5000);
        assertEquals("Toss won!", messages.values().get(0).getNewMessage().getMessage());
        assertEquals("group_fans", messages.values().get(0).getChannelUrl());
        channels.awaitCount(1, TestObserver.TestWaitStrategy.SLEEP_10MS, 5000);
        assertEquals("Toss won!", channels.values().get(0).getChatChannelList().get(0).getLastMessage().getMessage());
        // the feature is one per process: its streams keep no observer of this test
        messages.dispose();
        channels.dispose();
    }

    @Test
    public void logoutTakesTheRegisteredPushTokenBackFromTheChatServer() {
        IChatFeature feature = SendbirdChatFeature.getInstance();
        feature.connectChat().blockingFirst();
        assertTrue(feature.registerForPush("fcm-token-logout").blockingFirst());
        assertEquals("fcm-token-logout", chatServer.pushToken("1001"));

        assertTrue(feature.logoutFromChat().blockingFirst());
        assertNull(chatServer.pushToken("1001"));
        assertFalse(feature.isNotificationTokenRegistered());
    }
}

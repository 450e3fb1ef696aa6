package com.app.dream11.chat.chatlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.app.dream11.chat.groups.ChannelData;
import com.app.dream11.chat.groups.GroupListQuery;
import com.app.dream11.chat.interfaces.IChatFeature;
import com.app.dream11.chat.SendbirdChatFeature;
import com.app.dream11.core.service.graphql.GraphQlEndpoint;
import com.sendbird.standin.ChatStandInServer;

import common.ResourceProvider;

import java.io.File;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import standin.graphql.GraphQlStandInServer;

/** The chat list's live model: the first page, then a new message moving its channel to the top. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ChatListLiveTest {
    private static ChatStandInServer server;

    @BeforeClass
    public static void startServers() throws Exception {
        server = ChatStandInServer.startShared();
        GraphQlStandInServer graphQl = GraphQlStandInServer.start(0, new File("stubs/graphql-server/data"));
        System.setProperty(GraphQlEndpoint.PROPERTY, graphQl.url());
    }

    // The servers stay up: the chat feature is one per process and keeps the GraphQL client it first built.

    @Test
    public void firstPageIsListedAndANewMessageMovesItsChannelToTheTop() throws Exception {
        IChatFeature feature = SendbirdChatFeature.getInstance();
        feature.connectChat().blockingFirst();
        ResourceProvider resources = new ResourceProvider.Android(RuntimeEnvironment.getApplication());
        int[] updates = {0};
        ChatListLiveVM live = new ChatListLiveVM(feature::subscribeChannelEvents, resources, false, false,
                new ChatListLiveVM.ChatListLiveHandler() {
                    @Override
                    public void onItemClicked(ChatListItemVM item) {
                    }

                    @Override
                    public void onListUpdate(int size) {
                        updates[0] = size;
                    }

                    @Override
                    public void listScrollToTop() {
                    }
                });
        ChannelData page = new GroupListQuery(feature.getChatListQuery(100), feature.getSendBirdDataExtractor())
                .fetchGroupList().blockingFirst();
        live.handleChannelEvent(page);
        int count = live.getChatList().size();
        assertTrue(count >= 2);
        String last = live.getChatList().get(count - 1).getGroup().getChannelUrl();

        live.subscribeForRealtimeUpdates();
        server.sendAs("1002", last, "Anyone up for a match?");
        for (int i = 0; i < 200 && !live.getChatList().get(0).getGroup().getChannelUrl().equals(last); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        ChatListItemVM top = live.getChatList().get(0);
        assertEquals(last, top.getGroup().getChannelUrl());
        assertEquals("Anyone up for a match?", top.getLastMessageText().get());
        assertTrue(top.isUnreadCountToBeShown().get());
        assertEquals(count, live.getChatList().size());
        assertEquals(count, updates[0]);
        live.unsubscribeForRealtimeUpdates();
    }
}

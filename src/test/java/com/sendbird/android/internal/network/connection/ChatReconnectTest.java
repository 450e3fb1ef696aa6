/*
 * Drives the app's chat feature through a dropped socket. A GraphQL server built from the stub
 * data is wired in through the GraphQlEndpoint system property, and the shared feature singleton
 * connects. The chat server then closes user 1001's connections. The connection event stream must
 * report an error and then a successful reconnect, and after that a message sent to group_fans by
 * user 1002 must arrive on the message stream.
 */
package com.sendbird.android.internal.network.connection;

import static org.junit.Assert.assertEquals;

import com.app.dream11.chat.ConnectionEvent;
import com.app.dream11.chat.GroupMessageEvent;
import com.app.dream11.chat.SendbirdChatFeature;
import com.app.dream11.chat.interfaces.IChatFeature;
import com.app.dream11.core.service.graphql.GraphQlEndpoint;
import com.sendbird.standin.ChatStandInServer;

import io.reactivex.observers.TestObserver;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.graphql.GraphQlStandInServer;

/** The connection's state machine: a dropped chat socket is reported, opened again, and messages flow once more. */
@RunWith(RobolectricTestRunner.class)
public class ChatReconnectTest {
    @Test
    public void droppedSocketReconnectsAndMessagesArriveAgain() throws Exception {
        ChatStandInServer server = ChatStandInServer.startShared();
        GraphQlStandInServer graphQl = GraphQlStandInServer.start(0, new File("stubs/graphql-server/data"));
        // The property is set before the feature is obtained and connected, so any endpoint lookup
        // made during connect sees this server's url.
        System.setProperty(GraphQlEndpoint.PROPERTY, graphQl.url());
        IChatFeature feature = SendbirdChatFeature.getInstance();
        feature.connectChat().blockingFirst();

        // (a connect another screen of the suite still has in flight may add CONNECTED: not what this test follows)
        TestObserver<ConnectionEvent> events = feature.subscribeNetworkConnectionEventHandler()
                .filter(event -> event != ConnectionEvent.CONNECTED).test();
        server.dropConnections("1001");
        // Waits for two events for up to 10 seconds, polling every 10 ms. assertValues then also
        // fails if a third event arrived or if the order differs.
        events.awaitCount(2, TestObserver.TestWaitStrategy.SLEEP_10MS, 10000);
        events.assertValues(ConnectionEvent.CONNECTION_ERROR, ConnectionEvent.RECONNECTION_SUCCESS);

        // The message stream is subscribed only after the reconnect, so the single message awaited
        // is the one sent on the next line.
        TestObserver<GroupMessageEvent> messages = feature.subscribeMessageEvents().test();
        server.sendAs("1002", "group_fans", "Back online");
        messages.awaitCount(1, TestObserver.TestWaitStrategy.SLEEP_10MS, 5000);
        assertEquals("Back online", messages.values().get(0).getNewMessage().getMessage());
    }
}

/*
 * Checks D11PushNotificationService, built fresh by Robolectric before each test, on its two entry
 * points. In the first, onNewToken runs after chat has been connected through SendbirdChatFeature
 * with GraphQL pointed at a local server. It must store the token in the app prefs and get it
 * registered with the chat server. In the second, onMessageReceived must post a notification built
 * from a chat payload under the "sendbird" key, and none for other payloads, as read back from the
 * shadow NotificationManager.
 */
package com.app.dream11.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;

import com.app.dream11.core.service.graphql.GraphQlEndpoint;
import com.app.dream11.dream11.DreamApplication;
import com.google.firebase.messaging.RemoteMessage;
import com.sendbird.standin.ChatStandInServer;

import java.io.File;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import standin.graphql.GraphQlStandInServer;

/**
 * A new FCM token is saved and registered with the chat server (stand-in); a chat push
 * delivered to the app's FCM service becomes a chat notification.
 */
@RunWith(RobolectricTestRunner.class)
public class D11PushNotificationServiceTest {
    /**
     * A new service per test, so no state carries between them.
     */
    private D11PushNotificationService service;
    private NotificationManager manager;

    @Before
    public void setUp() {
        // create() runs the service's onCreate before it is handed out.
        service = Robolectric.buildService(D11PushNotificationService.class).create().get();
        // Robolectric's shadow of this manager records every posted notification, which the
        // assertions read.
        manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /**
     * Builds a push whose data bundle holds a single key and value, the way the tests vary the
     * payload key.
     */
    private static RemoteMessage push(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return new RemoteMessage(bundle);
    }

    @Test
    public void newTokenIsSavedAndRegisteredWithTheChatServer() throws Exception {
        ChatStandInServer.startShared();
        // Reads the data directory directly rather than a copy, since this test changes none of
        // its files.
        GraphQlStandInServer graphQl = GraphQlStandInServer.start(0, new File("stubs/graphql-server/data"));
        System.setProperty(GraphQlEndpoint.PROPERTY, graphQl.url());
        try {
            // Blocks until connectChat emits its first value, so the token arrives at a connected
            // chat.
            SendbirdChatFeature.getInstance().connectChat().blockingFirst();
            service.onNewToken("fcm-token-1");
            // Polls up to 50 times at 100 ms, about five seconds, draining the main looper so work
            // posted there can finish.
            for (int i = 0; i < 50 && !SendbirdChatFeature.getInstance().isNotificationTokenRegistered(); i++) {
                Thread.sleep(100);
                ShadowLooper.idleMainLooper();
            }
            assertTrue(SendbirdChatFeature.getInstance().isNotificationTokenRegistered());
            // The default empty string makes a missing token fail the equality check instead of
            // throwing.
            assertEquals("fcm-token-1", DreamApplication.getInstance().getAppPrefs().getString("fcm_token", ""));
        } finally {
            // Disconnects the process-wide chat instance even after a failure, so later tests do
            // not find it still connected.
            SendbirdChatFeature.getInstance().disconnectChat(false);
        }
    }

    @Test
    public void chatPayloadPostsTheSendersTextUnderTheGroup() {
        service.onMessageReceived(push("sendbird", "{\"channel\":{\"channel_url\":\"group_fans\",\"name\":\"Fans\","
                + "\"custom_type\":\"group\"},\"sender\":{\"id\":\"1002\",\"name\":\"Tigers XI\"},"
                + "\"message_id\":\"42\",\"message\":\"Toss won!\"}"));

        List<Notification> posted = shadowOf(manager).getAllNotifications();
        assertEquals(1, posted.size());
        assertEquals("Fans", posted.get(0).extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        // The text joins the sender's name and the message with ": ", from "Tigers XI" and "Toss
        // won!".
        assertEquals("Tigers XI: Toss won!", posted.get(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // The active notification's tag is the channel url from the payload.
        assertEquals("group_fans", manager.getActiveNotifications()[0].getTag());
    }

    @Test
    public void payloadWithoutTheChatKeyPostsNoChatNotification() {
        // The only key is "message", not "sendbird", so the service must post nothing.
        service.onMessageReceived(push("message", "Toss won!"));

        assertTrue(shadowOf(manager).getAllNotifications().isEmpty());
    }
}

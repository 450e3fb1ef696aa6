/*
 * Runs the chat list screen against ChatStandInServer and a GraphQL server. startServers starts
 * the shared chat server and sets the GraphQL endpoint property only if nothing has set it, so
 * every test class in one JVM uses a single endpoint. Each test opens the list through
 * JsChatScreen and polls rows with await, and closeScreens closes the launchers afterwards.
 * firstRow and shownBandScore read only the RecyclerView's current children, so they see only rows
 * that are laid out.
 */
package com.app.dream11.chat.chatlist;

import static com.app.dream11.chat.JsChatScreen.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.dream11.R;
import com.app.dream11.chat.D11PushNotificationService;
import com.app.dream11.chat.JsChatScreen;
import com.app.dream11.core.service.graphql.GraphQlEndpoint;
import com.google.firebase.messaging.RemoteMessage;
import com.sendbird.standin.ChatStandInServer;

import java.io.File;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import standin.graphql.GraphQlStandInServer;

/** The chat list JS opens ("Chat" NativeView) on the stand-in servers: another user's new message moves its channel to the top row. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ChatListLiveTest {
    /**
     * Shared through startShared, so channels and messages from earlier tests stay on it.
     */
    private static ChatStandInServer server;

    @BeforeClass
    public static void startServers() throws Exception {
        server = ChatStandInServer.startShared();
        // Set only when absent, so a GraphQL server that another class already started keeps
        // serving.
        if (System.getProperty(GraphQlEndpoint.PROPERTY) == null) {
            System.setProperty(GraphQlEndpoint.PROPERTY, GraphQlStandInServer.start(0, new File("stubs/graphql-server/data")).url());
        }
    }

    @After
    public void closeScreens() {
        JsChatScreen.closeAll();
    }

    @Test
    public void aNewMessageFromAnotherUserMovesItsChannelToTheTopRow() throws Exception {
        // nanoTime makes the channel url unique, so a repeated run never finds an older group with
        // the same url on the shared server.
        String quiet = "group_quiet_" + System.nanoTime();
        server.createGroup(quiet, "Quiet group", "1001", "1002");
        // Sent after the quiet group is created, so group_fans holds the newer message and ranks
        // above the quiet group at first.
        server.sendAs("1002", "group_fans", "Newer than the quiet group");
        RecyclerView rows = new JsChatScreen().open(4250, "Chat", null).requireView().findViewById(R.id.rvChatGroups);
        await(() -> firstRow(rows, R.id.chat_list_item_name) != null);
        // The quiet group must not lead at first; otherwise its later move to the top would prove
        // nothing.
        assertNotEquals("Quiet group", firstRow(rows, R.id.chat_list_item_name));
        // the DM row's band shows its head-to-head scores (the stand-in's DMChatCardDataQuery answer)
        await(() -> "1".equals(shownBandScore(rows)));

        server.sendAs("1002", quiet, "Anyone up for a match?");
        await(() -> "Quiet group".equals(firstRow(rows, R.id.chat_list_item_name)));
        // The moved row shows the new message as its last-message preview.
        assertEquals("Anyone up for a match?", firstRow(rows, R.id.chat_list_item_last_message));
    }

    @Test
    public void openingTheListClearsTheChatNotificationsShown() throws Exception {
        Bundle push = new Bundle();
        push.putString("sendbird", "{\"channel\":{\"channel_url\":\"group_fans\",\"name\":\"Fans\",\"custom_type\":\"group\"},"
                + "\"sender\":{\"id\":\"1002\",\"name\":\"Tigers XI\"},\"message_id\":\"43\",\"message\":\"Toss won!\"}");
        // Posts a chat notification the way a push does: the messaging service is built and handed
        // a message carrying the sendbird payload.
        Robolectric.buildService(D11PushNotificationService.class).create().get().onMessageReceived(new RemoteMessage(push));
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, manager.getActiveNotifications().length);
        new JsChatScreen().open(4251, "Chat", null);
        // Polled rather than asserted at once, so clearing the notification may complete after
        // open returns.
        await(() -> manager.getActiveNotifications().length == 0);
    }

    /** The text of the first chat row's view with the id (the rows above the chats have none). */
    private static String firstRow(RecyclerView rows, int id) {
        for (int i = 0; i < rows.getChildCount(); i++) {
            // findViewById searches only that row's tree; rows without the id return null and are
            // skipped.
            TextView text = rows.getChildAt(i).findViewById(id);
            if (text != null) return text.getText().toString();
        }
        return null;
    }

    /** The opponent's score in the first row whose head-to-head band shows (a DM's). */
    private static String shownBandScore(RecyclerView rows) {
        for (int i = 0; i < rows.getChildCount(); i++) {
            View band = rows.getChildAt(i).findViewById(R.id.h2h_band_content);
            // isShown skips rows whose band is inflated but hidden.
            if (band != null && band.isShown()) return ((TextView) band.findViewById(R.id.h2h_band_opponent_score)).getText().toString();
        }
        return null;
    }
}

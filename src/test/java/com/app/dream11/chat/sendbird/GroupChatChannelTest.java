/*
 * Exercises the app's channel wrappers through SendbirdChatFeature against ChatStandInServer:
 * sending and reading text, uploading a file, replying with a parent preview, and accepting a DM
 * invitation. Each test opens a channel through connectAndOpen and waits on the returned streams
 * with blockingFirst. PENDING events are skipped, so only the server's outcome is checked. The
 * server is shared and group_fans keeps its messages between tests, so assertions look at the
 * newest messages, not at exact counts.
 */
package com.app.dream11.chat.sendbird;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.app.dream11.chat.ChatFeatureContants;
import com.app.dream11.chat.SendbirdChatFeature;
import com.app.dream11.chat.interfaces.IChatChannel;
import com.app.dream11.chat.interfaces.IChatFeature;
import com.app.dream11.chat.interfaces.IMessage;
import com.app.dream11.chat.interfaces.IOneToOneChatChannel;
import com.app.dream11.core.service.graphql.GraphQlEndpoint;
import com.sendbird.standin.ChatStandInServer;

import java.io.File;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.graphql.GraphQlStandInServer;

/** The app's channel wrappers over the chat SDK replacement, against the stand-in chat server. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class GroupChatChannelTest {
    private static ChatStandInServer server;

    @BeforeClass
    public static void startServers() throws Exception {
        server = ChatStandInServer.startShared();
        GraphQlStandInServer graphQl = GraphQlStandInServer.start(0, new File("stubs/graphql-server/data"));
        System.setProperty(GraphQlEndpoint.PROPERTY, graphQl.url());
    }

    /** The app's one chat feature, connected as the test user (1001), opens the channel. */
    static IChatChannel connectAndOpen(String channelUrl) {
        // Blocks on connecting and then on the lookup, so the returned channel is usable at once.
        IChatFeature feature = SendbirdChatFeature.getInstance();
        feature.connectChat().blockingFirst();
        return feature.getGroupById(channelUrl).blockingFirst();
    }

    @Test
    public void sendsTextAndReadsItBackWithTheOtherUsersMessage() throws Exception {
        IChatChannel channel = connectAndOpen("group_fans");
        assertTrue(channel.isGroupChannel());
        // The test user is an operator of group_fans on this server.
        assertTrue(channel.isUserOperator());
        // the SDK answers on its own thread, so the local PENDING copy and the server's copy may
        // arrive in either order
        ChatChannelMessageEvent sentHello = channel.sendTextMessage("Hello fans", null, "", null)
                .filter(e -> e.getEvent() != MessageEvent.PENDING).blockingFirst();
        assertEquals(MessageEvent.MESSAGE_SENT, sentHello.getEvent());
        // Sent after the test user's message, so the other user's message is newest and the test
        // user's is just before it.
        server.sendAs("1002", "group_fans", "Welcome!");

        // The indexes below take the list as oldest first, with the newest message last.
        List<IMessage> messages = channel.fetchInitialMessages(true).blockingFirst();
        IMessage last = messages.get(messages.size() - 1);
        assertEquals("Welcome!", last.getMessage());
        assertEquals("1002", last.getSenderId());
        assertEquals("Hello fans", messages.get(messages.size() - 2).getMessage());
    }

    @Test
    public void imageIsUploadedAndSent() throws Exception {
        IChatChannel channel = connectAndOpen("group_fans");
        java.io.File image = java.io.File.createTempFile("chat", ".png");
        // Seven bytes, the size checked again after the download.
        java.nio.file.Files.write(image.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        ChatChannelMessageEvent sent = channel.sendFileMessage(image.getPath(), "pic.png", "Look", "FILE_IMAGE", null)
                .filter(e -> e.getEvent() != MessageEvent.PENDING).blockingFirst();
        assertEquals(MessageEvent.MESSAGE_SENT, sent.getEvent());
        com.app.dream11.chat.interfaces.IFileMessage file = (com.app.dream11.chat.interfaces.IFileMessage) sent.getMessage();
        assertTrue(file.isImageFile());
        assertEquals("Look", file.getMessage());
        // Downloading from getFileUrl shows the server stored the uploaded bytes;
        // try-with-resources closes the stream.
        try (java.io.InputStream in = new java.net.URL(file.getFileUrl()).openStream()) {
            assertEquals(7, in.readAllBytes().length);
        }
    }

    @Test
    public void replyCarriesTheParentPreview() throws Exception {
        IChatChannel channel = connectAndOpen("group_fans");
        // get(0) needs at least one message in group_fans and throws IndexOutOfBoundsException on
        // an empty channel.
        IMessage parent = channel.fetchInitialMessages(true).blockingFirst().get(0);
        // The reply goes as a serialized string, built from the parent's reply form and passed as
        // the last argument of sendTextMessage.
        String reply = ChatFeatureContants.serializeReplyMessage(parent.convertToReplyMessage());
        ChatChannelMessageEvent sent = channel.sendTextMessage("Me!", null, "", reply)
                .filter(e -> e.getEvent() != MessageEvent.PENDING).blockingFirst();
        assertEquals(MessageEvent.MESSAGE_SENT, sent.getEvent());
        assertNotNull(sent.getMessage().getParentMessage());
        // The parent is matched by message id, not by text.
        assertEquals(parent.getMessageId(), sent.getMessage().getParentMessage().getMessageId());
    }

    @Test
    public void dmRequestIsAcceptedThroughTheOneToOneChannel() throws Exception {
        // requestDm returns the new channel's url: 1003 invites 1001, the test user, with a first
        // message.
        String url = server.requestDm("1003", "1001", "Can we talk?");
        IChatChannel channel = connectAndOpen(url);
        IOneToOneChatChannel dm = (IOneToOneChatChannel) channel;
        // Before joining, the test user is only invited, and the channel name is the other user's
        // name.
        assertTrue(dm.amInInvitedState());
        assertEquals("TeamThree", dm.getChannelName());
        assertTrue(channel.joinChannel().blockingFirst());
        // The server's own member record confirms the join.
        assertEquals("joined", server.memberState(url, "1001"));
    }
}

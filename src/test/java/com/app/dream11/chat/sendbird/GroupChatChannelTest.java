package com.app.dream11.chat.sendbird;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.app.dream11.chat.ChatFeatureContants;
import com.app.dream11.chat.interfaces.IChatChannel;
import com.app.dream11.chat.interfaces.IMessage;
import com.app.dream11.chat.interfaces.IOneToOneChatChannel;
import com.sendbird.android.SendbirdChat;
import com.sendbird.android.channel.GroupChannel;
import com.sendbird.android.params.InitParams;
import com.sendbird.standin.ChatStandInServer;

import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The app's channel wrappers over the chat SDK replacement, against the stand-in chat server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class GroupChatChannelTest {
    private static ChatStandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = ChatStandInServer.startShared();
    }

    static IChatChannel connectAndOpen(String userId, String channelUrl) throws Exception {
        SendbirdChat.init(new InitParams("LOCAL_APP", null), null);
        CompletableFuture<Exception> connected = new CompletableFuture<>();
        SendbirdChat.connect(userId, "chat-token-" + userId, (user, e) -> connected.complete(e));
        assertEquals(null, connected.get(10, TimeUnit.SECONDS));
        CompletableFuture<GroupChannel> channel = new CompletableFuture<>();
        GroupChannel.getChannel(channelUrl, (c, e) -> channel.complete(c));
        return ChatFeatureContants.getChannelFromGroupChannel(channel.get(10, TimeUnit.SECONDS), new SendbirdDataExtractor());
    }

    @Test
    public void sendsTextAndReadsItBackWithTheOtherUsersMessage() throws Exception {
        IChatChannel channel = connectAndOpen("1001", "group_fans");
        assertTrue(channel.isGroupChannel());
        assertTrue(channel.isUserOperator());
        // the SDK answers on its own thread, so the local PENDING copy and the server's copy may
        // arrive in either order
        ChatChannelMessageEvent sentHello = channel.sendTextMessage("Hello fans", null, "", null)
                .filter(e -> e.getEvent() != MessageEvent.PENDING).blockingFirst();
        assertEquals(MessageEvent.MESSAGE_SENT, sentHello.getEvent());
        server.sendAs("1002", "group_fans", "Welcome!");

        List<IMessage> messages = channel.fetchInitialMessages(true).blockingFirst();
        IMessage last = messages.get(messages.size() - 1);
        assertEquals("Welcome!", last.getMessage());
        assertEquals("1002", last.getSenderId());
        assertEquals("Hello fans", messages.get(messages.size() - 2).getMessage());
    }

    @Test
    public void imageIsUploadedAndSent() throws Exception {
        IChatChannel channel = connectAndOpen("1001", "group_fans");
        java.io.File image = java.io.File.createTempFile("chat", ".png");
        java.nio.file.Files.write(image.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        ChatChannelMessageEvent sent = channel.sendFileMessage(image.getPath(), "pic.png", "Look", "FILE_IMAGE", null)
                .filter(e -> e.getEvent() != MessageEvent.PENDING).blockingFirst();
        assertEquals(MessageEvent.MESSAGE_SENT, sent.getEvent());
        com.app.dream11.chat.interfaces.IFileMessage file = (com.app.dream11.chat.interfaces.IFileMessage) sent.getMessage();
        assertTrue(file.isImageFile());
        assertEquals("Look", file.getMessage());
        try (java.io.InputStream in = new java.net.URL(file.getFileUrl()).openStream()) {
            assertEquals(7, in.readAllBytes().length);
        }
    }

    @Test
    public void replyCarriesTheParentPreview() throws Exception {
        IChatChannel channel = connectAndOpen("1001", "group_fans");
        IMessage parent = channel.fetchInitialMessages(true).blockingFirst().get(0);
        String reply = ChatFeatureContants.serializeReplyMessage(parent.convertToReplyMessage());
        ChatChannelMessageEvent sent = channel.sendTextMessage("Me!", null, "", reply)
                .filter(e -> e.getEvent() != MessageEvent.PENDING).blockingFirst();
        assertEquals(MessageEvent.MESSAGE_SENT, sent.getEvent());
        assertNotNull(sent.getMessage().getParentMessage());
        assertEquals(parent.getMessageId(), sent.getMessage().getParentMessage().getMessageId());
    }

    @Test
    public void dmRequestIsAcceptedThroughTheOneToOneChannel() throws Exception {
        String url = server.requestDm("1003", "1001", "Can we talk?");
        IChatChannel channel = connectAndOpen("1001", url);
        IOneToOneChatChannel dm = (IOneToOneChatChannel) channel;
        assertTrue(dm.amInInvitedState());
        assertEquals("TeamThree", dm.getChannelName());
        assertTrue(channel.joinChannel().blockingFirst());
        assertEquals("joined", server.memberState(url, "1001"));
    }
}

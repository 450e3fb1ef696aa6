package com.app.dream11.chat.groups;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.app.dream11.chat.ChatFeatureContants;
import com.app.dream11.chat.interfaces.IChatChannel;
import com.app.dream11.chat.interfaces.IGroupUser;
import com.app.dream11.chat.sendbird.SendbirdDataExtractor;
import com.sendbird.android.SendbirdChat;
import com.sendbird.android.channel.GroupChannel;
import com.sendbird.android.params.InitParams;
import com.sendbird.standin.ChatStandInServer;

import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Group management by an admin: the participant list (admins flagged, self left out), freeze, remove. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class GroupManagementTest {

    @Test
    public void adminSeesParticipantsFreezesAndRemovesAMember() throws Exception {
        ChatStandInServer server = ChatStandInServer.startShared();
        SendbirdChat.init(new InitParams("LOCAL_APP", null), null);
        CompletableFuture<Exception> connected = new CompletableFuture<>();
        SendbirdChat.connect("1001", "chat-token-1001", (user, e) -> connected.complete(e));
        assertEquals(null, connected.get(10, TimeUnit.SECONDS));
        CompletableFuture<GroupChannel> found = new CompletableFuture<>();
        GroupChannel.getChannel("group_fans", (c, e) -> found.complete(c));
        SendbirdDataExtractor extractor = new SendbirdDataExtractor();
        IChatChannel group = ChatFeatureContants.getChannelFromGroupChannel(found.get(10, TimeUnit.SECONDS), extractor);

        List<IGroupUser> participants = group.getParticipantListPagination(
                new GroupMemberListQuery(group.getParticipantListQuery(), extractor)).blockingFirst();
        assertEquals(2, participants.size());
        for (IGroupUser user : participants) {
            assertFalse(user.isCurrentUser());
            assertFalse(user.isAdmin());
        }

        assertTrue(group.freezeChannel().blockingFirst());
        assertTrue(group.refresh().blockingFirst());
        assertTrue(group.isGroupFrozen());
        assertTrue(group.unfreezeChannel().blockingFirst());

        assertTrue(group.removeUser("1003", "spam", 60).blockingFirst());
        assertEquals("none", server.memberState("group_fans", "1003"));
    }
}

/*
 * Checks how the current user's mute reaches the app's channel wrapper. The shared chat server
 * mutes user 1001 in a direct channel, open connects the SDK as 1001 and wraps the fetched
 * GroupChannel, and getCurrentUserMuteInfo is read once for each mute state. The first read must
 * carry the exact end time given to the server. The second read comes after a mute with end 0 and
 * must report -1 for both end and remaining duration.
 */
package com.sendbird.android.internal.channel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.app.dream11.chat.ChatFeatureContants;
import com.app.dream11.chat.interfaces.IChatChannel;
import com.app.dream11.chat.models.MuteInfo;
import com.app.dream11.chat.sendbird.SendbirdDataExtractor;
import com.sendbird.android.SendbirdChat;
import com.sendbird.android.channel.GroupChannel;
import com.sendbird.android.params.InitParams;
import com.sendbird.standin.ChatStandInServer;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A member's mute as the window reads it (the app's channel wrapper), parsed by the SDK's MutedInfoResult. */
@RunWith(RobolectricTestRunner.class)
public class MutedInfoResultTest {
    /**
     * Initialises and connects the SDK as user 1001 and waits up to 10 seconds. A null exception
     * in the connect callback means success, so any connect error fails the assertEquals before
     * the channel is fetched. The fetched GroupChannel is then wrapped by
     * getChannelFromGroupChannel with a new SendbirdDataExtractor.
     */
    private static IChatChannel open(ChatStandInServer server, String url) throws Exception {
        SendbirdChat.init(new InitParams("LOCAL_APP", null), null);
        CompletableFuture<Exception> connected = new CompletableFuture<>();
        SendbirdChat.connect("1001", "chat-token-1001", (user, e) -> connected.complete(e));
        assertEquals(null, connected.get(10, TimeUnit.SECONDS));
        CompletableFuture<GroupChannel> channel = new CompletableFuture<>();
        GroupChannel.getChannel(url, (c, e) -> channel.complete(c));
        return ChatFeatureContants.getChannelFromGroupChannel(channel.get(10, TimeUnit.SECONDS), new SendbirdDataExtractor());
    }

    @Test
    public void timedMuteKeepsItsEndAndAMuteWithNoEndHasNone() throws Exception {
        ChatStandInServer server = ChatStandInServer.startShared();
        String url = server.requestDm("1003", "1001", "Hi");
        // The end is set one hour (3,600,000 ms) ahead, so the mute is still active when it is
        // read and the end can be compared exactly.
        long end = System.currentTimeMillis() + 3_600_000L;
        server.mute(url, "1001", end);
        IChatChannel channel = open(server, url);
        MuteInfo timed = channel.getCurrentUserMuteInfo().blockingFirst();
        assertTrue(timed.isMuted());
        assertEquals(end, timed.getEndAt());

        // no times in the answer: the result marks them -1 (the window then shows no end date)
        server.mute(url, "1001", 0);
        // The same wrapper is read again after the server changed the mute, so the value must come
        // from a fresh read and not from the first one.
        MuteInfo open = channel.getCurrentUserMuteInfo().blockingFirst();
        assertTrue(open.isMuted());
        assertEquals(-1L, open.getEndAt());
        assertEquals(-1L, open.getRemainingDuration());
    }
}

/*
 * Connects the SDK as user 1001 against the shared chat server, makes the server expire all
 * sessions, and then fetches a channel. The fetch must still return a channel. The server's
 * refresh counter must also rise by exactly one, which shows that the expired key caused a single
 * renewal and not none or several.
 */
package com.sendbird.android.internal.network.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.sendbird.android.SendbirdChat;
import com.sendbird.android.channel.GroupChannel;
import com.sendbird.android.params.InitParams;
import com.sendbird.standin.ChatStandInServer;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The SDK's session refresher: an expired session key is renewed over the open socket and the request is sent again. */
@RunWith(RobolectricTestRunner.class)
public class SessionRefresherImplTest {
    @Test
    public void expiredKeyIsRefreshedAndTheRequestGoesThrough() throws Exception {
        ChatStandInServer server = ChatStandInServer.startShared();
        SendbirdChat.init(new InitParams("LOCAL_APP", null), null);
        CompletableFuture<Exception> connected = new CompletableFuture<>();
        SendbirdChat.connect("1001", "chat-token-1001", (user, e) -> connected.complete(e));
        assertEquals(null, connected.get(10, TimeUnit.SECONDS));

        // The counter is read before expiring because the shared server may already hold refreshes
        // from earlier tests. Only the difference is asserted.
        int refreshes = server.sessionRefreshes();
        server.expireSessions();
        CompletableFuture<GroupChannel> channel = new CompletableFuture<>();
        GroupChannel.getChannel("group_fans", (c, e) -> channel.complete(c));
        // The wait is 20 seconds, twice the connect wait, to cover the refresh round trip before
        // the request is sent again.
        assertNotNull(channel.get(20, TimeUnit.SECONDS));
        assertEquals(refreshes + 1, server.sessionRefreshes());
    }
}

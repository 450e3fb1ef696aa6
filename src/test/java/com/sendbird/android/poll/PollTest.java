/*
 * Creates a two-option poll as user 1001, fetches it back by id, and then feeds it a hand-built
 * update event. The create and get callbacks each complete a CompletableFuture, so every step
 * waits at most 10 seconds. The last step builds a PollUpdateEvent with the same id but an older
 * updated_at. applyPollUpdateEvent must then return false and leave the title unchanged.
 */
package com.sendbird.android.poll;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.google.gson.JsonObject;
import com.sendbird.android.SendbirdChat;
import com.sendbird.android.params.InitParams;
import com.sendbird.android.params.PollCreateParams;
import com.sendbird.android.params.PollRetrievalParams;
import com.sendbird.standin.ChatStandInServer;

import java.util.Arrays;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The SDK's Poll made and read back from the chat server; an update older than what it holds is not applied. */
@RunWith(RobolectricTestRunner.class)
public class PollTest {
    @Test
    public void pollIsCreatedFetchedAndIgnoresAStaleUpdate() throws Exception {
        ChatStandInServer.startShared();
        SendbirdChat.init(new InitParams("LOCAL_APP", null), null);
        CompletableFuture<Exception> connected = new CompletableFuture<>();
        SendbirdChat.connect("1001", "chat-token-1001", (user, e) -> connected.complete(e));
        assertEquals(null, connected.get(10, TimeUnit.SECONDS));

        PollCreateParams params = new PollCreateParams();
        params.setTitle("Who wins?");
        params.setOptionTexts(Arrays.asList("Home", "Away"));
        CompletableFuture<Poll> created = new CompletableFuture<>();
        Poll.create(params, (poll, e) -> created.complete(poll));
        Poll poll = created.get(10, TimeUnit.SECONDS);
        // The two options come from the two option texts set above.
        assertEquals(2, poll.getOptions().size());

        PollRetrievalParams get = new PollRetrievalParams();
        get.setPollId(poll.getId());
        CompletableFuture<Poll> fetched = new CompletableFuture<>();
        Poll.get(get, (p, e) -> fetched.complete(p));
        // The title read back by id must match the one given at creation.
        assertEquals("Who wins?", fetched.get(10, TimeUnit.SECONDS).getTitle());

        JsonObject stale = new JsonObject();
        stale.addProperty("id", poll.getId());
        stale.addProperty("title", "Old title");
        // The event is 1000 ms older than the poll's own update time. For example, a poll updated
        // at 5000 gets an event stamped 4000, which must not be applied.
        stale.addProperty("updated_at", poll.getUpdatedAt() - 1000);
        assertFalse(poll.applyPollUpdateEvent(new PollUpdateEvent(stale)));
        assertEquals("Who wins?", poll.getTitle());
    }
}

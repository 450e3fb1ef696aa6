package livestream;

import android.app.Application;

import com.alneren.livestream.MatchResponseQuery;
import com.alneren.video.FCVideoPlayerTestSupport;
import com.alneren.video.base.VideoSource;
import com.apollographql.apollo.exception.ApolloException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import standin.video.LiveMatchGraphQlServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LiveStreamManagerTest {
    private LiveMatchGraphQlServer server;
    private final List<Object> answers = new ArrayList<>();
    private final LiveStreamCallback callback = new LiveStreamCallback() {
        @Override
        public void onData(MatchResponseQuery.Match match) {
        }

        @Override
        public void onError(String message) {
            answers.add("error:" + message);
        }

        @Override
        public void onSuccess(VideoSource videoSource) {
            answers.add(videoSource);
        }

        @Override
        public void onFailure(ApolloException e) {
            answers.add(e);
        }
    };

    @Before
    public void setUp() throws Exception {
        server = new LiveMatchGraphQlServer();
        StreamApiClient.setServerUrl(server.url());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private Object fetch(int matchId) throws InterruptedException {
        LiveStreamManager.Companion.getInstance().fetchStream(
                new LiveStreamParams(matchId, false, "DEFAULT", false, null, "PAID"), callback);
        assertTrue(FCVideoPlayerTestSupport.runUntil(() -> !answers.isEmpty(), 10000));
        return answers.get(0);
    }

    /** V2: the live match query returns the stream with its DRM licence and CSL session. */
    @Test
    public void matchQueryGivesStreamWithDrmAndSession() throws Exception {
        LiveMatchGraphQlServer.Match match = new LiveMatchGraphQlServer.Match(77, "https://cdn.stream.example/live/77.m3u8");
        match.licenceUrl = "https://licence.stream.example/widevine";
        match.sessionBaseUrl = "https://sessions.stream.example";
        match.sessionId = "s-77";
        server.put(match);

        VideoSource source = (VideoSource) fetch(77);
        assertEquals("https://cdn.stream.example/live/77.m3u8", source.getUrlString());
        assertEquals("https://licence.stream.example/widevine", source.getDrmDetails().getLicenceUrl());
        assertEquals("s-77", source.getSessionDetails().getSessionId());
        assertEquals(90, source.getSessionDetails().getTtl());
        assertTrue(source.isLive());
        assertEquals(List.of("MatchResponse"), server.operations);
    }

    /** Rule: a session error TOO_MANY_SESSIONS gives onError and no source. */
    @Test
    public void tooManySessionsGivesError() throws Exception {
        LiveMatchGraphQlServer.Match match = new LiveMatchGraphQlServer.Match(78, "https://cdn.stream.example/live/78.m3u8");
        match.tooManySessions = true;
        match.maxSessionLimit = 2;
        server.put(match);

        assertEquals("error:TOO_MANY_SESSIONS 2", fetch(78));
    }

    /** Rule: a stream without DRM plays with no licence. */
    @Test
    public void streamWithoutDrmHasNoLicence() throws Exception {
        server.put(new LiveMatchGraphQlServer.Match(79, "https://cdn.stream.example/live/79.m3u8"));
        VideoSource source = (VideoSource) fetch(79);
        assertNull(source.getDrmDetails());
        assertNull(source.getSessionDetails());
    }
}

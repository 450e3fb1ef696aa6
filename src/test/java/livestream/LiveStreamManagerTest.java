/*
 * Checks the live stream fetch against a GraphQL server that answers from a JSON file. setUp reads
 * the stub MatchResponse answer and keeps its match object, which each test edits in place. fetch
 * writes the edited answer into a temporary folder, starts a server on that folder, points
 * StreamApiClient at it, and calls fetchStream with a callback that records each outcome in
 * answers. Each test then reads the first recorded outcome, which is either a VideoSource or an
 * error string.
 */
package livestream;


import com.alneren.livestream.MatchResponseQuery;
import com.alneren.video.FCVideoPlayerTestSupport;
import com.alneren.video.base.VideoSource;
import com.apollographql.apollo.exception.ApolloException;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import standin.graphql.GraphQlStandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LiveStreamManagerTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private GraphQlStandInServer server;
    private JsonObject answer;
    private JsonObject match;
    /**
     * Filled by the callback. fetch waits until it holds an entry and then returns the first one.
     */
    private final List<Object> answers = new ArrayList<>();
    private final LiveStreamCallback callback = new LiveStreamCallback() {
        @Override
        public void onData(MatchResponseQuery.Match match) {
        }

        @Override
        public void onError(String message) {
            // The prefix lets an error be told apart from a VideoSource or an exception and
            // compared as one string.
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

    /** The stand-in's MatchResponse answer (match 77 with DRM and a CSL session), changed by each test. */
    @Before
    public void setUp() throws Exception {
        answer = JsonParser.parseString(new String(Files.readAllBytes(
                new File("stubs/graphql-server/data/MatchResponse.json").toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        // Gson returns the nested object itself, not a copy, so edits to match appear when answer
        // is written out.
        match = answer.getAsJsonObject("data").getAsJsonObject("match");
    }

    @After
    public void tearDown() {
        // server is null when a test failed before calling fetch.
        if (server != null) server.stop();
    }

    private Object fetch(int matchId) throws Exception {
        // The file name matches the operation name MatchResponse that the first test expects the
        // server to record.
        Files.write(new File(tmp.getRoot(), "MatchResponse.json").toPath(), answer.toString().getBytes(StandardCharsets.UTF_8));
        server = GraphQlStandInServer.start(0, tmp.getRoot());
        StreamApiClient.setServerUrl(server.url());
        LiveStreamManager.Companion.getInstance().fetchStream(
                new LiveStreamParams(matchId, false, "DEFAULT", false, null, "PAID"), callback);
        // Waits up to 10 seconds for any callback outcome. A timeout fails the assertion instead
        // of reading an empty list.
        assertTrue(FCVideoPlayerTestSupport.runUntil(() -> !answers.isEmpty(), 10000));
        return answers.get(0);
    }

    /** The live match query returns the stream with its DRM licence and CSL session. */
    @Test
    public void matchQueryGivesStreamWithDrmAndSession() throws Exception {
        VideoSource source = (VideoSource) fetch(77);
        assertEquals("https://cdn.stream.example/live/77.m3u8", source.getUrlString());
        assertEquals("https://licence.stream.example/widevine", source.getDrmDetails().getLicenceUrl());
        assertEquals("s-77", source.getSessionDetails().getSessionId());
        assertEquals(90, source.getSessionDetails().getTtl());
        assertTrue(source.isLive());
        // Exactly one request is expected, and it is the MatchResponse operation.
        assertEquals(List.of("MatchResponse"), server.operations());
        // The match id passed to fetch must appear in the request body.
        assertTrue(server.lastRequestBody().contains("\"id\":77"));
    }

    /** Rule: a session error TOO_MANY_SESSIONS gives onError and no source. */
    @Test
    public void tooManySessionsGivesError() throws Exception {
        JsonObject error = new JsonObject();
        error.addProperty("__typename", "VideoSessionError");
        error.addProperty("maxSessionLimit", "2");
        error.addProperty("sessionError", "TOO_MANY_SESSIONS");
        JsonObject session = match.getAsJsonObject("session");
        // The session data is nulled and an error is set, so only the error path can answer.
        session.add("data", JsonNull.INSTANCE);
        session.add("error", error);

        // The message joins sessionError and maxSessionLimit with a space, so TOO_MANY_SESSIONS
        // and 2 give TOO_MANY_SESSIONS 2.
        assertEquals("error:TOO_MANY_SESSIONS 2", fetch(78));
    }

    /** Rule: a stream without DRM plays with no licence. */
    @Test
    public void streamWithoutDrmHasNoLicence() throws Exception {
        match.getAsJsonObject("videoStreamUrl").add("drm", JsonNull.INSTANCE);
        // The session is nulled along with the DRM, so the source must have neither.
        match.add("session", JsonNull.INSTANCE);
        VideoSource source = (VideoSource) fetch(79);
        assertNull(source.getDrmDetails());
        assertNull(source.getSessionDetails());
    }
}

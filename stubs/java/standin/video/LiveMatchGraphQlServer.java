/*
 * Stand-in for the live-match GraphQL backend (a host service, not part of this build): a small
 * HTTP server on loopback answering Apollo POSTs by operation name. The "MatchResponse" answer is
 * built from a match this server is given (stream URL, DRM licence, CSL session or session error),
 * shaped as MatchResponseQuery's document asks, with __typename on every object.
 */
package standin.video;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class LiveMatchGraphQlServer {
    /** A match as the backend knows it. */
    public static final class Match {
        public final int id;
        public String name = "India v Australia";
        public String tourName = "Test Cup";
        public String streamUrl;
        public String licenceUrl;
        public String sessionBaseUrl;
        public String sessionId;
        public int sessionTtl = 90;
        public boolean tooManySessions;
        public int maxSessionLimit = 1;
        public boolean entitled = true;

        public Match(int id, String streamUrl) {
            this.id = id;
            this.streamUrl = streamUrl;
        }
    }

    private final HttpServer server;
    private final Map<Integer, Match> matches = new ConcurrentHashMap<>();
    /** Operation names received, in order. */
    public final List<String> operations = new CopyOnWriteArrayList<>();

    public LiveMatchGraphQlServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/graphql", this::handle);
        server.start();
    }

    public String url() {
        return "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort() + "/graphql";
    }

    public void put(Match match) {
        matches.put(match.id, match);
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String answer;
        try {
            JSONObject request = new JSONObject(readBody(exchange.getRequestBody()));
            String operation = request.optString("operationName");
            operations.add(operation);
            if ("MatchResponse".equals(operation)) {
                int id = request.getJSONObject("variables").getInt("id");
                Match match = matches.get(id);
                answer = match == null ? error("match " + id + " not found") : new JSONObject().put("data",
                        new JSONObject().put("match", matchJson(match))).toString();
            } else {
                answer = error("unknown operation " + operation);
            }
        } catch (JSONException e) {
            answer = error("bad request");
        }
        byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String error(String message) {
        try {
            return new JSONObject().put("errors", new JSONArray().put(new JSONObject().put("message", message))).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static JSONObject matchJson(Match m) throws JSONException {
        JSONObject stream = new JSONObject().put("__typename", "VideoStreamUrl").put("title", m.name)
                .put("playerType", "ALNEREN").put("url", m.streamUrl).put("posterUrl", JSONObject.NULL)
                .put("networkProtocol", "HTTP2").put("deliveryType", JSONObject.NULL).put("description", JSONObject.NULL)
                .put("ssai", JSONObject.NULL).put("csai", JSONObject.NULL)
                .put("drm", m.licenceUrl == null ? JSONObject.NULL : new JSONObject().put("__typename", "DRM")
                        .put("provider", "INTER_TRUST").put("headers", new JSONArray()).put("licenceUrl", m.licenceUrl));
        Object session = JSONObject.NULL;
        if (m.tooManySessions) {
            session = new JSONObject().put("__typename", "VideoSession").put("data", JSONObject.NULL)
                    .put("error", new JSONObject().put("__typename", "VideoSessionError")
                            .put("maxSessionLimit", String.valueOf(m.maxSessionLimit)).put("sessionError", "TOO_MANY_SESSIONS"));
        } else if (m.sessionId != null) {
            session = new JSONObject().put("__typename", "VideoSession").put("error", JSONObject.NULL)
                    .put("data", new JSONObject().put("__typename", "VideoSessionData").put("sessionId", m.sessionId)
                            .put("baseUrl", m.sessionBaseUrl).put("ttl", m.sessionTtl));
        }
        return new JSONObject().put("__typename", "Match").put("id", m.id).put("matchDesc", m.name)
                .put("name", m.name).put("status", "LIVE").put("startTime", "2026-12-13T10:00:00Z")
                .put("bgImage", JSONObject.NULL).put("sport", new JSONObject().put("__typename", "Sport")
                        .put("name", "Cricket").put("collectionSlug", "cricket").put("slug", "cricket"))
                .put("tour", new JSONObject().put("__typename", "Tour").put("id", 1).put("name", m.tourName)
                        .put("collectionId", JSONObject.NULL).put("logo", JSONObject.NULL))
                .put("format", "T20").put("venue", JSONObject.NULL).put("isUserEntitled", m.entitled)
                .put("mediaId", JSONObject.NULL).put("videoStreamUrl", stream).put("liveStreams", new JSONArray())
                .put("session", session);
    }

    private static String readBody(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toString(StandardCharsets.UTF_8.name());
    }
}

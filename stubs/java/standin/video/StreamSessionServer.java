/*
 * Stand-in for the streaming service's session server (a host service, not part of this build):
 * a small HTTP server on loopback that speaks what CSLSessionHandler sends to
 * {baseUrl}/sessionmanagement/sessions/ - PUT {userId, sessionId} renews a session, DELETE ends it.
 * It enforces a screen limit per user: only the newest maxSessions sessions of a user may renew;
 * an older one is refused with status 460.
 */
package standin.video;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public final class StreamSessionServer {
    private static final int REFUSED = 460;

    private final HttpServer server;
    private final int maxSessions;
    private final Map<String, List<String>> sessionsByUser = new HashMap<>();
    /** Each request as "METHOD sessionId status", in arrival order. */
    public final List<String> log = new CopyOnWriteArrayList<>();

    public StreamSessionServer(int maxSessions) throws IOException {
        this.maxSessions = maxSessions;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/sessionmanagement/sessions/", this::handle);
        server.start();
    }

    /** The base URL the session details of a stream point at. */
    public String baseUrl() {
        return "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort();
    }

    /** Another screen of the user opens a session, as a second device would. */
    public synchronized void openSession(String userId, String sessionId) {
        List<String> sessions = sessionsByUser.computeIfAbsent(userId, k -> new ArrayList<>());
        sessions.remove(sessionId);
        sessions.add(sessionId);
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        int status;
        String sessionId = "";
        try {
            JSONObject body = new JSONObject(readBody(exchange.getRequestBody()));
            String userId = body.optString("userId");
            sessionId = body.optString("sessionId");
            status = answer(exchange.getRequestMethod(), userId, sessionId);
        } catch (Exception e) {
            status = 400;
        }
        log.add(exchange.getRequestMethod() + " " + sessionId + " " + status);
        exchange.sendResponseHeaders(status, -1);
        exchange.close();
    }

    private synchronized int answer(String method, String userId, String sessionId) {
        List<String> sessions = sessionsByUser.computeIfAbsent(userId, k -> new ArrayList<>());
        if ("DELETE".equals(method)) {
            sessions.remove(sessionId);
            return 200;
        }
        if (!sessions.contains(sessionId)) {
            sessions.add(sessionId);
        }
        int index = sessions.indexOf(sessionId);
        return index >= sessions.size() - maxSessions ? 200 : REFUSED;
    }

    private static String readBody(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toString(StandardCharsets.UTF_8.name());
    }
}

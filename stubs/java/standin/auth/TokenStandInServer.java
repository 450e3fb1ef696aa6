/*
 * Stand-in for the app's sign-in service (not rebuilt): a small HTTP server on loopback answering what
 * AuthManager.refreshAccessToken posts to {api.endpoint}token - a TokenRequest whose refreshToken it
 * trades for a new access token, {"accessToken": ...}. A request without a refresh token is refused
 * with 401. A test may take the service down (down(status)): every refresh then gets that status.
 */
package standin.auth;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public final class TokenStandInServer {
    private final HttpServer server;
    private volatile int downStatus;
    /** The refresh tokens received, in order. */
    public final List<String> refreshTokens = new CopyOnWriteArrayList<>();
    /** The access tokens issued, in order. */
    public final List<String> issued = new CopyOnWriteArrayList<>();

    /** On a free port. */
    public TokenStandInServer() throws IOException {
        this(0);
    }

    public TokenStandInServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/token", this::handle);
        server.start();
    }

    /** The API root the app's setting api.endpoint is pointed at. */
    public String baseUrl() {
        return "http://localhost:" + server.getAddress().getPort() + "/";
    }

    /** From now on every refresh gets this HTTP status (0: the service is up again). */
    public void down(int status) {
        downStatus = status;
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String refreshToken;
        try {
            refreshToken = new JSONObject(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8))
                    .optString("refreshToken");
        } catch (Exception e) {
            refreshToken = "";
        }
        refreshTokens.add(refreshToken);
        int status = downStatus != 0 ? downStatus : refreshToken.isEmpty() ? 401 : 200;
        byte[] body = new byte[0];
        if (status == 200) {
            String accessToken = "access-" + UUID.randomUUID();
            issued.add(accessToken);
            body = ("{\"accessToken\":\"" + accessToken + "\"}").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
        }
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}

package standin.graphql;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the app's GraphQL backends (main API and payments): a plain HTTP server on loopback.
 * It reads the Apollo POST body ({operationName, variables, query}) and answers with the data file
 * named after the operation (data/&lt;operationName&gt;.json), which holds {"data": ...} shaped as the
 * operation's document asks, or {"errors": [...]}. A file holding {"httpStatus": N} answers with that
 * HTTP status instead. An unknown operation gets a GraphQL error. Not a GraphQL engine: it never
 * reads the query text.
 */
public final class GraphQlStandInServer {
    /** Setting: the data directory (default stubs/graphql-server/data under the working directory). */
    private static final String DATA_PROPERTY = "graphql.standin.data";
    /** Setting: the port to listen on (default 4466, the port of the default endpoint; 0 = any free port). */
    private static final String PORT_PROPERTY = "graphql.standin.port";

    private final HttpServer server;
    private final File dataDir;
    private volatile String lastRequestBody;
    private final List<String> operations = new CopyOnWriteArrayList<>();
    private final List<String> requestBodies = new CopyOnWriteArrayList<>();

    private GraphQlStandInServer(HttpServer server, File dataDir) {
        this.server = server;
        this.dataDir = dataDir;
    }

    public static GraphQlStandInServer start(int port, File dataDir) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        GraphQlStandInServer standIn = new GraphQlStandInServer(http, dataDir);
        http.createContext("/", standIn::handle);
        http.start();
        return standIn;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The endpoint URL the app's clients are pointed at. */
    public String url() {
        return "http://localhost:" + port() + "/graphql";
    }

    public String lastRequestBody() {
        return lastRequestBody;
    }

    /** The request bodies received, in order. */
    public List<String> requestBodies() {
        return requestBodies;
    }

    /** The operation names received, in order. */
    public List<String> operations() {
        return operations;
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String body;
        try (InputStream in = exchange.getRequestBody()) {
            body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        lastRequestBody = body;
        requestBodies.add(body);
        int status = 200;
        String answer;
        String operationName = null;
        try {
            JsonElement request = JsonParser.parseString(body);
            if (request.isJsonObject() && request.getAsJsonObject().has("operationName")
                    && !request.getAsJsonObject().get("operationName").isJsonNull()) {
                operationName = request.getAsJsonObject().get("operationName").getAsString();
            }
        } catch (RuntimeException e) {
            operationName = null;
        }
        if (operationName != null) {
            operations.add(operationName);
        }
        File file = operationName == null ? null : new File(dataDir, operationName + ".json");
        if (file == null || !file.isFile()) {
            answer = "{\"errors\":[{\"message\":\"Unknown operation " + (operationName == null ? "" : operationName.replace("\"", "")) + "\"}],\"data\":null}";
        } else {
            answer = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
            JsonElement parsed = JsonParser.parseString(answer);
            if (parsed.isJsonObject() && ((JsonObject) parsed).has("httpStatus")) {
                status = ((JsonObject) parsed).get("httpStatus").getAsInt();
                answer = "stand-in server: HTTP " + status;
            }
        }
        byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", status == 200 ? "application/json" : "text/plain");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Runs the server until killed: java standin.graphql.GraphQlStandInServer [port] [dataDir]. */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.parseInt(System.getProperty(PORT_PROPERTY, "4466"));
        File data = new File(args.length > 1 ? args[1] : System.getProperty(DATA_PROPERTY, "stubs/graphql-server/data"));
        GraphQlStandInServer s = start(port, data);
        System.out.println("GraphQL stand-in server on " + s.url() + " serving " + data.getAbsolutePath());
        Thread.currentThread().join();
    }
}

package com.sendbird.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Stand-in chat server on loopback for the chat SDK replacement (stubs/java/com/sendbird/android).
 * It speaks what the SDK files speak: REST under /v3 (login with Access-Token, then Session-Key on
 * every call; the paths of the API enum) and a WebSocket carrying commands framed as a 4-letter
 * type plus a JSON payload (LOGI, MESG, FILE, TPST/TPEN, PING/PONG; server events SYEV, MRCT).
 * Users and channels come from a small data file (chat-seed.json next to this class, or the
 * file named by -Dchat.server.seed). Starting it sets the settings chat.api.host and
 * chat.ws.host that the SDK replacement reads.
 */
public final class ChatStandInServer {
    private static ChatStandInServer running;

    private final Object lock = new Object();
    private final Map<String, JsonObject> users = new LinkedHashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, String> sessions = new HashMap<>();
    private final Map<String, JsonObject> channels = new LinkedHashMap<>();
    private final Map<String, List<JsonObject>> messages = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final Map<Long, JsonObject> polls = new HashMap<>();
    private int sessionRefreshes;
    private final List<WsConnection> connections = new CopyOnWriteArrayList<>();
    private final AtomicLong ids = new AtomicLong(1000);
    private HttpServer http;
    private ServerSocket ws;
    private volatile boolean stopped;

    /** Starts one shared server (or returns the running one) and points the SDK settings at it. */
    public static synchronized ChatStandInServer startShared() throws IOException {
        if (running == null) {
            running = new ChatStandInServer();
            running.start();
        }
        return running;
    }

    /** Runs the server until killed and prints where it listens. */
    public static void main(String[] args) throws Exception {
        ChatStandInServer server = startShared();
        System.out.println("chat stand-in: api " + System.getProperty("chat.api.host") + ", ws " + System.getProperty("chat.ws.host"));
        Thread.currentThread().join();
    }

    public void start() throws IOException {
        seed();
        InetAddress loopback = InetAddress.getLoopbackAddress();
        http = HttpServer.create(new InetSocketAddress(loopback, 0), 0);
        http.createContext("/", this::handleHttp);
        http.setExecutor(Executors.newCachedThreadPool());
        http.start();
        ws = new ServerSocket(0, 50, loopback);
        Thread acceptor = new Thread(this::acceptLoop, "chat-standin-ws");
        acceptor.setDaemon(true);
        acceptor.start();
        System.setProperty("chat.api.host", "http://" + loopback.getHostAddress() + ":" + http.getAddress().getPort());
        System.setProperty("chat.ws.host", "ws://" + loopback.getHostAddress() + ":" + ws.getLocalPort());
    }

    public void stop() {
        stopped = true;
        if (http != null) http.stop(0);
        try {
            if (ws != null) ws.close();
        } catch (IOException ignored) {
        }
        for (WsConnection c : connections) c.close();
        synchronized (ChatStandInServer.class) {
            if (running == this) running = null;
        }
    }

    // ---- data -------------------------------------------------------------------------------

    private void seed() throws IOException {
        String path = System.getProperty("chat.server.seed");
        InputStream in = path != null ? new java.io.FileInputStream(path)
                : ChatStandInServer.class.getResourceAsStream("chat-seed.json");
        JsonObject seed;
        if (in != null) {
            try (InputStream s = in) {
                seed = JsonParser.parseString(new String(s.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            }
        } else {
            seed = JsonParser.parseString(DEFAULT_SEED).getAsJsonObject();
        }
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject();
            tokens.put(u.get("user_id").getAsString(), u.remove("access_token").getAsString());
            users.put(u.get("user_id").getAsString(), u);
        }
        for (JsonElement e : seed.getAsJsonArray("channels")) {
            JsonObject c = e.getAsJsonObject();
            c.addProperty("created_at", System.currentTimeMillis());
            if (!c.has("freeze")) c.addProperty("freeze", false);
            channels.put(c.get("channel_url").getAsString(), c);
            List<JsonObject> list = new ArrayList<>();
            if (c.has("messages")) {
                for (JsonElement m : c.remove("messages").getAsJsonArray()) {
                    JsonObject msg = m.getAsJsonObject();
                    list.add(newMessage(c.get("channel_url").getAsString(), msg.get("user_id").getAsString(),
                            "MESG", msg));
                }
            }
            messages.put(c.get("channel_url").getAsString(), list);
        }
    }

    /** A message from another user, as the chat server would deliver it. Returns its id. */
    public long sendAs(String userId, String channelUrl, String text) {
        JsonObject body = new JsonObject();
        body.addProperty("message", text);
        JsonObject msg;
        synchronized (lock) {
            msg = newMessage(channelUrl, userId, "MESG", body);
            messages.get(channelUrl).add(msg);
        }
        broadcast(channelUrl, "MESG", msg, null);
        return msg.get("message_id").getAsLong();
    }

    /** A message of another user with the app's message type (custom_type) and data, as the server would deliver it. Returns its id. */
    public long sendAs(String userId, String channelUrl, String text, String customType, String data) {
        JsonObject body = new JsonObject();
        body.addProperty("message", text);
        body.addProperty("custom_type", customType);
        body.addProperty("data", data);
        JsonObject msg;
        synchronized (lock) {
            msg = newMessage(channelUrl, userId, "MESG", body);
            messages.get(channelUrl).add(msg);
        }
        broadcast(channelUrl, "MESG", msg, null);
        return msg.get("message_id").getAsLong();
    }

    /** An admin (system) message in a channel, with its data (the app's admin templates ride in it). Returns its id. */
    public long sendAdmin(String channelUrl, String text, String data) {
        JsonObject body = new JsonObject();
        body.addProperty("message", text);
        body.addProperty("data", data);
        JsonObject msg;
        synchronized (lock) {
            JsonObject first = channels.get(channelUrl).getAsJsonArray("members").get(0).getAsJsonObject();
            msg = newMessage(channelUrl, first.get("user_id").getAsString(), "ADMM", body);
            msg.remove("user");
            messages.get(channelUrl).add(msg);
        }
        broadcast(channelUrl, "ADMM", msg, null);
        return msg.get("message_id").getAsLong();
    }

    /** Opens a 1:1 channel from one user that invites the other (a message request). */
    public String requestDm(String fromUser, String toUser, String text) {
        String url = "dm_" + fromUser + "_" + toUser;
        synchronized (lock) {
            JsonObject c = new JsonObject();
            c.addProperty("channel_url", url);
            c.addProperty("name", "");
            c.addProperty("custom_type", "DM");
            c.addProperty("is_distinct", true);
            c.addProperty("created_at", System.currentTimeMillis());
            c.addProperty("freeze", false);
            JsonArray members = new JsonArray();
            members.add(member(fromUser, "joined"));
            members.add(member(toUser, "invited"));
            c.add("members", members);
            c.add("operators", new JsonArray());
            channels.put(url, c);
            messages.put(url, new ArrayList<>());
        }
        sendAs(fromUser, url, text);
        return url;
    }

    /** Mutes a member of a channel (an operator's action); endAt <= 0 mutes with no end. */
    public void mute(String channelUrl, String userId, long endAt) {
        synchronized (lock) {
            JsonObject m = findMember(channels.get(channelUrl), userId);
            if (m == null) return;
            m.addProperty("is_muted", true);
            if (endAt > 0) m.addProperty("mute_end_at", endAt); else m.remove("mute_end_at");
        }
    }

    /** Opens a group channel (custom type GROUP_CHAT) whose members have all joined; the first one is its operator. */
    public void createGroup(String url, String name, String... userIds) {
        synchronized (lock) {
            JsonObject c = new JsonObject();
            c.addProperty("channel_url", url);
            c.addProperty("name", name);
            c.addProperty("cover_url", "");
            c.addProperty("custom_type", "GROUP_CHAT");
            c.addProperty("created_at", System.currentTimeMillis());
            c.addProperty("freeze", false);
            JsonArray members = new JsonArray();
            for (String id : userIds) members.add(member(id, "joined"));
            c.add("members", members);
            JsonArray operators = new JsonArray();
            operators.add(userIds[0]);
            c.add("operators", operators);
            channels.put(url, c);
            messages.put(url, new ArrayList<>());
        }
    }

    /** Lifts a member's mute. */
    public void unmute(String channelUrl, String userId) {
        synchronized (lock) {
            JsonObject m = findMember(channels.get(channelUrl), userId);
            if (m == null) return;
            m.remove("is_muted");
            m.remove("mute_end_at");
        }
    }

    /** Another user starts (or stops) typing in a channel: its members are told as over the socket. */
    public void typing(String userId, String channelUrl, boolean start) {
        JsonObject ev = new JsonObject();
        ev.addProperty("cat", start ? 10900 : 10901);
        ev.addProperty("channel_url", channelUrl);
        JsonObject data = new JsonObject();
        synchronized (lock) {
            data.add("user", userJson(userId));
        }
        ev.add("data", data);
        broadcast(channelUrl, "SYEV", ev, null);
    }

    /** The messages of others a member has not read yet (after the last mark-as-read). */
    public int unreadCount(String channelUrl, String userId) {
        synchronized (lock) {
            return channelFor(channels.get(channelUrl), userId).get("unread_message_count").getAsInt();
        }
    }

    /** Ends every session: the next request with an old key is answered 400309 (session key expired). */
    public void expireSessions() {
        synchronized (lock) {
            sessions.clear();
        }
    }

    /** Drops the user's WebSocket connections without a close frame, as a lost network would. */
    public void dropConnections(String userId) {
        for (WsConnection c : connections) {
            if (userId.equals(c.userId)) c.close();
        }
    }

    /** How many times a client got a new session key by refreshing (LOGI over the socket or REST). */
    public int sessionRefreshes() {
        synchronized (lock) {
            return sessionRefreshes;
        }
    }

    /** A fresh key for the user, under [keyName], with the user and the session's services. Call under the lock. */
    private JsonObject newSessionKey(String uid, String keyName) {
        String key = UUID.randomUUID().toString();
        sessions.put(key, uid);
        sessionRefreshes++;
        JsonObject out = userJson(uid);
        out.addProperty(keyName, key);
        JsonArray services = new JsonArray();
        services.add("chat");
        out.add("services", services);
        return out;
    }

    /** The server's view of a member's state in a channel ("joined", "invited" or "none"). */
    public String memberState(String channelUrl, String userId) {
        synchronized (lock) {
            JsonObject m = findMember(channels.get(channelUrl), userId);
            return m == null ? "none" : m.get("state").getAsString();
        }
    }

    /** The push token the server holds for the user's device; null when none is registered. */
    public String pushToken(String userId) {
        synchronized (lock) {
            JsonObject u = users.get(userId);
            return u == null || !u.has("push_token") ? null : u.get("push_token").getAsString();
        }
    }

    private JsonObject member(String userId, String state) {
        JsonObject m = new JsonObject();
        m.addProperty("user_id", userId);
        m.addProperty("state", state);
        return m;
    }

    private JsonObject findMember(JsonObject channel, String userId) {
        if (channel == null) return null;
        for (JsonElement e : channel.getAsJsonArray("members")) {
            if (e.getAsJsonObject().get("user_id").getAsString().equals(userId)) return e.getAsJsonObject();
        }
        return null;
    }

    private JsonObject userJson(String userId) {
        JsonObject u = users.get(userId);
        JsonObject out = u != null ? u.deepCopy() : new JsonObject();
        out.addProperty("user_id", userId);
        if (!out.has("nickname")) out.addProperty("nickname", userId);
        return out;
    }

    private JsonObject newMessage(String channelUrl, String userId, String type, JsonObject body) {
        JsonObject msg = new JsonObject();
        msg.addProperty("type", type);
        msg.addProperty("message_id", ids.incrementAndGet());
        msg.addProperty("channel_url", channelUrl);
        msg.addProperty("channel_type", "group");
        long now = Math.max(System.currentTimeMillis(), lastTs(channelUrl) + 1);
        msg.addProperty("created_at", now);
        msg.addProperty("updated_at", 0);
        for (String k : new String[]{"message", "custom_type", "data", "url", "name", "type_file", "size", "parent_message_id"}) {
            if (body.has(k) && !body.get(k).isJsonNull()) msg.add(k, body.get(k));
        }
        if (!msg.has("message")) msg.addProperty("message", "");
        msg.add("user", userJson(userId));
        msg.add("reactions", new JsonArray());
        return msg;
    }

    private long lastTs(String channelUrl) {
        List<JsonObject> list = messages.get(channelUrl);
        return list == null || list.isEmpty() ? 0 : list.get(list.size() - 1).get("created_at").getAsLong();
    }

    /** A channel as one user sees it: members with their user fields, my state, unread count. */
    private JsonObject channelFor(JsonObject c, String me) {
        JsonObject out = c.deepCopy();
        out.remove("members");
        JsonArray members = new JsonArray();
        JsonArray operators = c.has("operators") ? c.getAsJsonArray("operators") : new JsonArray();
        int joined = 0;
        for (JsonElement e : c.getAsJsonArray("members")) {
            JsonObject m = e.getAsJsonObject();
            JsonObject mu = userJson(m.get("user_id").getAsString());
            mu.addProperty("state", m.get("state").getAsString());
            mu.addProperty("role", operators.contains(m.get("user_id")) ? "operator" : "");
            mu.addProperty("is_muted", m.has("is_muted") && m.get("is_muted").getAsBoolean());
            members.add(mu);
            if ("joined".equals(m.get("state").getAsString())) joined++;
        }
        out.add("members", members);
        out.addProperty("member_count", members.size());
        out.addProperty("joined_member_count", joined);
        JsonObject mine = findMember(c, me);
        out.addProperty("member_state", mine == null ? "none" : mine.get("state").getAsString());
        out.addProperty("my_role", operators.contains(new com.google.gson.JsonPrimitive(me)) ? "operator" : "none");
        out.addProperty("is_muted", mine != null && mine.has("is_muted") && mine.get("is_muted").getAsBoolean());
        out.addProperty("push_trigger_option", mine != null && mine.has("push_trigger_option")
                ? mine.get("push_trigger_option").getAsString() : "default");
        long readTs = mine != null && mine.has("read_ts") ? mine.get("read_ts").getAsLong() : 0;
        int unread = 0;
        List<JsonObject> list = messages.get(c.get("channel_url").getAsString());
        for (JsonObject m : list) {
            if (m.get("created_at").getAsLong() > readTs && m.has("user") && !m.getAsJsonObject("user").get("user_id").getAsString().equals(me)) unread++;
        }
        out.addProperty("unread_message_count", unread);
        if (!list.isEmpty()) out.add("last_message", list.get(list.size() - 1));
        return out;
    }

    // ---- REST -------------------------------------------------------------------------------

    private void handleHttp(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getRawPath();
            Map<String, String> q = query(ex.getRequestURI().getRawQuery());
            String method = ex.getRequestMethod();
            byte[] raw = ex.getRequestBody().readAllBytes();
            if (path.startsWith("/files/")) {
                byte[] data;
                synchronized (lock) {
                    data = files.get(path.substring(7));
                }
                if (data == null) {
                    send(ex, 404, error(400201, "File not found"));
                } else {
                    ex.sendResponseHeaders(200, data.length);
                    ex.getResponseBody().write(data);
                    ex.close();
                }
                return;
            }
            String[] p = path.split("/");
            if (p.length >= 5 && "users".equals(p[2]) && "session_key".equals(p[4]) && "PUT".equals(method)) {
                // a new session key for the user's token (the client's session refresh by REST)
                String uid = decode(p[3]);
                String token = ex.getRequestHeaders().getFirst("Access-Token");
                synchronized (lock) {
                    if (token == null || !token.equals(tokens.get(uid))) {
                        send(ex, 401, error(400302, "Invalid access token."));
                        return;
                    }
                    send(ex, 200, newSessionKey(uid, "key"));
                }
                return;
            }
            if (p.length >= 5 && "users".equals(p[2]) && "login".equals(p[4]) && "POST".equals(method)) {
                String uid = decode(p[3]);
                String token = ex.getRequestHeaders().getFirst("Access-Token");
                synchronized (lock) {
                    if (!users.containsKey(uid) || token == null || !token.equals(tokens.get(uid))) {
                        send(ex, 401, error(400302, "Invalid access token."));
                        return;
                    }
                    String key = UUID.randomUUID().toString();
                    sessions.put(key, uid);
                    JsonObject out = userJson(uid);
                    out.addProperty("key", key);
                    JsonArray services = new JsonArray();
                    services.add("chat");
                    out.add("services", services);
                    send(ex, 200, out);
                }
                return;
            }
            String me;
            synchronized (lock) {
                me = sessions.get(ex.getRequestHeaders().getFirst("Session-Key"));
            }
            if (me == null) {
                send(ex, 401, error(400309, "Session key required."));
                return;
            }
            if ("storage".equals(p[2]) && "POST".equals(method)) {
                String id = UUID.randomUUID().toString();
                synchronized (lock) {
                    files.put(id, raw);
                }
                JsonObject out = new JsonObject();
                out.addProperty("url", apiHost() + "/files/" + id);
                out.addProperty("file_size", raw.length);
                send(ex, 200, out);
                return;
            }
            JsonObject body = raw.length == 0 ? new JsonObject() : JsonParser.parseString(new String(raw, StandardCharsets.UTF_8)).getAsJsonObject();
            JsonObject out;
            synchronized (lock) {
                out = route(method, p, q, body, me);
            }
            if (out == null) {
                send(ex, 404, error(400201, "Not found: " + method + " " + path));
            } else if (out.has("error") && out.get("error").getAsBoolean()) {
                send(ex, 400, out);
            } else {
                send(ex, 200, out);
            }
        } catch (RuntimeException e) {
            send(ex, 500, error(500901, String.valueOf(e)));
        }
    }

    private String apiHost() {
        return "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + http.getAddress().getPort();
    }

    /** POST /v3/polls makes a poll of the body's title and option texts; GET /v3/polls/{id} returns it. */
    private JsonObject pollsRoute(String method, String[] p, JsonObject body, String me) {
        if ("POST".equals(method) && p.length == 3) {
            long now = System.currentTimeMillis();
            long id = ids.incrementAndGet();
            JsonObject poll = new JsonObject();
            poll.addProperty("id", id);
            poll.addProperty("message_id", 0);
            poll.addProperty("title", body.has("title") ? body.get("title").getAsString() : "");
            if (body.has("data")) poll.add("data", body.get("data"));
            JsonArray options = new JsonArray();
            if (body.has("options")) {
                for (JsonElement text : body.getAsJsonArray("options")) {
                    JsonObject o = new JsonObject();
                    o.addProperty("id", ids.incrementAndGet());
                    o.addProperty("poll_id", id);
                    o.addProperty("text", text.getAsString());
                    o.addProperty("vote_count", 0);
                    o.addProperty("created_by", me);
                    o.addProperty("created_at", now);
                    o.addProperty("updated_at", now);
                    options.add(o);
                }
            }
            poll.add("options", options);
            poll.addProperty("voter_count", 0);
            poll.addProperty("created_by", me);
            for (String k : new String[]{"allow_user_suggestion", "allow_multiple_votes", "close_at"}) {
                if (body.has(k)) poll.add(k, body.get(k));
            }
            poll.addProperty("status", "open");
            poll.addProperty("created_at", now);
            poll.addProperty("updated_at", now);
            poll.add("voted_option_ids", new JsonArray());
            polls.put(id, poll);
            return poll;
        }
        if ("GET".equals(method) && p.length == 4) {
            JsonObject poll = polls.get(Long.parseLong(decode(p[3])));
            return poll != null ? poll : error(400201, "Poll not found: " + p[3]);
        }
        return null;
    }

    private JsonObject route(String method, String[] p, Map<String, String> q, JsonObject body, String me) {
        // /v3/users/{uid}/...
        if ("users".equals(p[2]) && p.length >= 5) {
            String uid = decode(p[3]);
            if ("my_group_channels".equals(p[4]) && "GET".equals(method)) {
                JsonArray list = new JsonArray();
                boolean invitedOnly = "invited_only".equals(q.get("member_state_filter"));
                for (JsonObject c : channels.values()) {
                    JsonObject m = findMember(c, uid);
                    if (m == null || "none".equals(m.get("state").getAsString())) continue;
                    if (invitedOnly != "invited".equals(m.get("state").getAsString())) continue;
                    list.add(channelFor(c, uid));
                }
                int start = q.containsKey("token") && !q.get("token").isEmpty() ? Integer.parseInt(q.get("token")) : 0;
                int limit = q.containsKey("limit") ? Integer.parseInt(q.get("limit")) : 20;
                JsonArray page = new JsonArray();
                for (int i = start; i < Math.min(list.size(), start + limit); i++) page.add(list.get(i));
                JsonObject out = new JsonObject();
                out.add("channels", page);
                out.addProperty("next", start + limit < list.size() ? String.valueOf(start + limit) : "");
                return out;
            }
            if ("push".equals(p[4]) && "POST".equals(method)) {
                JsonObject u = users.get(uid);
                if (u != null) u.add("push_token", body.get("gcm_reg_token"));
                JsonObject out = new JsonObject();
                out.add("token", body.get("gcm_reg_token"));
                return out;
            }
            if ("push".equals(p[4]) && "DELETE".equals(method) && p.length >= 7) {
                JsonObject u = users.get(uid);
                if (u != null && u.has("push_token") && decode(p[6]).equals(u.get("push_token").getAsString())) u.remove("push_token");
                return new JsonObject();
            }
            if ("push_preference".equals(p[4]) && p.length >= 6) {
                JsonObject m = findMember(channels.get(decode(p[5])), uid);
                if (m == null) return error(400201, "Not a member");
                if ("PUT".equals(method)) m.add("push_trigger_option", body.get("push_trigger_option"));
                JsonObject out = new JsonObject();
                out.addProperty("push_trigger_option", m.has("push_trigger_option") ? m.get("push_trigger_option").getAsString() : "default");
                return out;
            }
            if ("push_preference".equals(p[4])) {
                JsonObject out = new JsonObject();
                out.addProperty("push_trigger_option", "all");
                return out;
            }
            return null;
        }
        if ("polls".equals(p[2])) return pollsRoute(method, p, body, me);
        if (!"group_channels".equals(p[2]) || p.length < 4) return null;
        String url = decode(p[3]);
        JsonObject c = channels.get(url);
        if (c == null) return error(400201, "Channel not found: " + url);
        if (p.length == 4 && "GET".equals(method)) return channelFor(c, me);
        String op = p[4];
        switch (op) {
            case "join": {
                JsonObject m = findMember(c, me);
                if (m == null) {
                    m = member(me, "joined");
                    c.getAsJsonArray("members").add(m);
                }
                m.addProperty("state", "joined");
                return channelFor(c, me);
            }
            case "accept": {
                JsonObject m = findMember(c, me);
                if (m == null) return error(400201, "No invitation");
                m.addProperty("state", "joined");
                return channelFor(c, me);
            }
            case "decline":
            case "leave": {
                JsonObject m = findMember(c, me);
                if (m != null) c.getAsJsonArray("members").remove(m);
                return new JsonObject();
            }
            case "freeze":
                c.addProperty("freeze", body.has("freeze") && body.get("freeze").getAsBoolean());
                return channelFor(c, me);
            case "ban": {
                if (!c.getAsJsonArray("operators").contains(new com.google.gson.JsonPrimitive(me))) return error(400108, "Not an operator");
                JsonObject m = findMember(c, body.get("user_id").getAsString());
                if (m != null) c.getAsJsonArray("members").remove(m);
                return new JsonObject();
            }
            case "operators": {
                JsonArray ops = new JsonArray();
                for (JsonElement e : c.getAsJsonArray("operators")) ops.add(userJson(e.getAsString()));
                JsonObject out = new JsonObject();
                out.add("operators", ops);
                out.addProperty("next", "");
                return out;
            }
            case "members": {
                JsonArray ms = new JsonArray();
                String prefix = q.get("nickname_startswith");
                for (JsonElement e : channelFor(c, me).getAsJsonArray("members")) {
                    JsonObject m = e.getAsJsonObject();
                    if (!"joined".equals(m.get("state").getAsString())) continue;
                    if (prefix != null && !m.get("nickname").getAsString().startsWith(prefix)) continue;
                    ms.add(m);
                }
                JsonObject out = new JsonObject();
                out.add("members", ms);
                out.addProperty("next", "");
                return out;
            }
            case "mute": {
                JsonObject m = findMember(c, p.length > 5 ? decode(p[5]) : me);
                JsonObject out = new JsonObject();
                boolean muted = m != null && m.has("is_muted") && m.get("is_muted").getAsBoolean();
                out.addProperty("is_muted", muted);
                // A mute with no end (or no mute) sends no times, as the chat server does.
                if (muted && m.has("mute_end_at")) {
                    long end = m.get("mute_end_at").getAsLong();
                    long now = System.currentTimeMillis();
                    out.addProperty("description", m.has("mute_description") ? m.get("mute_description").getAsString() : "");
                    out.addProperty("start_at", m.has("mute_start_at") ? m.get("mute_start_at").getAsLong() : now);
                    out.addProperty("end_at", end);
                    out.addProperty("remaining_duration", Math.max(0, end - now));
                }
                return out;
            }
            case "messages":
                return messagesRoute(method, p, q, body, me, c, url);
            default:
                return null;
        }
    }

    private JsonObject messagesRoute(String method, String[] p, Map<String, String> q, JsonObject body, String me, JsonObject c, String url) {
        List<JsonObject> list = messages.get(url);
        if (p.length == 5 && "GET".equals(method)) {
            long ts = Long.parseLong(q.getOrDefault("message_ts", String.valueOf(Long.MAX_VALUE)));
            int prev = Integer.parseInt(q.getOrDefault("prev_limit", "0"));
            int next = Integer.parseInt(q.getOrDefault("next_limit", "0"));
            boolean inclusive = Boolean.parseBoolean(q.getOrDefault("include", "false"));
            List<JsonObject> before = new ArrayList<>();
            List<JsonObject> after = new ArrayList<>();
            for (JsonObject m : list) {
                long t = m.get("created_at").getAsLong();
                if (t < ts || (inclusive && t == ts)) before.add(m);
                else if (t > ts) after.add(m);
            }
            JsonArray out = new JsonArray();
            for (JsonObject m : before.subList(Math.max(0, before.size() - prev), before.size())) out.add(m);
            for (JsonObject m : after.subList(0, Math.min(next, after.size()))) out.add(m);
            JsonObject res = new JsonObject();
            res.add("messages", out);
            return res;
        }
        if (p.length >= 6 && "changelogs".equals(p[5])) {
            long ts = Long.parseLong(q.getOrDefault("change_ts", "0"));
            JsonArray updated = new JsonArray();
            for (JsonObject m : list) if (m.get("updated_at").getAsLong() > ts) updated.add(m);
            JsonObject res = new JsonObject();
            res.add("updated", updated);
            res.add("deleted", new JsonArray());
            res.addProperty("has_more", false);
            res.addProperty("next", "");
            return res;
        }
        if (p.length >= 6 && "mark_as_read".equals(p[5])) {
            JsonObject m = findMember(c, me);
            if (m != null) m.addProperty("read_ts", System.currentTimeMillis());
            return new JsonObject();
        }
        if (p.length >= 7 && "reactions".equals(p[6])) {
            long id = Long.parseLong(p[5]);
            JsonObject msg = null;
            for (JsonObject m : list) if (m.get("message_id").getAsLong() == id) msg = m;
            if (msg == null) return error(400201, "Message not found");
            String key = "POST".equals(method) ? body.get("reaction").getAsString() : q.get("reaction");
            JsonArray reactions = msg.getAsJsonArray("reactions");
            JsonObject reaction = null;
            for (JsonElement e : reactions) if (e.getAsJsonObject().get("key").getAsString().equals(key)) reaction = e.getAsJsonObject();
            long now = System.currentTimeMillis();
            if ("POST".equals(method)) {
                if (reaction == null) {
                    reaction = new JsonObject();
                    reaction.addProperty("key", key);
                    reaction.add("user_ids", new JsonArray());
                    reactions.add(reaction);
                }
                if (!reaction.getAsJsonArray("user_ids").contains(new com.google.gson.JsonPrimitive(me))) reaction.getAsJsonArray("user_ids").add(me);
            } else if (reaction != null) {
                reaction.getAsJsonArray("user_ids").remove(new com.google.gson.JsonPrimitive(me));
                if (reaction.getAsJsonArray("user_ids").isEmpty()) reactions.remove(reaction);
            }
            if (reaction != null) reaction.addProperty("updated_at", now);
            msg.addProperty("updated_at", now);
            JsonObject event = new JsonObject();
            event.addProperty("msg_id", id);
            event.addProperty("channel_url", url);
            event.addProperty("reaction", key);
            event.addProperty("user_id", me);
            event.addProperty("operation", "POST".equals(method) ? "ADD" : "DELETE");
            event.addProperty("updated_at", now);
            broadcast(url, "MRCT", event, null);
            return event;
        }
        return null;
    }

    private JsonObject error(int code, String message) {
        JsonObject e = new JsonObject();
        e.addProperty("error", true);
        e.addProperty("code", code);
        e.addProperty("message", message);
        return e;
    }

    private static void send(HttpExchange ex, int status, JsonObject body) throws IOException {
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json");
        ex.sendResponseHeaders(status, bytes.length);
        ex.getResponseBody().write(bytes);
        ex.close();
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null) return q;
        for (String part : raw.split("&")) {
            int i = part.indexOf('=');
            if (i > 0) q.put(decode(part.substring(0, i)), decode(part.substring(i + 1)));
        }
        return q;
    }

    // ---- WebSocket --------------------------------------------------------------------------

    private void acceptLoop() {
        while (!stopped) {
            try {
                Socket s = ws.accept();
                Thread t = new Thread(() -> serve(s), "chat-standin-ws-conn");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private void serve(Socket socket) {
        WsConnection conn = new WsConnection(socket);
        try {
            DataInputStream in = new DataInputStream(socket.getInputStream());
            String requestLine = readLine(in);
            Map<String, String> headers = new HashMap<>();
            for (String line = readLine(in); !line.isEmpty(); line = readLine(in)) {
                int i = line.indexOf(':');
                if (i > 0) headers.put(line.substring(0, i).trim().toLowerCase(), line.substring(i + 1).trim());
            }
            String target = requestLine.split(" ")[1];
            Map<String, String> q = query(target.contains("?") ? target.substring(target.indexOf('?') + 1) : null);
            String accept = Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-1").digest(
                    (headers.get("sec-websocket-key") + "258EAFA5-E914-47DA-95CA-C5AB0DC85B11").getBytes(StandardCharsets.UTF_8)));
            OutputStream out = socket.getOutputStream();
            out.write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\nSec-WebSocket-Accept: "
                    + accept + "\r\n\r\n").getBytes(StandardCharsets.UTF_8));
            out.flush();
            String uid = q.get("user_id");
            String key = q.get("key");
            JsonObject logi;
            synchronized (lock) {
                boolean ok = uid != null && (uid.equals(sessions.get(key)) || (q.get("access_token") != null && q.get("access_token").equals(tokens.get(uid))));
                if (ok) {
                    if (key == null || !uid.equals(sessions.get(key))) {
                        key = UUID.randomUUID().toString();
                        sessions.put(key, uid);
                    }
                    logi = userJson(uid);
                    logi.addProperty("key", key);
                    logi.addProperty("ping_interval", 15);
                    JsonArray services = new JsonArray();
                    services.add("chat");
                    logi.add("services", services);
                    conn.userId = uid;
                } else {
                    logi = error(400302, "Invalid access token.");
                }
            }
            // listed before the client hears LOGI: what is sent right after its login reaches it
            if (conn.userId != null) connections.add(conn);
            conn.send("LOGI", logi);
            if (conn.userId == null) {
                conn.close();
                return;
            }
            while (!stopped) {
                String frame = conn.readText(in);
                if (frame == null) break;
                if (frame.length() < 4) continue;
                handleCommand(conn, frame.substring(0, 4), frame.length() > 4
                        ? JsonParser.parseString(frame.substring(4)).getAsJsonObject() : new JsonObject());
            }
        } catch (Exception ignored) {
        } finally {
            connections.remove(conn);
            conn.close();
        }
    }

    private void handleCommand(WsConnection conn, String type, JsonObject body) {
        String url = body.has("channel_url") ? body.get("channel_url").getAsString() : null;
        switch (type) {
            case "LOGI": {
                // a connected client's session refresh: its token gives a new key (new_key)
                JsonObject out;
                synchronized (lock) {
                    String token = body.has("access_token") ? body.get("access_token").getAsString() : null;
                    out = token != null && token.equals(tokens.get(conn.userId))
                            ? newSessionKey(conn.userId, "new_key") : error(400302, "Invalid access token.");
                }
                out.add("req_id", body.get("req_id"));
                conn.send("LOGI", out);
                break;
            }
            case "PING": {
                JsonObject pong = new JsonObject();
                pong.addProperty("sts", System.currentTimeMillis());
                conn.send("PONG", pong);
                break;
            }
            case "MESG":
            case "FILE": {
                JsonObject msg;
                synchronized (lock) {
                    JsonObject c = channels.get(url);
                    JsonObject m = findMember(c, conn.userId);
                    if (c == null || m == null || !"joined".equals(m.get("state").getAsString())) {
                        JsonObject err = error(900020, "User must be a member of the channel.");
                        err.add("req_id", body.get("req_id"));
                        conn.send("EROR", err);
                        return;
                    }
                    if (c.get("freeze").getAsBoolean() && !c.getAsJsonArray("operators").contains(new com.google.gson.JsonPrimitive(conn.userId))) {
                        JsonObject err = error(900050, "Channel is frozen.");
                        err.add("req_id", body.get("req_id"));
                        conn.send("EROR", err);
                        return;
                    }
                    msg = newMessage(url, conn.userId, type, body);
                    messages.get(url).add(msg);
                }
                broadcast(url, type, msg, conn);
                JsonObject ack = msg.deepCopy();
                ack.add("req_id", body.get("req_id"));
                conn.send(type, ack);
                break;
            }
            case "TPST":
            case "TPEN": {
                JsonObject ev = new JsonObject();
                ev.addProperty("cat", "TPST".equals(type) ? 10900 : 10901);
                ev.addProperty("channel_url", url);
                JsonObject data = new JsonObject();
                synchronized (lock) {
                    data.add("user", userJson(conn.userId));
                }
                ev.add("data", data);
                broadcast(url, "SYEV", ev, conn);
                break;
            }
            default:
                break;
        }
    }

    private void broadcast(String channelUrl, String type, JsonObject payload, WsConnection except) {
        List<String> members = new ArrayList<>();
        synchronized (lock) {
            JsonObject c = channels.get(channelUrl);
            if (c == null) return;
            for (JsonElement e : c.getAsJsonArray("members")) members.add(e.getAsJsonObject().get("user_id").getAsString());
        }
        for (WsConnection conn : connections) {
            if (conn != except && members.contains(conn.userId)) conn.send(type, payload);
        }
    }

    private static String readLine(DataInputStream in) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        int c;
        while ((c = in.read()) != -1 && c != '\n') if (c != '\r') b.write(c);
        return b.toString(StandardCharsets.UTF_8);
    }

    private static final class WsConnection {
        private final Socket socket;
        volatile String userId;

        WsConnection(Socket socket) {
            this.socket = socket;
        }

        synchronized void send(String type, JsonObject payload) {
            try {
                byte[] data = (type + payload).getBytes(StandardCharsets.UTF_8);
                OutputStream out = socket.getOutputStream();
                out.write(0x81);
                if (data.length < 126) {
                    out.write(data.length);
                } else if (data.length < 65536) {
                    out.write(126);
                    out.write(data.length >> 8);
                    out.write(data.length & 0xFF);
                } else {
                    out.write(127);
                    for (int i = 7; i >= 0; i--) out.write((int) ((long) data.length >> (8 * i)) & 0xFF);
                }
                out.write(data);
                out.flush();
            } catch (IOException ignored) {
            }
        }

        /** Reads frames until a text frame arrives; null once the client closes. */
        String readText(DataInputStream in) throws IOException {
            ByteArrayOutputStream message = new ByteArrayOutputStream();
            while (true) {
                int b0 = in.read();
                if (b0 == -1) return null;
                int b1 = in.readUnsignedByte();
                long len = b1 & 0x7F;
                if (len == 126) len = in.readUnsignedShort();
                else if (len == 127) len = in.readLong();
                byte[] mask = new byte[4];
                if ((b1 & 0x80) != 0) in.readFully(mask);
                byte[] data = new byte[(int) len];
                in.readFully(data);
                if ((b1 & 0x80) != 0) for (int i = 0; i < data.length; i++) data[i] ^= mask[i % 4];
                int opcode = b0 & 0x0F;
                if (opcode == 8) return null;
                if (opcode == 9) continue;
                message.write(data);
                if ((b0 & 0x80) != 0 && opcode != 10) return message.toString(StandardCharsets.UTF_8);
            }
        }

        void close() {
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }
    }

    // The data the server starts with when no seed file is given.
    private static final String DEFAULT_SEED = "{\"users\":["
            + "{\"user_id\":\"1001\",\"nickname\":\"TeamOne\",\"profile_url\":\"\",\"access_token\":\"chat-token-1001\"},"
            + "{\"user_id\":\"1002\",\"nickname\":\"TeamTwo\",\"profile_url\":\"\",\"access_token\":\"chat-token-1002\"},"
            + "{\"user_id\":\"1003\",\"nickname\":\"TeamThree\",\"profile_url\":\"\",\"access_token\":\"chat-token-1003\"}],"
            + "\"channels\":[{\"channel_url\":\"group_fans\",\"name\":\"Cricket Fans\",\"cover_url\":\"\",\"custom_type\":\"GROUP_CHAT\","
            + "\"data\":\"{\\\"desc\\\":\\\"Match talk\\\"}\",\"operators\":[\"1001\"],"
            + "\"members\":[{\"user_id\":\"1001\",\"state\":\"joined\"},{\"user_id\":\"1002\",\"state\":\"joined\"},{\"user_id\":\"1003\",\"state\":\"joined\"}],"
            + "\"messages\":[{\"user_id\":\"1002\",\"message\":\"Who is playing today?\"}]},"
            + "{\"channel_url\":\"dm_1001_1002\",\"name\":\"\",\"custom_type\":\"DM\",\"is_distinct\":true,\"operators\":[],"
            + "\"members\":[{\"user_id\":\"1001\",\"state\":\"joined\"},{\"user_id\":\"1002\",\"state\":\"joined\"}],"
            + "\"messages\":[{\"user_id\":\"1002\",\"message\":\"Hi!\"}]}]}";
}

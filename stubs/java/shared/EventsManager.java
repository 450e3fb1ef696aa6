/* Stand-in for the plugger SDK's events plugin (the app maker's plugin SDK behind the JSI modules; not served here): a small
 * replacement of the members the app calls, written for this build. */
package shared;

import com.dream.sports.events.IEventCallback;
import com.dream.sports.events.filters.EventDestinations;
import com.google.gson.Gson;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import core.HttpConfig;

/**
 * Fires events: adds the global properties (renaming keys by the transform map), drops blocked
 * names, hands each destination its copy, and sends the in-house ones to {apiBaseUrl}/events as
 * {"events":[{"name":..,"props":{..}}]} - at once for priority events or without batching, else
 * when a batch is full or its interval has passed. A failed send is retried as the HTTP config
 * says, then kept for the next send.
 */
public final class EventsManager {
    private final EventConfig config;
    private final HashMap<String, Object> commonProps = new HashMap<>();
    private final List<Event> queue = new ArrayList<>();
    private final ScheduledExecutorService sender = Executors.newSingleThreadScheduledExecutor();
    private ScheduledFuture<?> pendingFlush;
    private Set<String> blocked;

    public EventsManager(EventConfig config) {
        this.config = config;
        commonProps.putAll(config.getGlobalPropsConfig().getCommonProps());
    }

    public synchronized void addProps(HashMap<String, Object> props) {
        commonProps.putAll(props);
    }

    public void fireEvent(Event event, IEventCallback callback) {
        try {
            if (config.getEnableBlacklisting() && blockedNames().contains(event.getName())) {
                callback.sendEventToDestinations(new HashMap<>());
                return;
            }
            HashMap<String, Object> props = new HashMap<>();
            synchronized (this) {
                if (config.getShouldAddGlobalProps()) {
                    props.putAll(commonProps);
                }
            }
            props.putAll(event.getProps());
            for (Map.Entry<String, String> rename : config.getGlobalPropsConfig().getTransformMap().entrySet()) {
                if (props.containsKey(rename.getKey())) {
                    props.put(rename.getValue(), props.remove(rename.getKey()));
                }
            }
            HashMap<String, Event> perDestination = new HashMap<>();
            for (EventDestinations destination : event.getDestinations()) {
                perDestination.put(destination.toString(), new Event(event.getName(), props,
                        new ArrayList<>(Collections.singletonList(destination)), event.isPriority()));
            }
            Event inHouse = perDestination.get(EventDestinations.IN_HOUSE.toString());
            if (inHouse != null) {
                enqueue(inHouse);
            }
            callback.sendEventToDestinations(perDestination);
        } catch (RuntimeException e) {
            callback.error(e);
        }
    }

    private synchronized void enqueue(Event event) {
        queue.add(event);
        BatchingConfig batching = config.getBatchingConfig();
        if (event.isPriority() || batching == null || queue.size() >= batching.getBatchSize()) {
            sender.execute(this::flush);
        } else if (pendingFlush == null) {
            pendingFlush = sender.schedule(this::flush, batching.getBatchInterval(), TimeUnit.MILLISECONDS);
        }
    }

    private void flush() {
        List<Event> batch;
        synchronized (this) {
            pendingFlush = null;
            if (queue.isEmpty()) {
                return;
            }
            batch = new ArrayList<>(queue);
            queue.clear();
        }
        if (!send(batch)) {
            synchronized (this) {
                queue.addAll(0, batch);
            }
        }
    }

    private boolean send(List<Event> batch) {
        HttpConfig http = config.getHttpConfig();
        List<Map<String, Object>> events = new ArrayList<>();
        for (Event event : batch) {
            Map<String, Object> item = new HashMap<>();
            item.put("name", event.getName());
            item.put("props", event.getProps());
            events.add(item);
        }
        byte[] body = new Gson().toJson(Collections.singletonMap("events", events)).getBytes(StandardCharsets.UTF_8);
        int attempts = http.getShouldRetry() && http.getRetryConfig() != null ? 1 + http.getRetryConfig().getAttempts() : 1;
        for (int i = 0; i < attempts; i++) {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(http.getApiBaseUrl() + "/events").openConnection();
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json");
                if (http.getHeaders() != null) {
                    for (Map.Entry<String, String> header : http.getHeaders().entrySet()) {
                        connection.setRequestProperty(header.getKey(), String.valueOf(header.getValue()));
                    }
                }
                if (http.getTimeoutConfig() != null && http.getTimeoutConfig().isEnabled()) {
                    connection.setConnectTimeout((int) http.getTimeoutConfig().getCallTimeout());
                    connection.setReadTimeout((int) http.getTimeoutConfig().getCallTimeout());
                }
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body);
                }
                int code = connection.getResponseCode();
                connection.disconnect();
                if (code >= 200 && code < 300) {
                    return true;
                }
            } catch (Exception e) {
                // retried below, then kept for the next send
            }
        }
        return false;
    }

    /** The blocked names, fetched once from the blacklisting URL (none when it is empty or fails). */
    private synchronized Set<String> blockedNames() {
        if (blocked == null) {
            blocked = new HashSet<>();
            String url = config.getBlacklistingConfig() != null ? config.getBlacklistingConfig().getUrl() : null;
            if (url != null && !url.isEmpty()) {
                try (InputStream in = new URL(url).openStream()) {
                    String[] names = new Gson().fromJson(new String(in.readAllBytes(), StandardCharsets.UTF_8), String[].class);
                    Collections.addAll(blocked, names);
                } catch (Exception e) {
                    // no list: nothing is blocked
                }
            }
        }
        return blocked;
    }
}

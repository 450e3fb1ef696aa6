package com.ixtelin.androidsdk.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The SDK's entry point. Events logged after initialize are kept in a batch; a full batch is posted
 * as JSON to the events endpoint, which is the setting "ixtelin.events.url" (a system property).
 * With no endpoint set, batches stay queued. Events logged before initialize are dropped.
 */
public final class IxtelinSDK {
    static final String TAG = "IxtelinSDK";
    static final String ENDPOINT_SETTING = "ixtelin.events.url";
    static final int BATCH_SIZE = 10;

    private static final Object lock = new Object();
    private static final ExecutorService poster = Executors.newSingleThreadExecutor();
    private static String appKey;
    private static String deviceId;
    private static String userIdentifier = "";
    private static JSONObject userInfo = new JSONObject();
    private static final List<JSONObject> batch = new ArrayList<>();
    private static final List<List<JSONObject>> pending = new ArrayList<>();

    private IxtelinSDK() {
    }

    public static void initialize(String appKey, Context context) {
        synchronized (lock) {
            IxtelinSDK.appKey = appKey;
            deviceId = getDeviceId(context);
        }
    }

    /** A random id made on first use and kept in the SDK's preferences. */
    public static String getDeviceId(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("ixtelin_sdk", Context.MODE_PRIVATE);
        String id = prefs.getString("device_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString("device_id", id).apply();
        }
        return id;
    }

    public static void setUserIdentifier(String userId) {
        synchronized (lock) {
            userIdentifier = userId;
        }
    }

    public static void setUserCustomInfo(Attributes attributes) {
        synchronized (lock) {
            Attributes merged = new Attributes().putAttributes(userInfo).putAttributes(attributes.getAttributes());
            userInfo = merged.getAttributes();
        }
    }

    public static void logClientEvent(String name) {
        logClientEvent(name, new Attributes());
    }

    public static void logClientEvent(String name, Attributes attributes) {
        log("client", name, attributes);
    }

    public static void logAppEvent(String name) {
        logAppEvent(name, new Attributes());
    }

    public static void logAppEvent(String name, Attributes attributes) {
        log("app", name, attributes);
    }

    private static void log(String type, String name, Attributes attributes) {
        synchronized (lock) {
            if (appKey == null) {
                Log.d(TAG, "not initialized, dropped " + name);
                return;
            }
            JSONObject event = new JSONObject();
            try {
                event.put("type", type);
                event.put("name", name);
                event.put("time", System.currentTimeMillis());
                event.put("attributes", attributes.getAttributes());
            } catch (JSONException e) {
                return;
            }
            batch.add(event);
            if (batch.size() >= BATCH_SIZE) {
                pending.add(new ArrayList<>(batch));
                batch.clear();
                postPending();
            }
        }
    }

    /** Posts what is pending and the partial batch now; the future ends when the posts are done. */
    public static Future<?> flush() {
        synchronized (lock) {
            if (!batch.isEmpty()) {
                pending.add(new ArrayList<>(batch));
                batch.clear();
            }
            return postPending();
        }
    }

    private static Future<?> postPending() {
        final String url = System.getProperty(ENDPOINT_SETTING);
        if (url == null || url.isEmpty() || pending.isEmpty()) {
            return poster.submit(() -> { });
        }
        final List<List<JSONObject>> toSend = new ArrayList<>(pending);
        pending.clear();
        final String key = appKey;
        final String device = deviceId;
        final String user = userIdentifier;
        final JSONObject info = userInfo;
        return poster.submit(() -> {
            for (List<JSONObject> events : toSend) {
                if (!post(url, payload(key, device, user, info, events))) {
                    synchronized (lock) {
                        pending.add(events);
                    }
                }
            }
        });
    }

    static String payload(String key, String device, String user, JSONObject info, List<JSONObject> events) {
        JSONObject body = new JSONObject();
        try {
            body.put("app_key", key);
            body.put("device_id", device);
            body.put("user_id", user);
            body.put("user_info", info);
            body.put("events", new JSONArray(events));
        } catch (JSONException e) {
            // the values are strings and JSON objects
        }
        return body.toString();
    }

    /** Returns whether the endpoint took the batch (2xx); a failed batch is kept for the next post. */
    private static boolean post(String url, String body) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);
            connection.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
            int code = connection.getResponseCode();
            return code >= 200 && code < 300;
        } catch (Exception e) {
            Log.w(TAG, "post failed: " + e);
            return false;
        } finally {
            if (connection != null) connection.disconnect();
        }
    }
}

/*
 * Builds GET, JSON POST and gzipped JSON POST requests and runs each of them on a lazily created
 * single-thread executor, so requests run one after another in the order they were submitted. call
 * opens an HttpURLConnection, writes any body, reads the reply from the input or error stream and
 * wraps it in a NetworkResponse; every failure becomes code -1 instead of an exception. Callbacks
 * run on the executor thread, except when gzip compression fails, where the callback runs at once
 * on the caller's thread.
 */
package com.ixtelin.androidsdk.core.utils.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.ixtelin.androidsdk.core.SDKController;
import com.ixtelin.androidsdk.core.utils.Logger;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.GZIPOutputStream;

/** Makes the SDK's HTTP calls one at a time on its own thread and hands each answer to its callback. */
public class NetworkManager {
    private static final String TAG = "NetworkManager";
    private ExecutorService executor;

    public void getDataFromServer(String url, IxtelinNetworkCallback callback) {
        // GET sends no body and no extra headers.
        makeNetworkCall(url, null, null, "GET", callback);
    }

    public void postDataToServer(String url, String data, IxtelinNetworkCallback callback) {
        HashMap<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/json");
        // The string is sent as UTF-8 bytes; the header says JSON, but the content is not checked.
        makeNetworkCall(url, data.getBytes(StandardCharsets.UTF_8), headers, "POST", callback);
    }

    public void gzipDataAndPostToServer(String url, String data, IxtelinNetworkCallback callback) {
        HashMap<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/json");
        // Content-Encoding tells the server the body is gzip, while Content-Type still describes
        // the uncompressed JSON.
        headers.put("Content-Encoding", "gzip");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Closing the gzip stream at the end of the try writes its trailer, which is why the bytes
        // are read only after the block.
        try (GZIPOutputStream gzip = new GZIPOutputStream(bytes)) {
            gzip.write(data.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            // The callback runs here on the caller's thread, not on the executor, and no request
            // is sent.
            callback.onComplete(new NetworkResponse(-1, (String) null, System.currentTimeMillis()));
            return;
        }
        makeNetworkCall(url, bytes.toByteArray(), headers, "POST", callback);
    }

    public synchronized void makeNetworkCall(final String url, final byte[] data, final Map<String, String> headers,
                                             final String requestMethod, final IxtelinNetworkCallback callback) {
        // Synchronized together with shutdown so only one executor exists at a time; its single
        // thread keeps the requests in order.
        if (executor == null) executor = Executors.newSingleThreadExecutor();
        executor.execute(new Runnable() {
            @Override
            public void run() {
                NetworkResponse response = call(url, data, headers, requestMethod);
                // A null callback is allowed: the request still runs and its response is dropped.
                if (callback != null) callback.onComplete(response);
            }
        });
    }

    /** Lets queued calls finish; a later call starts a new thread. */
    public synchronized void shutdown() {
        if (executor != null) executor.shutdown();
        // Clearing the field makes the next makeNetworkCall create a new executor instead of
        // submitting to the shut-down one, which would reject the task.
        executor = null;
    }

    public boolean isNetworkAvailable() {
        Context context = SDKController.getInstance().getContext();
        ConnectivityManager manager = context == null ? null
                : (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Without a context or a ConnectivityManager the network is treated as available, so
        // callers still try.
        if (manager == null) return true;
        NetworkInfo info = manager.getActiveNetworkInfo();
        // No active network, or one that is not connected, counts as unavailable.
        return info != null && info.isConnected();
    }

    private static NetworkResponse call(String url, byte[] data, Map<String, String> headers, String method) {
        // Taken before connecting, so failed requests also carry their send time.
        long sent = System.currentTimeMillis();
        // A null or empty URL, such as an unset service path, fails without opening a connection.
        if (url == null || url.isEmpty()) {
            Logger.e(TAG, "no url for " + method, null);
            return new NetworkResponse(-1, (String) null, sent);
        }
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod(method);
            // Ten-second limits on connecting and on each read bound how long one stalled request
            // can hold the single worker thread.
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            if (headers != null) {
                for (Map.Entry<String, String> header : headers.entrySet()) {
                    connection.setRequestProperty(header.getKey(), header.getValue());
                }
            }
            if (data != null) {
                // setDoOutput must be set before getOutputStream is called; a body is written only
                // when data is non-null.
                connection.setDoOutput(true);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(data);
                }
            }
            // getResponseCode sends the request and waits for the status line.
            int code = connection.getResponseCode();
            // For codes of 400 and above getInputStream throws, so the error stream is read
            // instead; it may be null, which leaves the body null.
            InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream();
            byte[] body = null;
            if (in != null) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                try (InputStream stream = in) {
                    // Reads in 4 KB chunks until read signals the end of the stream.
                    byte[] buffer = new byte[4096];
                    int n;
                    while ((n = stream.read(buffer)) > 0) bytes.write(buffer, 0, n);
                }
                body = bytes.toByteArray();
            }
            return new NetworkResponse(code, body, sent);
        } catch (Exception e) {
            // Any exception, including a malformed URL or a timeout, is logged and turned into
            // code -1 with no body.
            Logger.e(TAG, method + " " + url + " failed: " + e, null);
            return new NetworkResponse(-1, (String) null, sent);
        } finally {
            // Disconnect runs on every path, success and failure alike.
            if (connection != null) connection.disconnect();
        }
    }
}

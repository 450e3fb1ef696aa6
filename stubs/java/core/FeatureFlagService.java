/* Stand-in for the plugger SDK (the app maker's plugin SDK behind the JSI modules; not served here): a small
 * replacement of the members the app calls, written for this build. */
package core;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Feature flag client: fetches the flags (GET {apiBaseUrl}/feature-flags, a JSON object of flag values)
 * for the session's user and answers values, falling back to the configured defaults ("value" of each).
 */
public final class FeatureFlagService {
    private final Map<String, JsonElement> values = new HashMap<>();
    private FeatureFlagChain chain;
    private PluggerConfig config;

    void configure(FeatureFlagChain chain, PluggerConfig config) {
        this.chain = chain;
        this.config = config;
    }

    public void fetch(PluginListener listener) {
        HttpConfig http = chain != null && chain.getHttpConfig() != null ? chain.getHttpConfig()
                : config != null ? config.getHttpConfig() : null;
        if (http == null || http.getApiBaseUrl() == null) {
            listener.onFailure(new IllegalStateException("No apiBaseUrl for feature flags"));
            return;
        }
        Request.Builder request = new Request.Builder().url(http.getApiBaseUrl() + "/feature-flags");
        for (Map.Entry<String, String> header : http.getHeaders().entrySet()) {
            request.header(header.getKey(), header.getValue());
        }
        if (config != null && config.getClientConfig() != null) {
            request.header("x-api-key", config.getClientConfig().getApiKey());
        }
        if (SessionManager.getUserId() != null) {
            request.header("x-user-id", SessionManager.getUserId());
        }
        long timeout = http.getTimeoutConfig() != null ? http.getTimeoutConfig().getCallTimeout() : 5000;
        new OkHttpClient.Builder().callTimeout(timeout, TimeUnit.MILLISECONDS).build()
                .newCall(request.build()).enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        listener.onFailure(e);
                    }

                    @Override
                    public void onResponse(Call call, Response response) {
                        try (Response r = response) {
                            if (!r.isSuccessful()) {
                                listener.onFailure(new IOException("Feature flags: HTTP " + r.code()));
                                return;
                            }
                            JsonObject flags = JsonParser.parseString(r.body().string()).getAsJsonObject();
                            synchronized (values) {
                                values.clear();
                                for (Map.Entry<String, JsonElement> flag : flags.entrySet()) {
                                    values.put(flag.getKey(), flag.getValue());
                                }
                            }
                            listener.onSuccess();
                        } catch (Exception e) {
                            listener.onFailure(e);
                        }
                    }
                });
    }

    /** The fetched value as text, else the default's "value", else null. */
    public String getValue(String key) {
        JsonElement value;
        synchronized (values) {
            value = values.get(key);
        }
        if (value != null) {
            return value.isJsonPrimitive() ? value.getAsString() : value.toString();
        }
        HashMap<String, Object> fallback = chain == null ? null : chain.getDefaultValues().get(key);
        return fallback == null || fallback.get("value") == null ? null : String.valueOf(fallback.get("value"));
    }

    /** Forgets fetched values (they belong to the previous session's user). */
    void clear() {
        synchronized (values) {
            values.clear();
        }
    }
}

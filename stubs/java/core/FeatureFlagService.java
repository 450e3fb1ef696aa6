/* Stand-in for the plugger SDK (the app maker's plugin SDK behind the JSI modules; not served here): a small
 * replacement of the members the app calls, written for this build. */
package core;

import android.content.Context;

import com.dream.sports.pluggermodule.base.CoreClient;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import featureflag.ApiService;
import featureflag.ErrorData;
import featureflag.FeatureFlagCallback;
import featureflag.FeatureFlagMediator;
import featureflag.FeatureFlagRepository;
import featureflag.GsonManager;
import featureflag.NetworkResult;
import featureflag.ResponseData;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import kotlin.coroutines.Continuation;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Feature flag client over the SDK's FeatureFlagMediator: the flags (GET {apiBaseUrl}/feature-flags, a JSON
 * object of flag values) are fetched for the session's user and kept in the SDK's core client, values fall
 * back to the configured defaults ("value" of each).
 */
public final class FeatureFlagService {
    private static final String[] STORED = {"feature_flag_plugger_legacy", "feature_flag_plugger", "config_fetched_timestamp"};
    private FeatureFlagChain chain;
    private PluggerConfig config;
    private Context context;
    private CoreClient coreClient;
    private FeatureFlagMediator mediator;
    private FeatureFlagCallback pending;

    void configure(FeatureFlagChain chain, PluggerConfig config, Context context, CoreClient coreClient) {
        this.chain = chain;
        this.config = config;
        this.context = context;
        this.coreClient = coreClient;
        mediator = new FeatureFlagMediator(new Repository());
    }

    public void fetch(PluginListener listener) {
        pending = new FeatureFlagCallback() {
            @Override
            public void onSuccess() {
                listener.onSuccess();
            }

            @Override
            public void onFailure(Throwable throwable) {
                listener.onFailure(throwable);
            }
        };
        mediator.fetchConfig(new WeakReference<>(pending));
    }

    /** The fetched value as text, else the stored one, else the default's "value", else null. */
    public String getValue(String key) {
        return mediator.getConfig(key);
    }

    /** Forgets fetched and stored values (they belong to the previous session's user). */
    void clear() {
        for (String name : STORED) {
            coreClient.remove(name);
        }
        mediator = new FeatureFlagMediator(new Repository());
    }

    /** What the mediator needs, from the plugin's settings and the core client's key-value store. */
    private final class Repository implements FeatureFlagRepository {
        private final Map<String, String> requestHeaders = new ConcurrentHashMap<>();

        /** Each flag's default "value" under the flag's own key. */
        @Override
        public HashMap<String, HashMap<String, Object>> defaultConfigs() {
            HashMap<String, HashMap<String, Object>> defaults = new HashMap<>();
            for (Map.Entry<String, HashMap<String, Object>> flag : chain.getDefaultValues().entrySet()) {
                Object value = flag.getValue() == null ? null : flag.getValue().get("value");
                if (value != null) {
                    HashMap<String, Object> group = new HashMap<>();
                    group.put(flag.getKey(), value);
                    defaults.put(flag.getKey(), group);
                }
            }
            return defaults;
        }

        @Override
        public ConcurrentHashMap<String, String> loadLegacyConfigs(String name) {
            return load(name, new TypeToken<ConcurrentHashMap<String, String>>() { });
        }

        @Override
        public ConcurrentHashMap<String, JsonElement> loadConfigs(String name) {
            return load(name, new TypeToken<ConcurrentHashMap<String, JsonElement>>() { });
        }

        private <T> ConcurrentHashMap<String, T> load(String name, TypeToken<ConcurrentHashMap<String, T>> type) {
            String stored = coreClient.getString(name);
            return stored.isEmpty() ? new ConcurrentHashMap<>() : GsonManager.INSTANCE.gson().fromJson(stored, type.getType());
        }

        @Override
        public long loadLong(String name) {
            return coreClient.getLong(name);
        }

        @Override
        public void saveLong(String name, long value) {
            coreClient.putLong(name, value);
        }

        @Override
        public <T> void saveMap(String name, Map<String, ? extends T> map) {
            coreClient.putString(name, GsonManager.INSTANCE.gson().toJson(map));
        }

        @Override
        public void warmUp() {
        }

        @Override
        public ApiService apiService() {
            return () -> context;
        }

        @Override
        public boolean shouldRefresh() {
            return chain.getFetchOnForeground();
        }

        @Override
        public long getRefreshInterval() {
            return chain.getFetchInterval();
        }

        @Override
        public void setRequestHeaders(Map<String, String> headers) {
            requestHeaders.putAll(headers);
        }

        /** One blocking call (the mediator runs it off the main thread); each flag's config is {flag: value}. */
        @Override
        public Object fetchFlags(Continuation<? super NetworkResult<?>> continuation) {
            HttpConfig http = chain.getHttpConfig() != null ? chain.getHttpConfig() : config.getHttpConfig();
            if (http == null || http.getApiBaseUrl() == null) {
                return new NetworkResult.ApiException<Object>(new IllegalStateException("No apiBaseUrl for feature flags"));
            }
            Request.Builder request = new Request.Builder().url(http.getApiBaseUrl() + "/feature-flags");
            for (Map.Entry<String, String> header : http.getHeaders().entrySet()) {
                request.header(header.getKey(), header.getValue());
            }
            for (Map.Entry<String, String> header : requestHeaders.entrySet()) {
                request.header(header.getKey(), header.getValue());
            }
            if (config.getClientConfig() != null) {
                request.header("x-api-key", config.getClientConfig().getApiKey());
            }
            if (SessionManager.getUserId() != null) {
                request.header("x-user-id", SessionManager.getUserId());
            }
            long timeout = http.getTimeoutConfig() != null ? http.getTimeoutConfig().getCallTimeout() : 5000;
            try (Response response = new OkHttpClient.Builder().callTimeout(timeout, TimeUnit.MILLISECONDS).build()
                    .newCall(request.build()).execute()) {
                String body = response.body() != null ? response.body().string() : "";
                if (!response.isSuccessful()) {
                    return new NetworkResult.Error<Object>(new ErrorData(response, ResponseBody.create(body, null)));
                }
                JsonArray flags = new JsonArray();
                for (Map.Entry<String, JsonElement> flag : JsonParser.parseString(body).getAsJsonObject().entrySet()) {
                    JsonObject item = new JsonObject();
                    item.addProperty("key", flag.getKey());
                    JsonObject value = new JsonObject();
                    value.add(flag.getKey(), flag.getValue());
                    item.add("config", value);
                    flags.add(item);
                }
                JsonObject data = new JsonObject();
                data.add("flags", flags);
                return new NetworkResult.Success<Object>(new ResponseData(data, response));
            } catch (IOException | RuntimeException e) {
                return new NetworkResult.ApiException<Object>(e);
            }
        }
    }
}

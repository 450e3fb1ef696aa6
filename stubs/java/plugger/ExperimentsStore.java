/* Stand-in for the plugger SDK (the app maker's plugin SDK behind the JSI modules; not served here): a small
 * replacement of the members the app calls, written for this build. */
package plugger;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import core.HttpConfig;
import core.PluginListener;
import core.SessionManager;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Experiments client: fetches the user's experiments (POST {apiBaseUrl}/experiments with the attributes;
 * answer: experiment key -> {"variant": name, "variables": {...}}) and answers variables, falling back to
 * the defaults given in the same shape.
 */
public final class ExperimentsStore {
    private final Map<String, JsonObject> experiments = new HashMap<>();
    private HashMap<String, JsonElement> lastAttributes = new HashMap<>();
    private ExperimentsPluginBuilder settings;
    private HttpConfig sharedHttpConfig;

    public void configure(ExperimentsPluginBuilder builder, HttpConfig shared) {
        settings = builder;
        sharedHttpConfig = shared;
    }

    public void fetchExperiments(HashMap<String, JsonElement> attributes, PluginListener callback) {
        lastAttributes = attributes == null ? new HashMap<>() : attributes;
        refreshExperiments(callback);
    }

    public void refreshExperiments(PluginListener callback) {
        HttpConfig http = settings != null && settings.httpConfig != null ? settings.httpConfig : sharedHttpConfig;
        if (http == null || http.getApiBaseUrl() == null) {
            callback.onFailure(new IllegalStateException("No apiBaseUrl for experiments"));
            return;
        }
        JsonObject body = new JsonObject();
        body.add("attributes", new Gson().toJsonTree(lastAttributes));
        if (SessionManager.getUserId() != null) {
            body.addProperty("userId", SessionManager.getUserId());
        }
        Request.Builder request = new Request.Builder().url(http.getApiBaseUrl() + "/experiments")
                .post(RequestBody.create(body.toString(), MediaType.get("application/json")));
        for (Map.Entry<String, String> header : http.getHeaders().entrySet()) {
            request.header(header.getKey(), header.getValue());
        }
        long timeout = http.getTimeoutConfig() != null ? http.getTimeoutConfig().getCallTimeout() : 5000;
        new OkHttpClient.Builder().callTimeout(timeout, TimeUnit.MILLISECONDS).build()
                .newCall(request.build()).enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        callback.onFailure(e);
                    }

                    @Override
                    public void onResponse(Call call, Response response) {
                        try (Response r = response) {
                            if (!r.isSuccessful()) {
                                callback.onFailure(new IOException("Experiments: HTTP " + r.code()));
                                return;
                            }
                            JsonObject answer = JsonParser.parseString(r.body().string()).getAsJsonObject();
                            synchronized (experiments) {
                                experiments.clear();
                                for (Map.Entry<String, JsonElement> e : answer.entrySet()) {
                                    experiments.put(e.getKey(), e.getValue().getAsJsonObject());
                                }
                            }
                            callback.onSuccess();
                        } catch (Exception e) {
                            callback.onFailure(e);
                        }
                    }
                });
    }

    private JsonObject experiment(String key) {
        synchronized (experiments) {
            JsonObject fetched = experiments.get(key);
            if (fetched != null) {
                return fetched;
            }
        }
        JsonElement fallback = settings == null ? null : settings.defaultValues.get(key);
        return fallback != null && fallback.isJsonObject() ? fallback.getAsJsonObject() : null;
    }

    /** The variables of the user's variant of this experiment, or null. */
    public JsonElement getVariant(String key) {
        JsonObject experiment = experiment(key);
        return experiment == null ? null : experiment.get("variables");
    }

    private JsonElement variable(String key, String variable) {
        JsonElement variables = getVariant(key);
        return variables != null && variables.isJsonObject() ? variables.getAsJsonObject().get(variable) : null;
    }

    public Boolean getBoolean(String key, String variable) {
        JsonElement value = variable(key, variable);
        return value != null && value.getAsBoolean();
    }

    public Long getNumber(String key, String variable) {
        JsonElement value = variable(key, variable);
        return value == null ? null : value.getAsLong();
    }

    public String getString(String key, String variable) {
        JsonElement value = variable(key, variable);
        return value == null ? null : value.getAsString();
    }

    /** Experiment key -> the variant the user is in (fetched or default). */
    public HashMap<String, ExperimentVariantInfo> getVariants() {
        HashMap<String, ExperimentVariantInfo> result = new HashMap<>();
        if (settings != null) {
            for (String key : settings.defaultValues.keySet()) {
                result.put(key, info(key));
            }
        }
        synchronized (experiments) {
            for (String key : experiments.keySet()) {
                result.put(key, info(key));
            }
        }
        return result;
    }

    private ExperimentVariantInfo info(String key) {
        JsonObject experiment = experiment(key);
        JsonElement variant = experiment == null ? null : experiment.get("variant");
        return new ExperimentVariantInfo(key, variant == null ? null : variant.getAsString());
    }

    /** Forgets fetched experiments (they belong to the previous session's user). */
    public void clear() {
        synchronized (experiments) {
            experiments.clear();
        }
    }
}

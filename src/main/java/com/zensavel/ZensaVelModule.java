/*
 * A React Native module that builds an experiments plugin from a config map held by
 * QuateLioModule, registers it there, and then serves flag lookups, experiment fetch and refresh,
 * and variant reads through the registered plugin's client. Registration happens through
 * getExperimentPlugin, which settles a promise, or through getExperimentPluginSync, which returns
 * a Boolean and always turns off fetching on init. The two share the static fetchOnInit flag, and
 * each overwrites it. Every read or fetch looks the plugin up again, so it works only after a
 * registration has succeeded. Before that, the null plugin makes getClient throw, and the caller
 * gets false, null or a rejection.
 */
package com.zensavel;

import com.dream.sports.pluggermodule.config.RetryPolicy;
import com.dream.sports.pluggermodule.playground.Plugins;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.google.gson.Gson;
import com.quatelio.QuateLioModule;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Objects;

import plugger.ExperimentsPlugin;
import plugger.ExperimentsPluginBuilder;
import plugger.ExperimentsStore;
import plugger.ExperimentsStoreFactory;
import plugger.ExperimentVariantInfo;
import com.google.gson.JsonElement;
import core.DelayConfig;
import core.HttpConfig;
import core.ModuleName;
import core.PluginListener;
import core.PluginRegistration;
import core.RetryConfig;
import core.TimeoutConfig;

@ModuleName(value = "ZensaVel")
public class ZensaVelModule extends ReactContextBaseJavaModule implements PluginListener {
    /**
     * React Native exposes the module to JavaScript under the name that getName returns, so this
     * value must match the name the JS side uses.
     */
    public static final String NAME = "ZensaVel";
    /**
     * Static, so it is shared by all instances: getExperimentPlugin copies the config's
     * shouldFetchOnInit into it, and getExperimentPluginSync sets it to false.
     */
    public static boolean fetchOnInit = true;

    public ZensaVelModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return NAME;
    }

    /**
     * Fields that are not given take these defaults: attempts 0, delay 500, policy LINEAR,
     * callTimeout 5000 and an empty set of omitted codes. For example, retrialConfig {attempts:3,
     * delay:{time:1000, policy:"QUADRATIC"}} with no timeoutConfig gives RetryConfig(3,
     * DelayConfig(1000, QUADRATIC), {}) and a call timeout of 5000.
     */
    public static HttpConfig buildHttpConfig(HashMap<String, Object> httpConfig) {
        try {
            RetryPolicy policy = RetryPolicy.LINEAR;
            String apiBaseUrl = (String) httpConfig.get("apiBaseUrl");
            // This key is required: unboxing a missing value throws, and the catch below turns
            // that into IllegalArgumentException.
            boolean shouldRetry = (boolean) httpConfig.get("shouldRetry");
            HashMap<String, String> headers = httpConfig.containsKey("headers") ? ((HashMap<String, String>) httpConfig.get("headers")) : null;
            HashMap<String, Object> retrialConfig = httpConfig.containsKey("retrialConfig") ? (HashMap<String, Object>) httpConfig.get("retrialConfig") : null;
            HashMap<String, Object> timeoutConfig = httpConfig.containsKey("timeoutConfig") ? (HashMap<String, Object>) httpConfig.get("timeoutConfig") : null;

            HashSet<Integer> omittedRetrialCodes = new HashSet<>();
            int attempts = 0;
            long delay = 500;
            if (retrialConfig != null) {
                // Read through Number, so a JS number that arrives as Double or Integer is accepted.
                attempts = ((Number) retrialConfig.get("attempts")).intValue();
                // Without a delay map, the delay stays at 500 and the policy stays LINEAR.
                HashMap<String, Object> delayObj = (HashMap<String, Object>) (retrialConfig.containsKey("delay") ? retrialConfig.get("delay") : null);
                if (delayObj != null) {
                    delay = ((Number) delayObj.get("time")).longValue();
                    String delayPolicy = (String) delayObj.get("policy");
                    // The policy string is compared with the toString of the constants, so any
                    // other string, or a missing one, leaves LINEAR in place.
                    if (Objects.equals(delayPolicy, RetryPolicy.INCREMENTAL.toString())) {
                        policy = RetryPolicy.INCREMENTAL;
                    } else if (Objects.equals(delayPolicy, RetryPolicy.QUADRATIC.toString())) {
                        policy = RetryPolicy.QUADRATIC;
                    }
                }
                if (retrialConfig.containsKey("omittedRetrialCodes")) {
                    // The stored value must be a HashSet instance; any other collection fails the
                    // cast and ends in the catch below.
                    omittedRetrialCodes = (HashSet<Integer>) retrialConfig.get("omittedRetrialCodes");
                }
            }

            long callTimeout = 5000;
            if (timeoutConfig != null) {
                callTimeout = ((Number) timeoutConfig.get("callTimeout")).longValue();
            }

            DelayConfig retryDelay = new DelayConfig(delay, policy);
            RetryConfig retryConfig = new RetryConfig(attempts, retryDelay, omittedRetrialCodes);
            TimeoutConfig tmConfig = new TimeoutConfig(callTimeout, true);

            // The literal 200, like the true passed to TimeoutConfig, is fixed here and not read
            // from the map.
            return new HttpConfig(headers, apiBaseUrl, shouldRetry, 200, tmConfig, retryConfig);
        } catch (Exception ex) {
            // Any failure while reading the map, such as a missing "shouldRetry" or a value of the
            // wrong type, fails the plugin's init, as a malformed value of its other fields does.
            throw new IllegalArgumentException("Invalid httpConfig", ex);
        }
    }

    /**
     * Called from JavaScript; the promise resolves with null both when the plugin is newly
     * registered and when it already existed.
     */
    @ReactMethod
    public void getExperimentPlugin(Promise promise) {
        try {
            HashMap<String, Object> pluginConfig = new HashMap<>();

            // When the plugin already exists the promise is resolved here and nothing is
            // registered again.
            if ((ExperimentsPlugin) QuateLioModule.getPlugin(Plugins.EXPERIMENTS) != null) {
                promise.resolve(null);
                return;
            }

            // When no config is stored, the empty map stays in use, and every optional key takes
            // its default.
            Object config = QuateLioModule.getPluginConfig(Plugins.EXPERIMENTS);
            if (config != null) {
                pluginConfig = (HashMap<String, Object>) config;
            }

            boolean shouldFetchOnInit = true;
            boolean shouldRefreshDRSOnForeground = false;

            if (pluginConfig.containsKey("shouldFetchOnInit")) {
                shouldFetchOnInit = (boolean) pluginConfig.get("shouldFetchOnInit");
            }
            if (pluginConfig.containsKey("shouldRefreshDRSOnForeground")) {
                shouldRefreshDRSOnForeground = (boolean) pluginConfig.get("shouldRefreshDRSOnForeground");
            }
            // Stored in the static flag so that the rest of the module sees the same setting the
            // builder gets.
            fetchOnInit = shouldFetchOnInit;

            HashMap<String, Object> httpConfig = pluginConfig.containsKey("httpConfig") ? (HashMap<String, Object>) pluginConfig.get("httpConfig") : null;
            // A plugin-specific http config replaces the shared one; if building it fails, the
            // promise is rejected and no plugin is registered.
            HttpConfig response = httpConfig != null ? buildHttpConfig(httpConfig) : QuateLioModule.sharedHttpConfig;

            // Gson turns each default into a JsonElement: a boolean becomes a JsonPrimitive, and a
            // nested map becomes a JsonObject.
            HashMap<String, Object> defaultValues = (HashMap<String, Object>) pluginConfig.get("defaultValues");
            HashMap<String, JsonElement> defaultExperimentValues = new HashMap<>();
            for (String key : defaultValues.keySet()) {
                defaultExperimentValues.put(key, new Gson().toJsonTree(defaultValues.get(key)));
            }

            // The module passes itself as the PluginListener, so its own onSuccess and onFailure
            // below are the listener given to the builder.
            ExperimentsPluginBuilder builder = new ExperimentsPluginBuilder.Builder(this)
                    .setDefaultValues(defaultExperimentValues)
                    .setHttpConfig(response)
                    .setFetchOnInit(shouldFetchOnInit)
                    .setRefreshOnForeground(shouldRefreshDRSOnForeground)
                    .build();

            ExperimentsStoreFactory.StoreProvider provider = ExperimentsStoreFactory.provider;
            ExperimentsStore store = (ExperimentsStore) ExperimentsStoreFactory.StoreProvider.getStore();
            // The registration pairs the store from the factory with the plugin's name and the
            // built builder.
            QuateLioModule.addPlugin(new PluginRegistration(store, Plugins.EXPERIMENTS.getPluginName(), builder));
            QuateLioModule.getPlugin(Plugins.EXPERIMENTS); // Making sure Plugin is added or not

            promise.resolve(null);
        } catch (Exception ex) {
            ex.getMessage();
            // The exception message doubles as the rejection code.
            promise.reject(ex.getMessage(), ex);
        }
    }
    /**
     * Follows the same steps as getExperimentPlugin but returns a result instead of using a
     * promise: true when the plugin was already present or is found after registration, and false
     * when the lookup after registration is null or any step throws.
     */
    public Boolean getExperimentPluginSync() {
        try {
            HashMap<String, Object> pluginConfig = new HashMap<>();

            if ((ExperimentsPlugin) QuateLioModule.getPlugin(Plugins.EXPERIMENTS) != null) {
                return true;
            }

            Object config = QuateLioModule.getPluginConfig(Plugins.EXPERIMENTS);
            if (config != null) {
                pluginConfig = (HashMap<String, Object>) config;
            }

            boolean shouldRefreshDRSOnForeground = false;

            if (pluginConfig.containsKey("shouldRefreshDRSOnForeground")) {
                shouldRefreshDRSOnForeground = (boolean) pluginConfig.get("shouldRefreshDRSOnForeground");
            }
            // Forced off regardless of the config, so the plugin does not fetch on init;
            // experiments then come from a later fetchExperiments or refreshExperiments.
            fetchOnInit =
                    false;

            HashMap<String, Object> httpConfig = pluginConfig.containsKey("httpConfig") ? (HashMap<String, Object>) pluginConfig.get("httpConfig") : null;
            HttpConfig response = httpConfig != null ? buildHttpConfig(httpConfig) : QuateLioModule.sharedHttpConfig;

            HashMap<String, Object> defaultValues = (HashMap<String, Object>) pluginConfig.get("defaultValues");
            HashMap<String, JsonElement> defaultExperimentValues = new HashMap<>();
            for (String key : defaultValues.keySet()) {
                defaultExperimentValues.put(key, new Gson().toJsonTree(defaultValues.get(key)));
            }

            ExperimentsPluginBuilder builder = new ExperimentsPluginBuilder.Builder(this)
                    .setDefaultValues(defaultExperimentValues)
                    .setHttpConfig(response)
                    .setFetchOnInit(false)
                    .setRefreshOnForeground(shouldRefreshDRSOnForeground)
                    .build();

            ExperimentsStoreFactory.StoreProvider provider = ExperimentsStoreFactory.provider;
            ExperimentsStore store = (ExperimentsStore) ExperimentsStoreFactory.StoreProvider.getStore();
            QuateLioModule.addPlugin(new PluginRegistration(store, Plugins.EXPERIMENTS.getPluginName(), builder));

            // A null lookup right after addPlugin means the registration did not take effect.
            if(QuateLioModule.getPlugin(Plugins.EXPERIMENTS) == null){
                return false;
            }

            if (!fetchOnInit) {
                return true;
            }

        } catch (Exception ex) {
            ex.getMessage();
            return false;
        }
        return true;
    }

    /**
     * Callable only from Java, since it has no ReactMethod annotation; a missing plugin or a
     * failing client yields false.
     */
    public Boolean getBooleanFlag(String key, String variantKey) {
        try {
            return ((ExperimentsPlugin)QuateLioModule.getPlugin(Plugins.EXPERIMENTS)).getClient().getBoolean(key, variantKey);
        } catch (Exception ex){
            ex.printStackTrace();
            return false;
        }
    }

    /**
     * Any failure, including a missing plugin, yields null instead of a number.
     */
    public Long getNumberFlag(String key, String variantKey) {
        try {
            return ((ExperimentsPlugin)QuateLioModule.getPlugin(Plugins.EXPERIMENTS)).getClient().getNumber(key, variantKey);
        } catch (Exception ex){
            ex.printStackTrace();
            return null;
        }
    }

    public String getStringFlag(String key, String variantKey) {
        try {
            return ((ExperimentsPlugin)QuateLioModule.getPlugin(Plugins.EXPERIMENTS)).getClient().getString(key, variantKey);
        }  catch (Exception ex){
            ex.printStackTrace();
            return null;
        }
    }

    @ReactMethod
    public Promise fetchExperiments(ReadableMap attributes, Promise promise) {
        // Each attribute value is converted to a JsonElement in the same way as the default
        // values.
        HashMap<String, Object> map = attributes.toHashMap();
        HashMap<String, JsonElement> experimentAttributes = new HashMap<>();
        for (String key : map.keySet()) {
            experimentAttributes.put(key, new Gson().toJsonTree(map.get(key)));
        }
        try {
            ((ExperimentsPlugin) QuateLioModule.getPlugin(Plugins.EXPERIMENTS)).getClient().fetchExperiments(experimentAttributes, new PluginListener() {
                @Override
                public void onSuccess() {
                    promise.resolve(null);
                }

                @Override
                public void onFailure(Throwable error) {
                    promise.reject(error.getMessage(), error);
                }
            });
        } catch (Exception ex){
            ex.printStackTrace();
            promise.reject(ex.getMessage(), ex);
        }
        // The returned object is the promise that was passed in; JavaScript receives the result
        // only through resolve or reject.
        return promise;
    }

    @ReactMethod
    public Promise refreshExperiments(Promise promise) {
        try {
            ((ExperimentsPlugin) QuateLioModule.getPlugin(Plugins.EXPERIMENTS)).getClient().refreshExperiments(new PluginListener() {
                @Override
                public void onSuccess() {
                    promise.resolve(null);
                }

                @Override
                public void onFailure(Throwable error) {
                    promise.reject(error.getMessage(), error);
                }
            });
        } catch (Exception ex){
            ex.printStackTrace();
            promise.reject(ex.getMessage(), ex);
        }
        return promise;
    }

    @ReactMethod
    public Promise getAllVariables(String variantKey, Promise promise) {
        try {
            // The variant is resolved as its JSON text, or as null when the client returns none.
            JsonElement experimentVariant =  ((ExperimentsPlugin) QuateLioModule.getPlugin(Plugins.EXPERIMENTS)).getClient().getVariant(variantKey);
            if(experimentVariant != null) {
                promise.resolve(experimentVariant.toString());
            } else {
                promise.resolve(null);
            }
        } catch (Exception ex){
            ex.printStackTrace();
            promise.reject(ex.getMessage(), ex);
        }
        return promise;
    }
    @ReactMethod
    public Promise getExperimentVariants(Promise promise){
        try {
            HashMap<String, ExperimentVariantInfo> variants = ((ExperimentsPlugin) QuateLioModule.getPlugin(Plugins.EXPERIMENTS)).getClient().getVariants();
            // Gson serializes the whole variants map, so JavaScript receives a single JSON string
            // keyed by the map's keys.
            promise.resolve(new Gson().toJson(variants));
        }       catch (Exception ex){
            ex.printStackTrace();
            promise.reject(ex.getMessage(), ex);
        }
        return promise;
    }

    /**
     * Callback for the listener given to the builder; it ignores the result.
     */
    @Override
    public void onSuccess() {
        /*no-op*/
    }

    /**
     * The error is read but not reported or rethrown.
     */
    @Override
    public void onFailure(Throwable error) {
        error.getMessage();
    }

    /**
     * Blocking synchronous, so it runs on the JS thread and returns its boolean to the caller
     * directly.
     */
    @ReactMethod(isBlockingSynchronousMethod = true)
    public boolean install() {
        try {
            System.loadLibrary("plugexperimentscpp");
            ReactApplicationContext context = getReactApplicationContext();
            // Hands the native side the JS runtime pointer held by JavaScriptContextHolder and the
            // app's files directory path.
            nativeInstall(context.getJavaScriptContextHolder().get(), context.getFilesDir().getAbsolutePath());
            return true;
        } catch (Exception | LinkageError exception) {
            return false;
        }
    }

    /**
     * Implemented in the library that install loads, so it is called only after System.loadLibrary
     * has succeeded.
     */
    private native void nativeInstall(long jsi, String path);
}

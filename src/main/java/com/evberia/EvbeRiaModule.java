/*
 * Connects a feature-flag plugin to the shared plugin manager in `QuateLioModule` and exposes it
 * to React Native. `getFeatureFlagsPluginSync` reads the FEATURE_FLAG config that `QuateLioModule`
 * stored during initialization. It copies the fetch settings into static fields, builds an
 * `HttpConfig` (or falls back to `QuateLioModule.sharedHttpConfig`) and passes them to a
 * `FeatureFlagChain`. It then registers the plugin and confirms the registration by reading the
 * plugin back. The module is itself the chain's listener, so the chain's callbacks set
 * `plugFeatureFlagsInitialized`. `fetchFeatureFlags` and `getFeatureFlagValueSync` later reach the
 * registered plugin's client through `QuateLioModule.getPlugin`.
 */
package com.evberia;

import androidx.annotation.NonNull;

import com.dream.sports.pluggermodule.config.RetryPolicy;
import com.dream.sports.pluggermodule.playground.Plugins;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.quatelio.QuateLioModule;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

import core.DelayConfig;
import core.FeatureFlagChain;
import core.FeatureFlagPlugin;
import core.FeatureFlagService;
import core.HttpConfig;
import core.ModuleName;
import core.PluginFactories;
import core.PluginListener;
import core.PluginRegistration;
import core.RetryConfig;
import core.TimeoutConfig;

@ModuleName(value = "EvbeRia")
public class EvbeRiaModule extends ReactContextBaseJavaModule implements PluginListener {

  public static final String NAME = "EvbeRia";

  /**
   * Stays null until a config containing "defaultValues" is read, and is handed to the chain
   * builder as the same map object. Being static, it keeps a value from an earlier call when a
   * later config omits the key.
   */
  public static HashMap<String, HashMap<String, Object>> ffDefaultValues;
  /**
   * These defaults apply only when the config lacks the matching key; like the other static
   * fields, a value read once stays for later calls.
   */
  public static boolean shouldFetchOnForeground = false;
  /**
   * Both listener callbacks set this to true, so it marks that initialization ended, not that it
   * succeeded.
   */
  public static boolean plugFeatureFlagsInitialized = false;
  public static boolean fetchOnInit = true;
  /**
   * Default used when the config has no "fetchInterval".
   */
  public static long fetchInterval = 120;

  public EvbeRiaModule(ReactApplicationContext context) {
    super(context);
  }

  @Override
  @NonNull
  public String getName() {
    return NAME;
  }

  /**
   * Runs synchronously on the JS thread so the result is known before any JSI call. A missing or
   * incompatible native library (a LinkageError) returns false, as an Exception does.
   */
  @ReactMethod(isBlockingSynchronousMethod = true)
  public boolean install() {
    try {
      // The library must load before nativeInstall, whose native body it supplies; if it is
      // absent, the UnsatisfiedLinkError is a LinkageError and the method returns false.
      System.loadLibrary("plugfeatureflagscpp");
      ReactApplicationContext context = getReactApplicationContext();
      nativeInstall(
          context.getJavaScriptContextHolder().get(), context.getFilesDir().getAbsolutePath());
      return true;
    } catch (Exception | LinkageError ignore) {
      return false;
    }
  }

  private native void nativeInstall(long jsi, String path);

  @SuppressWarnings("unchecked")
  public static HttpConfig buildHttpConfig(HashMap<String, Object> httpConfig) {

    try {
      RetryPolicy retryPolicy = RetryPolicy.LINEAR;
      long callTimeout = 5000;

      HashMap<String, Object> _httpConfig = httpConfig;

      String apiBaseUrl = (String) _httpConfig.get("apiBaseUrl");
      boolean shouldRetry = (Boolean) _httpConfig.get("shouldRetry");

      HashMap<String, String> headers =
          (_httpConfig.containsKey("headers"))
              ? (HashMap<String, String>) _httpConfig.get("headers")
              : new HashMap<>();
      HashMap<String, Object> retrialConfig =
          _httpConfig.containsKey("retrialConfig")
              ? (HashMap<String, Object>) _httpConfig.get("retrialConfig")
              : null;
      HashMap<String, Object> timeoutConfig =
          _httpConfig.containsKey("timeoutConfig")
              ? (HashMap<String, Object>) _httpConfig.get("timeoutConfig")
              : null;

      int attempts = 0;
      long timeToDelay = 500;
      if (retrialConfig != null) {
        // Read through Number, so a JS number that arrives as Double or Integer is accepted.
        attempts = ((Number) retrialConfig.get("attempts")).intValue();
        HashMap<String, Object> delay =
            retrialConfig.containsKey("delay")
                ? (HashMap<String, Object>) retrialConfig.get("delay")
                : null;
        if (delay != null) {
          timeToDelay = ((Number) delay.get("time")).longValue();

          String policy = (String) delay.get("policy");
          // The policy string is compared with the enum names; an absent or unknown value keeps
          // LINEAR.
          if (Objects.equals(policy, RetryPolicy.INCREMENTAL.toString()))
            retryPolicy = RetryPolicy.INCREMENTAL;
          else if (Objects.equals(policy, RetryPolicy.QUADRATIC.toString()))
            retryPolicy = RetryPolicy.QUADRATIC;
        }
      }

      if (timeoutConfig != null) {
        callTimeout = ((Number) timeoutConfig.get("callTimeout")).longValue();
      }

      // RetryConfig and DelayConfig and TimeoutConfig
      Set<Integer> omittedRetrialCodes = new HashSet<>();
      RetryConfig retryConfig = new RetryConfig(attempts, new DelayConfig(timeToDelay, retryPolicy), omittedRetrialCodes);
      TimeoutConfig timeout = new TimeoutConfig(callTimeout, true);

      // HttpConfig
      return new HttpConfig(headers, apiBaseUrl, shouldRetry, 120, timeout, retryConfig);
    } catch (Exception e) {
      // Any failed cast, missing required key or null number lands here. getFeatureFlagsPluginSync
      // then passes the null straight to the chain builder.
      return null;
    }
  }

  @ReactMethod
  public void fetchFeatureFlags(Promise promise) {
    try {
      // getPlugin returns null when the manager throws; the getClient call then throws, and the
      // catch below rejects the promise.
      FeatureFlagPlugin featureFlagClient =
          QuateLioModule.getPlugin(Plugins.FEATURE_FLAG);
      // A separate anonymous listener from the module's own callbacks; it settles this call's
      // promise, either with null on success or with the failure's message.
      featureFlagClient.getClient().fetch(new PluginListener() {
                              @Override
                              public void onSuccess() {
                                promise.resolve(null);
                              }

                              public void onFailure(final Throwable e) {
                                promise.reject(e.getMessage(), e);
                              }
                            });
    } catch (Exception ex) {
      ex.printStackTrace();
      promise.reject(ex.getMessage(), ex);
    }
  }
  /**
   * Called by the FeatureFlagChain, which was given this module as its listener in
   * getFeatureFlagsPluginSync.
   */
  @Override
  public void onSuccess() {
    plugFeatureFlagsInitialized = true;
  }

  @Override
  public void onFailure(final Throwable error) {
    final String msg = error.getMessage();
    plugFeatureFlagsInitialized = true;
  }

  /**
   * Returns true for every key without consulting the plugin.
   */
  public Boolean isEnabled(String key) {return true;}

  public String getFeatureFlagValueSync(String key, String variant) {
    // Returned unchanged when the plugin is missing or getValue throws.
    String value = "failed";
    try {
      FeatureFlagPlugin featureFlagClient =
          QuateLioModule.getPlugin(Plugins.FEATURE_FLAG);
      value = featureFlagClient.getClient().getValue(key);
      return value;
    } catch (Exception e) {
      return value;
    }
  }

  /**
   * Returns true at once if a FEATURE_FLAG plugin is already registered. If QuateLioModule stored
   * no FEATURE_FLAG config, getPluginConfig returns a plain Object, the map cast throws, and the
   * result is false.
   */
  public Boolean getFeatureFlagsPluginSync() {
    try {
      FeatureFlagPlugin feature_flag =
          QuateLioModule.getPlugin(Plugins.FEATURE_FLAG);
      if (feature_flag != null) {
        return true;
      }
      HashMap<String, Object> config =
          (HashMap<String, Object>) QuateLioModule.getPluginConfig(Plugins.FEATURE_FLAG);
      boolean shouldFetchOnInit = true;

      if (config.containsKey("shouldFetchOnInit")) {
        // Cast to primitive boolean, so a non-boolean value throws and the call returns false.
        shouldFetchOnInit = (boolean) config.get("shouldFetchOnInit");
      }

      if (config.containsKey("defaultValues")) {
        ffDefaultValues = (HashMap<String, HashMap<String, Object>>) config.get("defaultValues");
      }
      if (config.containsKey("shouldFetchOnForeground")) {
        shouldFetchOnForeground = (boolean) config.get("shouldFetchOnForeground");
      }
      if (config.containsKey("fetchInterval")) {
        // Numbers (Integer, Long or Double) are read directly; other values go through toString.
        // A string such as "120.0" throws, though, and makes the call return false.
        Object fetchIntervalValue = config.get("fetchInterval");
        fetchInterval = (fetchIntervalValue instanceof Number)
            ? ((Number) fetchIntervalValue).longValue()
            : Long.valueOf(fetchIntervalValue.toString());
      }
      fetchOnInit = shouldFetchOnInit;

      HashMap<String, Object> httpConfigArgsDict =
          (config.containsKey("httpConfig"))
              ? (HashMap<String, Object>) config.get("httpConfig")
              : null;

      HttpConfig httpConfig;
      // Without its own httpConfig the plugin uses the one saved by QuateLioModule's initializers,
      // which is null if neither has run.
      if (httpConfigArgsDict == null) {
        httpConfig = QuateLioModule.sharedHttpConfig;
      } else {
        httpConfig = buildHttpConfig(httpConfigArgsDict);
      }

      // Passing this registers the module as the chain's PluginListener, which drives onSuccess
      // and onFailure.
      FeatureFlagChain featureFlagChain =
          new FeatureFlagChain.Builder(this)
              .httpConfig(httpConfig)
              .fetchInterval(fetchInterval)
              .fetchOnInit(fetchOnInit)
              .defaultValues(ffDefaultValues)
              .fetchOnForeground(shouldFetchOnForeground)
              .build();

      FeatureFlagService client = (FeatureFlagService) PluginFactories.FeatureFlagFactory.create();

      PluginRegistration featureflagPlugin =
          new PluginRegistration(client, Plugins.FEATURE_FLAG.getPluginName(), featureFlagChain);
      // addPlugin swallows its own exceptions, so success is decided only by reading the plugin
      // back below.
      QuateLioModule.addPlugin(featureflagPlugin);
      FeatureFlagPlugin finalPlugin =
          QuateLioModule.getPlugin(Plugins.FEATURE_FLAG);

      if (finalPlugin != null) {
        return true;
      }
    } catch (Exception e) {
      return false;
    }

    return false;
  }
}

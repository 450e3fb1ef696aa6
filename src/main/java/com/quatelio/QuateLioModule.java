/*
 * Initializes the shared plugin manager from a configuration map sent by JavaScript, and offers
 * static helpers that plugin modules use afterwards. Both `initializePlugger` (promise-based,
 * `ReadableMap`) and `initializePluggerInSync` (plain `HashMap`, converted) follow the same steps.
 * They build an `HttpConfig` and a `ClientConfig`, save the `HttpConfig` in `sharedHttpConfig`,
 * and file each known plugin's config in `pluginConfigMap` under its `Plugins` key. Only then do
 * they call `PluginManager.Manager.initialize`. Modules such as `EvbeRiaModule` later read those
 * stored configs through `getPluginConfig` and register plugins through `addPlugin`. `install`
 * loads a native library and hands it the JS runtime.
 */
package com.quatelio;

import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.dream.sports.pluggermodule.config.RetryPolicy;
import com.dream.sports.pluggermodule.playground.Plugins;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import core.ArrayUtils;
import core.ClientConfig;
import core.DelayConfig;
import core.HttpConfig;
import core.MapUtils;
import core.ModuleName;
import core.PluggerConfig;
import core.PluginManager;
import core.PluginRegistration;
import core.RetryConfig;
import core.SessionManager;
import core.TimeoutConfig;

@ModuleName(value = "QuateLio")
public class QuateLioModule extends ReactContextBaseJavaModule {

  public static final String NAME = "QuateLio";
  /**
   * Filled only by the two initializers and read by getPluginConfig; a concurrent map because
   * static readers may run on other threads than the initializer.
   */
  private static final ConcurrentHashMap<Plugins, Object> pluginConfigMap =
      new ConcurrentHashMap<>();

  /**
   * Assigned before PluginManager.Manager.initialize runs, so it stays set even if initialize then
   * throws. EvbeRiaModule uses it when its plugin config has no httpConfig.
   */
  public static HttpConfig sharedHttpConfig = null;

  /**
   * Exceptions from the manager are discarded, so callers learn whether registration worked only
   * by calling getPlugin afterwards.
   */
  static public void addPlugin(PluginRegistration plugin) {
    try {
      PluginManager.Manager.addPlugin(plugin);
    } catch (Exception e) {
      Object o = e.getMessage();
    }
  }

  /**
   * Yields null when the manager throws; the result type is chosen by the caller's assignment.
   */
  static public <T> T getPlugin(Plugins name) {
    try {
      return PluginManager.Manager.getPlugin(name);
    } catch (Exception e) {
      Object o = e.getMessage();
      return null;
    }
  }

  @RequiresApi(api = Build.VERSION_CODES.GINGERBREAD)
  static public Object getPluginConfig(Plugins name) {
    if (pluginConfigMap.containsKey(name)) {
      return pluginConfigMap.get(name);
    }
    // A placeholder rather than null, so a caller casting the result to a map gets a
    // ClassCastException instead of a NullPointerException.
    return new Object();
  }

  @SuppressWarnings("unchecked")
  public static HttpConfig buildHttpConfig(ReadableMap httpConfig) {

    try {
      RetryPolicy retryPolicy = RetryPolicy.LINEAR;
      long callTimeout = 5000;

      String apiBaseUrl = httpConfig.getString("apiBaseUrl");
      boolean shouldRetry = httpConfig.getBoolean("shouldRetry");
      HashMap<String, String> headers =
          httpConfig.hasKey("headers")
              ? MapUtils.convert(httpConfig.getMap("headers").toHashMap())
              : new HashMap<>();
      ReadableMap retrialConfig =
          httpConfig.hasKey("retrialConfig") ? httpConfig.getMap("retrialConfig") : null;
      ReadableMap timeoutConfig =
          httpConfig.hasKey("timeoutConfig") ? httpConfig.getMap("timeoutConfig") : null;

      // RetryConfig
      int attempts = 0;
      long timeToDelay = 500;
      // DelayConfig
      ReadableMap delay = null;
      ReadableArray omittedRetrialCodesMap = null;
      Set<Integer> omittedRetrialCodes = new HashSet<>();
      if (retrialConfig != null) {
        attempts = retrialConfig.getInt("attempts");
        delay = retrialConfig.hasKey("delay") ? retrialConfig.getMap("delay") : null;
        if (delay != null) {
          timeToDelay = (Integer.valueOf(delay.getInt("time"))).longValue();

          String policy = delay.getString("policy");
          // An absent or unrecognized policy name keeps LINEAR.
          if (Objects.equals(policy, RetryPolicy.INCREMENTAL.toString()))
            retryPolicy = RetryPolicy.INCREMENTAL;
          else if (Objects.equals(policy, RetryPolicy.QUADRATIC.toString()))
            retryPolicy = RetryPolicy.QUADRATIC;
        }
        // Read only inside retrialConfig; each array entry is taken as an int, and duplicates
        // collapse in the set, so [500, 500, 503] gives two codes.
        if (retrialConfig.hasKey("omittedRetrialCodes")) {
          omittedRetrialCodesMap = retrialConfig.getArray("omittedRetrialCodes");
          for (int i = 0; i < omittedRetrialCodesMap.size(); i++) {
            omittedRetrialCodes.add(omittedRetrialCodesMap.getInt(i));
          }
        }
      }

      // TimeoutConfig
      if (timeoutConfig != null) {
        callTimeout = (Integer.valueOf(timeoutConfig.getInt("callTimeout"))).longValue();
      }

      RetryConfig retryConfig =
          new RetryConfig(attempts, new DelayConfig(timeToDelay, retryPolicy), omittedRetrialCodes);
      TimeoutConfig timeout = new TimeoutConfig(callTimeout, true);
      // Passes 200 in the fourth argument, where EvbeRiaModule.buildHttpConfig passes 120.
      return new HttpConfig(headers, apiBaseUrl, shouldRetry, 200, timeout, retryConfig);

    } catch (Exception e) {
      Object msg = e.getMessage();
      return null;
    }
  }

  /**
   * Returns null when the section exists but lacks "apiKey". The initializers fall back to new
   * ClientConfig("") only when the whole clientConfig section is absent.
   */
  static ClientConfig buildClientConfig(ReadableMap clientConfig) {
    HashMap<String, Object> clientConfigParams = clientConfig.toHashMap();
    ClientConfig client = null;
    if (clientConfigParams.containsKey("apiKey")) {
      String apiKey = (String) (clientConfigParams.get("apiKey"));
      client = new ClientConfig(apiKey);
    }
    return client;
  }

  public Boolean initializePluggerInSync(HashMap eventsArgs) {
    try {
      if (PluginManager.Manager.isInitialized()) {
        return true;
      }
      Context context = getReactApplicationContext();

      HashMap<String, Object> httpConfigArgsDict = eventsArgs.containsKey("httpConfig") ? (HashMap<String, Object>) eventsArgs.get("httpConfig") : null;
      HashMap<String, Object> ClientConfigArgsDict = eventsArgs.containsKey("clientConfig") ? (HashMap<String, Object>) eventsArgs.get("clientConfig") : null;
      // A missing httpConfig still goes through conversion; buildHttpConfig then returns null on
      // failure, and initialization stops with false.
      HttpConfig httpConfig = QuateLioModule.buildHttpConfig(MapUtils.toReadableMap(httpConfigArgsDict));
      if (httpConfig == null) {
        return false;
      }

      ClientConfig clientConfig =
          (ClientConfigArgsDict != null)
              ? QuateLioModule.buildClientConfig(
                  MapUtils.toReadableMap(ClientConfigArgsDict))
              : new ClientConfig("");
      // Always passed to PluggerConfig as an empty list.
      List<JsonElement> skipEventsforFlags = new ArrayList<>();

      QuateLioModule.sharedHttpConfig = httpConfig;

      ArrayList<Object> plugins = eventsArgs.containsKey("plugins") ? (ArrayList<Object>) eventsArgs.get("plugins") : new ArrayList<>();
      // Each entry must be a map with a "name" and an optional "config"; a name matching none of
      // the branches below is ignored.
      for (Object pluginName : plugins.toArray()) {
        HashMap<String, Object> pluginObject = (HashMap<String, Object>) pluginName;
        String pluginNamestr = (String) pluginObject.get("name");
        Object configArgsDict = pluginObject.get("config");
        // EXPERIMENTS configs are rewritten: every default value becomes a Gson JsonElement tree,
        // and only shouldFetchOnInit and shouldRefreshDRSOnForeground are copied. A config without
        // "defaultValues" throws at the keySet loop and fails initialization.
        if (Objects.equals(pluginNamestr, Plugins.EXPERIMENTS.toString())) {
          Plugins name = Plugins.EXPERIMENTS;
          HashMap<String, JsonElement> defaultValuesParsed = new HashMap<>();
          HashMap<String, Object> defaultValues = new HashMap<>();
          if (configArgsDict != null) {
            HashMap<String, Object> configArgs = (HashMap<String, Object>) configArgsDict;
            defaultValues = (HashMap<String, Object>) configArgs.get("defaultValues");
            for (String key : (defaultValues).keySet()) {
              defaultValuesParsed.put(key, new Gson().toJsonTree(defaultValues.get(key)));
            }
            HashMap<String, Object> pluginConfig = new HashMap<>();
            pluginConfig.put("defaultValues", defaultValuesParsed);
            if (configArgs.containsKey("shouldFetchOnInit"))
              pluginConfig.put("shouldFetchOnInit", configArgs.get("shouldFetchOnInit"));
            if (configArgs.containsKey("shouldRefreshDRSOnForeground"))
              pluginConfig.put(
                  "shouldRefreshDRSOnForeground", configArgs.get("shouldRefreshDRSOnForeground"));
            pluginConfigMap.put(name, pluginConfig);
          }
        } else if (Objects.equals(pluginNamestr, "FEATURE_FLAGS")) {
          Plugins name = Plugins.FEATURE_FLAG;
          pluginConfigMap.put(name, configArgsDict);
        } else if (Objects.equals(pluginNamestr, Plugins.EVENTS.toString())) {
          // Stored only when a config is given, so getPluginConfig then returns the placeholder
          // Object for EVENTS.
          Plugins name = Plugins.EVENTS;
          if (configArgsDict != null) {
            pluginConfigMap.put(name, configArgsDict);
          }
        } else if (Objects.equals(pluginNamestr, Plugins.AUTH_CONSUMER.toString())) {
          Plugins name = Plugins.AUTH_CONSUMER;
          pluginConfigMap.put(name, configArgsDict);
        }
      }

      PluggerConfig config = new PluggerConfig(httpConfig, skipEventsforFlags, clientConfig);

      // Runs last, after every plugin config is stored, so plugin modules reading pluginConfigMap
      // during or after initialization find their entries.
      PluginManager.Manager.initialize(config, context.getApplicationContext());

    } catch (Exception e) {
      Object err = e.getMessage();
      return false;
    }
    return true;
  }

  @RequiresApi(api = Build.VERSION_CODES.GINGERBREAD)
  @ReactMethod
  public Promise initializePlugger(ReadableMap eventsMap, Promise promise) {
    try {
      if (PluginManager.Manager.isInitialized()) {
        promise.reject(
            "Plugger already initialized!!", new Exception("Plugger already initialized!!"));
        return promise;
      }
      Context context = getReactApplicationContext();
      ReadableMap httpConfigArgsDict = eventsMap.hasKey("httpConfig") ? eventsMap.getMap("httpConfig") : null;
      ReadableMap ClientConfigArgsDict = eventsMap.hasKey("clientConfig") ? eventsMap.getMap("clientConfig") : null;
      HttpConfig httpConfig = QuateLioModule.buildHttpConfig(httpConfigArgsDict);
      if (httpConfig == null) {
        promise.reject("Invalid httpConfig", new Exception("Invalid httpConfig"));
        return promise;
      }

      ClientConfig clientConfig =
          (ClientConfigArgsDict != null)
              ? QuateLioModule.buildClientConfig(ClientConfigArgsDict)
              : new ClientConfig("");
      List<JsonElement> skipEventsforFlags = new ArrayList<>();
      QuateLioModule.sharedHttpConfig = httpConfig;

      ReadableArray plugins = eventsMap.hasKey("plugins") ? eventsMap.getArray("plugins") : null;
      // Entries arrive from the ReadableArray conversion and are cast to HashMap in the same way
      // as in the sync variant.
      for (Object pluginName : ArrayUtils.toObjectArray(plugins)) {
        HashMap<String, Object> pluginObject = (HashMap<String, Object>) pluginName;
        String pluginNamestr = (String) pluginObject.get("name");
        Object configArgsDict = pluginObject.get("config");
        if (Objects.equals(pluginNamestr, Plugins.EXPERIMENTS.toString())) {
          Plugins name = Plugins.EXPERIMENTS;
          HashMap<String, JsonElement> defaultValuesParsed = new HashMap<>();
          HashMap<String, Object> defaultValues = new HashMap<>();
          if (configArgsDict != null) {
            HashMap<String, Object> configArgs = (HashMap<String, Object>) configArgsDict;
            defaultValues = (HashMap<String, Object>) configArgs.get("defaultValues");
            for (String key : (defaultValues).keySet()) {
              defaultValuesParsed.put(key, new Gson().toJsonTree(defaultValues.get(key)));
            }
            HashMap<String, Object> pluginConfig = new HashMap<>();
            pluginConfig.put("defaultValues", defaultValuesParsed);
            if (configArgs.containsKey("shouldFetchOnInit"))
              pluginConfig.put("shouldFetchOnInit", configArgs.get("shouldFetchOnInit"));
            if (configArgs.containsKey("shouldRefreshDRSOnForeground"))
              pluginConfig.put(
                  "shouldRefreshDRSOnForeground", configArgs.get("shouldRefreshDRSOnForeground"));
            pluginConfigMap.put(name, pluginConfig);
          }
        } else if (Objects.equals(pluginNamestr, "FEATURE_FLAGS")) {
          Plugins name = Plugins.FEATURE_FLAG;
          pluginConfigMap.put(name, configArgsDict);
        } else if (Objects.equals(pluginNamestr, Plugins.EVENTS.toString())) {
          Plugins name = Plugins.EVENTS;
          if (configArgsDict != null) {
            pluginConfigMap.put(name, configArgsDict);
          }
        } else if (Objects.equals(pluginNamestr, Plugins.AUTH_CONSUMER.toString())) {
          Plugins name = Plugins.AUTH_CONSUMER;
          pluginConfigMap.put(name, configArgsDict);
        }
      }

      PluggerConfig config = new PluggerConfig(httpConfig, skipEventsforFlags, clientConfig);

      PluginManager.Manager.initialize(config, context.getApplicationContext());

      // Resolved only after initialize returns without throwing.
      promise.resolve(null);
    } catch (Exception e) {
      Object err = e.getMessage();
      promise.reject(e.getMessage(), e);
    }
    return promise;
  }

  public Boolean isPluggerInitialized() {
    return PluginManager.Manager.isInitialized();
  }

  /**
   * The manager's session is cleared both before and after the SessionManager login.
   */
  public void setUser(String userId) {
    PluginManager.Manager.clearSession();
    SessionManager.login(userId);
    PluginManager.Manager.clearSession();
    PluginManager.Manager.clearSession();
  }

  /**
   * Clears the manager's session around a guest login, mirroring setUser.
   */
  public void setGuest(String params) {
    PluginManager.Manager.clearSession();
    SessionManager.loginAsGuest(params);
    PluginManager.Manager.clearSession();
  }

  public QuateLioModule(ReactApplicationContext context) {
    super(context);
  }

  @Override
  @NonNull
  public String getName() {
    return NAME;
  }

  @ReactMethod(isBlockingSynchronousMethod = true)
  public boolean install() {
    try {
      // The library must load before nativeInstall; a missing library raises a LinkageError,
      // caught below, and install returns false.
      System.loadLibrary("pluggercpp");
      ReactApplicationContext context = getReactApplicationContext();
      // Passes the JS runtime handle from the context holder and the app's files directory path.
      nativeInstall(
          context.getJavaScriptContextHolder().get(), context.getFilesDir().getAbsolutePath());
      return true;
    } catch (Exception | LinkageError ignore) {
      return false;
    }
  }

  private native void nativeInstall(long jsi, String path);
}

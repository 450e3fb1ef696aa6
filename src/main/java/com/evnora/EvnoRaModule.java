/*
 * Exposes a React Native module that lets JavaScript send analytics events through an events
 * plugin kept in QuateLioModule's plugin registry. Config maps fetched from QuateLioModule are
 * turned into HttpConfig and EventConfig objects, and the events plugin is registered the first
 * time either getEventsPlugin variant finds it missing. fireEvent reshapes the JS map through
 * JSONObject and Gson, builds an Event, and settles the JS promise from the plugin's callback.
 * fireEvent and addProps look the plugin up without registering it, so a getEventsPlugin call must
 * have succeeded first. install loads the native library and hands the JS runtime pointer and the
 * app files directory to native code.
 */
package com.evnora;

import com.dream.sports.events.IEventCallback;
import com.dream.sports.events.filters.EventDestinations;
import com.dream.sports.pluggermodule.config.RetryPolicy;
import com.dream.sports.pluggermodule.playground.Plugins;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.module.annotations.ReactModule;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.google.gson.internal.LinkedTreeMap;
import com.quatelio.QuateLioModule;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Objects;

import shared.EventConfig;
import core.DelayConfig;
import core.HttpConfig;
import core.PluginRegistration;
import core.RetryConfig;
import core.TimeoutConfig;
import shared.BlacklistingConfig;
import shared.EventsPluginFactory;
import shared.Event;
import shared.BatchingConfig;
import shared.PersistEventsConfig;
import shared.EventsPlugin;
import shared.PluginUtils;
import shared.GlobalPropsConfig;

import org.json.JSONObject;

@ReactModule(name = "EvnoRa")
public class EvnoRaModule extends ReactContextBaseJavaModule {
  public static final String NAME = "EvnoRa";
  public static Promise plugEventsPromise;

  public EvnoRaModule(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  public String getName() {
    return NAME;
  }

  /**
   * Builds an HttpConfig from the JS map. Any key left out falls back to the matching value in
   * QuateLioModule.sharedHttpConfig. If any cast or lookup throws, the shared config is
   * returned unchanged, so a malformed map never yields a partial config.
   */
  public static HttpConfig buildHttpConfig(HashMap<String, Object> reactHashMap) {
    // The shared config plays two roles: each key missing from the map falls back to its matching
    // getter, and the whole object is returned if anything below throws.
    HttpConfig httpConfig = QuateLioModule.sharedHttpConfig;
    try {
      // Stays LINEAR unless delay.policy equals the string form of INCREMENTAL or QUADRATIC. An
      // unknown policy string, or a retrialConfig with no delay map, also yields LINEAR.
      RetryPolicy retryPolicy = RetryPolicy.LINEAR;

      String apiBaseUrl = reactHashMap.containsKey("apiBaseUrl") ? (String) reactHashMap.get("apiBaseUrl") : httpConfig.getApiBaseUrl();
      boolean shouldRetry = reactHashMap.containsKey("shouldRetry") ? (Boolean) reactHashMap.get("shouldRetry") : httpConfig.getShouldRetry();
      HashMap defaultHeaders = reactHashMap.containsKey("headers") ? (HashMap<String, Object>) reactHashMap.get("headers") : httpConfig.getHeaders();
      HashMap<String, Object> retrialHashMap = reactHashMap.containsKey("retrialConfig") ? (HashMap<String, Object>) reactHashMap.get("retrialConfig") : null;
      HashMap<String, Object> timeoutHashMap = reactHashMap.containsKey("timeoutConfig") ? (HashMap<String, Object>) reactHashMap.get("timeoutConfig") : null;

      RetryConfig retryConfig;
      if (retrialHashMap != null) {
        // attempts must arrive boxed as Integer. A Double here throws ClassCastException, and the
        // caller gets the shared config back untouched.
        int attempts = ((Integer) retrialHashMap.get("attempts")).intValue();
        HashMap<String, Object> delayHashMap = retrialHashMap.containsKey("delay") ? (HashMap<String, Object>) retrialHashMap.get("delay") : null;
        // Used only when retrialConfig has no delay map. With a delay map present, time must be
        // some Number, and a missing time throws, which returns the shared config.
        long delayTime = 500;
        if (delayHashMap != null) {
          delayTime = ((Number) delayHashMap.get("time")).longValue();
          String policy = (String) delayHashMap.get("policy");
          if (Objects.equals(policy, RetryPolicy.INCREMENTAL.toString())) {
            retryPolicy = RetryPolicy.INCREMENTAL;
          } else if (Objects.equals(policy, RetryPolicy.QUADRATIC.toString())) {
            retryPolicy = RetryPolicy.QUADRATIC;
          }
        }
        // A supplied retrialConfig replaces the shared retry config as a whole. Fields are not
        // merged one by one, so the shared attempts or delay never fill gaps here.
        retryConfig = new RetryConfig(attempts, new DelayConfig(delayTime, retryPolicy), new HashSet<Integer>());
      } else {
        retryConfig = httpConfig.getRetryConfig();
      }

      // Like retrialConfig, a timeoutConfig map replaces the shared timeout config entirely. It
      // must contain a numeric callTimeout, and any Number type is accepted.
      TimeoutConfig callConfig = (timeoutHashMap != null) ? new TimeoutConfig(
        ((Number) timeoutHashMap.get("callTimeout")).longValue(), true) : httpConfig.getTimeoutConfig();


      return new HttpConfig(defaultHeaders, apiBaseUrl, shouldRetry, 200L, callConfig, retryConfig);
    } catch (Exception e) {
      e.getMessage();
      return httpConfig;
    }
  }

  public EventConfig buildEventConfig(HashMap<String, Object> reactHashMap) {
    try {
      // Batching defaults to on when enableBatching is absent. For example, {enableBatching:
      // false, enableEventsPersistence: true} still ends with shouldBatch true, because the next
      // line overrides it.
      boolean shouldBatch = !reactHashMap.containsKey("enableBatching") || ((Boolean) reactHashMap.get("enableBatching"));
      // enableEventsPersistence, when given, also decides whether batching is applied
      shouldBatch = reactHashMap.containsKey("enableEventsPersistence") ? (Boolean) reactHashMap.get("enableEventsPersistence") : shouldBatch;
      // Global props default to on and blacklisting to off when their flags are absent.
      boolean shouldAddGlobalProps = reactHashMap.containsKey("shouldAddGlobalProps") ? (Boolean) reactHashMap.get("shouldAddGlobalProps") : true;
      boolean shouldBlackList = reactHashMap.containsKey("enableBlacklisting") ? (Boolean) reactHashMap.get("enableBlacklisting") : false;

      // These defaults reach the builder whenever the matching flag is off or the matching nested
      // map is absent.
      GlobalPropsConfig globalPropsConfig = new GlobalPropsConfig();
      PersistEventsConfig persistEventsConfig = new PersistEventsConfig(5000);
      BlacklistingConfig blackListingConfig = new BlacklistingConfig("");

      HashMap<String, Object> httpConfigHashMap = reactHashMap.containsKey("httpConfig") ? (HashMap<String, Object>) reactHashMap.get("httpConfig") : null;
      // A nested httpConfig goes through buildHttpConfig, which itself falls back to the shared
      // config on missing keys or errors.
      HttpConfig httpConfig = httpConfigHashMap == null ? QuateLioModule.sharedHttpConfig : buildHttpConfig(httpConfigHashMap);
      HashMap<String, Object> batchingConfigHashMap = reactHashMap.containsKey("batchingConfig") ? (HashMap<String, Object>) reactHashMap.get("batchingConfig") : null;
      HashMap<String, Object> globalPropsConfigHashMap = reactHashMap.containsKey("globalPropsConfig") ? (HashMap<String, Object>) reactHashMap.get("globalPropsConfig") : null;
      HashMap<String, Object> blackListingConfigHashMap = reactHashMap.containsKey("blackListingConfig") ? (HashMap<String, Object>) reactHashMap.get("blackListingConfig") : null;

      BatchingConfig batchingConfig = null;
      // batchingConfig stays null, and the builder receives null, when batching is off or no
      // batchingConfig map was given.
      if (shouldBatch && batchingConfigHashMap != null) {
        // Both values must be boxed as Double, e.g. 20.0 becomes 20 and 3000.0 becomes 3000.
        // Integer values throw ClassCastException, and the method then returns null.
        int batchSize = ((Double) batchingConfigHashMap.get("batchSize")).intValue();
        long batchInterval = ((Double) batchingConfigHashMap.get("batchInterval")).longValue();
        batchingConfig = new BatchingConfig(batchSize, batchInterval);
      }

      if (shouldAddGlobalProps && globalPropsConfigHashMap != null) {
        HashMap<String, Object> commonProps = globalPropsConfigHashMap.containsKey("commonProps") ? (HashMap<String, Object>) globalPropsConfigHashMap.get("commonProps") : null;
        // The cast is unchecked because of erasure, so non-String values in transformMap pass
        // through here unnoticed.
        HashMap<String, String> eventMap = globalPropsConfigHashMap.containsKey("transformMap") ? (HashMap<String, String>) globalPropsConfigHashMap.get("transformMap") : null;
        globalPropsConfig = new GlobalPropsConfig(false, commonProps, eventMap);
      }

      if (shouldBlackList && blackListingConfigHashMap != null) {
        // A blackListingConfig map without url produces BlacklistingConfig(null), replacing the
        // empty-string default.
        String url = blackListingConfigHashMap.containsKey("url") ? (String) blackListingConfigHashMap.get("url") : null;
        blackListingConfig = new BlacklistingConfig(url);
      }

      // Persistence is always passed as false. The enableEventsPersistence key only affects
      // shouldBatch above.
      return new EventConfig.Builder(httpConfig, blackListingConfig)
        .shouldAddGlobalProps(shouldAddGlobalProps)
        .batchingConfig(batchingConfig)
        .enableEventsPersistence(false)
        .persistEventsConfig(persistEventsConfig)
        .enableBlacklisting(shouldBlackList)
        .globalPropsConfig(globalPropsConfig)
        .build();
    } catch (Exception e) {
      e.getMessage();
    }
    // Reached only after an exception. Callers pass this null straight into PluginRegistration.
    return null;
  }

  /**
   * Same logic as buildEventConfig, except batchSize and batchInterval must be boxed as Integer
   * rather than Double. Only the boolean getEventsPlugin uses this variant.
   */
  public EventConfig buildEventConfigSync(HashMap<String, Object> reactHashMap) {
    try {
      boolean shouldBatch = !reactHashMap.containsKey("enableBatching") || ((Boolean) reactHashMap.get("enableBatching"));
      // enableEventsPersistence, when given, also decides whether batching is applied
      shouldBatch = reactHashMap.containsKey("enableEventsPersistence") ? (Boolean) reactHashMap.get("enableEventsPersistence") : shouldBatch;
      boolean shouldAddGlobalProps = reactHashMap.containsKey("shouldAddGlobalProps") ? (Boolean) reactHashMap.get("shouldAddGlobalProps") : true;
      boolean shouldBlackList = reactHashMap.containsKey("enableBlacklisting") ? (Boolean) reactHashMap.get("enableBlacklisting") : false;

      GlobalPropsConfig globalPropsConfig = new GlobalPropsConfig();
      PersistEventsConfig persistEventsConfig = new PersistEventsConfig(5000);
      BlacklistingConfig blackListingConfig = new BlacklistingConfig("");

      HashMap<String, Object> httpConfigHashMap = reactHashMap.containsKey("httpConfig") ? (HashMap<String, Object>) reactHashMap.get("httpConfig") : null;
      HttpConfig httpConfig = httpConfigHashMap == null ? QuateLioModule.sharedHttpConfig : buildHttpConfig(httpConfigHashMap);
      HashMap<String, Object> batchingConfigHashMap = reactHashMap.containsKey("batchingConfig") ? (HashMap<String, Object>) reactHashMap.get("batchingConfig") : null;
      HashMap<String, Object> globalPropsConfigHashMap = reactHashMap.containsKey("globalPropsConfig") ? (HashMap<String, Object>) reactHashMap.get("globalPropsConfig") : null;
      HashMap<String, Object> blackListingConfigHashMap = reactHashMap.containsKey("blackListingConfig") ? (HashMap<String, Object>) reactHashMap.get("blackListingConfig") : null;

      BatchingConfig batchingConfig = null;
      if (shouldBatch && batchingConfigHashMap != null) {
        // A Double here throws ClassCastException and makes the method return null.
        int batchSize = ((Integer) batchingConfigHashMap.get("batchSize")).intValue();
        long batchInterval = ((Integer) batchingConfigHashMap.get("batchInterval")).longValue();
        batchingConfig = new BatchingConfig(batchSize, batchInterval);
      }

      if (shouldAddGlobalProps && globalPropsConfigHashMap != null) {
        HashMap<String, Object> commonProps = globalPropsConfigHashMap.containsKey("commonProps") ? (HashMap<String, Object>) globalPropsConfigHashMap.get("commonProps") : null;
        HashMap<String, String> eventMap = globalPropsConfigHashMap.containsKey("transformMap") ? (HashMap<String, String>) globalPropsConfigHashMap.get("transformMap") : null;
        globalPropsConfig = new GlobalPropsConfig(false, commonProps, eventMap);
      }

      if (shouldBlackList && blackListingConfigHashMap != null) {
        String url = blackListingConfigHashMap.containsKey("url") ? (String) blackListingConfigHashMap.get("url") : null;
        blackListingConfig = new BlacklistingConfig(url);
      }

      return new EventConfig.Builder(httpConfig, blackListingConfig)
        .shouldAddGlobalProps(shouldAddGlobalProps)
        .batchingConfig(batchingConfig)
        .enableEventsPersistence(false)
        .persistEventsConfig(persistEventsConfig)
        .enableBlacklisting(shouldBlackList)
        .globalPropsConfig(globalPropsConfig)
        .build();
    } catch (Exception e) {
      e.getMessage();
    }
    return null;
  }


  /**
   * Reads the Gson-produced map and builds an Event from it. Events that are missing props, or
   * that hit any bad cast, turn into an empty placeholder Event instead.
   */
  private static Event buildEvent(HashMap<String, Object> reactHashMap) {
    HashMap<String, Object> props = null;
    String name = "";
    ArrayList<EventDestinations> destinations = new ArrayList<>();
    Boolean isPriority = false;
    try {
      if (reactHashMap.containsKey("name")) {
        name = (String) reactHashMap.get("name");
      }
      if (reactHashMap.containsKey("props")) {
        // props must be Gson's LinkedTreeMap, which fireEvent's JSON round trip produces. It is
        // copied into a HashMap for Event.
        LinkedTreeMap<String, Object> l = (LinkedTreeMap<String, Object>) reactHashMap.get("props");
        props = new HashMap<>(l);
      }
      if (reactHashMap.containsKey("isPriority")) {
        isPriority = (Boolean) reactHashMap.get("isPriority");
      }
      if (reactHashMap.containsKey("destinations")) {
        ArrayList<String> eventDestinations = (ArrayList<String>) reactHashMap.get("destinations");
        // Each string is compared with the toString of eight known EventDestinations. Unknown
        // strings are dropped silently and duplicates are kept. For example, FIREBASE's string
        // twice plus "FOO" yields two FIREBASE entries.
        for (int i = 0; i < eventDestinations.size(); i++) {
          String event = eventDestinations.get(i);
          if (Objects.equals(event, EventDestinations.APPSFLYER.toString())) {
            destinations.add(EventDestinations.APPSFLYER);
          } else if (Objects.equals(event, EventDestinations.FIREBASE.toString())) {
            destinations.add(EventDestinations.FIREBASE);
          } else if (Objects.equals(event, EventDestinations.FIREBASE_CRASHLYTICS.toString())) {
            destinations.add(EventDestinations.FIREBASE_CRASHLYTICS);
          } else if (Objects.equals(event, EventDestinations.CLEVERTAP.toString())) {
            destinations.add(EventDestinations.CLEVERTAP);
          } else if (Objects.equals(event, EventDestinations.IN_HOUSE.toString())) {
            destinations.add(EventDestinations.IN_HOUSE);
          } else if (Objects.equals(event, EventDestinations.APPTIMIZE.toString())) {
            destinations.add(EventDestinations.APPTIMIZE);
          } else if (Objects.equals(event, EventDestinations.IXTELIN.toString())) {
            destinations.add(EventDestinations.IXTELIN);
          } else if (Objects.equals(event, EventDestinations.DATADOG.toString())) {
            destinations.add(EventDestinations.DATADOG);
          }
        }
      }

      // Absent or empty props discard the given name and destinations. The result is an Event with
      // an empty name, empty props, no destinations and priority TRUE.
      if (props == null || props.isEmpty()) {
        props = new HashMap<>();
        destinations = new ArrayList<>();
        return new Event("", props, destinations, Boolean.TRUE);
      } else {
        return new Event(name, props, destinations, isPriority);
      }
    } catch (Exception e) {
      e.getMessage();
    }
    // Same placeholder as an empty-props event, returned when any cast above throws.
    props = new HashMap<>();
    destinations = new ArrayList<>();
    return new Event("", props, destinations, true);
  }

  /**
   * Resolves with null both when the plugin already exists and after registering it. The lookup
   * after addPlugin is not checked, so the promise resolves even if that lookup still returns
   * null. Only a thrown exception rejects.
   */
  @ReactMethod
  public Promise getEventsPlugin(Promise promise) {
    try {
      EventsPlugin plugEvents = (EventsPlugin) QuateLioModule.getPlugin(Plugins.EVENTS);
      if (plugEvents != null) {
        promise.resolve(null);
      } else {
        // The stored events config must be a HashMap<String, Object>. buildEventConfig may return
        // null on a parse failure, and that null is still registered.
        HashMap<String, Object> eventsConfigObject = (HashMap<String, Object>) QuateLioModule.getPluginConfig(Plugins.EVENTS);
        EventConfig eventConfig = buildEventConfig(eventsConfigObject);
        EventsPluginFactory reactNativeFactory = (EventsPluginFactory) PluginUtils.Companion.createFactory();
        QuateLioModule.addPlugin(new PluginRegistration(reactNativeFactory, Plugins.EVENTS.getPluginName(), eventConfig));
        QuateLioModule.getPlugin(Plugins.EVENTS);
        promise.resolve(null);
      }
    } catch (Exception e) {
      promise.reject(e.getMessage(), e);
    }
    return promise;
  }

  /**
   * Synchronous variant. It returns true only when the plugin exists already or is found after
   * registration, and false when the lookup stays null or anything throws.
   */
  public Boolean getEventsPlugin() {
    try {
      EventsPlugin plugEvents = (EventsPlugin) QuateLioModule.getPlugin(Plugins.EVENTS);
      if (plugEvents != null) {
        return true;
      } else {
        HashMap<String, Object> eventsConfigObject = (HashMap<String, Object>) QuateLioModule.getPluginConfig(Plugins.EVENTS);
        EventConfig eventConfig = buildEventConfigSync(eventsConfigObject);
        EventsPluginFactory reactNativeFactory = (EventsPluginFactory) PluginUtils.Companion.createFactory();
        QuateLioModule.addPlugin(new PluginRegistration(reactNativeFactory, Plugins.EVENTS.getPluginName(), eventConfig));
        if (QuateLioModule.getPlugin(Plugins.EVENTS) == null) {
          return false;
        } else {
          return true;
        }
      }
    } catch (Exception e) {
      return false;
    }
  }

  @ReactMethod
  public Promise fireEvent(ReadableMap map, Promise promise) {
    try {
      HashMap<String, Object> reactHashMap = map.toHashMap();
      // The round trip through JSONObject and Gson turns nested maps into LinkedTreeMap, which
      // buildEvent requires. LONG_OR_DOUBLE makes 5 a Long and 5.5 a Double.
      JSONObject jsonObject = new JSONObject(reactHashMap);
      Gson gson = new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();
      HashMap<String, Object> eventHashMap = PluginUtils.Companion.toHashMap(gson, jsonObject);
      Event eventObject = buildEvent(eventHashMap);
      // This is null if no getEventsPlugin call has registered the plugin. The
      // NullPointerException on the next line is then caught and rejects the promise.
      EventsPlugin plugEvents = (EventsPlugin) QuateLioModule.getPlugin(Plugins.EVENTS);
      // The promise is settled later from this callback, possibly after the method has already
      // returned.
      plugEvents.getEventsManager().fireEvent(eventObject, new IEventCallback() {
        @Override
        public void sendEventToDestinations(HashMap<String, Event> map) {
          Gson gson = new Gson();
          // Resolves with the callback's map, keyed by string, serialized to a JSON string.
          String jsonString = gson.toJson(map);
          promise.resolve(jsonString);
        }

        @Override
        public void error(Throwable throwable) {
          throwable.getMessage();
          // Rejects with the throwable's message as the code, so a null message gives a null code.
          promise.reject(throwable.getMessage(), throwable);
        }
      });
    } catch (Exception e) {
      e.printStackTrace();
      promise.reject(e.getMessage(), e);
    }
    return promise;
  }

  /**
   * Java-only entry point, since it is not a ReactMethod. It throws NullPointerException to the
   * caller if the events plugin has not been registered.
   */
  public void addProps(HashMap<String, Object> props) {
    EventsPlugin plugEvents = (EventsPlugin) QuateLioModule.getPlugin(Plugins.EVENTS);
    plugEvents.getEventsManager().addProps(props);
  }

  /**
   * Runs synchronously on the JS thread so the native bindings exist before JS continues. It
   * returns false when an Exception or a LinkageError (a missing native library) is thrown.
   */
  @ReactMethod(isBlockingSynchronousMethod = true)
  public boolean install() {
    try {
      // Must run before nativeInstall. If the library is missing, UnsatisfiedLinkError, a
      // LinkageError, is caught and install returns false.
      System.loadLibrary("plugeventscpp");
      ReactApplicationContext context = getReactApplicationContext();
      // Raw address of the JS runtime passed as a long. It is only meaningful while this React
      // context is alive.
      long jsContextPointer = context.getJavaScriptContextHolder().get();
      // The app's internal files directory is handed to native code as its document directory.
      String documentDirectory = context.getFilesDir().getAbsolutePath();
      nativeInstall(jsContextPointer, documentDirectory);
      return true;
    } catch (Exception | LinkageError exception) {
      return false;
    }
  }

  /**
   * Implemented in the plugeventscpp library, so it can only be called after install has loaded
   * it.
   */
  private native void nativeInstall(long jsi, String path);
}

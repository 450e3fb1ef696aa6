/*
 * Bridges JavaScript calls to the app's attribution and analytics code. Promise methods resolve
 * one of these: UTM values read from the application's attribution store, the AppsFlyer id, a
 * device id, or an AppsFlyer referral link. Tracking methods take an array of service names, map
 * each one through getEventTracker, and forward the call to the analytics component reached
 * through ServiceHolder. Each constructed module also stores its React context in a static weak
 * reference that Companion exposes. performSetup and performLogoutOn start and log out that
 * analytics component.
 */
package com.app.dream11.react;

import com.app.dream11.core.factory.ServiceFactory;
import com.app.dream11.dream11.DreamApplication;
import com.app.dream11.integration.EventTracker;
import com.app.dream11.model.NewEvents;
import com.garmeza.react.bridge.D11ReactNativeAttributionModule;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableNativeMap;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.Map;

import o.AnalyticsLogger;
import o.AnalyticsLoggerDefaults;
import o.EventFlags;
import io.reactivex.Observable;
import o.HaptikAnalytics;
import o.MapConverter;
import o.ServiceHolder;
import io.reactivex.functions.Consumer;

public final class D11ReactNativeAttributionModuleImpl extends D11ReactNativeAttributionModule {

  public static final String name = "Dream11ReactAttributionBridge";

  public static final String TAG = "ATTRIBUTION ";

  /**
   * Static, so readers see the context of the most recently constructed module; weak, so the field
   * does not keep that context from being collected.
   */
  public static WeakReference<ReactApplicationContext> reactApplication;

  public static final Companion Companion = new Companion();

  public D11ReactNativeAttributionModuleImpl(ReactApplicationContext reactApplicationContext) {
    super(reactApplicationContext);
    Companion.setReactApplication$guardx_core_debug(new WeakReference<>(reactApplicationContext));
    Companion.getReactApplication$guardx_core_debug().get();
  }

  @ReactMethod
  @Override
  public void utmSource(Promise callback) {
    callback.resolve(DreamApplication.getInstance().getSdkHolder().getAttributionStore().getSource());
  }

  @ReactMethod
  @Override
  public void utmCampaign(Promise callback) {
    callback.resolve(DreamApplication.getInstance().getSdkHolder().getAttributionStore().getCampaign());
  }

  @ReactMethod
  @Override
  public void utmContent(Promise callback) {
    callback.resolve(DreamApplication.getInstance().getSdkHolder().getAttributionStore().getContent());
  }

  @ReactMethod
  @Override
  public void utmTerm(Promise callback) {
    callback.resolve(DreamApplication.getInstance().getSdkHolder().getAttributionStore().getTerm());
  }

  @ReactMethod
  @Override
  public void utmMedium(Promise callback) {
    callback.resolve(DreamApplication.getInstance().getSdkHolder().getAttributionStore().getMedium());
  }

  @ReactMethod
  @Override
  public void utmRetarget(Promise callback) {
    // Resolves the same campaign value as utmCampaign; utmRetargetContent below likewise resolves
    // the content value.
    callback.resolve(DreamApplication.getInstance().getSdkHolder().getAttributionStore().getCampaign());
  }

  @ReactMethod
  @Override
  public void utmRetargetContent(Promise callback) {
    callback.resolve(DreamApplication.getInstance().getSdkHolder().getAttributionStore().getContent());
  }

  @ReactMethod
  @Override
  public void trackEvent(String name, ReadableMap properties, ReadableArray array) {
    // With a non-empty array, the event goes only to the listed services, with a separate
    // NewEvents built for each non-null entry. A null or empty array takes the default-logger path
    // in the else branch instead.
    if (array != null && array.size() > 0) {
      Iterator<Object> iterator = array.toArrayList().listIterator();
      while (iterator.hasNext()) {
        NewEvents newEvents;
        Object service = iterator.next();
        if (service != null) {
          HaptikAnalytics haptikAnalytics = ServiceHolder.INSTANCE.getComponent().getSdk().getHaptikAnalytics();
          EventTracker eventTracker = getEventTracker(service.toString());
          newEvents = new NewEvents(name);
          // The property map is walked afresh for each service, so each tracker receives an event
          // built from the same name and properties.
          Iterator<Map.Entry<String, Object>> entryIterator = properties.getEntryIterator();
          while (entryIterator.hasNext()) {
            Map.Entry entry = entryIterator.next();
            // Every non-null property value is sent as its toString() form, so numbers and booleans
            // arrive as strings.
            if (entry.getValue() != null)
              newEvents.addProperty((String)entry.getKey(), (Serializable)entry.getValue().toString());
          }
          EventFlags eventFlags = EventFlags.INSTANCE;
          haptikAnalytics.trackEvent(eventTracker, newEvents);
        } 
      } 
    } else {
      // No target services given: track through the default logger
      AnalyticsLoggerDefaults.trackEvent((AnalyticsLogger) ServiceHolder.INSTANCE.getComponent().getSdk(), name,
          (Map) MapConverter.toMap(properties), null, 4);
    } 
  }

  @ReactMethod
  @Override
  public void performSetup() {
    // Starts the analytics component reached through the same ServiceHolder chain that trackEvent
    // and logScreenName use.
    ServiceHolder.INSTANCE.getComponent().getSdk().getHaptikAnalytics().start();
  }

  @ReactMethod
  @Override
  public void performLogoutOn(ReadableArray services) {
    // Logs out the analytics component as a whole; the services array is not read here.
    ServiceHolder.INSTANCE.getComponent().getSdk().getHaptikAnalytics().logout();
  }

  @ReactMethod
  @Override
  public void appsFlyereferralLink(Promise callback) {
    // An unset referral code falls back to an empty string, which is still passed on to
    // getReferralLink.
    String referralCode = ServiceFactory.getInstance().device.get().getDatabase().getPrefs().getString("referral_code", "");
    Observable<String> referralLink = ServiceFactory.getInstance().eventServicesManager.get().getAppsFlyerManager().getReferralLink(referralCode);
    // If getReferralLink returns null, the promise is neither resolved nor rejected. Otherwise an
    // emitted link resolves the promise and an error rejects it.
    if (referralLink != null) {
      referralLink.subscribe((Consumer<String>) link -> callback.resolve(link),
          (Consumer<Throwable>) error -> callback.reject(error));
    }
  }

  @ReactMethod
  @Override
  public void logScreenName(String screenName, ReadableArray services) {
    // Unlike trackEvent, an empty services array logs nothing, because there is no default-logger
    // fallback. Each non-null name goes through getEventTracker, so unknown names log to
    // AppsFlyer.
    if (services.size() > 0) {
      Iterator<Object> iterator = services.toArrayList().listIterator();
      while (iterator.hasNext()) {
        Object service = iterator.next();
        if (service != null)
          ServiceHolder.INSTANCE.getComponent().getSdk().getHaptikAnalytics().logScreen(getEventTracker(service.toString()), screenName); 
      } 
    } 
  }

  @ReactMethod
  @Override
  public void getUTMParamsdictionaryValue(Promise callback) {
    // Keys follow the utm_ query parameter names, and each value is put exactly as the attribution
    // store returns it.
    WritableNativeMap writableNativeMap = new WritableNativeMap();
    writableNativeMap.putString("utm_source", DreamApplication.getInstance().getSdkHolder().getAttributionStore().getSource());
    writableNativeMap.putString("utm_campaign", DreamApplication.getInstance().getSdkHolder().getAttributionStore().getCampaign());
    writableNativeMap.putString("utm_content", DreamApplication.getInstance().getSdkHolder().getAttributionStore().getContent());
    writableNativeMap.putString("utm_term", DreamApplication.getInstance().getSdkHolder().getAttributionStore().getTerm());
    writableNativeMap.putString("utm_medium", DreamApplication.getInstance().getSdkHolder().getAttributionStore().getMedium());
    callback.resolve(writableNativeMap);
  }

  @ReactMethod
  @Override
  public void getUTMParamsdictionaryValueForLogin(Promise callback) {
    WritableNativeMap writableNativeMap = new WritableNativeMap();
    // The retarget keys carry the store's campaign and content values, matching what utmRetarget
    // and utmRetargetContent resolve.
    writableNativeMap.putString("utm_retarget", DreamApplication.getInstance().getSdkHolder().getAttributionStore().getCampaign());
    writableNativeMap.putString("utm_retarget_content", DreamApplication.getInstance().getSdkHolder().getAttributionStore().getContent());
    callback.resolve(writableNativeMap);
  }

  @ReactMethod
  @Override
  public void getAppsFlyerUID(Promise callback) {
    callback.resolve(ServiceHolder.INSTANCE.getComponent().getSdk().getHaptikAnalytics().getAppsFlyerUid());
  }

  @ReactMethod
  @Override
  public void uniqueDeviceID(Promise callback) {
    callback.resolve(ServiceHolder.INSTANCE.getComponent().getSdk().invoke());
  }

  // Unknown or null service names fall back to AppsFlyer
  public final EventTracker getEventTracker(String serviceName) {
    if (serviceName == null)
      return EventTracker.APPSFLYER;
    // Switches on hashCode first and then confirms with equals, since different strings can share
    // a hash. Cases fall through: an unlisted hash enters default, runs into the crashlytics case,
    // and returns APPSFLYER because the name is not "crashlytics". A failed "appsflyer" match
    // falls into the datadog check, which also ends in APPSFLYER.
    switch (serviceName.hashCode()) {
      default:
      
      case 1911397145:
        return !serviceName.equals("crashlytics") ? EventTracker.APPSFLYER : EventTracker.FIREBASE_CRASHLYTICS;
      case -2050618703:
        if (!serviceName.equals("ixtelin"))
          return EventTracker.APPSFLYER; 
        return EventTracker.IXTELIN;
      case -563351033:
        if (!serviceName.equals("firebase"))
          return EventTracker.APPSFLYER; 
        return EventTracker.FIREBASE;
      case -680792772:
        if (!serviceName.equals("clevertap"))
          return EventTracker.APPSFLYER; 
        return EventTracker.CLEVERTAP;
      case -1892076242:
        if (serviceName.equals("appsflyer"))
          return EventTracker.APPSFLYER; 
      case 1443200338:
        if (serviceName.equals("datadog"))
          return EventTracker.DATADOG; 
        return EventTracker.APPSFLYER;
      // This case breaks out of the switch to the d11Analytics check below, which maps that name
      // to IN_HOUSE.
      case 1438790242:
        break;
    }  
    if (!serviceName.equals("d11Analytics"))
      return EventTracker.APPSFLYER; 
    return EventTracker.IN_HOUSE;
  }

  @Override
  public String getName() {
    // React Native exposes the module to JavaScript under this returned name, not under the name
    // constant above.
    return "D11AttributionModule";
  }

  /**
   * Static accessors for reactApplication; the constructor sets the field through here.
   */
  public static final class Companion {
    private Companion() {}

    public static WeakReference<ReactApplicationContext> getReactApplication$guardx_core_debug() {
      return D11ReactNativeAttributionModuleImpl.reactApplication;
    }

    public static void setReactApplication$guardx_core_debug(WeakReference<ReactApplicationContext> reactApplication) {
      D11ReactNativeAttributionModuleImpl.reactApplication = reactApplication;
    }
  }
}

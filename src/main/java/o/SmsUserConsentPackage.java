/*
 * React Native package that registers one native module for SMS user consent and no view managers;
 * the host calls both create methods with an application context.
 */
package o;

import com.akvelon.reactnativesmsuserconsent.ReactNativeSmsUserConsentModule;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * React Native package that exposes the SMS user consent module and registers no view managers.
 */
public class SmsUserConsentPackage implements com.facebook.react.ReactPackage {
    @Override
    public List<ViewManager> createViewManagers(ReactApplicationContext reactApplicationContext) {
        // An empty immutable list, so this package adds no native UI components.
        return Collections.emptyList();
    }

    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactApplicationContext) {
        // A new module instance is created for each React application context passed in.
        return Arrays.asList(new NativeModule[]{new ReactNativeSmsUserConsentModule(reactApplicationContext)});
    }
}

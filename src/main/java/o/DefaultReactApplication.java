package o;

import android.app.Application;

import app.ReflectiveReactPackage;
import com.facebook.react.ReactApplication;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactPackage;

import java.util.Collections;
import java.util.List;

/**
 * The app's React host holder: one package that builds the given native modules and view managers,
 * main module "index", the shipped bundle.
 */
public final class DefaultReactApplication implements ReactApplication {
    private final ReactNativeHost reactNativeHost;

    public DefaultReactApplication(Application application, List nativeModules, List nativeViewManagers,
            boolean isDebug, boolean useDeveloperSupport) {
        this.reactNativeHost = new ReactNativeHost(application) {
            @Override
            public boolean getUseDeveloperSupport() {
                return useDeveloperSupport;
            }

            @Override
            protected List<ReactPackage> getPackages() {
                return Collections.singletonList(new ReflectiveReactPackage(nativeModules, nativeViewManagers));
            }

            @Override
            protected String getJSMainModuleName() {
                return "index";
            }

            @Override
            protected String getJSBundleFile() {
                return "assets://index.android.bundle";
            }
        };
    }

    @Override
    public ReactNativeHost getReactNativeHost() {
        return reactNativeHost;
    }
}

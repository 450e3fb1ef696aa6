package o;

import android.app.Application;

import app.ReflectiveReactPackage;
import com.facebook.react.ReactApplication;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactPackage;

import java.util.Collections;
import java.util.List;

/**
 * Builds the app's React host: one package that creates the given native modules and view managers
 * through their (ReactApplicationContext) constructors, the "index" main module and the bundle the
 * config names.
 */
public final class ReactHostFactory {
    private ReactHostFactory() {
    }

    public static ReactApplication createReactHost(Application application, List nativeModules, List viewManagers,
            BundleConfig bundleConfig, boolean isDebug, boolean useDeveloperSupport) {
        final ReactNativeHost host = new ReactNativeHost(application) {
            @Override
            public boolean getUseDeveloperSupport() {
                return useDeveloperSupport;
            }

            @Override
            protected List<ReactPackage> getPackages() {
                return Collections.singletonList(new ReflectiveReactPackage(nativeModules, viewManagers));
            }

            @Override
            protected String getJSMainModuleName() {
                return "index";
            }

            @Override
            protected String getJSBundleFile() {
                return bundleConfig.getBundleFile();
            }
        };
        return () -> host;
    }
}

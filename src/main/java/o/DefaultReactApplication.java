package o;

import android.app.Application;

import app.ReflectiveReactPackage;
import com.evberia.EvbeRiaModule;
import com.evnora.EvnoRaModule;
import com.facebook.react.ReactApplication;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactPackage;
import com.quatelio.QuateLioModule;
import com.zensavel.ZensaVelModule;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The app's React host holder: one package that builds the given native modules and view managers, one
 * for the linked plugger SDK's modules, main module "index", the shipped bundle.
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
                // The app's own package, then the linked library's JSI modules (the plugger SDK: feature flags,
                // experiments, events, storage), as the generated package list would add them.
                return Arrays.asList(new ReflectiveReactPackage(nativeModules, nativeViewManagers),
                        new ReflectiveReactPackage(Arrays.asList(QuateLioModule.class, EvbeRiaModule.class, EvnoRaModule.class,
                                ZensaVelModule.class), Collections.emptyList()));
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

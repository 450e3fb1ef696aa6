/*
 * Builds the React Native host for an Android application and exposes it through ReactApplication.
 * The constructor creates the host first, because DeveloperTools.initialize reads it back through
 * getReactNativeHost, and then runs ApplicationSetup. The host loads the Hermes engine and starts
 * the module named index. It gets its script either from CodePush or from the bundled asset, and
 * its packages are the autolinked ones plus a reflective package for the given module and view
 * manager classes and a CodePush package.
 */
package o;

import android.app.Application;
import android.content.Context;

import com.facebook.hermes.reactexecutor.HermesExecutor;
import com.facebook.hermes.reactexecutor.HermesExecutorFactory;
import com.facebook.react.PackageList;
import com.facebook.react.ReactApplication;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.JavaScriptExecutorFactory;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.uimanager.ViewManager;
import com.microsoft.codepush.react.CodePush;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.ReflectiveReactPackage;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ReactNativeHostWrapper implements ReactApplication {
    private final ReactNativeHost reactNativeHost;

    public ReactNativeHostWrapper(Application application, List<? extends Class<? extends ReactContextBaseJavaModule>> nativeModules, List<? extends Class<? extends ViewManager<?, ?>>> nativeViewManagers, boolean useDeveloperSupport, boolean useCodePush) {
        // Kotlin checks that throw at once when a required argument is null.
        Intrinsics.checkNotNullParameter(application, "application");
        Intrinsics.checkNotNullParameter(nativeModules, "nativeModules");
        Intrinsics.checkNotNullParameter(nativeViewManagers, "nativeViewManagers");
        this.reactNativeHost = ReactNativeHostWrapper.Factory.createHost(application, nativeModules, nativeViewManagers, useDeveloperSupport, useCodePush);
        DeveloperTools.initialize(getReactNativeHost(), (Context) application, useDeveloperSupport);
        ApplicationSetup.initialize(application);
    }

    @Override
    public ReactNativeHost getReactNativeHost() {
        return this.reactNativeHost;
    }

    public static final class Factory {
        public static ReactNativeHost createHost(Application application, List<? extends Class<? extends ReactContextBaseJavaModule>> nativeModules, List<? extends Class<? extends ViewManager<?, ?>>> nativeViewManagers, boolean useDeveloperSupport, boolean useCodePush) {
            Intrinsics.checkNotNullParameter(application, "application");
            Intrinsics.checkNotNullParameter(nativeModules, "nativeModules");
            Intrinsics.checkNotNullParameter(nativeViewManagers, "nativeViewManagers");
            return new ReactNativeHost(application) {
                @Override
                public boolean getUseDeveloperSupport() {
                    return useDeveloperSupport;
                }

                @Override
                public List<ReactPackage> getPackages() {
                    ArrayList<ReactPackage> packages = new PackageList(this).getPackages();
                    Intrinsics.checkNotNullExpressionValue(packages, "PackageList(this).packages");
                    // Each call builds a new list: the autolinked packages, then a
                    // ReflectiveReactPackage over nativeModules and nativeViewManagers, then
                    // CodePush with the deployment key from resources. CodePush is added even when
                    // useCodePush is false; that flag only picks the bundle file.
                    return CollectionsKt.plus((Collection) CollectionsKt.plus((Collection) packages, (Iterable) CollectionsKt.listOf(new ReflectiveReactPackage(nativeModules, nativeViewManagers))), (Iterable) CollectionsKt.listOf(new CodePush(application.getResources().getString(R.string.CODEPUSH_DEPLOYMENT_KEY), (Context) application, useDeveloperSupport)));
                }

                @Override
                public String getJSBundleFile() {
                    if (useCodePush) {
                        // Uses the bundle path CodePush reports; a null path fails the check
                        // below.
                        String bundleFile = CodePush.getJSBundleFile();
                        Intrinsics.checkNotNullExpressionValue(bundleFile, "CodePush.getJSBundleFile()");
                        return bundleFile;
                    }
                    // Without CodePush, loads the bundle packaged in the app's assets.
                    return "assets://index.android.bundle";
                }

                @Override
                public JavaScriptExecutorFactory getJavaScriptExecutorFactory() {
                    try {
                        // If the Hermes native library cannot load, the error is printed and
                        // rethrown, so no other engine is used.
                        HermesExecutor.loadLibrary();
                        return new HermesExecutorFactory();
                    } catch (UnsatisfiedLinkError e) {
                        e.printStackTrace();
                        throw e;
                    }
                }

                @Override
                public String getJSMainModuleName() {
                    return "index";
                }
            };
        }
    }
}

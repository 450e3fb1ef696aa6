/*
 * Sets up React Native for the application. It lists the native module and view manager classes,
 * gets a host from ReactHostFactory, stores the host on the application and starts building the
 * React context in the background. It then installs an OkHttp client factory for React Native
 * networking, registers the application as a ReactMarker listener and attaches a lifecycle
 * observer to the process lifecycle. If a host already exists, the method returns before doing any
 * of this. createHttpClient reads the logging preference and the certificate-transparency flag
 * each time the factory is invoked.
 */
package o;

import android.app.Application;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.CertificateTransparencyConfig;

import com.app.dream11.core.service.D11CorePlaneOkHttpDNSSelector;
import com.app.dream11.dream11.DreamApplication;
import com.app.dream11.react.D11MqttModuleImpl;
import com.app.dream11.react.D11ReactJSIModuleImpl;
import com.app.dream11.react.D11ReactNativeAttributionModuleImpl;
import com.app.dream11.react.D11ReactStorageJSIModuleImpl;
import com.app.dream11.react.Dream11ReactBridge;
import com.app.dream11.react.NativeChatWindowViewGroupManager;
import com.app.dream11.react.NativeFragmentViewGroupManager;
import com.app.dream11.ui.pagerAnimation.Dream11PagerAnimationManager;
import com.garmeza.react.bridge.NativeShimmerViewManager;
import com.garmeza.react.bridge.NewNativeShimmerViewManager;
import com.garmeza.react.countdowntimer.CountDownTimerManager;
import com.garmeza.react.dreamlist.DreamListCellManager;
import com.garmeza.react.dreamlist.DreamListConditionalManager;
import com.garmeza.react.dreamlist.DreamListManager;
import com.garmeza.react.fancodevideo.AlnerenVideoViewManager;
import com.garmeza.react.performancetracker.PerformanceTrackerViewManager;
import com.facebook.react.ReactApplication;
import com.facebook.react.bridge.ReactMarker;
import com.facebook.react.modules.network.OkHttpClientProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.CookieJar;
import okhttp3.Dns;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import kotlin.jvm.internal.Intrinsics;

public final class ReactNativeInitializer {
    public static final void initReactNative(final DreamApplication dreamApplication) {
        Intrinsics.checkNotNullParameter(dreamApplication, "dreamApplication");
        Logger.log("inside initReactNative");
        // Returns as soon as a host exists, so modules, listeners and observers are not registered
        // a second time by this path.
        if (dreamApplication.getReactHost() != null) {
            return;
        }
        List nativeModules = new ArrayList<>();
        nativeModules.add(Dream11ReactBridge.class);
        nativeModules.add(D11ReactNativeAttributionModuleImpl.class);
        nativeModules.add(D11ReactJSIModuleImpl.class);
        nativeModules.add(D11MqttModuleImpl.class);
        nativeModules.add(D11ReactStorageJSIModuleImpl.class);
        // The extra module is added only when ModuleProvider returns a non-null class.
        Class extraModule = ModuleProvider.getExtraModule();
        if (extraModule != null) {
            nativeModules.add(extraModule);
        }
        List viewManagers = new ArrayList<>();
        viewManagers.add(NativeShimmerViewManager.class);
        viewManagers.add(NewNativeShimmerViewManager.class);
        viewManagers.add(CountDownTimerManager.class);
        viewManagers.add(PerformanceTrackerViewManager.class);
        viewManagers.add(AlnerenVideoViewManager.class);
        viewManagers.add(NativeFragmentViewGroupManager.class);
        viewManagers.add(NativeChatWindowViewGroupManager.class);
        viewManagers.add(DreamListManager.class);
        viewManagers.add(DreamListCellManager.class);
        viewManagers.add(DreamListConditionalManager.class);
        viewManagers.add(Dream11PagerAnimationManager.class);
        // The application's debug mode decides whether developer support is turned on for the
        // host.
        boolean isDeveloperSupportEnabled = dreamApplication.isDebugMode();
        ReactApplication reactHost = ReactHostFactory.createReactHost((Application) dreamApplication, nativeModules, viewManagers, BundleConfig.create("5.18.1", ".feature", "", false, 4), false, isDeveloperSupportEnabled);
        dreamApplication.setReactHost(reactHost);
        // createReactContextInBackground does not block, so the steps below run while the context
        // is still being built.
        reactHost.getReactNativeHost().getReactInstanceManager().createReactContextInBackground();
        // The lambda captures the application, so each client the factory builds reflects the
        // preferences and flags at that moment.
        OkHttpClientProvider.setOkHttpClientFactory(() -> createHttpClient(dreamApplication));
        // The cast requires the application to implement ReactMarker.MarkerListener; otherwise a
        // ClassCastException is thrown here.
        ReactMarker.addListener((ReactMarker.MarkerListener) dreamApplication);
        ReactLifecycleDelegate lifecycleObserver = ReactHostFactory.createLifecycleObserver((ReactApplication) dreamApplication);
        // The same observer is added to the process-wide lifecycle and also stored on the
        // application.
        ProcessLifecycleOwner.get().getLifecycle().addObserver((LifecycleObserver) lifecycleObserver);
        dreamApplication.setLifecycleObserver(lifecycleObserver);
    }

    private static final OkHttpClient createHttpClient(DreamApplication dreamApplication) {
        Intrinsics.checkNotNullParameter(dreamApplication, "$dreamApplication");
        // Uses 60-second connect, read and write timeouts, stores no cookies, and resolves names
        // through the DNS selector in IPV4_FIRST mode.
        OkHttpClient.Builder builder = new OkHttpClient().newBuilder().connectTimeout(60L, TimeUnit.SECONDS).readTimeout(60L, TimeUnit.SECONDS).writeTimeout(60L, TimeUnit.SECONDS).cookieJar(CookieJar.NO_COOKIES).dns((Dns) new D11CorePlaneOkHttpDNSSelector(D11CorePlaneOkHttpDNSSelector.IPvMode.IPV4_FIRST));
        // A logging interceptor tagged "RN" is added only when the stored preference is true; a
        // missing key counts as false.
        if (dreamApplication.getAppPrefs().getBoolean("is_user_logging_enabled_db", false)) {
            builder.addInterceptor(Logger.createInterceptor("RN"));
        }
        // The certificate-transparency network interceptor is added only when the app's flags turn it on.
        if (dreamApplication.shouldUseCertificateTransparency()) {
            builder.addNetworkInterceptor(CertificateTransparencyConfig.InterceptorFactory.create());
        }
        return builder.build();
    }
}

/* Stand-in for React Native (not served here; its runtime needs Android-only native libraries): a plain Java
 * replacement of the members the app calls, written for this build. */
package com.facebook.react;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.facebook.react.bridge.CatalystInstance;
import com.facebook.react.bridge.JavaScriptContextHolder;
import com.facebook.react.bridge.JavaScriptModule;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.queue.MessageQueueThread;
import com.facebook.react.bridge.queue.MessageQueueThreadImpl;
import com.facebook.react.bridge.queue.ReactQueueConfiguration;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.ReactMarker;
import com.facebook.react.bridge.ReactMarkerConstants;
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler;
import com.facebook.react.uimanager.UIManagerModule;
import com.facebook.react.uimanager.ViewManager;
import com.facebook.react.views.text.ReactTextViewManager;
import com.facebook.react.views.view.ReactViewManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Builds the React context: every package's native modules (registered by getName()), view managers and the
 * "UIManager" module that creates views by manager name.
 * There is no JS engine here, so "running the bundle" only logs the bundle markers; JS is played by the caller
 * (the start's example or a test) through getNativeModule/getViewManager.
 */
public class ReactInstanceManager {
    private final Application application;
    private final List<ReactPackage> packages;
    private final String jsMainModuleName;
    private final Map<String, NativeModule> modules = new LinkedHashMap<>();
    private final Map<String, ViewManager> viewManagers = new LinkedHashMap<>();
    private volatile ReactApplicationContext currentReactContext;
    private boolean startedCreating;
    private DefaultHardwareBackBtnHandler backBtnHandler;

    public ReactInstanceManager(Application application, List<ReactPackage> packages, String jsMainModuleName) {
        this.application = application;
        this.packages = packages == null ? new ArrayList<>() : new ArrayList<>(packages);
        this.jsMainModuleName = jsMainModuleName;
    }

    /** Builds the context at once (there is no JS thread to wait for). */
    public synchronized void createReactContextInBackground() {
        // A second call returns quietly, whereas React Native asserts that the initial context is
        // created only once.
        if (startedCreating) {
            return;
        }
        startedCreating = true;
        ReactApplicationContext context = new ReactApplicationContext(application);
        context.initializeWithInstance(new HostInstance());
        ReactMarker.logMarker(ReactMarkerConstants.CREATE_REACT_CONTEXT_START);
        for (ReactPackage reactPackage : packages) {
            for (NativeModule module : reactPackage.createNativeModules(context)) {
                String name = module.getName();
                if (modules.containsKey(name) && !module.canOverrideExistingModule()) {
                    throw new IllegalStateException("Native module " + name + " tried to override "
                            + modules.get(name).getClass().getName());
                }
                modules.put(name, module);
            }
            for (ViewManager manager : reactPackage.createViewManagers(context)) {
                viewManagers.put(manager.getName(), manager);
            }
        }
        // The built-in components every app has: <Text> and <View>.
        if (!viewManagers.containsKey(ReactTextViewManager.REACT_CLASS)) {
            viewManagers.put(ReactTextViewManager.REACT_CLASS, new ReactTextViewManager());
        }
        if (!viewManagers.containsKey(ReactViewManager.REACT_CLASS)) {
            viewManagers.put(ReactViewManager.REACT_CLASS, new ReactViewManager());
        }
        if (!modules.containsKey(UIManagerModule.NAME)) {
            modules.put(UIManagerModule.NAME, new UIManagerModule(context, viewManagers));
        }
        for (NativeModule module : modules.values()) {
            module.initialize();
        }
        currentReactContext = context;
        ReactMarker.logMarker(ReactMarkerConstants.CREATE_REACT_CONTEXT_END);
        ReactMarker.logMarker(ReactMarkerConstants.RUN_JS_BUNDLE_START, jsMainModuleName);
        ReactMarker.logMarker(ReactMarkerConstants.RUN_JS_BUNDLE_END, jsMainModuleName);
    }

    public boolean hasStartedCreatingInitialContext() {
        return startedCreating;
    }

    public ReactContext getCurrentReactContext() {
        return currentReactContext;
    }

    /** The module JS knows under this name, or null. */
    public NativeModule getNativeModule(String name) {
        return modules.get(name);
    }

    public <T extends NativeModule> T getNativeModule(Class<T> moduleClass) {
        for (NativeModule module : modules.values()) {
            if (moduleClass.isInstance(module)) {
                return moduleClass.cast(module);
            }
        }
        return null;
    }

    public Collection<NativeModule> getNativeModules() {
        return Collections.unmodifiableCollection(modules.values());
    }

    /** The view manager JS knows under this name, or null. */
    public ViewManager getViewManager(String name) {
        return viewManagers.get(name);
    }

    public Collection<String> getViewManagerNames() {
        return Collections.unmodifiableCollection(viewManagers.keySet());
    }

    public void onHostResume(Activity activity, DefaultHardwareBackBtnHandler defaultBackButtonImpl) {
        backBtnHandler = defaultBackButtonImpl;
        onHostResume(activity);
    }

    public void onHostResume(Activity activity) {
        ReactApplicationContext context = currentReactContext;
        // A resume that arrives before the context exists is dropped. React Native keeps the
        // activity and resumes the context once it is built.
        if (context != null) {
            context.onHostResume(activity);
        }
    }

    public void onHostPause(Activity activity) {
        ReactApplicationContext context = currentReactContext;
        // A pause for some other activity is ignored here, where React Native asserts that only
        // the current activity is paused.
        if (context != null && context.getCurrentActivity() == activity) {
            context.onHostPause();
        }
    }

    public void onHostDestroy(Activity activity) {
        ReactApplicationContext context = currentReactContext;
        if (context != null && context.getCurrentActivity() == activity) {
            context.onHostDestroy();
        }
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        ReactApplicationContext context = currentReactContext;
        if (context != null) {
            context.onActivityResult(activity, requestCode, resultCode, data);
        }
    }

    public void onNewIntent(Intent intent) {
        ReactApplicationContext context = currentReactContext;
        if (context != null) {
            // JS gets no url event here, while React Native also emits a VIEW intent's data URI to
            // JS before forwarding the intent.
            context.onNewIntent(context.getCurrentActivity(), intent);
        }
    }

    /** The running instance as the context sees it: this manager's registry, JS calls recorded, all queues on the main looper. */
    private final class HostInstance implements CatalystInstance, ReactQueueConfiguration {
        /**
         * This holds 0 because there is no JS runtime; in React Native it holds the runtime's
         * native pointer.
         */
        private final JavaScriptContextHolder contextHolder = new JavaScriptContextHolder(0);
        private final MessageQueueThreadImpl mainQueue = new MessageQueueThreadImpl("main", Looper.getMainLooper());
        private final Map<Class<?>, JavaScriptModule> jsModules = new java.util.HashMap<>();

        @Override
        public synchronized <T extends JavaScriptModule> T getJSModule(Class<T> jsInterface) {
            JavaScriptModule module = jsModules.get(jsInterface);
            if (module == null) {
                module = com.facebook.react.bridge.JSCallLog.proxyFor(jsInterface);
                jsModules.put(jsInterface, module);
            }
            return jsInterface.cast(module);
        }

        @Override
        public <T extends NativeModule> boolean hasNativeModule(Class<T> nativeModuleInterface) {
            return ReactInstanceManager.this.getNativeModule(nativeModuleInterface) != null;
        }

        @Override
        public <T extends NativeModule> T getNativeModule(Class<T> nativeModuleInterface) {
            return ReactInstanceManager.this.getNativeModule(nativeModuleInterface);
        }

        @Override
        public NativeModule getNativeModule(String moduleName) {
            return ReactInstanceManager.this.getNativeModule(moduleName);
        }

        @Override
        public ReactQueueConfiguration getReactQueueConfiguration() {
            return this;
        }

        @Override
        public JavaScriptContextHolder getJavaScriptContextHolder() {
            return contextHolder;
        }

        @Override
        public boolean isDestroyed() {
            return currentReactContext == null && !startedCreating;
        }

        @Override
        public MessageQueueThread getNativeModulesQueueThread() {
            return mainQueue;
        }

    }
}

package com.app.dream11;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.dream11.react.BridgeTestApp;
import com.app.dream11.react.JsSide;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactApplication;
import com.facebook.react.ReactInstanceManager;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.JSCallLog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.model.InitializationError;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import o.BundleConfig;
import o.ReactHostFactory;

/**
 * The start's example (not a suite member: no *Test name). Starts the manifest's Application and launcher activity,
 * prints the view tree and saves target/screens/<name>.png. Plays the JS side:
 *   -Drun.module=<JS module name> -Drun.method=<method> -Drun.args='<JSON array>'  calls the native module through the
 *     host's registry (a trailing Promise/Callback is supplied) and prints its value and the events sent to JS;
 *   -Drun.view=<view manager name> -Drun.props='<JSON object>'  creates that view through its manager with the props.
 *   several calls: -Drun.method=a,b -Drun.args='[[..],[..]]' (-Drun.module=M1,M2 gives each call its module);
 *   -Drun.show=<tag> then shows the view JS made under that tag;
 *   -Drun.wait=<ms> (default 1500) lets async work finish; -Drun.activity=<FQCN> picks the activity.
 * mvn -B -q test -Dtest=RunApp -Drun.module=... -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RunApp.Runner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class RunApp {
    @Test
    @SuppressWarnings("unchecked")
    public void run() throws Exception {
        JSCallLog.setPrint(true);
        Application app = RuntimeEnvironment.getApplication();
        Activity activity = launch(app);
        String module = System.getProperty("run.module");
        String view = System.getProperty("run.view");
        if (module != null || view != null) {
            ReactInstanceManager host = JsSide.start(((ReactApplication) app).getReactNativeHost().getReactInstanceManager());
            if (module != null) {
                // Several calls in one run: -Drun.method=a,b -Drun.args='[[...],[...]]'
                String[] methods = System.getProperty("run.method").split(",");
                List<Object> args = (List<Object>) JsSide.parse(System.getProperty("run.args", "[]"));
                String[] modules = module.split(",");
                for (int i = 0; i < methods.length; i++) {
                    List<Object> callArgs = methods.length > 1 ? (List<Object>) args.get(i) : args;
                    String callModule = modules[Math.min(i, modules.length - 1)];
                    System.out.println("== JS calls " + callModule + "." + methods[i] + Arguments.toJson(callArgs));
                    JsSide.Result result = JsSide.call(host, callModule, methods[i], callArgs);
                    settle();
                    System.out.println("== result " + result);
                }
                if (System.getProperty("run.show") != null) {
                    // -Drun.show=<tag>: show the view JS created under this tag through UIManager.
                    activity.setContentView(((com.facebook.react.uimanager.UIManagerModule) host.getNativeModule("UIManager"))
                            .resolveView(Integer.parseInt(System.getProperty("run.show"))));
                    settle();
                }
            } else {
                Map<String, Object> props = (Map<String, Object>) JsSide.parse(System.getProperty("run.props", "{}"));
                System.out.println("== JS creates <" + view + " " + Arguments.toJson(props) + "/>");
                activity.setContentView(JsSide.createView(host, activity, view, props));
                settle();
            }
            System.out.println("== events sent to JS: " + JSCallLog.calls().size());
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next == null) {
                next = shadowOf(app).getNextStartedActivity();
            }
            if (next != null && next.getComponent() != null) {
                System.out.println("== started " + next);
                activity = Robolectric.buildActivity((Class<? extends Activity>) Class.forName(next.getComponent().getClassName()), next).setup().get();
                settle();
            }
        }
        screen(activity, view != null ? view : activity.getClass().getSimpleName());
    }

    @SuppressWarnings("unchecked")
    private static Activity launch(Application app) throws Exception {
        String name = System.getProperty("run.activity");
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (name == null && intent != null && intent.getComponent() != null) {
            name = intent.getComponent().getClassName();
        }
        if (name == null) {
            System.out.println("== no launcher activity in the manifest; a plain Activity hosts the screen");
            name = Activity.class.getName();
        }
        Activity activity = Robolectric.buildActivity((Class<? extends Activity>) Class.forName(name), intent).setup().get();
        System.out.println("== " + name + " in " + app.getClass().getName());
        return activity;
    }

    private static void settle() throws InterruptedException {
        long end = System.currentTimeMillis() + Long.getLong("run.wait", 1500L);
        do {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        } while (System.currentTimeMillis() < end);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void screen(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        dump(root, "");
        File png = new File("target/screens/" + name + ".png");
        png.getAbsoluteFile().getParentFile().mkdirs();
        Bitmap bmp = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bmp));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== screenshot " + png.getAbsolutePath() + " " + bmp.getWidth() + "x" + bmp.getHeight());
    }

    private static void dump(View v, String indent) {
        String id = "";
        if (v.getId() != View.NO_ID) {
            try {
                id = " id/" + v.getResources().getResourceEntryName(v.getId());
            } catch (RuntimeException e) {
                id = " id=" + v.getId();
            }
        }
        System.out.println(indent + v.getClass().getName() + id + " [" + v.getLeft() + "," + v.getTop() + " " + v.getWidth()
                + "x" + v.getHeight() + "]" + (v.getVisibility() == View.GONE ? " GONE" : "")
                + (v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : ""));
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                dump(((ViewGroup) v).getChildAt(i), indent + "  ");
            }
        }
    }

    /** Until the manifest's Application is in the build, a stand-in Application hosts the run (see HostApp). */
    public static class Runner extends RobolectricTestRunner {
        public Runner(Class<?> testClass) throws InitializationError {
            super(testClass, defaultInjector().bind(org.robolectric.pluginapi.config.GlobalConfigProvider.class,
                    (org.robolectric.pluginapi.config.GlobalConfigProvider) Runner::globalConfig).build());
        }

        private static Config globalConfig() {
            try {
                Class.forName("com.app.dream11.dream11.DreamApplication");
                return new Config.Builder().build();
            } catch (ClassNotFoundException notBuilt) {
                return new Config.Builder().setApplication(HostApp.class).build();
            }
        }
    }

    /** Stand-in Application: the app's React host from o.ReactHostFactory with the registered modules that are built. */
    public static class HostApp extends BridgeTestApp implements ReactApplication, common.CoreComponentProvider {
        private static final String[] MODULES = {"com.app.dream11.react.Dream11ReactBridge",
                "com.app.dream11.react.D11ReactNativeAttributionModuleImpl", "com.app.dream11.react.D11ReactJSIModuleImpl",
                "com.app.dream11.react.D11MqttModuleImpl", "com.app.dream11.react.D11ReactStorageJSIModuleImpl",
                "com.evberia.EvbeRiaModule", "com.evnora.EvnoRaModule", "com.quatelio.QuateLioModule", "com.zensavel.ZensaVelModule"};
        private static final String[] MANAGERS = {"com.garmeza.react.bridge.NativeShimmerViewManager",
                "com.garmeza.react.bridge.NewNativeShimmerViewManager", "com.garmeza.react.countdowntimer.CountDownTimerManager",
                "com.garmeza.react.dreamlist.DreamListManager", "com.garmeza.react.dreamlist.DreamListCellManager",
                "com.garmeza.react.dreamlist.DreamListConditionalManager", "com.app.dream11.ui.pagerAnimation.Dream11PagerAnimationManager",
                "com.app.dream11.react.NativeFragmentViewGroupManager"};
        private ReactNativeHost host;

        private common.CoreComponent coreComponent;

        @Override
        public void onCreate() {
            super.onCreate();
            serverTime = System.currentTimeMillis();
            System.out.println("== stand-in Application (the manifest's is not in the build yet)");
            // The app's start chain for the services the modules use (as DreamApplication does).
            com.app.dream11.model.DataHolderFactory.init(this);
            coreComponent = common.CoreComponentFactory.getInstance().create();
            com.app.dream11.core.factory.ServiceFactory.init(this,
                    com.app.dream11.model.DataHolderFactory.getInstance().getProvider(), new common.ActivityTracker());
        }

        @Override
        public common.CoreComponent provideCoreComponent() {
            return coreComponent;
        }

        @Override
        public synchronized ReactNativeHost getReactNativeHost() {
            if (host == null) {
                host = ReactHostFactory.createReactHost(this, built(MODULES), built(MANAGERS),
                        BundleConfig.create("5.18.1", ".feature", "", false, 4), false, false).getReactNativeHost();
            }
            return host;
        }

        private static List<Class<?>> built(String[] names) {
            List<Class<?>> classes = new ArrayList<>();
            for (String name : names) {
                try {
                    classes.add(Class.forName(name));
                } catch (ClassNotFoundException notBuilt) {
                    // Not in the build yet.
                }
            }
            return classes;
        }
    }
}

/*
 * Runs the app under Robolectric as a script driven by system properties. It may start the
 * backends, then installs the manifest providers and launches an activity. It can then make
 * JS-side calls or create a view through the React host, follow any activity those calls started,
 * and finally print the view tree and save a PNG of it. settle() follows every step that posts
 * work, because Robolectric's main looper runs queued work only when it is idled.
 */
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

import com.app.dream11.core.service.graphql.GraphQlEndpoint;
import com.app.dream11.react.JsSide;
import com.facebook.react.ReactApplication;
import com.facebook.react.ReactInstanceManager;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.JSCallLog;
import com.sendbird.standin.ChatStandInServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import standin.auth.TokenStandInServer;
import standin.graphql.GraphQlStandInServer;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.Map;


/**
 * The start's example (not a suite member: no *Test name). Starts the manifest's Application (with its content
 * providers) and launcher activity, prints the view tree and saves target/screens/<name>.png. Plays the JS side:
 *   -Drun.module=<JS module name> -Drun.method=<method> -Drun.args='<JSON array>'  calls the native module through the
 *     host's registry (a trailing Promise/Callback is supplied) and prints its value and the events sent to JS;
 *   -Drun.view=<view manager name> -Drun.props='<JSON object>'  creates that view through its manager with the props.
 *   several calls: -Drun.method=a,b -Drun.args='[[..],[..]]' (-Drun.module=M1,M2 gives each call its module);
 *   -Drun.show=<tag> then shows the view JS made under that tag;
 *   -Drun.wait=<ms> (default 1500) lets async work finish; -Drun.activity=<FQCN> picks the activity;
 *   -Drun.standins=true first starts the stand-in backends on loopback (GraphQL on the default endpoint's port 4466,
 *     the payments GraphQL data on a free port, the chat server, the token service on 4467), as the tests start them.
 * mvn -B -q test -Dtest=RunApp -Drun.module=... -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class RunApp {
    @Test
    @SuppressWarnings("unchecked")
    public void run() throws Exception {
        // Every call to JS is printed as it is made and kept, so their count can be reported at
        // the end.
        JSCallLog.setPrint(true);
        if (Boolean.getBoolean("run.standins")) {
            GraphQlStandInServer.start(4466, new File("stubs/graphql-server/data"));
            // Only the payments server takes port 0. The URL it picks reaches the app through
            // PAYMENTS_PROPERTY, which must be set before the Application is used below.
            System.setProperty(GraphQlEndpoint.PAYMENTS_PROPERTY,
                    GraphQlStandInServer.start(0, new File("stubs/graphql-server/payments")).url());
            ChatStandInServer.startShared();
            new TokenStandInServer(4467); // the token refresh's, for -Dapi.endpoint=http://localhost:4467/
        }
        Application app = RuntimeEnvironment.getApplication();
        // Providers are installed before launch, so WorkManager already exists when the activity
        // starts.
        ManifestProviders.install(app); // as the OS does at the process's start (WorkManager)
        Activity activity = launch(app);
        String module = System.getProperty("run.module");
        String view = System.getProperty("run.view");
        if (module != null || view != null) {
            // The React host is started only when a module or view is asked for; a plain
            // screenshot needs no JS side.
            ReactInstanceManager host = JsSide.start(((ReactApplication) app).getReactNativeHost().getReactInstanceManager());
            if (module != null) {
                // Several calls in one run: -Drun.method=a,b -Drun.args='[[...],[...]]'
                String[] methods = System.getProperty("run.method").split(",");
                // With one method, run.args is that call's argument list; with several, it is a
                // list of lists, one per call.
                List<Object> args = (List<Object>) JsSide.parse(System.getProperty("run.args", "[]"));
                String[] modules = module.split(",");
                for (int i = 0; i < methods.length; i++) {
                    // For example, -Drun.method=a,b -Drun.args='[[1],[2]]' gives a the list [1]
                    // and b the list [2], while -Drun.method=a -Drun.args='[1,2]' passes [1,2]
                    // whole to a.
                    List<Object> callArgs = methods.length > 1 ? (List<Object>) args.get(i) : args;
                    // Calls beyond the last module given reuse it: with modules M1,M2 and three
                    // methods, i=2 gives min(2,1)=1, so the third call goes to M2.
                    String callModule = modules[Math.min(i, modules.length - 1)];
                    System.out.println("== JS calls " + callModule + "." + methods[i] + Arguments.toJson(callArgs));
                    JsSide.Result result = JsSide.call(host, callModule, methods[i], callArgs);
                    // The call's promise or callback may complete in posted work, so the looper is
                    // run before the result is printed.
                    settle();
                    System.out.println("== result " + result);
                }
                if (System.getProperty("run.show") != null) {
                    // -Drun.show=<tag>: show the view JS created under this tag through UIManager.
                    activity.setContentView(((com.facebook.react.uimanager.UIManagerModule) host.getNativeModule("UIManager"))
                            .resolveView(Integer.parseInt(System.getProperty("run.show"))));
                    // The tag must parse as a decimal integer, and the view resolved for it
                    // replaces the activity's content.
                    settle();
                }
            } else {
                Map<String, Object> props = (Map<String, Object>) JsSide.parse(System.getProperty("run.props", "{}"));
                System.out.println("== JS creates <" + view + " " + Arguments.toJson(props) + "/>");
                activity.setContentView(JsSide.createView(host, activity, view, props));
                settle();
            }
            System.out.println("== events sent to JS: " + JSCallLog.calls().size());
            // An activity started by JS is looked for on the current activity first, then on the
            // Application, for starts made through the app context.
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next == null) {
                next = shadowOf(app).getNextStartedActivity();
            }
            if (next != null && next.getComponent() != null) {
                System.out.println("== started " + next);
                // The class comes from the component, and the intent itself is passed on so the
                // new activity gets its extras.
                activity = Robolectric.buildActivity((Class<? extends Activity>) Class.forName(next.getComponent().getClassName()), next).setup().get();
                settle();
            }
        }
        // The screenshot is named after the view manager when a view was created, and otherwise
        // after the final activity's class.
        screen(activity, view != null ? view : activity.getClass().getSimpleName());
    }

    @SuppressWarnings("unchecked")
    private static Activity launch(Application app) throws Exception {
        String name = System.getProperty("run.activity");
        // The launch intent is passed on even when run.activity picks another class, and it is
        // null when the manifest has no launcher.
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
        // The wait comes from run.wait in milliseconds. The loop idles at least once even at zero;
        // the default 1500 gives about thirty rounds of 50 ms.
        long end = System.currentTimeMillis() + Long.getLong("run.wait", 1500L);
        do {
            shadowOf(Looper.getMainLooper()).idle();
            // Sleeping gives work on other threads time to post to the main looper between idles.
            Thread.sleep(50);
        } while (System.currentTimeMillis() < end);
        // A final idle runs whatever was posted during the last sleep.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void screen(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        dump(root, "");
        File png = new File("target/screens/" + name + ".png");
        // Creates target/screens under the working directory if it is missing.
        png.getAbsoluteFile().getParentFile().mkdirs();
        // Each size is at least 1 because createBitmap rejects zero, which a view that has not
        // been laid out reports.
        Bitmap bmp = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bmp));
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality of 100 has no effect on the output.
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
        // Each line gives the class, id, left and top within the parent, and size, e.g.
        // android.widget.TextView id/title [0,0 360x48] "Hi". Gone views are still printed, marked
        // GONE.
        System.out.println(indent + v.getClass().getName() + id + " [" + v.getLeft() + "," + v.getTop() + " " + v.getWidth()
                + "x" + v.getHeight() + "]" + (v.getVisibility() == View.GONE ? " GONE" : "")
                + (v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : ""));
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                // Each level of nesting adds two spaces of indent.
                dump(((ViewGroup) v).getChildAt(i), indent + "  ");
            }
        }
    }
}

package com.alralin;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.util.Base64;

import com.app.dream11.ManifestProviders;
import com.app.dream11.core.service.graphql.GraphQlEndpoint;
import com.app.dream11.dream11.DreamApplication;
import com.app.dream11.react.JsSide;
import com.facebook.react.ReactInstanceManager;
import com.garmeza.react.D11ReactActivity;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.function.BooleanSupplier;

import common.FlagManager;
import o.ContextInitializer;
import org.robolectric.Robolectric;
import standin.graphql.GraphQlStandInServer;

/** Shared by the payment tests: the payments GraphQL stand-in (one per test JVM), a request, waiting. */
public final class PaymentTestSupport {
    /**
     * Null until the first startSdk call, then reused by every later test in the JVM.
     */
    private static GraphQlStandInServer server;
    /** The Application the SDK was last started on. */
    private static Application started;

    /** A server-made request as the app gets it: URL-safe Base64 of the AuthModel JSON. */
    public static final String REQUEST = Base64.encodeToString(
            ("{\"merchantKey\":\"m1\",\"accountKey\":\"a1\",\"orderNumber\":\"ORDER1\",\"amount\":100.0,"
                    + "\"customer\":{\"id\":\"c1\",\"phone\":\"9000000001\"},"
                    + "\"postPaymentUrl\":{\"success\":\"http://localhost/ok\",\"failure\":\"http://localhost/fail\"}}")
                    .getBytes(StandardCharsets.UTF_8), Base64.URL_SAFE | Base64.NO_WRAP);

    /**
     * Only static members, so it is never instantiated.
     */
    private PaymentTestSupport() {
    }

    /**
     * Starts the stand-in backend with the payment data, then the app's process as the OS starts it (the manifest's
     * content providers: WorkManager's start) and the SDK as JS turns it on: the server's experiments stored through
     * D11StorageJSIModule (is_alralin_enabled on), the flags loaded, performAction("initAlraLin"). Once per Application.
     */
    public static synchronized GraphQlStandInServer startSdk(Application app) throws Exception {
        if (server == null) {
            // The stub data the server answers with is loaded from the payments folder.
            server = GraphQlStandInServer.start(0, new File("stubs/graphql-server/payments"));
        }
        // each time: a test between two payment tests may have pointed the setting elsewhere or cleared it
        System.setProperty(GraphQlEndpoint.PAYMENTS_PROPERTY, server.url());
        // Any later call for the same Application only refreshes the endpoint property and
        // returns.
        if (started == app) {
            return server;
        }
        ManifestProviders.install(app);
        ReactInstanceManager host = ((DreamApplication) app).getReactNativeHost().getReactInstanceManager();
        // Order matters: the experiments must be stored before the flags are loaded, and
        // initAlraLin is performed only after the flag reads true.
        JsSide.call(host, "D11StorageJSIModule", "setValue", Arrays.asList("experiments", "string", "{\"is_alralin_enabled\":true}"));
        JsSide.call(host, "D11JSIModule", "setAutomationFlagsOnNative", Arrays.asList("device1", true, false));
        await(() -> Boolean.TRUE.equals(FlagManager.getFlag("is_alralin_enabled")));
        JsSide.call(host, "D11JSIModule", "performAction", Arrays.asList("initAlraLin", null));
        // The SDK's context becoming this Application is what marks the start-up as finished.
        await(() -> ContextInitializer.INSTANCE.getContext() == app);
        // Set only after both waits pass, so a start-up that timed out (await throws) runs again
        // on the next call.
        started = app;
        return server;
    }

    /** Whether the stand-in backend got a request whose body contains the text (other SDK calls may come after it). */
    public static boolean requested(String text) {
        // Scans every body received so far, so the match holds however many calls came after it;
        // server is null if startSdk never ran.
        return server.requestBodies().stream().anyMatch(body -> body.contains(text));
    }

    /** The body of the last request the stand-in backend got. */
    public static String lastRequest() {
        // Only the latest body, so any SDK call that comes after the one of interest replaces it.
        return server.lastRequestBody();
    }

    /** A payment JS asked for: the React screen it was asked from, and what the bridge gave JS. */
    public static final class JsPayment {
        /**
         * Tests read the activity the SDK started from this screen, and hand that activity's
         * result back to it.
         */
        public final D11ReactActivity screen;
        /**
         * Tests read its resolved value to see what JS's promise received.
         */
        public final JsSide.Result js;

        JsPayment(D11ReactActivity screen, JsSide.Result js) {
            this.screen = screen;
            this.js = js;
        }
    }

    /** Plays JS on the app's host: from a React screen, the bridge's performPaymentAction with this JSON payment map. */
    public static JsPayment performPaymentAction(Application app, String paymentJson) throws Exception {
        startSdk(app);
        ReactInstanceManager host = ((DreamApplication) app).getReactNativeHost().getReactInstanceManager();
        // The JS side is started on every call, after the SDK is up and before the screen is
        // built.
        JsSide.start(host);
        D11ReactActivity screen = Robolectric.buildActivity(D11ReactActivity.class).setup().get();
        // The payment JSON is parsed into a single bridge argument.
        return new JsPayment(screen, JsSide.call(host, "Dream11ReactBridge", "performPaymentAction",
                Collections.singletonList(JsSide.parse(paymentJson))));
    }

    /** Runs the main looper until [done] holds (results of server calls are delivered there). */
    public static void await(BooleanSupplier done) throws InterruptedException {
        // Wall-clock deadline: with the 10 ms sleeps, that is roughly a thousand polls before
        // failing.
        long end = System.currentTimeMillis() + 10_000;
        // When the condition already holds on entry, the method returns without idling the looper.
        while (!done.getAsBoolean()) {
            shadowOf(Looper.getMainLooper()).idle();
            if (System.currentTimeMillis() > end) {
                // fail throws an AssertionError, so the loop never continues past the deadline.
                fail("timed out");
            }
            Thread.sleep(10);
        }
    }

}

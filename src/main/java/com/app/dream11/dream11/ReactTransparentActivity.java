/*
 * A React screen opened over the current one: it fades in and out, skips the window background,
 * and starts without saved state. Back presses that come within one second of an accepted one are
 * ignored. Launcher builds the intent, carrying the route's initial parameters as extras.
 */
package com.app.dream11.dream11;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.LinkedHashMap;

import o.InitialParams;
import o.InitialParamsBundler;
import o.RouteParams;

public final class ReactTransparentActivity extends ReactHomeActivity {
    /**
     * Minimum gap in milliseconds between two accepted back presses.
     */
    private final int backPressDelay = 1000;
    public static final ReactTransparentActivity.Launcher launcher = new ReactTransparentActivity.Launcher();

    public ReactTransparentActivity() {
        new LinkedHashMap();
    }

    @Override
    public boolean shouldUseWindowBackground() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        this.applyFadeTransition();
        // Passing null means the screen is always rebuilt from its intent, never from saved state.
        super.onCreate(null);
    }

    public final void applyFadeTransition() {
        this.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    public void onPause() {
        // Applies the fade again when the screen closes.
        if (this.isFinishing()) {
            this.applyFadeTransition();
        }

        super.onPause();
    }

    private long lastBackPressTime;

    @Override
    public void onBackPressed() {
        // lastBackPressTime starts at 0, so the first press passes. A press accepted at time t
        // blocks any further press until after t + 1000.
        if (this.lastBackPressTime + this.backPressDelay < System.currentTimeMillis()) {
            this.lastBackPressTime = System.currentTimeMillis();
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /** The intent that opens this screen, over the one in front, on the route JS asked for (RN_FLOW popup). */
    public static Intent newIntent(Context context, RouteParams routeParams) {
        return Launcher.createIntent(context, routeParams.toInitialParams());
    }

    /** The same, as o.ReactNavigator opens a popup route. */
    public static Intent createIntent(Context context, RouteParams routeParams) {
        return newIntent(context, routeParams);
    }

    public static final class Launcher {
        private Launcher() {
        }

        public static Intent createIntent(Context context, InitialParams activityOptions) {
            Intent intent = new Intent(context, ReactTransparentActivity.class);
            intent.putExtras(InitialParamsBundler.toBundle(activityOptions));
            // NEW_TASK lets callers without an activity context, such as the application, start
            // this screen.
            return intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
    }
}

/*
 * Runs a React screen with fade transitions, leaves the window background unset, and throttles
 * back presses. Companion.createIntent builds an explicit intent that carries the InitialParams
 * bundle as extras.
 */
package com.garmeza.react;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;
import o.InitialParams;
import o.InitialParamsBundler;

public final class D11ReactTransparentActivity extends D11ReactActivity {
    public static final Companion Companion = new Companion();
    /**
     * Delay in milliseconds; with a last honored press at 5000, a press at 5800 is dropped, and
     * one at 6001 goes through.
     */
    private final int backPressDelayMs = 1000;
    private long lastBackPressedTime;

    public static final class Companion {
        private Companion() {
        }

        public static Intent createIntent(Context context, InitialParams initialParams) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intent intent = new Intent(context, D11ReactTransparentActivity.class);
            intent.putExtras(InitialParamsBundler.toBundle(initialParams));
            return intent;
        }
    }

    @Override
    public boolean useWhiteBackground() {
        return false;
    }

    @Override
    public void onCreate(Bundle bundle) {
        // The fade is set before super.onCreate runs, and the parent's onCreate also ignores the
        // saved state.
        applyFadeTransition();
        super.onCreate(null);
    }

    public final void applyFadeTransition() {
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    public void onPause() {
        // Only a finishing pause overrides the exit animation; pausing because another screen
        // opens keeps the default transition.
        if (isFinishing()) {
            applyFadeTransition();
        }
        super.onPause();
    }

    @Override
    public void onBackPressed() {
        // Ignores back presses that follow the previous one within the delay.
        if (this.lastBackPressedTime + this.backPressDelayMs < System.currentTimeMillis()) {
            this.lastBackPressedTime = System.currentTimeMillis();
            super.onBackPressed();
        }
    }
}

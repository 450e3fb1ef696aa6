/*
 * Rounds dp times the system density to the nearest pixel; 10 dp at density 2.75 gives 28.
 */
package o;

import android.content.res.Resources;

/**
 * Density-independent pixels to pixels, on the device's display density.
 */
public final class DimenUtils {
    private DimenUtils() {
    }

    public static int dp(int value) {
        return Math.round(value * Resources.getSystem().getDisplayMetrics().density);
    }
}

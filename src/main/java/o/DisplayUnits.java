/*
 * Multiplies dp by the system display density without rounding; 8 dp at 2.5 gives 20.0 px.
 */
package o;

import android.content.res.Resources;

/**
 * Converts dp to px with the display's density.
 */
public final class DisplayUnits {
    private DisplayUnits() {
    }

    public static float toPx(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}

/*
 * Holds a public drawable field that the static apply shows or hides; with no drawable set, apply
 * does nothing.
 */
package o;

import android.graphics.drawable.Drawable;

/** A drawable shown or hidden as a whole (DrawableDisplayConsumer). */
public final class DrawableDisplay {
    public Drawable drawable;

    /** Shows the display's drawable when visible is true, else hides it. */
    public static void apply(boolean visible, DrawableDisplay display) {
        if (display.drawable != null) {
            // The false second argument means the drawable is not asked to restart its animation.
            display.drawable.setVisible(visible, false);
        }
    }
}

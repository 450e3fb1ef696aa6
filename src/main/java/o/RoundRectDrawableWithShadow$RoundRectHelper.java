/*
 * Abstract base that keeps a Context for subclasses, which produce and accept a buildShadowCorners
 * through the two Instrument overloads.
 */
package o;

import android.content.Context;

abstract class RoundRectDrawableWithShadow$RoundRectHelper {
    protected final Context valueOf;

    RoundRectDrawableWithShadow$RoundRectHelper(Context context) {
        this.valueOf = context;
    }

    abstract buildShadowCorners Instrument();

    abstract void Instrument(buildShadowCorners bildshadowcorners);
}

/*
 * Lets a view report its hit-slop rectangle through one getter.
 */
package o;

import android.graphics.Rect;

public interface HitSlopView {
    Rect getHitSlopRect();
}

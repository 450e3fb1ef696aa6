/*
 * Contract for an object that wraps a Drawable and returns the wrapped one.
 */
package o;

import android.graphics.drawable.Drawable;

public interface DrawableWrapper {
   Drawable wrap(Drawable drawable);

   Drawable getDrawable();
}

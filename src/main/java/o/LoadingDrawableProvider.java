/*
 * Declares one callback that returns a Drawable for loading, given an int width.
 */
package o;

import android.graphics.drawable.Drawable;

public interface LoadingDrawableProvider {

	Drawable getLoadingDrawable(int width);
}

/*
 * Reads text colour attributes from a context's theme as ColorStateLists. Only the default colour
 * is used for the highlight.
 */
package core;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;

public final class ThemeColors {

  public static ColorStateList getHintColor(Context context) {
    return resolveAttr(context,
        android.R.attr.textColorHint);
  }

  public static ColorStateList getTextColor(Context context) {
    return resolveAttr(context,
        android.R.attr.textColor);
  }

  public static int getHighlightColor(Context context) {
    return resolveAttr(context,
        android.R.attr.textColorHighlight).getDefaultColor();
  }

  /**
   * Resolves one attribute at index 0 of a one-entry styled-attribute array. The finally block
   * recycles the TypedArray even when reading it throws, so it is always returned to the pool.
   */
  private static ColorStateList resolveAttr(Context context, int attr) {
    Resources.Theme theme = context.getTheme();
    TypedArray arr = null;

    try {
      arr = theme.obtainStyledAttributes(new int[]{attr});
      return arr.getColorStateList(0);
    } finally {
      if (arr != null) {
        arr.recycle();
      }
    }
  }
}

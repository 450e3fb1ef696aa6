/*
 * One static helper that detaches a global-layout listener from the given view's tree observer, so
 * tooltip cleanup can pass fields that were never set.
 */
package o;

import android.view.View;
import android.view.ViewTreeObserver;

/**
 * View-tree listener helpers of the tooltip popups.
 */
public final class TooltipViewTreeUtils {
    private TooltipViewTreeUtils() {
    }

    /** Takes a global-layout listener off the view's tree; a null view or listener is ignored. */
    public static void removeGlobalLayoutListener(View view, ViewTreeObserver.OnGlobalLayoutListener listener) {
        if (view != null && listener != null) {
            view.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
        }
    }
}

/*
 * Tears down a tooltip shown in a PopupWindow. dismiss() closes the window only once, guarded by
 * dismissed. onDismiss, the PopupWindow.OnDismissListener callback, ends the animation, takes the
 * arrow view out of its parent, and removes the stored layout listeners from the content view
 * before dropping the window.
 */
package o;

import android.animation.AnimatorSet;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.PopupWindow;

public class TooltipPopup implements PopupWindow.OnDismissListener {
    private View arrowView;
    private ViewGroup parentGroup;
    private AnimatorSet animatorSet;
    private PopupWindow popupWindow;
    private boolean dismissed;
    private ViewTreeObserver.OnGlobalLayoutListener anchorLayoutListener;
    private ViewTreeObserver.OnGlobalLayoutListener firstLayoutListener;
    private ViewTreeObserver.OnGlobalLayoutListener scrollChangedListener;
    private ViewTreeObserver.OnGlobalLayoutListener lastLayoutListener;
    private ViewTreeObserver.OnGlobalLayoutListener preDrawListener;

    public void dismiss() {
        // A second call, or a call after onDismiss, does nothing.
        if (dismissed) {
            return;
        }
        dismissed = true;
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    @Override
    public void onDismiss() {
        dismissed = true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB && animatorSet != null) {
            // Listeners are removed first so that end() does not notify them; end() then jumps to
            // the final values, and the field is cleared.
            animatorSet.removeAllListeners();
            animatorSet.end();
            animatorSet.cancel();
            animatorSet = null;
        }

        if (parentGroup != null && arrowView != null) {
            parentGroup.removeView(arrowView);
        }

        parentGroup = null;
        arrowView = null;
        TooltipViewTreeUtils.removeGlobalLayoutListener(popupWindow.getContentView(), firstLayoutListener);
        TooltipViewTreeUtils.removeGlobalLayoutListener(popupWindow.getContentView(), preDrawListener);
        TooltipViewTreeUtils.removeGlobalLayoutListener(popupWindow.getContentView(), scrollChangedListener);
        TooltipViewTreeUtils.removeGlobalLayoutListener(popupWindow.getContentView(), anchorLayoutListener);
        TooltipViewTreeUtils.removeGlobalLayoutListener(popupWindow.getContentView(), lastLayoutListener);
        // Cleared last because the removals above read its content view.
        popupWindow = null;
    }
}

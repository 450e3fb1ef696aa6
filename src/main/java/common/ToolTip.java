/*
 * The only thing a holder can do to a tooltip is dismiss it.
 */
package common;

/** A tooltip shown over a screen (com.app.dream11.ui.Dream11ToolTipManager dismisses it when its screen ends). */
public interface ToolTip {
    void dismiss();
}

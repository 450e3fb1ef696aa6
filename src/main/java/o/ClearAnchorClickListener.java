/*
 * Forwards every click to the stored action through ClickActions.Action.perform; the clicked view
 * itself is ignored.
 */
package o;

import android.view.View;

public final class ClearAnchorClickListener implements View.OnClickListener {
    public final ClickActions.Action listener;

    public ClearAnchorClickListener(ClickActions.Action listener) {
        this.listener = listener;
    }

    @Override
    public final void onClick(View v) {
        ClickActions.Action listener = this.listener;
        ClickActions.Action.perform(listener);
    }
}

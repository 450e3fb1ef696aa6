/*
 * Passes every click, whichever view it hits, to the popup item given at construction.
 */
package app;

import android.view.View;

/**
 * Click listener holding a popup item handler.
 */
public final class PopupItemClickListener implements View.OnClickListener {
    public final PopupAnchor.Item handler;

    public PopupItemClickListener(PopupAnchor.Item handler) {
        this.handler = handler;
    }

    /**
     * handleClick is static, so calling it through a null reference dereferences nothing, and the
     * click reaches the stored handler's onClicked.
     */
    public final void onClick(View view) {
        ((PopupAnchor.Item) null).handleClick(this.handler);
    }
}

/*
 * Same shape as ClickCallback but forwards to _internalCallbackOnClick, so it pairs with a
 * Listener that implements that method instead.
 */
package o;

import android.view.View;

/** A binding's click listener: hands the click to the binding with the id of the expression it is for. */
public final class ClickHandler implements View.OnClickListener {
    final Listener mListener;
    final int mSourceId;

    public ClickHandler(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        // The id and the view are passed on unchanged; the handler keeps no click state of its
        // own.
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }

    public interface Listener {
        void _internalCallbackOnClick(int sourceId, View callbackArg_0);
    }
}

/*
 * Forwards a view's long click to Listener without looking at which view it was. Returning true
 * tells Android the press was consumed; false leaves it unhandled.
 */
package o;

import android.view.View;

/** A binding's long-click listener: hands the long press to the binding, which answers whether it used it. */
public final class ReactionLongClickListener implements View.OnLongClickListener {
    final Listener mListener;
    final int mSourceId;

    public ReactionLongClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public boolean onLongClick(View view) {
        return mListener.onLongClick();
    }

    public interface Listener {
        boolean onLongClick();
    }
}

/*
 * Forwards every click to one Listener together with the int id fixed at construction; onClick
 * does no other work, so the Listener alone decides what each id means.
 */
package o;

import android.view.View;

/**
 * A binding's click listener: hands the click to the binding with the source id it was made with,
 * so one binding can tell its clickable views apart.
 */
public final class BindingClickListener implements View.OnClickListener {
    final Listener mListener;
    final int mSourceId;

    public BindingClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        mListener.onBindingClick(mSourceId, view);
    }

    public interface Listener {
        void onBindingClick(int sourceId, View view);
    }
}

package o;

import android.view.View;

/**
 * A wrapper around a listener that forwards clicks to it, together with ID given when
 * the wrapper was created. The bound listener is informed about which button has been just clicked
 * using the ID.
 */
public final class ClickForwarder implements View.OnClickListener {
    /**
     * Reports the fixed id given at construction along with the clicked view.
     */
    final Callback callback;
    final int id;

    public ClickForwarder(Callback callback, int id) {
        this.callback = callback;
        this.id = id;
    }

    @Override
    public void onClick(View v) {
        callback.onItemClicked(id, v);
    }

    public interface Callback {
        void onItemClicked(int id, View v);
    }
}

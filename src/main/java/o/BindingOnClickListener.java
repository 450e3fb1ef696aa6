/*
 * Each click reaches the values listener as values(sourceId, view); both fields are final, so an
 * instance's id and target never change after construction.
 */
package o;

import android.view.View;

/** A binding's click listener (as the data-binding generator writes it): passes the click to its binding with the source id. */
public final class BindingOnClickListener implements View.OnClickListener {
    final values listener;
    final int sourceId;

    public BindingOnClickListener(values listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        listener.values(sourceId, view);
    }

    public interface values {
        void values(int sourceId, View view);
    }
}

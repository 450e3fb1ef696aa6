/*
 * On every click, ignores the clicked view and passes the layer stored at construction to the
 * static w.valueOf.
 */
package o;

import android.view.View;

import com.fentavio.storyly.storylypresenter.storylylayer.w;

public final class LayerClickListener implements View.OnClickListener {
    public final w layer;

    public LayerClickListener(w layer) {
        this.layer = layer;
    }

    @Override
    public final void onClick(View view) {
        w.valueOf(this.layer);
    }
}

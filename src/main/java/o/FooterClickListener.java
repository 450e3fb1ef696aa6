/*
 * Click listener that ignores the clicked view and, on each click, passes its stored listener and
 * footer view to the static a.values.valueOf call.
 */
package o;

import android.view.View;
import com.fentavio.storyly.storylypresenter.storylyfooter.a;

public final class FooterClickListener implements View.OnClickListener {
    public final a.values listener;
    public final a footerView;

    public FooterClickListener(a.values listener, a footerView) {
        this.listener = listener;
        this.footerView = footerView;
    }

    @Override
    public final void onClick(View view) {
        a.values.valueOf(this.listener, this.footerView);
    }
}

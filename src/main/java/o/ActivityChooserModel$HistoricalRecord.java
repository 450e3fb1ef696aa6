/*
 * Holds the views of a layout with a relative-layout root and two text views, passed to the
 * constructor and kept as final fields; rootLayout and getRoot both return that same root.
 */
package o;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class ActivityChooserModel$HistoricalRecord implements ViewBinding {
    public final RelativeLayout rootView;
    public final TextView subtitle;
    public final TextView title;

    public ActivityChooserModel$HistoricalRecord(RelativeLayout relativeLayout, TextView textView, TextView textView2) {
        this.rootView = relativeLayout;
        this.subtitle = textView;
        this.title = textView2;
    }

    public final RelativeLayout rootLayout() {
        return this.rootView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}

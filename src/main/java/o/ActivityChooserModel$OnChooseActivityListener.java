/*
 * Holds ten views of a layout as final fields: a relative-layout root, nested linear, frame and
 * relative layouts, two image views and two text views. getRoot returns the root for view-binding
 * callers.
 */
package o;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class ActivityChooserModel$OnChooseActivityListener implements ViewBinding {
    public final RelativeLayout rootView;
    public final RelativeLayout contentLayout;
    public final LinearLayout footerLayout;
    public final FrameLayout frameLayout;
    public final ImageView icon;
    public final LinearLayout headerLayout;
    public final ImageView arrowView;
    public final TextView titleView;
    public final LinearLayout bottomLayout;
    public final TextView captionView;

    /**
     * Arguments are assigned by position in the order root, icon, header, footer, frame, content,
     * arrow, title, bottom, caption, which differs from the field order, so callers must pass them
     * this way.
     */
    public ActivityChooserModel$OnChooseActivityListener(RelativeLayout relativeLayout, ImageView imageView, LinearLayout linearLayout, LinearLayout linearLayout2, FrameLayout frameLayout, RelativeLayout relativeLayout2, ImageView imageView2, TextView textView, LinearLayout linearLayout3, TextView textView2) {
        this.rootView = relativeLayout;
        this.icon = imageView;
        this.headerLayout = linearLayout;
        this.footerLayout = linearLayout2;
        this.frameLayout = frameLayout;
        this.contentLayout = relativeLayout2;
        this.arrowView = imageView2;
        this.titleView = textView;
        this.bottomLayout = linearLayout3;
        this.captionView = textView2;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}

/*
 * View binding for a share bottom sheet: inflate builds the layout, verifies its required children
 * and passes the root plus seven kept views to the constructor. Callers then reach the cancel
 * text, the copy-link parts, the recycler list and the two share rows through public final fields.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentavio.storyly.R;

/**
 * Binding for the st_share_bottom_sheet layout, whose root must be a ConstraintLayout.
 */
public final class StShareBottomSheetBinding implements ViewBinding {
    /**
     * Each field is assigned once in the constructor and is never null when built by inflate,
     * since every kept view is checked first.
     */
    public final ConstraintLayout rootView;
    public final TextView cancelView;
    public final ImageView copyLinkImage;
    public final LinearLayout copyLinkLayout;
    public final TextView copyLinkText;
    public final RecyclerView recyclerView;
    public final LinearLayout shareLinkViaLayout;
    public final LinearLayout shareScreenshotLayout;

    /**
     * Order matters: three LinearLayout and two TextView parameters share types, so swapping
     * copyLinkLayout with shareLinkViaLayout, for instance, compiles but wires the wrong views.
     */
    public StShareBottomSheetBinding(ConstraintLayout constraintLayout, TextView textView, ImageView imageView, LinearLayout linearLayout, TextView textView2, RecyclerView recyclerView, LinearLayout linearLayout2, LinearLayout linearLayout3) {
        this.rootView = constraintLayout;
        this.cancelView = textView;
        this.copyLinkImage = imageView;
        this.copyLinkLayout = linearLayout;
        this.copyLinkText = textView2;
        this.recyclerView = recyclerView;
        this.shareLinkViaLayout = linearLayout2;
        this.shareScreenshotLayout = linearLayout3;
    }

    /**
     * Returns the same ConstraintLayout as getRoot, without the widening to View.
     */
    public final ConstraintLayout rootView() {
        return this.rootView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent. Eleven child ids are checked in order. The indicator, divider,
     * space view and title must exist even though no field keeps them, so removing any of them
     * from the layout still makes inflation throw.
     */
    public static StShareBottomSheetBinding inflate(LayoutInflater layoutInflater) {
        LayoutInflater layoutInflater2 = layoutInflater;
        // The inflated root stays typed as View until the end, when it is cast for the
        // constructor.
        View inflate = layoutInflater2.inflate(R.layout.st_share_bottom_sheet, null, false);
        // i is reassigned before every lookup, so a failure reports the id that was actually
        // missing.
        int i = R.id.st_bottom_sheet_indicator;
        // Each typed cast applies to what the lookup returns, so a view with the right id but
        // another class fails with ClassCastException, not the missing-view message.
        if (((ImageView) ViewBindings.findChildViewById(inflate, i)) != null) {
            i = R.id.st_cancel;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, i);
            if (textView != null) {
                i = R.id.st_copy_link_image;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, i);
                if (imageView != null) {
                    i = R.id.st_copy_link_layout;
                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, i);
                    if (linearLayout != null) {
                        i = R.id.st_copy_link_text;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, i);
                        if (textView2 != null) {
                            i = R.id.st_divider;
                            // The divider is checked as a plain View, so a widget of any type with
                            // this id passes.
                            if (ViewBindings.findChildViewById(inflate, i) != null) {
                                i = R.id.st_recycler_view;
                                // Lookups after a miss never run: if st_divider is absent, i stays
                                // R.id.st_divider and the recycler and later ids are not searched.
                                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, i);
                                if (recyclerView != null) {
                                    i = R.id.st_share_link_via_layout;
                                    LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(inflate, i);
                                    if (linearLayout2 != null) {
                                        i = R.id.st_share_screenshot_via_layout;
                                        // The field for this view is named shareScreenshotLayout,
                                        // while its id is st_share_screenshot_via_layout.
                                        LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(inflate, i);
                                        if (linearLayout3 != null) {
                                            i = R.id.st_space_view;
                                            // Like the divider, the space view only has to exist;
                                            // its type is not checked.
                                            if (ViewBindings.findChildViewById(inflate, i) != null) {
                                                i = R.id.st_title;
                                                if (((TextView) ViewBindings.findChildViewById(inflate, i)) != null) {
                                                    // A root that is not a ConstraintLayout throws
                                                    // ClassCastException here, after all eleven children
                                                    // were found.
                                                    return new StShareBottomSheetBinding((ConstraintLayout) inflate, textView, imageView, linearLayout, textView2, recyclerView, linearLayout2, linearLayout3);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}

/*
 * View binding for a story-list row: inflate builds the layout, finds five required children by id
 * and passes them with the root to the constructor; the binding then exposes each as a public
 * final field, and getRoot and rootLayout return the same LinearLayout.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentavio.storyly.R;

/**
 * Binding for the st_list_view_item layout. The root must be a LinearLayout, and five child views
 * are required.
 */
public final class StListViewItemBinding implements ViewBinding {
    public final FrameLayout badgeContainer;
    public final FrameLayout iconHolder;
    public final FrameLayout pinIconHolder;
    public final TextView storyGroupBadge;
    public final TextView storyTitleView;
    public final LinearLayout rootView;

    /**
     * Arguments are positional, and three share the FrameLayout type and two the TextView type, so
     * a swapped order still compiles but binds the wrong views.
     */
    public StListViewItemBinding(LinearLayout linearLayout, FrameLayout frameLayout, FrameLayout frameLayout2, FrameLayout frameLayout3, TextView textView, TextView textView2) {
        this.rootView = linearLayout;
        this.badgeContainer = frameLayout;
        this.iconHolder = frameLayout2;
        this.pinIconHolder = frameLayout3;
        this.storyGroupBadge = textView;
        this.storyTitleView = textView2;
    }

    /**
     * Same object as getRoot, typed as LinearLayout.
     */
    public final LinearLayout rootLayout() {
        return this.rootView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent, so the caller must attach the root. Required children are looked up
     * in turn, and the first one missing stops the chain.
     */
    public static StListViewItemBinding inflate(LayoutInflater layoutInflater) {
        // With a null parent, the root's layout_ attributes have no parent to build LayoutParams
        // from.
        View inflate = layoutInflater.inflate(R.layout.st_list_view_item, null, false);
        // i always holds the id just looked up, so the exception names the view that was absent.
        int i = R.id.st_badge_container;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, i);
        if (frameLayout != null) {
            i = R.id.st_icon_holder;
            // Example: if st_icon_holder is absent, the lookup chain stops here and the pin
            // holder, badge and title are never searched.
            FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(inflate, i);
            if (frameLayout2 != null) {
                i = R.id.st_pin_icon_holder;
                FrameLayout frameLayout3 = (FrameLayout) ViewBindings.findChildViewById(inflate, i);
                if (frameLayout3 != null) {
                    i = R.id.st_story_group_badge;
                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, i);
                    if (textView != null) {
                        // storyTitleView is bound to the view with id st_storyly_title.
                        i = R.id.st_storyly_title;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, i);
                        if (textView2 != null) {
                            // The root is cast, not looked up, so a layout whose root is not a
                            // LinearLayout fails with ClassCastException rather than the
                            // missing-view message.
                            return new StListViewItemBinding((LinearLayout) inflate, frameLayout, frameLayout2, frameLayout3, textView, textView2);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. The message gives that view's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}

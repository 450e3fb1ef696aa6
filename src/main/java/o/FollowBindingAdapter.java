/*
 * Static-only helper, since its constructor is private, that hands a non-null follow state to the
 * component's setData.
 */
package o;

import com.app.dream11.social.profilerecommendation.FollowUnFollowComponent;

/** Binding adapter of the follow button: the user and connection it follows or unfollows. */
public final class FollowBindingAdapter {
    private FollowBindingAdapter() {
    }

    /** A null state leaves the button as it is. */
    public static void setFollowState(FollowUnFollowComponent view, FollowUnFollowData state) {
        if (state != null) {
            view.setData(state);
        }
    }
}

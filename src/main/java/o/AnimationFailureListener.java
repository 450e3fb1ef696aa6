/*
 * Adapts Lottie's LottieListener<Throwable> to the view. The throwable itself is not passed on:
 * the listener only passes the view whose composition failed, through the view's static
 * onAnimationFail.
 */
package o;

import com.airbnb.lottie.LottieListener;
import com.app.dream11.ui.lottieview.Dream11LottieAnimationView;

/**
 * Lottie's failure listener of a Dream11LottieAnimationView: a composition that fails to load is
 * handed to the view's onAnimationFail instead of Lottie's default (which throws).
 */
public final class AnimationFailureListener implements LottieListener<Throwable> {
    private final Dream11LottieAnimationView view;

    public AnimationFailureListener(Dream11LottieAnimationView view) {
        this.view = view;
    }

    @Override
    public void onResult(Throwable result) {
        Dream11LottieAnimationView.onAnimationFail(view);
    }
}

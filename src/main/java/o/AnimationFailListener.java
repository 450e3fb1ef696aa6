package o;

/**
 * Told by com.app.dream11.ui.lottieview.Dream11LottieAnimationView that its animation failed to load
 * (set through setOnAnimationFailListener, held weakly).
 */
public interface AnimationFailListener {
}

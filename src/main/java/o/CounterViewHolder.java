/*
 * Keeps a counter's TextView, and its static method runs one step of a count animation. The step
 * moves the shown number one unit towards the target and fades it in; the listener is given the
 * next number and the target so it can carry on from there.
 */
package o;

import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.TextView;

/**
 * Holds a counter's text view and animates the count one step at a time towards a target: each step fades the
 * next number in, and CounterAnimationListener shows it and starts the following step until the target is shown.
 */
public final class CounterViewHolder {
    /**
     * Duration of one step; counting from 3 to 7 takes four steps, about 400 ms.
     */
    private static final long STEP_MILLIS = 100L;

    private final TextView counterText;

    public CounterViewHolder(TextView counterText) {
        this.counterText = counterText;
    }

    public TextView getCounterText() {
        return counterText;
    }

    /** Starts the step from `from` to the next number towards `to` (nothing to do when they are equal). */
    public static void animateCounter(CounterViewHolder holder, int from, int to) {
        // Equal values end the chain, so the last step stops here.
        if (from == to) {
            return;
        }
        // The step is always one unit: from 5 towards 3 gives 4, and from 3 towards 7 gives 4.
        int next = from < to ? from + 1 : from - 1;
        // Fades from fully transparent to fully opaque over one step.
        Animation step = new AlphaAnimation(0f, 1f);
        step.setDuration(STEP_MILLIS);
        step.setAnimationListener(new CounterAnimationListener(holder, next, to));
        // Starting a new animation on the view replaces any animation still running on it.
        holder.counterText.startAnimation(step);
    }
}

/*
 * When an animation step ends, shows startValue in the counter text and, if toValue is not yet
 * reached, calls CounterViewHolder.animateCounter to start the next step.
 */
package o;

import android.view.animation.Animation;

public final class CounterAnimationListener extends AnimationListenerAdapter {
    public final CounterViewHolder view;
    public final int startValue;
    public final int toValue;

    public CounterAnimationListener(CounterViewHolder view, int startValue, int toValue) {
        this.view = view;
        this.startValue = startValue;
        this.toValue = toValue;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        this.view.getCounterText().setText(String.valueOf(this.startValue));
        // Equal values end the chain; otherwise animateCounter starts the next step.
        if (this.startValue != this.toValue) {
            CounterViewHolder.animateCounter(this.view, this.startValue, this.toValue);
        }
    }
}

/*
 * Collects animator settings through chained setters and turns them into a ValueAnimator running
 * from 0 to 1 that reports each frame's progress to one callback. Settings can change between
 * builds; each build reads the current values.
 */
package com.ixtelin.androidsdk.plugins.realtimeui.callout;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;

/** Builds the 0..1 value animators that drive the callouts' pulses. */
class AnimatorBuilder {
    interface AnimationUpdateListener {
        void onUpdate(float progress);
    }

    /**
     * Defaults: no start delay, a 300 ms duration, and repeat count 0, so the animator runs once.
     */
    private long startDelay, duration = 300;
    private int repeatCount;
    private TimeInterpolator interpolator;
    private AnimationUpdateListener updateListener;

    AnimatorBuilder setStartDelay(long startDelay) {
        this.startDelay = startDelay;
        return this;
    }

    AnimatorBuilder setDuration(long duration) {
        this.duration = duration;
        return this;
    }

    AnimatorBuilder setRepeatCount(int repeatCount) {
        this.repeatCount = repeatCount;
        return this;
    }

    AnimatorBuilder setInterpolator(TimeInterpolator interpolator) {
        this.interpolator = interpolator;
        return this;
    }

    AnimatorBuilder setUpdateListener(AnimationUpdateListener listener) {
        this.updateListener = listener;
        return this;
    }

    /**
     * The callback gets getAnimatedFraction, which starts again at 0 on each repeat; a null
     * interpolator keeps the animator's own default. The listener is copied to a final local, so a
     * later setUpdateListener does not change an animator that is already built.
     */
    ValueAnimator build() {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setStartDelay(startDelay);
        animator.setDuration(duration);
        animator.setRepeatCount(repeatCount);
        if (interpolator != null) animator.setInterpolator(interpolator);
        if (updateListener != null) {
            final AnimationUpdateListener listener = updateListener;
            animator.addUpdateListener(a -> listener.onUpdate(a.getAnimatedFraction()));
        }
        return animator;
    }
}

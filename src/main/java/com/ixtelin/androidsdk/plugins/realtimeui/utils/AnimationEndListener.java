/*
 * Animator listener base with empty start, cancel and repeat handlers, leaving onAnimationEnd to
 * subclasses.
 */
package com.ixtelin.androidsdk.plugins.realtimeui.utils;

import android.animation.Animator;

/** An animator listener that only needs the end; it remembers whether its view is to be showing. */
public abstract class AnimationEndListener implements Animator.AnimatorListener {
    /**
     * Set through setShowing before the animation runs, so the subclass's onAnimationEnd knows
     * which end state to apply.
     */
    protected boolean showing;

    public void setShowing(boolean showing) {
        this.showing = showing;
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}

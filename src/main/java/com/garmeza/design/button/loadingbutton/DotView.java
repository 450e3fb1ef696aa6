/*
 * Draws one filled circle centred in its padded area and pulses it with a repeating scale and
 * fade. The owner builds the animation once with prepareAnimation. It then calls startAnimation
 * with an absolute start time, stopAnimation to cancel and reset it, and hasStarted to query it.
 * Calling any of these three before prepareAnimation throws. The measured size is derived from the
 * radius, so a radius change only affects layout after a new measure pass.
 */
package com.garmeza.design.button.loadingbutton;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;

import kotlin.jvm.internal.Intrinsics;

import o.DimenUtils;

public final class DotView extends View {
    /**
     * Null until prepareAnimation runs; every method that reads it throws an
     * uninitialized-property exception while it is still null.
     */
    private AnimationSet scaleUpAnimationSet;
    private final Paint paint = new Paint();
    private float radius = 12.0f;

    // Horizontal spacing added to the measured width of each dot
    private final int extraWidth;

    public DotView(Context context, float radius, int color) {
        super(context);
        this.extraWidth = DimenUtils.dp(4);
        this.radius = radius;
        this.setColor(color);
    }

    private final void setColor(int color) {
        this.paint.setColor(color);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
        int width = this.getWidth();
        int height = this.getHeight();
        int paddingLeft = this.getPaddingLeft();
        int paddingRight = this.getPaddingRight();
        int paddingTop = this.getPaddingTop();
        int paddingBottom = this.getPaddingBottom();
        // Integer division centres the circle in the padded content box: width 40 with left and
        // right padding 4 gives x = 4 + 32 / 2 = 20.
        canvas.drawCircle((float)(paddingLeft + (width - (paddingLeft + paddingRight)) / 2), (float)(paddingTop + (height - (paddingTop + paddingBottom)) / 2), this.radius, this.paint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The height is the diameter and the width adds extraWidth as spacing, whatever the
        // parent's specs ask: radius 12 measures 24 high and extraWidth + 24 wide.
        int size = (int)((double)this.radius * 2);
        this.setMeasuredDimension(this.extraWidth + size, size);
    }

    public final void prepareAnimation(long duration) {
        // Both parts pivot on the view's centre: size runs from half to full and alpha from 0.3 to
        // 1. INFINITE with REVERSE makes each pass swing back down, so the dot keeps pulsing
        // instead of jumping back to the start.
        Animation animation = (Animation)(new ScaleAnimation(0.5F, 1.0F, 0.5F, 1.0F, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F));
        animation.setRepeatCount(Animation.INFINITE);
        animation.setRepeatMode(Animation.REVERSE);
        Animation alphaAnimation = (Animation)(new AlphaAnimation(0.3F, 1.0F));
        alphaAnimation.setRepeatCount(Animation.INFINITE);
        alphaAnimation.setRepeatMode(Animation.REVERSE);
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(animation);
        animationSet.addAnimation(alphaAnimation);
        // The duration set here applies to both child animations; fillAfter keeps the last frame's
        // transform once the set ends.
        animationSet.setDuration(duration);
        animationSet.setFillAfter(true);
        this.scaleUpAnimationSet = animationSet;
    }

    public final void setRadius(float radius) {
        this.radius = radius;
    }

    public final void startAnimation(long startTime) {
        Animation animation = this.scaleUpAnimationSet;
        if (animation == null) {
            Intrinsics.throwUninitializedPropertyAccessException("scaleUpAnimationSet");
        }

        // A start time later than now delays the pulse; setAnimation attaches the set without
        // playing it at once, so it plays from that time.
        animation.setStartTime(startTime);
        animation = this.scaleUpAnimationSet;
        if (animation == null) {
            Intrinsics.throwUninitializedPropertyAccessException("scaleUpAnimationSet");
        }

        this.setAnimation(animation);
    }

    public final void stopAnimation() {
        Animation animation = this.scaleUpAnimationSet;
        if (animation == null) {
            Intrinsics.throwUninitializedPropertyAccessException("scaleUpAnimationSet");
        }

        // Cancel ends the run and reset clears its started state, so hasStarted reports false
        // again and the set can be restarted.
        animation.cancel();
        animation = this.scaleUpAnimationSet;
        if (animation == null) {
            Intrinsics.throwUninitializedPropertyAccessException("scaleUpAnimationSet");
        }

        animation.reset();
    }

    public final boolean hasStarted() {
        Animation animation = this.scaleUpAnimationSet;
        if (animation == null) {
            Intrinsics.throwUninitializedPropertyAccessException("scaleUpAnimationSet");
        }

        return animation.hasStarted();
    }
}

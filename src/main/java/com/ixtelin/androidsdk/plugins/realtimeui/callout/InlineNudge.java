/*
 * Shows a nudge next to a target view in one of two modes, chosen by the config's top-anchored
 * flag. In the first mode a tinted indicator drawable is placed beside the target and can bounce.
 * In the second, two concentric circles are drawn over the target and pulse until the nudge leaves
 * its window. InlineNudge is a thin handle that forwards show, dismiss and state queries to its
 * InlineNudgeView. The view is built first and then attached by show(); onAttachedToWindow checks
 * that the target has non-zero bounds inside the visible frame before it adds the indicator,
 * registers the pre-draw listener and logs the show.
 */
package com.ixtelin.androidsdk.plugins.realtimeui.callout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.ixtelin.androidsdk.core.ce.ContextEvaluator;
import com.ixtelin.androidsdk.core.utils.Logger;
import com.ixtelin.androidsdk.plugins.realtimeui.R;
import com.ixtelin.androidsdk.plugins.realtimeui.UIConfig;
import com.ixtelin.androidsdk.plugins.realtimeui.UIManager;
import com.ixtelin.androidsdk.plugins.realtimeui.utils.RealtimeUiUtils;

/**
 * Wraps an InlineNudgeView: shows it, dismisses it (with or without a reason) and reports whether
 * it is on screen.
 */
public class InlineNudge {

    private final InlineNudgeView view;
    private static final String TAG = "j";

    /**
     * Builds the view right away, so config values are read and the paints and animators are
     * created here, before show() is called.
     */
    InlineNudge(Context context, UIConfig config, String templateId) {
        view = new InlineNudgeView(context, config, templateId);
    }

    /**
     * Passes the given string through as the second argument of dismissWithReason; the no-argument
     * dismiss() sends null.
     */
    void dismiss(String templateId) {
        view.dismissWithReason(true, templateId);
    }

    public boolean isShowing() {
        // Counts as showing when both shown flags of the view are set, or once its loop has
        // completed.
        return (view.shown && view.wasShown) || view.loopComplete;
    }

    /**
     * Returns the view's uuid, the same id used for the show count and the inline_shown event; it
     * does not display anything, show() does that.
     */
    public String scheduleShow() {
        return view.uuid;
    }

    public void dismiss() {
        dismiss(null);
    }

    /**
     * Attaches only when the base view is marked visible; otherwise nothing happens.
     */
    public void show() {
        view.onShow();
    }

    /** The screen the nudge was configured for. */
    public String getScreenName() {
        return view.screenId;
    }

    static class InlineNudgeView extends InlineView {
        /**
         * Defaults only: the constructor replaces repeatCount and pulseDelay with config values,
         * and innerAlpha and outerAlpha keep their start values only until the first animator
         * update.
         */
        private final int initialRepeatCount = 5;
        private final int initialInnerAlpha = 150;
        private final int initialOuterAlpha = 130;
        private final int initialPulseDelay = 700;
        private final boolean topAnchored;
        private final String alignment;
        private final String animationType;
        private final String viewTag;
        private Paint innerPaint;
        private Paint outerPaint;
        private ValueAnimator innerAnimator;
        private ValueAnimator outerAnimator;
        /**
         * Screen position of the target from the previous pre-draw pass, compared with the fresh
         * one to detect movement.
         */
        private int[] lastPosition = new int[2];
        /**
         * Used by both modes: the pulse stops when completedCount reaches it, while the bounce
         * decrements it once per run.
         */
        private int repeatCount = initialRepeatCount;
        private int innerAlpha = initialInnerAlpha;
        private int outerAlpha = initialOuterAlpha;
        /**
         * Counts finished inner-circle cycles only; the outer animator reads it but never
         * increments it.
         */
        private int completedCount = 0;
        private int pulseDelay = initialPulseDelay;
        /**
         * Circle centre, recomputed from targetRect by the constructor, onLayout and the pre-draw
         * listener.
         */
        private int centerX;
        private int centerY;
        private int arrowWidth;
        private int arrowHeight;
        private float innerRadius;
        private float outerRadius;
        /**
         * Set to true only in onAttachedToWindow when the target is on screen; while it is false
         * the pre-draw listener removes itself.
         */
        private boolean attached;

        public InlineNudgeView(Context context, UIConfig config, String templateId) {
            super(context, config, templateId);
            // A view built as not visible reports the inline slot as free at once.
            if( !visible )
                UIManager.getInstance().setActionShowing("IN_LINE",false);
            topAnchored = config.isTopAnchored();
            pulseDelay = config.getPulseDelay();
            repeatCount = config.getRepeatCount();
            alignment = config.getAlignment();
            // Indicator size from the config, scaled by screen density; a non-positive result
            // falls back to 8dp in addArrowView.
            arrowWidth = RealtimeUiUtils.scaleByDpi(getResources().getDisplayMetrics().densityDpi, config.getIndicatorWidth());
            arrowHeight = RealtimeUiUtils.scaleByDpi(getResources().getDisplayMetrics().densityDpi, config.getIndicatorHeight());
            animationType = config.getAnimationType();
            if( !topAnchored ) {
                // In pulse mode the config repeat count is replaced, so the pulse keeps restarting
                // until the view leaves its window.
                repeatCount = Integer.MAX_VALUE;
                innerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                // category must be a colour string that Color.parseColor accepts, otherwise
                // IllegalArgumentException is thrown here.
                innerPaint.setColor(Color.parseColor(category));
                innerPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                innerPaint.setAlpha(initialInnerAlpha);
                outerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                outerPaint.setColor(Color.parseColor(category));
                outerPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                outerPaint.setAlpha(initialOuterAlpha);
                getLatestPositionOfTargetView();
                centerY = targetRect.centerY();
                // left and right put the centre on the target's edges: for a rect from x=100 to
                // x=300, centerX is 200 for center, 200-100=100 for left and 200+100=300 for
                // right. Any other alignment leaves centerX unchanged, which is 0 here.
                switch (alignment) {
                    case "center":
                        centerX = targetRect.centerX();
                        break;
                    case "left":
                        centerX = targetRect.centerX() - (targetRect.width() / 2);
                        break;
                    case "right":
                        centerX = targetRect.centerX() + (targetRect.width() / 2);
                        break;
                }
                innerAnimator = new AnimatorBuilder()
                        .setDuration(pulseDelay)
                        .setInterpolator(new AccelerateDecelerateInterpolator())
                        .setUpdateListener(new AnimatorBuilder.AnimationUpdateListener() {
                            @Override
                            public void onUpdate(float fraction) {
                                // The inner circle grows from radius 15 to 30 while fading from
                                // 255 to 0; at fraction 0.5 the radius is 22.5 and the alpha is
                                // (int)127.5 = 127.
                                innerRadius = 15 * (1 + fraction);
                                innerAlpha = (int) (255 * (1 - fraction));
                                invalidate();
                            }
                        })
                        .build();
                outerAnimator = new AnimatorBuilder()
                        .setDuration(pulseDelay)
                        .setInterpolator(new AccelerateDecelerateInterpolator())
                        .setUpdateListener(new AnimatorBuilder.AnimationUpdateListener() {
                            @Override
                            public void onUpdate(float fraction) {
                                // The outer circle runs from 14 to 28 with the same fade; its
                                // first start is offset by the delay set in addArrowView.
                                outerRadius = 14 * (1 + fraction);
                                outerAlpha = (int) (255 * (1 - fraction));
                                invalidate();
                            }
                        })
                        .build();
                // Only the inner animator counts cycles, so one pulse of both circles increments
                // completedCount once.
                attachRepeatListener(innerAnimator, true);
                attachRepeatListener(outerAnimator, false);
            }
            // A null templateId yields the tag ApxNudge- with nothing after the dash, and nudges
            // with the same id share a tag.
            viewTag = "ApxNudge".concat("-").concat(templateId == null ? "" : templateId);
            // If the root already holds a view with this tag, this nudge is left unattached and no
            // pre-draw listener is built here; the same happens for Flutter hosts and when there
            // is no root view.
            if (isFlutter || rootView == null || rootView.findViewWithTag(viewTag) != null) {
                attached = false;
            } else {
                // Keeps the indicator aligned with the target view while it moves
                preDrawListener = new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        try {
                            if( !attached ) {
                                removePreDrawListener();
                                return true;
                            }
                            if( targetView != null ) {
                                // Cleared before the refresh, so the comparison below uses the
                                // coordinates that the refresh writes.
                                locationOnScreen[1] = 0;
                                locationOnScreen[0] = 0;
                                getLatestPositionOfTargetView();
                                if( lastPosition == null ) {
                                    lastPosition = new int[2];
                                    lastPosition[0] = locationOnScreen[0];
                                    lastPosition[1] = locationOnScreen[1];
                                } else if( lastPosition[0] != locationOnScreen[0] || lastPosition[1] != locationOnScreen[1] ) {
                                    // Moves the rect to the new top-left corner without changing
                                    // its size.
                                    targetRect.offsetTo(locationOnScreen[0], locationOnScreen[1]);
                                    if( topAnchored ) {
                                        // Same placement rules as in onLayout, applied with setX
                                        // and setY rather than a new layout pass; center also
                                        // replaces this Y with the target's vertical centre.
                                        backdropView.setY(targetRect.top - rootTopOffset);
                                        switch (alignment) {
                                            case "top_center":
                                                backdropView.setX(targetRect.left + targetRect.width() / 2);
                                                break;
                                            case "center":
                                                backdropView.setX(targetRect.centerX());
                                                backdropView.setY(targetRect.centerY());
                                                break;
                                            case "left":
                                                backdropView.setX(targetRect.left);
                                                break;
                                            case "right":
                                                backdropView.setX((targetRect.left) + (targetRect.width()));
                                                break;
                                        }
                                    } else {
                                        // In pulse mode only the centre is updated; dispatchDraw
                                        // uses it on the draw that follows this pass.
                                        centerY = targetRect.centerY();
                                        switch (alignment) {
                                            case "center":
                                                centerX = targetRect.centerX();
                                                break;
                                            case "left":
                                                centerX = targetRect.centerX() - (targetRect.width() / 2);
                                                break;
                                            case "right":
                                                centerX = targetRect.centerX() + (targetRect.width() / 2);
                                                break;
                                        }
                                    }
                                }
                                // Visibility follows the target's accessibility visibility, so the
                                // indicator hides while the target is not visible to the user,
                                // even when its position has not changed.
                                AccessibilityNodeInfo info = AccessibilityNodeInfo.obtain();
                                targetView.onInitializeAccessibilityNodeInfo(info);
                                if (info.isVisibleToUser()) {
                                    backdropView.setVisibility(View.VISIBLE);
                                } else {
                                    backdropView.setVisibility(View.INVISIBLE);
                                }
                                // Stored after every pass, moved or not, so the next pass compares
                                // against this one.
                                lastPosition[0] = locationOnScreen[0];
                                lastPosition[1] = locationOnScreen[1];
                                // Returns the obtained node to the platform pool; it must not be
                                // used after this.
                                info.recycle();
                            }
                        } catch (Exception e) {
                            // Do nothing
                        }
                        // Returning true lets the current draw go ahead, and any exception above
                        // is swallowed, so positioning errors never block drawing.
                        return true;
                    }
                };
            }
        }

        /**
         * After each cycle ends, restarts the animator with pulseDelay as its start delay until
         * completedCount reaches repeatCount, then dismisses with the reason target_view_clicked.
         * var marks the animator whose cycles are counted.
         */
        private void attachRepeatListener(ValueAnimator target, boolean var){
            target.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // A nudge that was dismissed or left its window pulses no more.
                    if (!isAttachedToWindow())
                        return;
                    if(var)
                        completedCount++;
                    // With the pulse mode's repeatCount of Integer.MAX_VALUE, this branch is in
                    // practice always taken.
                    if( completedCount < repeatCount) {
                        target.setStartDelay(pulseDelay);
                        target.start();
                    } else {
                        dismissWithReason(true, "target_view_clicked");
                    }
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
        }
        /**
         * Moves this view's translation to 4px, then -4px, then back to 4px, 100ms per step, since
         * the set's duration applies to each child. The run repeats every 1000ms until repeatCount
         * reaches zero: with repeatCount 5 it runs 5 times in total. Each call builds a separate
         * set, and all of these sets decrement the same repeatCount.
         */
        private void startBounce() {
            final AnimatorSet set = new AnimatorSet();
            ObjectAnimator animatorY1 = ObjectAnimator.ofFloat(this, View.TRANSLATION_Y, 4);
            ObjectAnimator animatorY2 = ObjectAnimator.ofFloat(this, View.TRANSLATION_Y, -4);
            ObjectAnimator animatorY3 = ObjectAnimator.ofFloat(this, View.TRANSLATION_Y, 4);
            set.playSequentially(animatorY1, animatorY2, animatorY3);
            set.setInterpolator(new AccelerateDecelerateInterpolator());
            set.setDuration(100);
            set.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    repeatCount--;
                    if( repeatCount > 0 )
                        new Handler(Looper.getMainLooper()).postDelayed( new Runnable() {
                            @Override
                            public void run() {
                                set.start();
                            }
                        }, 1000);
                }
            });
            set.start();
        }

        private void addArrowView() {
            // Creates a new indicator view on every call; its tag is what the constructor's
            // findViewWithTag check looks for.
            backdropView = new View(getContext());
            backdropView.setTag(viewTag);
            if( topAnchored ) {
                Drawable dotDrawable = getResources().getDrawable(R.drawable.apx_background);
                // Non-positive sizes fall back to 8dp, which is 16px at density 2.0.
                arrowWidth = arrowWidth <= 0 ? (int) (8 * getResources().getDisplayMetrics().density) : arrowWidth;
                arrowHeight = arrowHeight <= 0 ? (int) (8 * getResources().getDisplayMetrics().density) : arrowHeight;
                dotDrawable.setBounds(0, 0, arrowWidth, arrowHeight);
                // SRC_ATOP tints only the drawable's own pixels, so its shape is kept in the
                // category colour.
                dotDrawable.setColorFilter(Color.parseColor(category), PorterDuff.Mode.SRC_ATOP);
                backdropView.setBackground(dotDrawable);
                backdropView.setPadding((int)(10 * getResources().getDisplayMetrics().density), 0, 0, 0);
            } else {
                // In pulse mode the indicator view stays empty and dispatchDraw draws the circles;
                // the 180ms offset of the outer circle applies to the first cycle only, and later
                // restarts use pulseDelay.
                innerAnimator.start();
                outerAnimator.setStartDelay(180);
                outerAnimator.start();
            }
            addView(backdropView);
            backdropView.setVisibility(View.VISIBLE);
            // The show count and the inline_shown event are recorded each time an indicator is
            // added.
            ContextEvaluator.getInstance().updateShowCount(uuid);
            UIManager.getInstance().logEvent("inline_shown",uuid, templateId);
        }

        private void removePreDrawListener() {
            // removeOnPreDrawListener throws IllegalStateException on a dead observer, hence the
            // isAlive check.
            if( targetView != null && targetView.getViewTreeObserver().isAlive() )
                targetView.getViewTreeObserver().removeOnPreDrawListener(preDrawListener);
        }

        @Override
        public void dispatchDraw(Canvas canvas) {
            // The circles are drawn after the children, so they appear on top of them.
            super.dispatchDraw(canvas);
            if( !topAnchored ) {
                innerPaint.setAlpha(innerAlpha);
                outerPaint.setAlpha(outerAlpha);
                canvas.drawCircle(centerX, centerY, innerRadius, innerPaint);
                canvas.drawCircle(centerX, centerY, outerRadius, outerPaint);
            }
        }

        @Override
        protected void onShow() {
            if( visible )
                attach();
        }

        @Override
        public void onAttachedToWindow() {
            super.onAttachedToWindow();

            // A view already marked removed does nothing when it is attached again.
            if( removed ) return;

            getLatestPositionOfTargetView();
            // An all-zero rect means the target has no bounds; the nudge gives up and frees the
            // inline slot.
            if (targetRect.top == 0
                    && targetRect.left == 0
                    && targetRect.right == 0
                    && targetRect.bottom == 0) {
                Logger.e(TAG, "View bounds are zero. Can't proceed further", null);
                UIManager.getInstance().setActionShowing("IN_LINE",false);
                return;
            }

            // When the rects overlap, Rect.intersect also clips targetRect to the visible frame in
            // place, so placement starts from the clipped rect until it is refreshed.
            if (targetRect.intersect(visibleFrame)) {
                attached = true;
                // The listener is registered only for non-inline, non-Flutter hosts whose observer
                // is still alive.
                if ( targetView.getViewTreeObserver().isAlive() && !isInline && !isFlutter) {
                    targetView.getViewTreeObserver().addOnPreDrawListener(preDrawListener);
                }
                addArrowView();
            } else {
                Logger.e(TAG, "View is not in viewport", null);
                // An off-screen target hides this view and frees the inline slot instead of
                // showing.
                setVisibility(View.GONE);
                UIManager.getInstance().setActionShowing("IN_LINE",false);
            }
        }

        @Override
        public void onLayout(boolean changed, int l, int t, int r, int b) {
            super.onLayout(changed, l, t, r, b);
            // The indicator is always laid out at the origin with the arrow size and then moved
            // with setX and setY below.
            backdropView.layout(0, 0, arrowWidth, arrowHeight);
            // Target bounds are refreshed only when this view's own bounds changed.
            if (changed && targetView != null) {
                getLatestPositionOfTargetView();
            }
            if( topAnchored ) {
                // Y is the target top shifted up by rootTopOffset, so a top of 500 with an offset
                // of 80 gives 420. top_center, left and right set only X, while center overrides Y
                // with the target's centre.
                backdropView.setY(targetRect.top - rootTopOffset);
                switch (alignment) {
                    case "top_center":
                        backdropView.setX(targetRect.left + targetRect.width() / 2);
                        break;
                    case "center":
                        backdropView.setX(targetRect.centerX());
                        backdropView.setY(targetRect.centerY());
                        break;
                    case "left":
                        backdropView.setX(targetRect.left);
                        break;
                    case "right":
                        backdropView.setX(targetRect.left + targetRect.width());
                        break;
                }
            }
            else {
                centerY = targetRect.centerY();
                switch (alignment) {
                    case "center":
                        centerX = targetRect.centerX();
                        break;
                    case "left":
                        centerX = targetRect.centerX() - (targetRect.width() / 2);
                        break;
                    case "right":
                        centerX = targetRect.centerX() + (targetRect.width() / 2);
                        break;
                }
            }
            // Runs on every layout pass, so in top-anchored mode each pass can start another
            // bounce set.
            if( topAnchored ) {
                if( !useDefaultLayout )
                    rootView.bringChildToFront(backdropView);
                if (!animationType.equals("none"))
                    startBounce();
            }
        }
    }
}

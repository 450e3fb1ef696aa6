/*
 * Shows a banner with a title and message that slides down from the top of a parent view, with
 * ordering and timing handled by the shared DisplayQueue singleton. make walks up from a given
 * view to choose a parent and inflates the layout, and show hands the duration and this snackbar's
 * queue callback to the queue. The queue's onShown and onDismissed calls become messages on a
 * main-looper Handler, so showView and dismissView run on the main thread. showView attaches the
 * layout, adds swipe-to-dismiss under a CoordinatorLayout and slides it in once laid out.
 * dismissView slides it out or removes it at once, and removeView2 clears the queue entry and
 * detaches the view.
 */
package com.alralin.ui.widgets.topsnackbar;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorListenerAdapter;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import com.google.android.material.behavior.SwipeDismissBehavior;

import o.DisplayQueue;
import o.R;

public final class TSnackbar {
    /**
     * Turns queue callbacks into view work: what 0 carries a TSnackbar to show, and what 1 carries
     * one to dismiss, with the dismiss event in arg1. Any other code returns false, so the message
     * counts as unhandled.
     */
    static final Handler handler = new Handler(
            Looper.getMainLooper(),
            new Handler.Callback() {

                @Override
                public boolean handleMessage(Message message) {
                    switch (message.what) {
                        // Show the view.
                        case 0:
                            ((TSnackbar) message.obj).showView();
                            return true;
                        // Dismiss the view.
                        case 1:
                            ((TSnackbar) message.obj).dismissView(message.arg1);
                            return true;
                    }
                    return false;
                }
            });
    /**
     * Inflated once in the constructor and reused for showing and dismissing; showView adds it to
     * targetParent only while it has no parent.
     */
    private final SnackbarLayout layout;
    private final ViewGroup targetParent;
    private TSnackbar.Callback callback;
    private int duration;
    /**
     * This snackbar's identity inside DisplayQueue. Every queue call in this class passes this
     * same object, so show, dismiss, isShown, timeout pausing and removal all refer to one entry.
     */
    private final DisplayQueue.Callback displayCallback = new DisplayQueue.Callback() {
        @Override
        public void onShown() {
            // The queue's call is turned into a message, so showView runs on the main looper and
            // not directly inside the queue's call.
            handler.sendMessage(handler.obtainMessage(0, TSnackbar.this));
        }

        @Override
        public void onDismissed(int event) {
            // The dismiss event travels in arg1; arg2 is unused and set to 0.
            handler.sendMessage(handler.obtainMessage(1, event, 0, TSnackbar.this));
        }
    };

    /*package*/ static SnackbarLayout layoutOf(TSnackbar snackbar) {
        return snackbar.layout;
    }

    private TSnackbar(ViewGroup parent) {
        this.targetParent = parent;
        // Passing the parent as root with attachToRoot false gives the layout LayoutParams of the
        // parent's type without adding it yet; showView relies on that type to detect a
        // CoordinatorLayout.
        layout = (SnackbarLayout) LayoutInflater.from(parent.getContext()).inflate(
                R.layout.dream_pay_tsnackbar_layout, parent, false);
    }

    public static TSnackbar make(View view, CharSequence title, CharSequence message, int duration) {
        // findSuitableParent returns null when no CoordinatorLayout or FrameLayout lies above
        // view, and the constructor then throws a NullPointerException on parent.getContext().
        TSnackbar snackbar = new TSnackbar(findSuitableParent(view));
        snackbar.setText(title);
        snackbar.setMessage(message);
        snackbar.setDuration(duration);
        return snackbar;
    }

    /**
     * Walks from view up through its ancestors. The first CoordinatorLayout is returned; the
     * FrameLayout with id android.R.id.content is returned when reached; any other FrameLayout is
     * remembered, and because the walk continues upward, the fallback ends up as the outermost
     * such FrameLayout. Example: FrameLayout A > FrameLayout B > view, with neither being the
     * content view, returns A.
     */
    private static ViewGroup findSuitableParent(View view) {
        ViewGroup fallback = null;
        do {
            if (view instanceof CoordinatorLayout) {
                // We've found a CoordinatorLayout, use it
                return (ViewGroup) view;
            } else if (view instanceof FrameLayout) {
                if (view.getId() == android.R.id.content) {
                    // If we've hit the decor content view, then we didn't find a CoL in the
                    // hierarchy, so use it.
                    return (ViewGroup) view;
                } else {
                    // It's not the content view but we'll use it as our fallback
                    fallback = (ViewGroup) view;
                }
            }

            // With a null starting view this check fails, the loop stops after one pass and null
            // is returned.
            if (view != null) {
                // Else, we will loop and crawl up the view hierarchy and try to find a parent
                final ViewParent parent = view.getParent();
                // A parent that is not a View, such as the view root, ends the walk.
                view = parent instanceof View ? (View) parent : null;
            }
        } while (view != null);

        // If we reach here then we didn't find a CoL or a suitable content view so we'll fallback
        return fallback;
    }

    /**
     * Shows the close icon and makes a click dismiss through the queue with event 1, as opposed to
     * event 0 for a completed swipe.
     */
    public TSnackbar enableDismissButton() {
        ImageView actionView = layout.getActionView();
        actionView.setVisibility(View.VISIBLE);
        actionView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss(1);
            }
        });
        return this;
    }

    public TSnackbar setBackgroundColor(int color) {
        layout.setBackgroundColor(color);
        return this;
    }

    public TSnackbar setText(CharSequence text) {
        layout.getTitleView().setText(text);
        return this;
    }

    public TSnackbar setMessage(CharSequence message) {
        layout.getMessageView().setText(message);
        return this;
    }

    public TSnackbar setDuration(int duration) {
        this.duration = duration;
        return this;
    }

    public void show() {
        // Only queues the request; the view is added and animated after DisplayQueue calls
        // displayCallback.onShown.
        DisplayQueue.getInstance().show(duration, displayCallback);
    }

    private void dismiss(int event) {
        DisplayQueue.getInstance().dismiss(displayCallback, event);
    }

    public boolean isShown() {
        // Reflects whether this snackbar is the queue's current entry, not whether its view is
        // attached or visible.
        return DisplayQueue.getInstance().isCurrent(displayCallback);
    }

    /*package*/ final void showView() {
        try {
            // Skips adding when the layout is still attached from an earlier show; the detach
            // listener and the entry animation below still run.
            if (layout.getParent() == null) {
                final ViewGroup.LayoutParams lp = layout.getLayoutParams();
                // Swipe-to-dismiss needs CoordinatorLayout params; under any other parent the
                // banner goes away only through the queue or the dismiss button.
                if (lp instanceof CoordinatorLayout.LayoutParams) {
                    // If our LayoutParams are from a CoordinatorLayout, we'll setup our Behavior
                    final SwipeDismissBehavior behavior = new SwipeBehavior();
                    // Fading starts after a drag of 10% of the view's width and reaches full
                    // transparency at 60%.
                    behavior.setStartAlphaSwipeDistance(0.1f);
                    behavior.setEndAlphaSwipeDistance(0.6f);
                    behavior.setSwipeDirection(SwipeDismissBehavior.SWIPE_DIRECTION_ANY);
                    behavior.setListener(new SwipeDismissBehavior.OnDismissListener() {
                        @Override
                        public void onDismiss(View view) {
                            // A completed swipe dismisses with event 0.
                            dismiss(0);
                        }

                        @Override
                        public void onDragStateChanged(int state) {
                            // Pausing while dragging or settling keeps the queue's timer from
                            // dismissing the banner mid-gesture; returning to idle resumes it.
                            switch (state) {
                                case SwipeDismissBehavior.STATE_DRAGGING:
                                case SwipeDismissBehavior.STATE_SETTLING:
                                    // If the view is being dragged or settling, pause the timeout
                                    DisplayQueue.getInstance().pauseTimeout(displayCallback);
                                    break;
                                case SwipeDismissBehavior.STATE_IDLE:
                                    // If the view has been released and is idle, restore the timeout
                                    DisplayQueue.getInstance().restoreTimeout(displayCallback);
                                    break;
                            }
                        }
                    });
                    ((CoordinatorLayout.LayoutParams) lp).setBehavior(behavior);
                }
                targetParent.addView(layout);
            }

            // Set on every show, so if the layout leaves the window while still current in the
            // queue, DismissCallback posts a removal that clears the entry.
            layout.setDetachListener(new DismissCallback(this));
            // The slide-in starts one full height above, so it needs a measured height; a freshly
            // added view waits for its first layout.
            if (ViewCompat.isLaidOut(layout)) {
                // If the view is already laid out, animate it now
                animateIn();
            } else {
                // Otherwise, add one of our layout change listeners and animate it in when laid out
                layout.setLayoutListener(new SnackbarLayout.LayoutListener() {
                    @Override
                    public void onLayoutChanged() {
                        animateIn();
                        // Clearing the listener makes the slide-in run once and not on every later
                        // layout change.
                        layout.setLayoutListener(null);
                    }
                });
            }
        } catch (Exception e) {
            // Exceptions are printed and not rethrown, so they never escape the handler's message
            // dispatch.
            e.printStackTrace();
        }
    }

    private void animateIn() {
        // Starts one height above its resting place: a 120 px tall layout begins at translationY
        // -120 and slides to 0 over 250 ms.
        ViewCompat.setTranslationY(layout, -layout.getHeight());
        ViewCompat.animate(layout)
                .translationY(0)
                .setInterpolator(new FastOutSlowInInterpolator())
                .setDuration(250)
                .setListener(new ViewPropertyAnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(View view) {
                        // The content fades in 70 ms after the slide starts and lasts 180 ms,
                        // ending at 250 ms together with the slide.
                        layoutOf(TSnackbar.this).animateContentIn(70, 180);
                    }

                    @Override
                    public void onAnimationEnd(View view) {
                        if (callback != null) {
                            Callback shownCallback = callback;
                        }
                        // Tells DisplayQueue the banner is fully on screen only after the slide
                        // has ended.
                        DisplayQueue.getInstance().onShown(displayCallback);
                    }
                })
                .start();
    }

    private void animateOut(final int event) {
        // Mirrors animateIn, sliding up by the current height; the content fades out over the
        // first 180 ms of the 250 ms slide.
        ViewCompat.animate(layout)
                .translationY(-layout.getHeight())
                .setInterpolator(new FastOutSlowInInterpolator())
                .setDuration(250)
                .setListener(new ViewPropertyAnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(View view) {
                        layoutOf(TSnackbar.this).animateContentOut(0, 180);
                    }

                    @Override
                    public void onAnimationEnd(View view) {
                        // The view stays attached while it slides out and is removed only once the
                        // slide ends.
                        removeView2();
                    }
                })
                .start();
    }

    /*package*/ final void dismissView(int event) {
        // Animation needs a visible, settled view; a hidden layout, or one that
        // SwipeDismissBehavior is still moving, is removed at once instead.
        if (layout.getVisibility() != View.VISIBLE || isSwiping()) {
            // Not yet fully visible now. It is not possible to do animations, so only need to remove
            // the view directly.
            removeView2();
        } else {
            // Otherwise, if the view has been laid out, animate it out.
            animateOut(event);
        }
    }

    /*package*/ final void removeView2() {
        // Remove the snackbar on the current thread.
        DisplayQueue.getInstance().remove(displayCallback);
        // The queue entry is cleared before the view is detached. Detaching fires the detach
        // listener, which posts another removal only if isShown still reports this snackbar as
        // current.
        final ViewParent parent = layout.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(layout);
        }
    }

    /**
     * Reports a swipe in progress when the layout carries a SwipeDismissBehavior whose drag state
     * is not idle; any other parent type counts as not swiping.
     */
    private boolean isSwiping() {
        final ViewGroup.LayoutParams lp = layout.getLayoutParams();
        if (lp instanceof CoordinatorLayout.LayoutParams) {
            final CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) lp).getBehavior();
            if (behavior instanceof SwipeDismissBehavior) {
                return ((SwipeDismissBehavior) behavior).getDragState()
                        != SwipeDismissBehavior.STATE_IDLE;
            }
        }
        return false;
    }

    public abstract static class Callback {
    }

    public static class SnackbarLayout extends LinearLayout {

        private TextView titleView;
        private TextView messageView;
        private ImageView actionView;
        /**
         * Stays -1 when the attribute is absent; only a positive value caps the width in
         * onMeasure.
         */
        private int maxWidth;
        /**
         * When the title wraps, an action wider than this switches to a vertical layout; -1 turns
         * that off.
         */
        private int maxInlineActionWidth;
        private SnackbarLayout.DetachListener detachListener;
        private LayoutListener layoutListener;

        public SnackbarLayout(Context context) {
            this(context, null);
        }

        public SnackbarLayout(Context context, AttributeSet attrs) {
            super(context, attrs);
            final TypedArray styledAttributes
                    = context.obtainStyledAttributes(attrs, R.styleable.SnackbarLayout);
            maxWidth = styledAttributes.getDimensionPixelSize(
                    R.styleable.SnackbarLayout_android_maxWidth, -1);
            maxInlineActionWidth = styledAttributes.getDimensionPixelSize(
                    R.styleable.SnackbarLayout_maxActionInlineWidth, -1);
            // Elevation is applied only when the attribute is present; otherwise the view keeps
            // its default.
            if (styledAttributes.hasValue(R.styleable.SnackbarLayout_elevation)) {
                ViewCompat.setElevation(this,
                        styledAttributes.getDimensionPixelSize(R.styleable.SnackbarLayout_elevation, 0));
            }
            styledAttributes.recycle();
            // Being clickable makes the banner consume touches, so they do not reach views
            // underneath it.
            setClickable(true);
            // Children are inflated into this LinearLayout; onFinishInflate later finds them by
            // the ids snackbar_title, snackbar_message and snackbar_action.
            LayoutInflater.from(context).inflate(R.layout.dream_pay_tsnackbar_layout_include, this);
            // A polite live region lets accessibility services announce text changes without
            // interrupting current speech.
            ViewCompat.setAccessibilityLiveRegion(this,
                    ViewCompat.ACCESSIBILITY_LIVE_REGION_POLITE);
        }

        @Override
        protected void onFinishInflate() {
            super.onFinishInflate();
            titleView = findViewById(R.id.snackbar_title);
            messageView = findViewById(R.id.snackbar_message);
            actionView = findViewById(R.id.snackbar_action);
        }

        /**
         * @return this {@link SnackbarLayout}'s title view, to set text content.
         */
        TextView getTitleView() {
            return titleView;
        }

        TextView getMessageView() {
            return messageView;
        }

        ImageView getActionView() {
            return actionView;
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // The first pass measures freely; if the result is wider than a positive maxWidth, a
            // second pass runs at exactly maxWidth. Example: maxWidth 600 and a measured width of
            // 900 give a pass at EXACTLY 600, and that capped spec is reused for any later pass.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            if (maxWidth > 0 && getMeasuredWidth() > maxWidth) {
                widthMeasureSpec = MeasureSpec.makeMeasureSpec(maxWidth, MeasureSpec.EXACTLY);
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            }
            final Resources res = getResources();
            final int multiLineVPadding = res.getDimensionPixelSize(R.dimen.design_snackbar_padding_vertical_2lines);
            final int singleLineVPadding = res.getDimensionPixelSize(R.dimen.design_snackbar_padding_vertical);
            // Uses the title's text layout from the pass above; more than one line selects the
            // two-line padding.
            final boolean isMultiLine = titleView.getLayout().getLineCount() > 1;
            boolean remeasure = false;
            // A wrapped title with an action wider than maxInlineActionWidth stacks vertically,
            // with top padding at the two-line value and bottom padding at the two-line value
            // minus the single-line value. Otherwise the row stays horizontal with equal top and
            // bottom padding.
            if (isMultiLine && maxInlineActionWidth > 0
                    && actionView.getMeasuredWidth() > maxInlineActionWidth) {
                if (updateLayout(LinearLayout.VERTICAL, multiLineVPadding,
                        multiLineVPadding - singleLineVPadding)) {
                    remeasure = true;
                }
            } else {
                final int messagePadding = isMultiLine ? multiLineVPadding : singleLineVPadding;
                if (updateLayout(LinearLayout.HORIZONTAL, messagePadding, messagePadding)) {
                    remeasure = true;
                }
            }
            // Measures again only when updateLayout reported a change, so a stable layout costs no
            // extra pass.
            if (remeasure) {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            }
        }

        /**
         * Fades the title, and the action icon when it is visible, from 0 to 1, starting after
         * delay ms and lasting duration ms.
         */
        void animateContentIn(int delay, int duration) {
            ViewCompat.setAlpha(titleView, 0f);
            ViewCompat.animate(titleView).alpha(1f).setDuration(duration)
                    .setStartDelay(delay).start();

            if (actionView.getVisibility() == VISIBLE) {
                ViewCompat.setAlpha(actionView, 0f);
                ViewCompat.animate(actionView).alpha(1f).setDuration(duration)
                        .setStartDelay(delay).start();
            }
        }

        void animateContentOut(int delay, int duration) {
            ViewCompat.setAlpha(titleView, 1f);
            ViewCompat.animate(titleView).alpha(0f).setDuration(duration)
                    .setStartDelay(delay).start();

            if (actionView.getVisibility() == VISIBLE) {
                ViewCompat.setAlpha(actionView, 1f);
                ViewCompat.animate(actionView).alpha(0f).setDuration(duration)
                        .setStartDelay(delay).start();
            }
        }

        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
            super.onLayout(changed, l, t, r, b);
            // Fires only when the bounds changed, which includes the first layout after the view
            // is added.
            if (changed && layoutListener != null) {
                layoutListener.onLayoutChanged();
            }
        }

        @Override
        protected void onAttachedToWindow() {
            super.onAttachedToWindow();
        }

        @Override
        protected void onDetachedFromWindow() {
            super.onDetachedFromWindow();
            // Lets the snackbar learn that its layout left the window, for instance when the
            // parent is torn down, so the queue entry can be cleared.
            if (detachListener != null) {
                detachListener.onDetached();
            }
        }

        void setLayoutListener(LayoutListener listener) {
            this.layoutListener = listener;
        }

        void setDetachListener(DetachListener listener) {
            this.detachListener = listener;
        }

        /**
         * Returns true if the orientation or the title's vertical padding changed, which tells
         * onMeasure to measure again; both checks run, so both settings update in one call.
         */
        private boolean updateLayout(int orientation, int titlePaddingTop, int titlePaddingBottom) {
            boolean changed = false;
            if (orientation != getOrientation()) {
                setOrientation(orientation);
                changed = true;
            }
            if (titleView.getPaddingTop() != titlePaddingTop
                    || titleView.getPaddingBottom() != titlePaddingBottom) {
                setPaddingCompat(titleView, titlePaddingTop, titlePaddingBottom);
                changed = true;
            }
            return changed;
        }

        private static void setPaddingCompat(View view, int top, int titlePaddingBottom) {
            // Relative padding keeps its start and end values, so right-to-left layouts keep their
            // sides; otherwise left and right are kept. Only top and bottom change.
            if (ViewCompat.isPaddingRelative(view)) {
                ViewCompat.setPaddingRelative(view, ViewCompat.getPaddingStart(view), top,
                        ViewCompat.getPaddingEnd(view), titlePaddingBottom);
            } else {
                view.setPadding(view.getPaddingLeft(), top, view.getPaddingRight(),
                        titlePaddingBottom);
            }

        }

        public interface LayoutListener {

            /**
             * Called when the layout of the {@link SnackbarLayout} has changed.
             */
            void onLayoutChanged();
        }

        /**
         * Listener to be notified when the layout is detached from its window.
         */
        interface DetachListener {
            /**
             * Called when the view is detached from a window.
             */
            void onDetached();
        }

    }

    /**
     * An inner class so it shares the snackbar's displayCallback; it pauses the queue's timer
     * while a finger is down on the banner.
     */
    final class SwipeBehavior extends SwipeDismissBehavior {
        @Override
        public boolean onInterceptTouchEvent(final CoordinatorLayout parent, final View child,
                final MotionEvent event) {
            return interceptTouch(parent, (SnackbarLayout) child, event);
        }

        @Override
        public boolean canSwipeDismissView(final View child) {
            // Only the snackbar layout can be swiped away.
            return child instanceof SnackbarLayout;
        }

        public boolean interceptTouch(CoordinatorLayout parent, SnackbarLayout child, MotionEvent event) {
            // Touches outside the banner leave the timer alone; in every case the event goes on to
            // the default interception, which drives the swipe.
            if (parent.isPointInChildBounds(child, (int) event.getX(), (int) event.getY())) {
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        // The user touched the view, pause the timeout
                        DisplayQueue.getInstance().pauseTimeout(displayCallback);
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        // The touch has ended, restore the timeout
                        DisplayQueue.getInstance().restoreTimeout(displayCallback);
                        break;
                }
            }
            return super.onInterceptTouchEvent(parent, child, event);
        }
    }
}

/*
 * Lets a horizontally scrolling view be dragged past its start or end edge with damped movement,
 * then animates it back, using a touch listener that forwards each event to one of three states.
 * IdleState watches mostly-horizontal moves. When the view cannot scroll further that way, it
 * records the pointer, direction and resting translation in static fields and hands the event to
 * SwipeMoveState. SwipeMoveState shifts the view's translationX, passes each child a position
 * fraction, and tracks a release velocity; it drops back to idle if the drag crosses the rest
 * point, and on up or cancel it notifies the SwipeListener and enters AnimatedState. AnimatedState
 * may run a short slowdown, then animates translationX back to rest and returns to idle when done.
 * The gesture records are static, so every handler instance shares them.
 */
package o;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.util.Property;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;

import com.fentavio.storyly.storylypresenter.d;

import java.util.Iterator;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class OverScrollTouchHandler implements View.OnTouchListener {
    @NotNull
    public final d recyclerView;
    /**
     * Damped translation per millisecond from the latest swipe move, in pixels, positive when
     * rightward; AnimatedState.onEnter reads it to choose the release animation.
     */
    public float releaseVelocity;
    @Nullable
    public OverScrollTouchHandler.SwipeListener swipeListener;

    /**
     * Raw screen x of the first horizontal move in the current swipe; null outside a swipe, and
     * handed to the SwipeListener when the swipe ends.
     */
    @Nullable
    public Float startRawX;

    @NotNull
    public OverScrollTouchHandler.IdleState idleState;
    @NotNull
    public OverScrollTouchHandler.AnimatedState animatedState;
    @NotNull
    public OverScrollTouchHandler.SwipeMoveState swipeMoveState;
    /**
     * Receives every move and end event; only setState changes it.
     */
    @NotNull
    public OverScrollTouchHandler.TouchState currentState;

    public final void setSwipeListener(@NotNull OverScrollTouchHandler.SwipeListener newSwipeListener) {
        this.swipeListener = newSwipeListener;
    }

    @Override
    public final boolean onTouch(@Nullable View view, @Nullable MotionEvent event) {
        Integer action = event == null ? null : event.getAction();
        boolean isMove;
        if (action != null && action == MotionEvent.ACTION_MOVE) {
            isMove = true;
        } else {
            isMove = false;
        }

        // UP and CANCEL both end the gesture: CANCEL skips the check below and keeps isEnd true,
        // while any other non-move action, including a null event, returns false so the view
        // handles it.
        boolean isEnd = true;
        if (isMove) {
            return this.currentState.onTouchMove(event);
        } else {
            if (action == null || action != MotionEvent.ACTION_CANCEL) {
                isEnd = action != null && action == MotionEvent.ACTION_UP ? true : false;
            }

            return isEnd ? this.currentState.onTouchEnd(event) : false;
        }
    }

    public final void initTouchListener() {
        this.recyclerView.setOnTouchListener((View.OnTouchListener)this);
        // Built-in edge effects are turned off; the pull is shown by translating the view instead.
        this.recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
    }

    public final void setState(@NotNull OverScrollTouchHandler.TouchState state) {
        OverScrollTouchHandler.TouchState prevState = this.currentState;
        // currentState is replaced before onEnter runs, so a state entered here already counts as
        // current and a setState made from its onEnter is not overwritten.
        this.currentState = state;
        state.onEnter(prevState);
    }

    public OverScrollTouchHandler(@NotNull d recyclerView) {
        super();
        this.recyclerView = recyclerView;
        // -2.0 feeds the slowdown arithmetic in AnimatedState.onEnter; 3 and 1 damp moves away
        // from and back toward the rest point.
        this.animatedState = new OverScrollTouchHandler.AnimatedState(-2.0F);
        this.swipeMoveState = new OverScrollTouchHandler.SwipeMoveState(3.0F, 1.0F);
        this.idleState = new OverScrollTouchHandler.IdleState();
        this.currentState = (OverScrollTouchHandler.TouchState)this.idleState;
        // The listener is installed last, so touches reach the handler only once all states exist.
        this.initTouchListener();
    }

    /** Last horizontal move sample taken from a touch event. */
    public static final class GestureSample {
        /**
         * Translation of the view when the sample was taken; the damped move is added to it.
         */
        public static float startTranslation;
        public static float deltaX;
        public static boolean movingRight;
    }

    /** Swipe that is currently pulling the list beyond its edge. */
    public static final class ActiveSwipe {
        /**
         * Set once when IdleState starts a swipe; only this pointer may keep driving it.
         */
        public static int pointerId;
        /**
         * Translation the view animates back to, and the line whose crossing ends the swipe.
         */
        public static float restTranslation;
        public static boolean movingRight;
    }

    public static final class TranslationTracker {
        /**
         * Both fields are filled from the view in AnimatedState.onEnter before any animator is
         * built.
         */
        public static float startTranslation;
        public static int viewWidth;
        @NotNull
        public static Property<View, Float> translationProperty;
        @NotNull
        public static final OverScrollTouchHandler.TranslationTracker INSTANCE;

        static {
            TranslationTracker tracker = new TranslationTracker();
            INSTANCE = tracker;
            // Every animator here drives translationX through this property.
            translationProperty = View.TRANSLATION_X;
        }
    }

    /**
     * Each method returns whether the touch was consumed, and onTouch passes that back to the
     * view.
     */
    public interface TouchState {
        boolean onTouchMove(@NotNull MotionEvent event);

        void onEnter(@NotNull OverScrollTouchHandler.TouchState fromState);

        boolean onTouchEnd(@NotNull MotionEvent event);
    }

    /**
     * While the view animates home, moves and ends are consumed with true but do nothing; the
     * animation's end returns to idle.
     */
    public final class AnimatedState implements OverScrollTouchHandler.TouchState, Animator.AnimatorListener {
        public Interpolator interpolator;
        public float restPosition;
        public float decelerationScale;

        public AnimatedState(float restPosition) {
            this.interpolator = (Interpolator)(new DecelerateInterpolator());
            this.restPosition = restPosition;
            // With the constructor value -2 this is -4, which makes the slowdown distance in
            // onEnter velocity squared over 4.
            this.decelerationScale = 2.0F * restPosition;
        }

        @Override
        public boolean onTouchMove(@NotNull MotionEvent event) {
            return true;
        }

        public final ObjectAnimator bounceBack(float fromTranslation) {
            d target = OverScrollTouchHandler.this.recyclerView;
            TranslationTracker tracker = TranslationTracker.INSTANCE;
            // Duration is 800 ms per full view width of distance, with a 200 ms floor: from 150 px
            // on a 600 px view gives 200 ms, from 300 px gives 400 ms.
            float widthFraction = Math.abs(fromTranslation) / (float)TranslationTracker.viewWidth;
            // The target is the rest translation recorded when the swipe began, not zero.
            ObjectAnimator bounceBackAnim = ObjectAnimator.ofFloat(target, TranslationTracker.translationProperty, new float[]{OverScrollTouchHandler.ActiveSwipe.restTranslation});
            bounceBackAnim.setDuration((long)Math.max((int)(widthFraction * (float)800), 200));
            bounceBackAnim.setInterpolator(this.interpolator);
            return bounceBackAnim;
        }

        @Override
        public void onEnter(@NotNull OverScrollTouchHandler.TouchState fromState) {
            View view = OverScrollTouchHandler.this.recyclerView;
            TranslationTracker tracker = TranslationTracker.INSTANCE;
            // Translation and width are captured on entry; bounceBack scales its duration by this
            // width.
            TranslationTracker.startTranslation = view.getTranslationX();
            TranslationTracker.viewWidth = view.getWidth();
            float velocity = OverScrollTouchHandler.this.releaseVelocity;
            Animator animator;
            // Slow down first only while the fling still moves the way the swipe went
            if (velocity != 0.0F
                    && !(velocity < 0.0F && ActiveSwipe.movingRight)
                    && !(velocity > 0.0F && !ActiveSwipe.movingRight)) {
                // With restPosition -2, the slowdown lasts velocity/2 ms and adds velocity squared
                // over 4 px: a rightward release at 4 px/ms runs 2 ms and moves 4 px further
                // before the bounce.
                float scrollSpeed = -velocity;
                float decelDuration = scrollSpeed / this.restPosition;
                if (decelDuration < 0.0F) {
                    decelDuration = 0.0F;
                }

                float decelTranslation = scrollSpeed * velocity / this.decelerationScale;
                float targetTranslation = TranslationTracker.startTranslation + decelTranslation;
                ObjectAnimator slowdownAnim = ObjectAnimator.ofFloat(view, TranslationTracker.translationProperty, new float[]{targetTranslation});
                // Truncated to whole milliseconds, so a rightward release under 2 px/ms gets a
                // zero-length slowdown; a negative result was already clamped to 0.
                slowdownAnim.setDuration((long)((int)decelDuration));
                slowdownAnim.setInterpolator(this.interpolator);
                // The bounce starts from the slowdown's end point, so its duration also covers the
                // extra distance.
                ObjectAnimator bounceBackAnim = this.bounceBack(targetTranslation);
                AnimatorSet animatorSet = new AnimatorSet();
                animatorSet.playSequentially(slowdownAnim, bounceBackAnim);
                animator = (Animator)animatorSet;
            } else {
                // Zero velocity, or a fling against the swipe's direction, goes straight to the
                // bounce from the current translation.
                animator = (Animator)this.bounceBack(TranslationTracker.startTranslation);
            }

            // The listener sits on the whole set, so idle returns only after both parts finish.
            animator.addListener((Animator.AnimatorListener)this);
            animator.start();
        }

        @Override
        public boolean onTouchEnd(@NotNull MotionEvent event) {
            return true;
        }

        @Override
        public void onAnimationEnd(@Nullable Animator animation) {
            OverScrollTouchHandler.this.setState(OverScrollTouchHandler.this.idleState);
        }

        @Override
        public void onAnimationStart(@Nullable Animator animation) {
        }

        @Override
        public void onAnimationCancel(@Nullable Animator animation) {
        }

        @Override
        public void onAnimationRepeat(@Nullable Animator animation) {
        }
    }

    /**
     * Every move is consumed here, so the view does not scroll while it is being pulled.
     */
    public final class SwipeMoveState implements OverScrollTouchHandler.TouchState {
        public final float sameDirectionDivisor;
        public final float oppositeDirectionDivisor;

        public SwipeMoveState(float sameDirectionDivisor, float oppositeDirectionDivisor) {
            this.sameDirectionDivisor = sameDirectionDivisor;
            this.oppositeDirectionDivisor = oppositeDirectionDivisor;
        }

        @Override
        public boolean onTouchMove(@NotNull MotionEvent event) {
            // If pointer 0 is no longer the pointer that started the swipe, the drag is abandoned
            // and the view animates home.
            if (ActiveSwipe.pointerId != event.getPointerId(0)) {
                OverScrollTouchHandler.this.setState((OverScrollTouchHandler.TouchState)OverScrollTouchHandler.this.animatedState);
                return true;
            } else {
                View view = OverScrollTouchHandler.this.recyclerView;
                // A move counts only when it is at least as horizontal as it is vertical
                boolean movedInX = false;
                // With no historical sample there is nothing to compare against, so the event is
                // consumed without moving the view.
                if (event.getHistorySize() != 0) {
                    float deltaY = event.getY(0) - event.getHistoricalY(0, 0);
                    float deltaX = event.getX(0) - event.getHistoricalX(0, 0);
                    if (!(Math.abs(deltaX) < Math.abs(deltaY))) {
                        GestureSample.startTranslation = view.getTranslationX();
                        GestureSample.deltaX = deltaX;
                        GestureSample.movingRight = deltaX > 0.0F;
                        movedInX = true;
                    }
                }

                if (movedInX) {
                    float divisor = 0.0F;
                    // Pulling further out divides by 3, so a 30 px move shifts the view 10 px;
                    // moving back toward rest divides by 1 and follows the finger.
                    if (GestureSample.movingRight == ActiveSwipe.movingRight) {
                        divisor = this.sameDirectionDivisor;
                    } else {
                        divisor = this.oppositeDirectionDivisor;
                    }

                    float delta = GestureSample.deltaX / divisor;
                    float targetTranslation = GestureSample.startTranslation + delta;
                    // Set only on the first horizontal move, so it keeps the swipe's starting raw
                    // x.
                    if (OverScrollTouchHandler.this.startRawX == null) {
                        OverScrollTouchHandler.this.startRawX = event.getRawX();
                    }

                    // A drag back across the rest point ends the swipe: the view and children are
                    // pinned at rest, and the event's x is set to the rest value.
                    if (ActiveSwipe.movingRight && !GestureSample.movingRight && targetTranslation <= ActiveSwipe.restTranslation || !ActiveSwipe.movingRight && GestureSample.movingRight && targetTranslation >= ActiveSwipe.restTranslation) {
                        float col = ActiveSwipe.restTranslation;
                        view.setTranslationX(col);
                        Iterator<View> children = androidx.core.view.ViewGroupKt.getChildren(OverScrollTouchHandler.this.recyclerView).iterator();

                        while (children.hasNext()) {
                            View child = children.next();
                            // Each child gets its left edge plus the translation, as a fraction of
                            // the padded content width: left 100, translation 20 and content 1000
                            // give 0.12.
                            ChildTransform.apply(child, ((float)child.getLeft() + col) / ((float)(OverScrollTouchHandler.this.recyclerView.getMeasuredWidth() - OverScrollTouchHandler.this.recyclerView.getPaddingLeft() - OverScrollTouchHandler.this.recyclerView.getPaddingRight()) * (float)1));
                        }

                        event.offsetLocation(col - event.getX(0), 0.0F);
                        OverScrollTouchHandler.this.startRawX = null;
                        // Back to idle, so the next move can start a fresh swipe or be left to
                        // normal scrolling.
                        OverScrollTouchHandler.this.setState(OverScrollTouchHandler.this.idleState);
                    } else {
                        if (view.getParent() != null) {
                            ViewParent parent = view.getParent();
                            // Keeps parents from taking over the gesture while the view is pulled.
                            parent.requestDisallowInterceptTouchEvent(true);
                        }

                        // Velocity is the damped delta over the time since the oldest historical
                        // sample; a zero time gap keeps the previous value instead of dividing by
                        // zero.
                        long timeDelta = event.getEventTime() - event.getHistoricalEventTime(0);
                        if (timeDelta > 0L) {
                            OverScrollTouchHandler.this.releaseVelocity = delta / (float)timeDelta;
                        }

                        view.setTranslationX(targetTranslation);
                        Iterator<View> children = androidx.core.view.ViewGroupKt.getChildren(OverScrollTouchHandler.this.recyclerView).iterator();

                        while (children.hasNext()) {
                            View child = children.next();
                            ChildTransform.apply(child, ((float)child.getLeft() + targetTranslation) / ((float)(OverScrollTouchHandler.this.recyclerView.getMeasuredWidth() - OverScrollTouchHandler.this.recyclerView.getPaddingLeft() - OverScrollTouchHandler.this.recyclerView.getPaddingRight()) * (float)1));
                        }
                    }
                }

                return true;
            }
        }

        @Override
        public boolean onTouchEnd(@NotNull MotionEvent event) {
            // Null when no horizontal move was handled during this swipe, in which case the
            // listener is not called.
            Float rawX = OverScrollTouchHandler.this.startRawX;
            if (rawX != null) {
                float startX = rawX;
                OverScrollTouchHandler.SwipeListener listener = OverScrollTouchHandler.this.swipeListener;
                if (listener != null) {
                    listener.onSwipe(startX, event);
                }
            }

            // Up and cancel always animate home; returning false lets the view still handle the
            // event.
            OverScrollTouchHandler.this.setState((OverScrollTouchHandler.TouchState)OverScrollTouchHandler.this.animatedState);
            OverScrollTouchHandler.this.startRawX = null;
            return false;
        }

        @Override
        public void onEnter(@NotNull OverScrollTouchHandler.TouchState fromState) {
        }
    }

    /**
     * Default state: events pass through with false unless a horizontal move begins at an edge.
     */
    public final class IdleState implements OverScrollTouchHandler.TouchState {
        @Override
        public boolean onTouchMove(@NotNull MotionEvent event) {
            View view = OverScrollTouchHandler.this.recyclerView;
            // A move counts only when it is at least as horizontal as it is vertical
            boolean movedInX = false;
            if (event.getHistorySize() != 0) {
                float deltaY = event.getY(0) - event.getHistoricalY(0, 0);
                float deltaX = event.getX(0) - event.getHistoricalX(0, 0);
                if (!(Math.abs(deltaX) < Math.abs(deltaY))) {
                    GestureSample.startTranslation = view.getTranslationX();
                    GestureSample.deltaX = deltaX;
                    GestureSample.movingRight = deltaX > (float)0;
                    movedInX = true;
                }
            }

            if (!movedInX) {
                return false;
            }

            // Start pulling only when the list cannot scroll any further that way
            if (!OverScrollTouchHandler.this.recyclerView.canScrollHorizontally(-1) && GestureSample.movingRight || !OverScrollTouchHandler.this.recyclerView.canScrollHorizontally(1) && !GestureSample.movingRight) {
                // Pointer, rest translation and direction are fixed here and read by the other
                // states until the next swipe.
                ActiveSwipe.pointerId = event.getPointerId(0);
                ActiveSwipe.restTranslation = GestureSample.startTranslation;
                ActiveSwipe.movingRight = GestureSample.movingRight;
                OverScrollTouchHandler.this.setState((OverScrollTouchHandler.TouchState)OverScrollTouchHandler.this.swipeMoveState);
                // The same event is forwarded so the first pull moves the view at once.
                return OverScrollTouchHandler.this.swipeMoveState.onTouchMove(event);
            }

            return false;
        }

        @Override
        public boolean onTouchEnd(@NotNull MotionEvent event) {
            // Up and cancel while idle are left to the view.
            return false;
        }

        @Override
        public void onEnter(@NotNull OverScrollTouchHandler.TouchState fromState) {
        }
    }

    /**
     * Called at swipe end with the raw x of the swipe's first horizontal move and the up or cancel
     * event.
     */
    public interface SwipeListener {
        void onSwipe(float startRawX, @NotNull MotionEvent event);
    }
}

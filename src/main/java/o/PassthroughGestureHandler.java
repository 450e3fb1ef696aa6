/*
 * A gesture handler that sends touch events on to its attached view, so the view handles them
 * itself while the handler moves through its states and decides whether it blocks or is blocked by
 * other handlers. A Delegate chosen from the attached view adjusts this behaviour: the view itself
 * if it implements Delegate, an EditTextDelegate for a ReactEditText, or otherwise the no-op
 * default that InstrumentAction also restores. The blocking and passthrough flags, cleared along
 * with the superclass state in $values, make the handler either take the gesture at once or let
 * other handlers run alongside it.
 */
package o;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.facebook.react.views.textinput.ReactEditText;
import com.swmansion.gesturehandler.GestureHandler;

public final class PassthroughGestureHandler extends GestureHandler<PassthroughGestureHandler> {

    public static final Companion HELPER = new Companion((byte) 0);
    /**
     * Used when the view supplies no behaviour. Each call forwards to DefaultImpls, so this
     * delegate never reports being blocked, never absorbs, can always begin and is not enabled.
     */
    private static final Delegate NO_OP_DELEGATE = new Delegate() {
        @Override
        public boolean isBlockedBy(GestureHandler<?> gestureHandler) {
            return Delegate.DefaultImpls.isBlockedBy(gestureHandler);
        }

        @Override
        public boolean isAbsorbing() {
            return Delegate.DefaultImpls.isAbsorbing();
        }

        @Override
        public boolean canBegin() {
            return Delegate.DefaultImpls.canBegin();
        }

        @Override
        public void onDown(MotionEvent motionEvent) {
            Delegate.DefaultImpls.onDown(motionEvent);
        }

        @Override
        public void onUp(MotionEvent motionEvent) {
            Delegate.DefaultImpls.onUp(motionEvent);
        }

        @Override
        public boolean isEnabled() {
            return Delegate.DefaultImpls.isEnabled();
        }
    };
    private Delegate delegate = NO_OP_DELEGATE;
    private boolean blocking;
    private boolean passthrough;

    public PassthroughGestureHandler() {
        ah$a(true);
    }

    public final boolean isPassthrough() {
        return passthrough;
    }

    @Override
    public void $values() {
        super.$values();
        blocking = false;
        // Both flags are cleared after the superclass reset, so values from setBlocking and
        // setPassthrough do not outlast it.
        passthrough = false;
    }

    public final PassthroughGestureHandler setBlocking(boolean z) {
        blocking = z;
        return this;
    }

    public final PassthroughGestureHandler setPassthrough(boolean z) {
        this.passthrough = z;
        return this;
    }

    @Override
    public boolean toString(GestureHandler<?> gestureHandler) {
        Checks.checkParameterNotNull(gestureHandler, "handler");
        // True when the superclass says so, when the delegate reports being blocked by the other
        // handler, or when all of these hold: this handler's ak$a() is 4 and the other's is not,
        // this handler is not passthrough, the other is not a passthrough
        // PassthroughGestureHandler at 4, and either the delegate is not enabled or the other's
        // onNavigationEvent() is positive. E.g. with the no-op delegate, a handler at 4 that is
        // not passthrough, checked against another handler at 2, gives true.
        return super.toString(gestureHandler) || delegate.isBlockedBy(gestureHandler)
                || !((gestureHandler instanceof PassthroughGestureHandler) && gestureHandler.ak$a() == 4 && ((PassthroughGestureHandler) gestureHandler).passthrough)
                && ak$a() == 4 && gestureHandler.ak$a() != 4 && !passthrough
                && !(delegate.isEnabled() && gestureHandler.onNavigationEvent() <= 0);
    }

    @Override
    public boolean HaptikSDK$a(GestureHandler<?> gestureHandler) {
        Checks.checkParameterNotNull(gestureHandler, "handler");
        // The answer depends only on this handler's passthrough flag, not on the other handler.
        return !passthrough;
    }

    @Override
    public void onRelationshipValidationResult() {
        View view = ICustomTabsCallback();
        // A view that implements Delegate wins over the ReactEditText check, and any other view
        // keeps the current delegate.
        if (view instanceof Delegate) {
            delegate = (Delegate) view;
        } else if (view instanceof ReactEditText) {
            delegate = new EditTextDelegate(this, (ReactEditText) view);
        }
    }

    @Override
    public void valueOf(MotionEvent motionEvent, MotionEvent sourceEvent) {
        Checks.checkParameterNotNull(motionEvent, "event");
        Checks.checkParameterNotNull(sourceEvent, "sourceEvent");
        View view = ICustomTabsCallback();
        Checks.checkNotNull(view);
        // Action 1 is ACTION_UP. The view always gets the release; ah$b() is called first only if
        // ak$a() is 0 or 2 and the view is still pressed, and then HaptikSDK$e() and the
        // delegate's onUp follow.
        if (motionEvent.getActionMasked() == 1) {
            view.onTouchEvent(motionEvent);
            if ((   ak$a() == 0 ||    ak$a() == 2) && view.isPressed()) {
                ah$b();
            }
            HaptikSDK$e();
            delegate.onUp(motionEvent);
        } else if (   ak$a() != 0 && ak$a() != 2) {
            if (   ak$a() == 4) {
                view.onTouchEvent(motionEvent);
            }
        } else if (blocking) {
            Companion.shouldIntercept(view, motionEvent);
            view.onTouchEvent(motionEvent);
            ah$b();
        } else if (Companion.shouldIntercept(view, motionEvent)) {
            view.onTouchEvent(motionEvent);
            ah$b();
        } else if (delegate.isAbsorbing()) {
            delegate.onDown(motionEvent);
        }
        else if (    ak$a() != 2) {
            if (delegate.canBegin()) {
                ah$a();
            } else {
                HaptikSDK$a();
            }
        }
    }

    @Override
    public void valueOf() {
        long uptimeMillis = SystemClock.uptimeMillis();
        // Action 3 is ACTION_CANCEL. A cancel event stamped with the current uptime is built and
        // delivered straight to the view.
        MotionEvent cancelEvent = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
        cancelEvent.setAction(3);
        View view = ICustomTabsCallback();
        Checks.checkNotNull(view);
        view.onTouchEvent(cancelEvent);
    }

    @Override
    public void InstrumentAction() {
        delegate = NO_OP_DELEGATE;
    }

    /**
     * Per-view hooks: isBlockedBy and isEnabled feed the blocking test in toString, isAbsorbing
     * and canBegin steer events that arrive in states 0 and 2, and onDown and onUp receive those
     * events.
     */
    public interface Delegate {

        public boolean isBlockedBy(GestureHandler<?> gestureHandler);

        public boolean isAbsorbing();

        public boolean canBegin();

        public void onDown(MotionEvent motionEvent);

        public void onUp(MotionEvent motionEvent);

        public boolean isEnabled();

        /**
         * Default answers, used by the no-op delegate and by EditTextDelegate.canBegin.
         */
        public final class DefaultImpls {

            public static boolean canBegin() {
                return true;
            }

            public static boolean isBlockedBy(GestureHandler<?> gestureHandler) {
                Checks.checkParameterNotNull(gestureHandler, "handler");
                return false;
            }

            public static boolean isAbsorbing() {
                return false;
            }

            public static void onUp(MotionEvent motionEvent) {
                Checks.checkParameterNotNull(motionEvent, "event");
            }

            public static void onDown(MotionEvent motionEvent) {
                Checks.checkParameterNotNull(motionEvent, "event");
            }

            public static boolean isEnabled() {
                return false;
            }
        }
    }

    /**
     * Delegate for a ReactEditText: it absorbs events in states 0 and 2, forwarding them to the
     * field, and on release treats a small movement as a tap.
     */
    static final class EditTextDelegate implements Delegate {

        private final ReactEditText editText;
        private int touchSlopSquared;
        private float startX;
        private float startY;
        private final PassthroughGestureHandler handler;

        public EditTextDelegate(PassthroughGestureHandler passthroughGestureHandler, ReactEditText reactEditText) {
            Checks.checkParameterNotNull(passthroughGestureHandler, "handler");
            Checks.checkParameterNotNull(reactEditText, "editText");
            this.handler = passthroughGestureHandler;
            this.editText = reactEditText;
            ViewConfiguration viewConfiguration = ViewConfiguration.get(reactEditText.getContext());
            // The slop is squared once so onUp can compare squared distances without a square
            // root; e.g. a slop of 8 px gives 64.
            touchSlopSquared = viewConfiguration.getScaledTouchSlop() * viewConfiguration.getScaledTouchSlop();
        }

        @Override
        public boolean isAbsorbing() {
            return true;
        }

        @Override
        public boolean canBegin() {
            return DefaultImpls.canBegin();
        }

        @Override
        public void onUp(MotionEvent motionEvent) {
            Checks.checkParameterNotNull(motionEvent, "event");
            // a release close to the press point counts as a tap on the text field
            if (((motionEvent.getX() - startX) * (motionEvent.getX() - startX)) + ((motionEvent.getY() - startY) * (motionEvent.getY() - startY)) < ((float) touchSlopSquared)) {
                // E.g. with a slop of 8, a release 3 px right and 4 px down from the press is at
                // squared distance 25, below 64, so HaptikSDK$d() runs.
                editText.HaptikSDK$d();
            }
        }

        @Override
        public void onDown(MotionEvent motionEvent) {
            Checks.checkParameterNotNull(motionEvent, "event");
            // ah$b() is called before the field gets the event, and startX and startY record the
            // press point that onUp measures from.
            handler.ah$b();
            editText.onTouchEvent(motionEvent);
            startX = motionEvent.getX();
            startY = motionEvent.getY();
        }

        @Override
        public boolean isBlockedBy(GestureHandler<?> gestureHandler) {
            Checks.checkParameterNotNull(gestureHandler, "handler");
            // Blocked only by a handler that is not a PassthroughGestureHandler and whose
            // onNavigationEvent() is positive.
            return gestureHandler.onNavigationEvent() > 0 && !(gestureHandler instanceof PassthroughGestureHandler);
        }

        @Override
        public boolean isEnabled() {
            return true;
        }
    }

    /**
     * Holds only static helpers; the byte constructor is used to build HELPER.
     */
    public static final class Companion {

        private Companion() {
        }

        public Companion(byte b) {
            this();
        }

        private static boolean isInterceptingTouch(View view, MotionEvent motionEvent) {
            // A view that is not a ViewGroup never intercepts.
            return (view instanceof ViewGroup) && ((ViewGroup) view).onInterceptTouchEvent(motionEvent);
        }

        public static boolean shouldIntercept(View view, MotionEvent motionEvent) {
            return isInterceptingTouch(view, motionEvent);
        }
    }
}

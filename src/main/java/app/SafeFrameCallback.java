/*
 * Choreographer frame callback base that runs the subclass's onFrame and keeps runtime exceptions
 * from escaping the frame, sending them to a React Native exception handler or to the log.
 */
package app;

import android.util.Log;
import android.view.Choreographer;

import com.facebook.react.bridge.NativeModuleCallExceptionHandler;

public abstract class SafeFrameCallback implements Choreographer.FrameCallback {
    private NativeModuleCallExceptionHandler exceptionHandler;

    /**
     * Without a handler, caught exceptions are only logged.
     */
    protected SafeFrameCallback() {
    }

    protected SafeFrameCallback(NativeModuleCallExceptionHandler exceptionHandler) {
        this.exceptionHandler = exceptionHandler;
    }

    // Runtime exceptions thrown by a frame go to the exception handler
    @Override
    public final void doFrame(long j) {
        try {
            // Only RuntimeException is caught, so Errors thrown by onFrame still propagate.
            onFrame(j);
        } catch (RuntimeException e) {
            if (exceptionHandler != null) {
                exceptionHandler.handleException(e);
            } else {
                Log.e("SafeFrameCallback", "Exception in frame callback", e);
            }
        }
    }

    protected abstract void onFrame(long frameTimeNanos);
}

package app;

import android.view.Choreographer;

import com.facebook.react.bridge.NativeModuleCallExceptionHandler;

/**
 * Base for frame callbacks that must not crash the frame loop on a runtime exception.
 */
public abstract class SafeFrameCallback implements Choreographer.FrameCallback {
    private NativeModuleCallExceptionHandler exceptionHandler;

    // Runtime exceptions thrown by a frame go to the exception handler
    @Override
    public final void doFrame(long j) {
        try {
            onFrame(j);
        } catch (RuntimeException e) {
            // Errors other than RuntimeException are not caught and still propagate.
            exceptionHandler.handleException(e);
        }
    }

    protected abstract void onFrame(long frameTimeNanos);
}

/*
 * Holds BindRequest, which pairs an intent with a TaskCompletionSource; WithinAppServiceBinder
 * reads the intent and later triggers finish().
 */
package o;

import android.content.Intent;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Holder of the bind request WithinAppServiceBinder serves within the app: the intent to send and the finish call
 * made once sending completed.
 */
public final class WithinAppServiceConnection {
    /**
     * Private constructor; the class only serves as a namespace for BindRequest.
     */
    private WithinAppServiceConnection() {
    }

    public static final class BindRequest {
        final Intent intent;
        /**
         * One completion source per request, completed with a null result the first time finish()
         * runs.
         */
        private final TaskCompletionSource<Void> finished = new TaskCompletionSource<>();

        BindRequest(Intent intent) {
            this.intent = intent;
        }

        /** Marks the request finished; a second call changes nothing. */
        void finish() {
            finished.trySetResult(null);
        }
    }
}

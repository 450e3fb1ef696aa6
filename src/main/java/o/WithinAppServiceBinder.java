/*
 * Binder that serves bind requests from within the app: handleRequest checks the calling uid,
 * passes the request's intent to the IntentHandler given at construction, and attaches a
 * BindRequestFinisher to the returned Task. It keeps no state beyond that handler, so it does no
 * per-request bookkeeping of its own.
 */
package o;

import android.content.Intent;
import android.os.Binder;
import android.util.Log;

import com.google.android.gms.tasks.Task;

public class WithinAppServiceBinder extends Binder {
    private final IntentHandler handler;

    public interface IntentHandler {
        /**
         * The returned Task must not be null, because handleRequest attaches a listener to it at
         * once.
         */
        Task<Void> sendIntent(Intent intent);
    }

    public WithinAppServiceBinder(IntentHandler intentHandler) {
        this.handler = intentHandler;
    }

    /**
     * Once the Task completes, whether it succeeded or failed, the finisher gets the same request
     * object.
     */
    void handleRequest(WithinAppServiceConnection.BindRequest request) {
        // Only calls from this app's own uid are served; any other caller gets a
        // SecurityException.
        if (Binder.getCallingUid() == android.os.Process.myUid()) {
            Log.isLoggable("FirebaseMessaging", 3);
            // The completion listener runs on whatever thread completes the task.
            this.handler.sendIntent(request.intent).addOnCompleteListener(Runnable::run, new BindRequestFinisher(request));
            return;
        }
        throw new SecurityException("Binding only allowed within app");
    }
}

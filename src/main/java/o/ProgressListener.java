/*
 * Callback interface for the stages of a transfer, plus ListenerDispatcher. The dispatcher posts
 * each callback to a Handler, so the listener runs on that handler's thread, in the order the
 * calls were posted. A dispatcher built with a null listener also drops the handler, and then
 * every posting method does nothing. A dispatcher with a listener requires a non-null handler.
 * onBytesNow is the one method that calls the listener directly on the caller's thread.
 */
package o;

import android.os.Handler;

import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.Util;

public interface ProgressListener {

    /** Forwards listener callbacks onto the given handler's thread. */
    public static final class ListenerDispatcher {
        private final Handler handler;
        private final ProgressListener listener;

        public ListenerDispatcher(Handler handler, ProgressListener progressListener) {
            // Assertions.checkNotNull fails when a listener is given without a handler. With no
            // listener, the handler is stored as null even if one was passed.
            this.handler = progressListener != null ? Assertions.checkNotNull(handler) : null;
            this.listener = progressListener;
        }

        public void onSuccess(ResponseData responseData) {
            Handler handler = this.handler;
            if (handler != null) {
                // The listener is non-null whenever the handler is, so the non-null cast holds
                // inside any posted task.
                handler.post(() -> Util.castNonNull(this.listener).onSuccess(responseData));
            }
        }

        public void onTransfer(String str, long j, long j2) {
            Handler handler = this.handler;
            if (handler != null) {
                handler.post(() -> Util.castNonNull(this.listener).onTransfer(str, j, j2));
            }
        }

        public void onRequest(RequestData requestData, RequestOptions requestOptions) {
            Handler handler = this.handler;
            if (handler != null) {
                handler.post(() -> {
                    Util.castNonNull(this.listener);
                    Util.castNonNull(this.listener).onRequest(requestData, requestOptions);
                });
            }
        }

        public void onBytes(long j) {
            Handler handler = this.handler;
            if (handler != null) {
                handler.post(() -> Util.castNonNull(this.listener).onBytes(j));
            }
        }

        /**
         * Unlike onBytes, this skips the handler check and runs on the calling thread, so it needs
         * a dispatcher that was built with a listener.
         */
        void onBytesNow(long j) {
            Util.castNonNull(this.listener).onBytes(j);
        }

        public void onProgress(int i, long j, long j2) {
            Handler handler = this.handler;
            if (handler != null) {
                // The arguments are captured when the task is posted, so the listener sees the
                // values from the moment of the call.
                handler.post(() -> Util.castNonNull(this.listener).onProgress(i, j, j2));
            }
        }

        public void onStatus(String str) {
            Handler handler = this.handler;
            if (handler != null) {
                handler.post(() -> Util.castNonNull(this.listener).onStatus(str));
            }
        }

        public void onResponse(ResponseData responseData) {
            Handler handler = this.handler;
            if (handler != null) {
                handler.post(() -> Util.castNonNull(this.listener).onResponse(responseData));
            }
        }

        public void onFinished(boolean z) {
            Handler handler = this.handler;
            if (handler != null) {
                handler.post(() -> Util.castNonNull(this.listener).onFinished(z));
            }
        }

        public void onFailure(Exception exc) {
            Handler handler = this.handler;
            if (handler != null) {
                handler.post(() -> Util.castNonNull(this.listener).onFailure(exc));
            }
        }

        public void onError(Exception exc) {
            Handler handler = this.handler;
            if (handler != null) {
                handler.post(() -> Util.castNonNull(this.listener).onError(exc));
            }
        }
    }

    void onBytes(long j);

    void onError(Exception exc);

    void onFailure(Exception exc);

    void onFinished(boolean z);

    void onProgress(int i, long j, long j2);

    void onRequest(RequestData requestData, RequestOptions requestOptions);

    void onResponse(ResponseData responseData);

    void onStatus(String str);

    void onSuccess(ResponseData responseData);

    void onTransfer(String str, long j, long j2);
}

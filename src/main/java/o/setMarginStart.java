package o;

import android.content.Intent;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Holder of the bind request MenuHost serves within the app: the intent to send and the finish call
 * made once sending completed.
 */
public final class setMarginStart {
    private setMarginStart() {
    }

    public static final class valueOf {
        final Intent Instrument;
        private final TaskCompletionSource<Void> finished = new TaskCompletionSource<>();

        valueOf(Intent intent) {
            this.Instrument = intent;
        }

        /** Marks the request finished; a second call changes nothing. */
        void values() {
            finished.trySetResult(null);
        }
    }
}

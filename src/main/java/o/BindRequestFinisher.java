/*
 * Links a Tasks API task to a bind request. The listener never reads the task, so the request's
 * finish runs on completion no matter the outcome.
 */
package o;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Calls request.finish() once the task completes, whether it succeeded, failed or was cancelled.
 */
public final class BindRequestFinisher implements OnCompleteListener {
    public final WithinAppServiceConnection.BindRequest request;

    public BindRequestFinisher(WithinAppServiceConnection.BindRequest bindRequest) {
        this.request = bindRequest;
    }

    @Override
    public final void onComplete(Task task) {
        this.request.finish();
    }
}

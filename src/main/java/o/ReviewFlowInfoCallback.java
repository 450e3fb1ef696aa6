/*
 * A binder callback for the launch-review-flow info request. When a result arrives, it removes its
 * task completion source from the service's connection and logs the call. The bundle is not read
 * here.
 */
package o;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;

class ReviewFlowInfoCallback extends ReviewCallbackStub {
    final ReviewService state;
    final ReviewLogger callback;
    final TaskCompletionSource taskSource;

    ReviewFlowInfoCallback(ReviewService state, ReviewLogger callback, TaskCompletionSource taskSource) {
        this.state = state;
        this.callback = callback;
        this.taskSource = taskSource;
    }

    @Override
    public void onResult(Bundle bundle) throws RemoteException {
        ServiceConnectionManager connection = this.state.connection;
        // The removal is skipped when the service currently holds no connection.
        if (connection != null) {
            connection.removeTask(this.taskSource);
        }
        this.callback.info("onGetLaunchReviewFlowInfo");
    }
}

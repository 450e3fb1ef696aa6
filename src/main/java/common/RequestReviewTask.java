/*
 * Asks a bound in-app review service to request a review for the client's package. It passes a
 * bundle from ReviewBundles and a ReviewResultCallback that is tied to resultSource. The first
 * completion source goes to RemoteTask, and this task completes only the second. If the call
 * throws RemoteException, the error is logged and resultSource fails with a RuntimeException
 * wrapping it.
 */
package common;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;

final class RequestReviewTask
extends RemoteTask {
    final ReviewClient helper;
    final TaskCompletionSource taskSource;

    RequestReviewTask(ReviewClient client, TaskCompletionSource taskCompletionSource, TaskCompletionSource resultSource) {
        super(taskCompletionSource);
        this.helper = client;
        this.taskSource = resultSource;
    }

    @Override
    protected final void execute() {
        try {
            IInterface service = this.helper.serviceConnection.getService();
            String packageName = ReviewClient.getPackageName(this.helper);
            Bundle bundle = ReviewBundles.create();
            ReviewClient client = this.helper;
            TaskCompletionSource taskCompletionSource = this.taskSource;
            ReviewClient.getPackageName(client);
            ((InAppReviewService)service).requestReview(packageName, bundle, new ReviewResultCallback(client, taskCompletionSource));
            return;
        }
        catch (RemoteException remoteException) {
            ReviewClient.getLogger().error((Throwable)remoteException, "error requesting in-app review for %s", ReviewClient.getPackageName(this.helper));
            // trySetException does nothing if the source has already completed, so a late failure
            // cannot overwrite an earlier result.
            this.taskSource.trySetException((Exception)new RuntimeException((Throwable)remoteException));
            return;
        }
    }
}

/*
 * When run, asks the bound LocationService to requestUpdateInfo with the client's context and
 * resolved tag. The reply is handed to an UpdateInfoCallback that holds completionSource. A
 * RemoteException is logged instead and fails completionSource with a wrapping RuntimeException.
 */
package o;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;

final class RequestUpdatesTask extends BaseTask {
    final LocationClient client;
    final String tag;
    final TaskCompletionSource completionSource;

    RequestUpdatesTask(LocationClient client, TaskCompletionSource source, String str, TaskCompletionSource completionSource) {
        // source goes to BaseTask, while completionSource is kept here for the callback and for
        // failure.
        super(source);
        this.client = client;
        this.tag = str;
        this.completionSource = completionSource;
    }

    @Override
    protected final void execute() {
        try {
            // The cast below requires the connected service to be a LocationService.
            IInterface service = client.connection.getService();
            LocationClient locationClient = client;
            ((LocationService) service).requestUpdateInfo(
                LocationClient.contextOf(locationClient), 
                LocationClient.resolveTag(locationClient, tag), 
                new UpdateInfoCallback(client, completionSource, tag)
            );
        } catch (RemoteException e) {
            LocationClient.logger().warn(e, "requestUpdateInfo(%s)", new Object[]{tag});
            // trySetException does not throw if the task is already complete; the failure is then
            // dropped.
            completionSource.trySetException(new RuntimeException(e));
        }
    }
}

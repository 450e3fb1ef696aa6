/*
 * Runs once a remote service connects: it turns the binder into the service interface, stores it
 * on the manager, signals bound and then ready, and runs each task queued while waiting.
 */
package o;

import android.os.IBinder;

import java.util.Iterator;
import java.util.List;

final class ServiceConnectedTask extends BackgroundTask {
    final RemoteServiceConnection connection;
    final IBinder binder;

    ServiceConnectedTask(RemoteServiceConnection connection, IBinder iBinder) {
        this.connection = connection;
        this.binder = iBinder;
    }

    @Override
    public final void execute() {
        RemoteServiceManager.setService(this.connection.manager, RemoteServiceStub.asInterface(this.binder));
        RemoteServiceManager.onServiceBound(this.connection.manager);
        RemoteServiceManager.onServiceReady(this.connection.manager);
        Iterator<Runnable> it = ((List<Runnable>) RemoteServiceManager.getPendingTasks(this.connection.manager)).iterator();
        while (it.hasNext()) {
            it.next().run();
        }
        // The queue is cleared after the loop, so each queued task runs once and a later connect
        // starts with an empty queue.
        RemoteServiceManager.getPendingTasks(this.connection.manager).clear();
    }
}

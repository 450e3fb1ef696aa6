/*
 * Client-side IInterface wrapper: asBinder returns the remote binder it was built around, so
 * callers reach the service through it.
 */
package o;

import android.os.IBinder;

/**
 * Client side of a remote app-update service: wraps the service's binder.
 */
final class AppUpdateServiceProxy implements AppUpdateService {
    private final IBinder remote;

    AppUpdateServiceProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}

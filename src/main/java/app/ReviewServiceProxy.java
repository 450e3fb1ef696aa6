/*
 * Writes each request into a pooled Parcel and sends it as a one-way call, so results can come
 * back only through the callback's binder. The finally block recycles the Parcel even if transact
 * throws.
 */
package app;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Client side of the remote review service (ReviewServiceStub.asInterface): request is sent as a
 * one-way transaction 2 carrying the package name, the arguments and the callback's binder.
 */
final class ReviewServiceProxy implements InAppReviewService {
    private static final String DESCRIPTOR = "com.google.android.play.core.inappreview.protocol.IInAppReviewService";
    private final IBinder remote;

    ReviewServiceProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    @Override
    public void request(String packageName, Bundle args, ReviewServiceCallback callback) throws RemoteException {
        Parcel data = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            data.writeString(packageName);
            // The 0 or 1 marker tells the reader whether a bundle follows.
            if (args == null) {
                data.writeInt(0);
            } else {
                data.writeInt(1);
                args.writeToParcel(data, 0);
            }
            // A callback that is not an IInterface is sent as a null binder.
            data.writeStrongBinder(callback instanceof IInterface ? ((IInterface) callback).asBinder() : null);
            // One-way calls return without a reply, which is why the reply parcel is null.
            remote.transact(2, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            data.recycle();
        }
    }
}

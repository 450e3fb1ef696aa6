/*
 * Binder interface with one remote call taking a package name, Bundle and callback.
 */
package app;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public abstract interface InAppReviewService extends IInterface {
    abstract void request(String packageName, Bundle args, ReviewServiceCallback callback) throws RemoteException;
}

/*
 * Binder interface with two calls, request and complete, each taking a name, a Bundle of extras
 * and a BundleCallback.
 */
package app;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteBundleService extends IInterface
{
    void request(final String name, final Bundle extras, final BundleCallback callback) throws RemoteException;
    
    void complete(final String name, final Bundle extras, final BundleCallback callback) throws RemoteException;
}

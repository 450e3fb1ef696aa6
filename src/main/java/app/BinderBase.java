/*
 * Routes calls that arrive on a binder to subclass code. The constructor attaches the stub under
 * its descriptor. onTransact checks user transaction codes against that descriptor before passing
 * the parcel to dispatchTransaction.
 */
package app;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Base of the app's binder callback stubs (BundleCallbackStub): incoming calls above the system
 * range are checked against the interface descriptor and handed to dispatchTransaction.
 */
public abstract class BinderBase extends Binder implements IInterface {
    private final String descriptor;

    protected BinderBase(String descriptor) {
        this.descriptor = descriptor;
        // attachInterface makes queryLocalInterface return this stub for in-process callers that
        // ask for the same descriptor.
        attachInterface(this, descriptor);
    }

    protected BinderBase() {
        this("app.BundleCallback");
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes from 1 through 0xFFFFFF are user calls, so code 1 gets the descriptor check. Code
        // 0 goes to Binder first and reaches dispatchTransaction only if Binder does not handle
        // it.
        if (code > FIRST_CALL_TRANSACTION - 1 + 0xFFFFFF || code < FIRST_CALL_TRANSACTION) {
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            // enforceInterface throws SecurityException when the caller wrote a different
            // descriptor.
            data.enforceInterface(descriptor);
        }
        return dispatchTransaction(code, data);
    }

    protected abstract boolean dispatchTransaction(int code, Parcel parcel) throws RemoteException;
}

/*
 * Binder base for the in-app review service callback: it registers itself under the callback
 * interface descriptor and hands each incoming transaction code to dispatchTransaction, which
 * ReviewCallbackStub overrides.
 */
package o;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class ReviewCallbackBinder extends Binder implements IInterface {
    protected ReviewCallbackBinder() {
        attachInterface(this, "com.google.android.play.core.inappreview.protocol.IInAppReviewServiceCallback");
    }

    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i3) throws RemoteException {
        // Codes above 16777215, Binder's last user transaction code, go to Binder's own handling
        // first; user codes must carry the matching interface token, or enforceInterface throws.
        if (i > 16777215) {
            if (super.onTransact(i, parcel, parcel2, i3)) {
                return true;
            }
        } else {
            parcel.enforceInterface(getInterfaceDescriptor());
        }
        return dispatchTransaction(i, parcel);
    }

    protected boolean dispatchTransaction(int i, Parcel parcel) throws RemoteException {
        throw null;
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }
}

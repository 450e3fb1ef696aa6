/*
 * Decodes review service callback transactions: code 2 reads a Bundle, checks that the parcel is
 * fully consumed, and passes the Bundle to onResult; any other code returns false as unhandled.
 */
package o;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import app.ReviewServiceCallback;

public abstract class ReviewCallbackStub extends ReviewCallbackBinder implements ReviewServiceCallback {
    @Override
    protected final boolean dispatchTransaction(int i, Parcel parcel) throws RemoteException {
        if (i == 2) {
            Bundle bundle = (Bundle) ParcelHelper.readTypedParcelable(parcel, Bundle.CREATOR);
            ParcelHelper.enforceFullyConsumed(parcel);
            onResult(bundle);
            return true;
        }
        return false;
    }
}

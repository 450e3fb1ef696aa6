/*
 * Receives binder transactions for a BundleCallback. Code 2 passes the parcel's Bundle to
 * onResult, code 3 passes it to onCompleted, and any other code returns false so the transaction
 * counts as unhandled.
 */
package app;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class BundleCallbackStub extends BinderBase implements BundleCallback {
    // Reads the Bundle carried by the transaction and hands it to the callback matching the code
    @Override
    protected final boolean dispatchTransaction(final int code, final Parcel parcel) throws RemoteException {
        if (code != 2) {
            switch (code) {
                case 3:
                    final Bundle bundle = ParcelHelper.readParcelable(parcel, Bundle.CREATOR);
                    // The Bundle is read and the read is finished before the callback runs, in
                    // both handled cases.
                    ParcelHelper.finishReading(parcel);
                    onCompleted(bundle);
                    break;
                default:
                    return false;
            }
        }
        else {
            final Bundle bundle = ParcelHelper.readParcelable(parcel, Bundle.CREATOR);
            ParcelHelper.finishReading(parcel);
            onResult(bundle);
        }
        return true;
    }
}

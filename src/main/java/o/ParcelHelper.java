/*
 * Helpers for Binder parcels. A Parcelable is written after an int presence flag and read back by
 * checking that flag, a check rejects parcels that still hold unread bytes, and interfaces are
 * written as their binders.
 */
package o;

import android.os.BadParcelableException;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelHelper {

    public static Parcelable readTypedParcelable(Parcel parcel, Parcelable.Creator creator) {
        // A flag of 0 means null was written; any other value means the object's data follows and
        // is read by the creator.
        if (parcel.readInt() == 0) {
            return null;
        }
        return (Parcelable) creator.createFromParcel(parcel);
    }

    public static void writeTypedParcelable(Parcel parcel, Parcelable parcelable) {
        // Flag 1 is always written, so parcelable must not be null; writeToParcel is then called
        // on it directly.
        parcel.writeInt(1);
        parcelable.writeToParcel(parcel, 0);
    }

    public static void enforceFullyConsumed(Parcel parcel) {
        int dataAvail = parcel.dataAvail();
        // A positive count of unread bytes throws, which surfaces a reader and writer that
        // disagree on layout.
        if (dataAvail > 0) {
            throw new BadParcelableException("Parcel data not fully consumed, unread size: " + dataAvail);
        }
    }

    public static void writeStrongInterface(Parcel parcel, IInterface iInterface) {
        // A null interface is written as a null binder.
        parcel.writeStrongBinder(iInterface == null ? null : iInterface.asBinder());
    }
}

/*
 * Static helpers that read binder arguments in order and confirm that none are left over.
 */
package app;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads a binder call's arguments: an optional parcelable (a presence flag, then the value), and
 * the end of the arguments.
 */
public final class ParcelHelper {
    private ParcelHelper() {
    }

    public static <T extends Parcelable> T readParcelable(Parcel parcel, Parcelable.Creator<T> creator) {
        // A leading int of 0 means the value is absent, so null is returned with nothing more
        // read; any other flag, such as 1, lets the creator read the object.
        if (parcel.readInt() == 0) {
            return null;
        }
        return creator.createFromParcel(parcel);
    }

    public static void finishReading(Parcel parcel) {
        // dataAvail counts the bytes after the current position; any remainder, such as 4 unread
        // bytes, throws BadParcelableException.
        int left = parcel.dataAvail();
        if (left > 0) {
            throw new android.os.BadParcelableException("Parcel data not fully consumed, unread size: " + left);
        }
    }
}

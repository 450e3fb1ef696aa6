/* Stand-in for the plugger SDK (the app maker's plugin SDK behind the JSI modules; not served here): a small
 * replacement of the members the app calls, written for this build. */
package core;

import com.facebook.react.bridge.ReadableArray;

/** Array conversions from JS arrays. */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    /** Entries as Java values (maps as HashMap, arrays as ArrayList); a null array gives none. */
    public static Object[] toObjectArray(ReadableArray array) {
        return array == null ? new Object[0] : array.toArrayList().toArray();
    }
}

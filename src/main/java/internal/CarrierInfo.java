/*
 * Reads SIM details through the TelephonyManager system service and turns a missing service or a
 * null operator name into "" or false, so callers never get null.
 */
package internal;

import android.content.Context;
import android.telephony.TelephonyManager;

/** The phone's SIM carrier as the telephony service tells it. */
final class CarrierInfo {
    private CarrierInfo() {
    }

    /** The SIM's operator name; "" without a telephony service. */
    static String name(Context context) {
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (telephony == null) {
            return "";
        }
        String name = telephony.getSimOperatorName();
        return name == null ? "" : name;
    }

    /** Whether a SIM card is in and ready. */
    static boolean flag(Context context) {
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // Any state other than ready, such as absent or locked, gives false.
        return telephony != null && telephony.getSimState() == TelephonyManager.SIM_STATE_READY;
    }
}

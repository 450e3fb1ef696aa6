/*
 * Stateless static lookups of OS, device and app descriptors. Some come straight from Build and
 * others through the given Context. Nothing is cached, and a lookup that cannot be made gives ""
 * or null instead of throwing.
 */
package o;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.telephony.TelephonyManager;

/** Device and app descriptors read from the system (ContextDeviceInfoProvider). */
public final class DeviceInfoUtils {
    private DeviceInfoUtils() {
    }

    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    /** The name of the mobile network operator; null when there is no telephony. */
    public static String getNetworkOperator(Context context) {
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return telephony == null ? null : telephony.getNetworkOperatorName();
    }

    /** True on a large or extra-large screen. */
    public static boolean isTablet(Context context) {
        // Keeps only the size bits of screenLayout. The size constants run small 1, normal 2,
        // large 3 and xlarge 4, so the test is true for both large and extra-large screens.
        int size = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        return size >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    /** The app's version name; "" when the package cannot be read. */
    public static String getAppVersion(Context context) {
        try {
            // A null versionName also becomes "", so this never returns null, unlike
            // getNetworkOperator.
            String version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return version == null ? "" : version;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static String getAppLabel(Context context) {
        return String.valueOf(context.getApplicationInfo().loadLabel(context.getPackageManager()));
    }

    public static String getDeviceModel() {
        return Build.MODEL;
    }

    public static String getDeviceName() {
        // Build.DEVICE is the device's code name, not the model name that getDeviceModel returns.
        return Build.DEVICE;
    }

    public static String getManufacturer() {
        return Build.MANUFACTURER;
    }
}

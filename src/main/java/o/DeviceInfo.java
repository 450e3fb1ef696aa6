/*
 * Reads device, app and network facts from Build and from Android system services on every call,
 * and keeps nothing but the application context. A missing system service gives an empty string,
 * zero or false instead of an exception. The short-named getters (appVersion, osName, mobile,
 * deviceModel, osVersion) forward to the longer ones, so both sets always agree.
 */
package o;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.PowerManager;
import android.telephony.TelephonyManager;

import common.DeviceProvider;

/**
 * The device's readings as UserLogger writes them into the user log: app and OS versions, root
 * flag, carrier, maker and model, data-saver and power-save state, and the network's speeds.
 * Each is read when asked.
 */
public final class DeviceInfo {
    private final Context context;

    private DeviceInfo(Context context) {
        // Keeps the application context rather than the one passed in, so an Activity given here
        // is not held by this object.
        this.context = context.getApplicationContext();
    }

    /**
     * Every call builds a new instance; each holds only the application context, so separate
     * instances answer alike.
     */
    public static DeviceInfo getInstance(Context context) {
        return new DeviceInfo(context);
    }

    /** The installed app's version name; "" when it cannot be read. */
    public String getAppVersionName() {
        try {
            // versionName can be null when the manifest sets none, and both that case and a
            // missing package give "".
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public String getDeviceVersion() {
        return Build.VERSION.RELEASE;
    }

    public String getOs() {
        return "Android";
    }

    /** 1 when a su binary is present, else 0. */
    public int getRootStatus() {
        return new DeviceProvider(context).getRootedFlag();
    }

    public String getCarrierName() {
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return telephony == null ? "" : telephony.getSimOperatorName();
    }

    public String getManufacturer() {
        return Build.MANUFACTURER;
    }

    public String getModel() {
        return Build.MODEL;
    }

    public String getOperatorName() {
        // Unlike getCarrierName, which names the SIM's provider, this names the network the device
        // is registered on, and the two can differ when roaming.
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return telephony == null ? "" : telephony.getNetworkOperatorName();
    }

    /** ConnectivityManager's background-data restriction (1 off, 2 allowed for this app, 3 on). */
    public int getDataSaverMode() {
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no ConnectivityManager this is 0, outside the 1 to 3 range above, so callers can
        // tell that case apart.
        return connectivity == null ? 0 : connectivity.getRestrictBackgroundStatus();
    }

    public boolean isPowerSaveMode() {
        PowerManager power = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        // False both when power saving is off and when no PowerManager is available.
        return power != null && power.isPowerSaveMode();
    }

    /** The active network's down and up bandwidth in kbps; zeros without a network. */
    public int[] getNetworkSpeeds() {
        // Both figures are the platform's estimates taken from the active network's capabilities,
        // not measured throughput.
        NetworkCapabilities capabilities = activeCapabilities();
        if (capabilities == null) {
            return new int[] {0, 0};
        }
        return new int[] {capabilities.getLinkDownstreamBandwidthKbps(), capabilities.getLinkUpstreamBandwidthKbps()};
    }

    /** The Wi-Fi link speed in Mbps and its signal level out of 5; zeros without Wi-Fi. */
    @SuppressWarnings("deprecation")
    public int[] getWifiSpeedAndLevel() {
        WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        // calculateSignalLevel with 5 levels maps RSSI onto 0 to 4, so a strong signal such as -50
        // dBm gives 4.
        WifiInfo info = wifi == null ? null : wifi.getConnectionInfo();
        if (info == null) {
            return new int[] {0, 0};
        }
        return new int[] {info.getLinkSpeed(), WifiManager.calculateSignalLevel(info.getRssi(), 5)};
    }

    public boolean isConnectedWifi() {
        NetworkCapabilities capabilities = activeCapabilities();
        // True only when the active network uses Wi-Fi transport; a Wi-Fi link that is not the
        // active network gives false.
        return capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
    }

    /**
     * Shared by the speed and Wi-Fi checks. It is null when there is no ConnectivityManager, no
     * active network, or no capabilities for that network.
     */
    private NetworkCapabilities activeCapabilities() {
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        Network network = connectivity == null ? null : connectivity.getActiveNetwork();
        return network == null ? null : connectivity.getNetworkCapabilities(network);
    }

    /** The app's label (DeviceEventTracker). */
    public String appName() {
        return String.valueOf(context.getApplicationInfo().loadLabel(context.getPackageManager()));
    }

    public String appVersion() {
        return getAppVersionName();
    }

    public String osName() {
        return getOs();
    }

    /** The maker of the phone. */
    public String mobile() {
        return getManufacturer();
    }

    public String deviceModel() {
        return getModel();
    }

    public String osVersion() {
        return getDeviceVersion();
    }

    /** Width x height of the screen in pixels. */
    public String screenResolution() {
        // Read from the app's resources, so the pair follows the current orientation; 1080 wide
        // and 2340 high gives "1080x2340".
        android.util.DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.widthPixels + "x" + metrics.heightPixels;
    }
}

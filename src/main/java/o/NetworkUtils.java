/*
 * Reports connectivity details from Android system services: whether any network, Wi-Fi or
 * Ethernet is active, a connection-type label, a signal strength and the Wi-Fi security kind.
 * Every query reads a static Context that init stores; until init runs, or after reset, queries
 * return fallbacks such as false, "OTHER", 1000 or "NONE". On Android R and later, getNetworkType
 * combines the cellular data type with an override type cached by a one-shot PhoneStateListener,
 * which registerListener installs on the main thread. reset unregisters that listener and clears
 * all shared state. Each system call is preceded by a PermissionUtils check.
 */
package o;

import android.Manifest;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Handler;
import android.telephony.CellInfo;
import android.telephony.CellInfoCdma;
import android.telephony.CellInfoGsm;
import android.telephony.CellInfoLte;
import android.telephony.CellInfoNr;
import android.telephony.CellInfoTdscdma;
import android.telephony.CellInfoWcdma;
import android.telephony.CellSignalStrength;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyDisplayInfo;
import android.telephony.TelephonyManager;

import java.util.List;

public class NetworkUtils {
    /**
     * Override type last reported by a display-info callback. It is 0 until a callback arrives,
     * and is set back to 0 by reset or by an IllegalStateException during registration.
     * getNetworkType reports 20 whenever this is above 2.
     */
    private static int overrideNetworkType;

    /**
     * Stores the listener in the shared field and returns it. registerListener uses this both to
     * install a new listener and to clear the field with null once the listener has fired.
     */
    static PhoneStateListener setPhoneStateListener(PhoneStateListener onDisplayInfoChangedCallback) {
        NetworkUtils.phoneStateListener = onDisplayInfoChangedCallback;
        return onDisplayInfoChangedCallback;
    }

    /**
     * Application context. init keeps the first one it receives, and reset sets it back to null;
     * every query checks it before using a service.
     */
    private static Context context;
    /**
     * The one-shot listener still waiting for its callback, or null when none is pending.
     */
    private static PhoneStateListener phoneStateListener = null;

    /**
     * Later calls keep the stored context and ignore their argument, but they still register a
     * fresh listener when READ_PHONE_STATE is granted. Without that permission the cached override
     * type keeps its current value.
     */
    public static void init(Context context) {
        if (NetworkUtils.context == null) {
            NetworkUtils.context = context;
        }
        if (PermissionUtils.hasPermission(Manifest.permission.READ_PHONE_STATE)) {
            registerListener((TelephonyManager) NetworkUtils.context.getSystemService(Context.TELEPHONY_SERVICE));
        }
    }

    /**
     * Returns false when there is no context, no ACCESS_NETWORK_STATE permission or no active
     * network. On Q and later, any of the listed transports on the active network counts as
     * connected; earlier versions use the legacy NetworkInfo state, which also accepts a
     * connection that is still being set up.
     */
    public static Boolean isNetworkConnected() {
        if (context == null) {
            return false;
        } else if (PermissionUtils.hasPermission(Manifest.permission.ACCESS_NETWORK_STATE)) {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                Network network = connectivityManager.getActiveNetwork();
                NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(network);
                // Capabilities are null when there is no active network, so that case reports
                // false instead of failing.
                if (networkCapabilities != null) {
                    return (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                            || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                            || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH)
                            || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                            || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
                            || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI_AWARE)
                            || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_LOWPAN));
                } else
                    return false;
            } else {
                NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
                return (activeNetwork != null && activeNetwork.isConnectedOrConnecting());
            }
        }

        return false;
    }

    /**
     * Goes through isNetworkConnected first, so ACCESS_NETWORK_STATE is required here too. The
     * version split is at P rather than Q, so on P the capability check is used here while
     * isNetworkConnected uses the legacy path.
     */
    public static Boolean isWifiConnected() {
        if (context == null) {
            return false;
        } else if (isNetworkConnected()) {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
                Network network = connectivityManager.getActiveNetwork();
                NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(network);
                if (networkCapabilities != null) {
                    return (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI));
                } else
                    return false;
            } else {
                NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
                return (activeNetwork != null && activeNetwork.getType() == ConnectivityManager.TYPE_WIFI);
            }
        } else {
            return false;
        }
    }

    /**
     * Same flow as isWifiConnected, checking for the Ethernet transport or the legacy Ethernet
     * type instead of Wi-Fi.
     */
    public static Boolean isEthernetConnected() {
        if (context == null) {
            return false;
        } else if (isNetworkConnected()) {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
                Network network = connectivityManager.getActiveNetwork();
                NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(network);
                if (networkCapabilities != null) {
                    return (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET));
                } else
                    return false;
            } else {
                NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
                return (activeNetwork != null && activeNetwork.getType() == ConnectivityManager.TYPE_ETHERNET);
            }
        } else {
            return false;
        }
    }

    /**
     * Returns the numeric network type as a decimal string. It returns "OTHER" when there is no
     * context, no READ_PHONE_STATE permission or no telephony service.
     */
    public static String getNetworkType() {
        if (context == null) {
            return "OTHER";
        }
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (PermissionUtils.hasPermission(Manifest.permission.READ_PHONE_STATE) && telephonyManager != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // Each call on R and later re-registers the one-shot listener. The value returned
                // now therefore uses the override from an earlier callback, and the new callback
                // only affects later calls.
                registerListener(telephonyManager);
                // For example, a cached override of 3 gives "20" whatever the data type is, while
                // an override of 0 with a data type of 13 gives "13".
                return String.valueOf(overrideNetworkType>2?20:telephonyManager.getDataNetworkType());
            } else
                return String.valueOf(telephonyManager.getNetworkType());
        }
        return "OTHER";

    }

    /**
     * The work is posted to the main looper, so the listener is created and registered on the main
     * thread rather than on the caller's thread.
     */
    private static void registerListener(TelephonyManager telephonyManager) {
        Handler handler = new Handler(context.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    // Any listener that has not fired yet is unregistered first, so at most one
                    // stays registered.
                    if (phoneStateListener != null) {
                        telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
                    }
                    // The listener fires once: on the first display-info change it unregisters
                    // itself, caches the override type and clears the shared field.
                    setPhoneStateListener(new PhoneStateListener() {
                        @Override
                        public void onDisplayInfoChanged(TelephonyDisplayInfo telephonyDisplayInfo) {
                            super.onDisplayInfoChanged(telephonyDisplayInfo);
                            telephonyManager.listen(this, PhoneStateListener.LISTEN_NONE);
                            overrideNetworkType = telephonyDisplayInfo.getOverrideNetworkType();
                            setPhoneStateListener(null);
                        }
                    });
                    telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_DISPLAY_INFO_CHANGED);
                } catch (IllegalStateException ignored) {
                    overrideNetworkType = 0;
                    ignored.getLocalizedMessage();
                } catch (Exception ignored) {
                    ignored.getLocalizedMessage();
                }
            }
        });
    }

    /**
     * Checks in priority order: Ethernet, then Wi-Fi, then the cellular type string, which is
     * either digits or "OTHER".
     */
    public static String getConnectionType() {
        if (isEthernetConnected()) {
            return "Ethernet";
        }
        if (isWifiConnected()) {
            return "WiFi";

        }
        return getNetworkType();
    }



    /**
     * Returns a strength in dBm: the Wi-Fi RSSI, or the first usable registered cell. 1000 serves
     * as the "no value" result when there is no context, on Ethernet, when a permission is
     * missing, or when no cell gives a reading. A device with no connection at all goes down the
     * cellular branch.
     */
    public static int getSignalStrength() {
        if (context == null) {
            return 1000;
        } else if (isEthernetConnected()) {
            return 1000;
        }
        if (isWifiConnected()) {
            if (PermissionUtils.hasPermission(Manifest.permission.ACCESS_WIFI_STATE)) {
                WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
                WifiInfo info = wifiManager.getConnectionInfo();
                return info.getRssi();
            }
            return 1000;
        } else {

            TelephonyManager teleMan = (TelephonyManager)
                    context.getSystemService(Context.TELEPHONY_SERVICE);
            // The location permission needed depends on device and target SDK. A Q or later device
            // with an app targeting Q or later needs fine location. A Q or later device with an
            // app targeting lower accepts fine or coarse. Older devices need coarse.
            if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                if (context.getApplicationInfo().targetSdkVersion >= android.os.Build.VERSION_CODES.Q) {
                    if (!PermissionUtils.hasPermission(Manifest.permission.ACCESS_FINE_LOCATION)) {

                        return 1000;
                    }
                } else if (!(PermissionUtils.hasPermission(Manifest.permission.ACCESS_FINE_LOCATION) || PermissionUtils.hasPermission(Manifest.permission.ACCESS_COARSE_LOCATION))) {
                    return 1000;
                }

            } else if (!PermissionUtils.hasPermission(Manifest.permission.ACCESS_COARSE_LOCATION)) {
                return 1000;
            }
            // Cell info lists exist only from JELLY_BEAN_MR1; on older devices this branch is
            // skipped and 1000 is returned.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                try {
                    List<CellInfo> cellInfoList = teleMan.getAllCellInfo();
                    // A null or empty list, for example when no cell is visible, falls through to
                    // 1000.
                    if (cellInfoList != null && cellInfoList.size() > 0) {
                        CellSignalStrength cellSignalStrength = null;
                        for (final CellInfo info : cellInfoList) {
                            if (!info.isRegistered()) {
                                continue;
                            }
                            if (info instanceof CellInfoGsm) {
                                cellSignalStrength = ((CellInfoGsm) info).getCellSignalStrength();
                            } else if (info instanceof CellInfoCdma) {
                                cellSignalStrength = ((CellInfoCdma) info).getCellSignalStrength();
                            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2 && info instanceof CellInfoWcdma) {
                                cellSignalStrength = ((CellInfoWcdma) info).getCellSignalStrength();
                            } else if (info instanceof CellInfoLte) {
                                cellSignalStrength = ((CellInfoLte) info).getCellSignalStrength();
                            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && (info instanceof CellInfoTdscdma)) {
                                cellSignalStrength = ((CellInfoTdscdma) info).getCellSignalStrength();
                            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && (info instanceof CellInfoNr)) {
                                cellSignalStrength = ((CellInfoNr) info).getCellSignalStrength();
                            }
                            // Returns the first registered cell whose type was recognised and whose
                            // strength is available. Unrecognised types are skipped, because the
                            // variable stays null until a match.
                            if (cellSignalStrength != null && cellSignalStrength.getDbm() != Integer.MAX_VALUE) {
                                return cellSignalStrength.getDbm();
                            }
                        }
                    }
                } catch (SecurityException ignored) {
                }
            }
            // Also reached when getAllCellInfo throws SecurityException, since that exception is
            // swallowed above.
            return 1000;

        }
    }

    /**
     * Returns "NONE" on Q and later, without context, when not on Wi-Fi, or when neither
     * ACCESS_WIFI_STATE nor ACCESS_FINE_LOCATION is granted. Otherwise it classifies the saved
     * configuration of the current network.
     */
    public static String getWifiSecurityType() {
        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q || context == null || !isWifiConnected()) {
            return "NONE";
        }

        if (!(PermissionUtils.hasPermission(Manifest.permission.ACCESS_WIFI_STATE)
                || PermissionUtils.hasPermission(Manifest.permission.ACCESS_FINE_LOCATION))) {
            return "NONE";
        }
        WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);

        try {
            WifiInfo activeConnection = wifiManager.getConnectionInfo();
            if (activeConnection != null) {
                int netId = activeConnection.getNetworkId();

                // The first entry that is either marked CURRENT or has the active network id wins.
                // A CURRENT entry listed earlier is chosen over a later id match.
                for (WifiConfiguration conf : wifiManager.getConfiguredNetworks()) {
                    if (conf.status == WifiConfiguration.Status.CURRENT
                            || conf.networkId == netId) {
                        return getSecurityType(conf);
                    }
                }
            }
        } catch (SecurityException ignored) {
        }
        return "NONE";
    }

    /**
     * Checks are ordered. WPA-PSK with the RSN protocol gives "WPA2", and WPA-PSK without it gives
     * "WPA". WPA-EAP or IEEE 802.1X gives "EAP". Otherwise the result is "WEP" if the first WEP
     * key slot is set, or "NONE" if it is not. For example, PSK plus RSN returns "WPA2" before EAP
     * is even checked.
     */
    private static String getSecurityType(WifiConfiguration scanResult) {
        if (scanResult.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.WPA_PSK)) {
            if (scanResult.allowedProtocols.get(WifiConfiguration.Protocol.RSN)) {
                return "WPA2";
            } else {
                return "WPA";
            }
        } else if ((scanResult.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.WPA_EAP))
                || (scanResult.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.IEEE8021X))) {
            return "EAP";
        } else {
            return (scanResult.wepKeys.length > 0 && scanResult.wepKeys[0] != null) ? "WEP" : "NONE";
        }
    }

    /**
     * Unregisters any pending listener, then clears context, cached override and listener, so init
     * must run again before queries return real values. Exceptions while unregistering are ignored
     * so the clearing always happens.
     */
    public static void reset() {
        try {
            if (phoneStateListener != null) {
                TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
            }
        } catch (Exception ignored) {
        }
        context = null;
        overrideNetworkType = 0;
        phoneStateListener = null;
    }
}

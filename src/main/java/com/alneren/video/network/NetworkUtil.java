/*
 * Tracks whether the device has internet access as a 0/1 value and tells registered listeners when
 * that value changes. The register method picks the source of updates: on Android N and later the
 * default-network callback, on earlier versions the connectivity broadcast receiver, which
 * rechecks the active network through getConnectionType. Both paths end in updateNetworkType, the
 * only writer of the shared networkType, which notifies listeners only on an actual change.
 * getInstance hands out one lazily created shared instance.
 */
package com.alneren.video.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;

import java.util.ArrayList;
import java.util.List;

public class NetworkUtil {
    private static NetworkUtil instance;
    private int networkType = 0; // 0 --> no internet, 1 --> internet connected

    /**
     * Kept free of duplicates by addListener and registerListener, which behave the same.
     */
    private List<NetworkTypeListener> listeners = new ArrayList<>();

    /**
     * Used only below Android N; newer versions use networkCallback instead.
     */
    private NetworkChangeReceiver changeReceiver = new NetworkChangeReceiver();


    public static NetworkUtil getInstance() {
        if (instance == null) {
            instance = new NetworkUtil();
        }
        return instance;
    }

    /**
     * Until this runs nothing calls updateNetworkType, so getNetworkType stays at its initial 0.
     */
    public void register(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            connectivityManager.registerDefaultNetworkCallback(networkCallback);
        } else {
            IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
            context.registerReceiver(changeReceiver, intentFilter);
        }
    }

    public int getNetworkType() {
        return networkType;
    }

    public void addListener(NetworkTypeListener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public void removeListener(NetworkTypeListener listener) {
        listeners.remove(listener);
    }

    public void registerListener(NetworkTypeListener networkTypeListener) {
        if (!listeners.contains(networkTypeListener)) {
            listeners.add(networkTypeListener);
        }
    }

    private void updateNetworkType(int networkType) {
        // Repeated events with the same state are dropped, so listeners see only transitions;
        // since the state starts at 0, an initial no-internet report notifies no one.
        if (networkType != this.networkType) {
            this.networkType = networkType;
            for (NetworkTypeListener listener : listeners) {
                // Listeners are called synchronously, in registration order, with the new value.
                listener.onNetworkTypeChanged(this.networkType);
            }
        }
    }

    /**
     * Returns 1 only when the active network offers Wi-Fi, cellular or Ethernet transport, and 0
     * otherwise. On Android M and later it reads the active network's capabilities; on earlier
     * versions it checks the legacy NetworkInfo type, which must also report connected. Any
     * exception leaves connected false, so the method reports 0.
     */
    public int getConnectionType(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        boolean connected = false;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (manager.getActiveNetwork() != null) {
                    //getting the network capabilities for the active network
                    NetworkCapabilities nwc = manager.getNetworkCapabilities(manager.getActiveNetwork());
                    if (nwc != null) {
                        //getting availability of network transport(any of the below)
                        if (nwc.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                                || nwc.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                                || nwc.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
                            connected = true;
                        }
                    }
                }
            } else {
                NetworkInfo cInfo = manager.getActiveNetworkInfo();
                if (cInfo != null && cInfo.isConnected()) {
                    if (cInfo.getType() == ConnectivityManager.TYPE_WIFI)
                        connected = true;
                    else if (cInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                        connected = true;
                    } else if (cInfo.getType() == ConnectivityManager.TYPE_ETHERNET) {
                        connected = true;
                    }
                }
            }
        } catch (Exception e) {
        }
        if (connected) {
            return 1;
        } else {
            return 0;
        }
    }


    public class NetworkChangeReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (ConnectivityManager.CONNECTIVITY_ACTION.equals(action)) {
                // Recomputes the state from the active network on each broadcast rather than
                // reading the intent extras.
                if (getConnectionType(context) == 0) { // no Internet Connection
                    updateNetworkType(0);
                } else { // Internet Connection
                    updateNetworkType(1);
                }
            }
        }
    }

    /**
     * Only availability, loss and unavailability change the state; the other callbacks are
     * overridden with empty bodies and do not affect networkType.
     */
    private final ConnectivityManager.NetworkCallback networkCallback = new ConnectivityManager.NetworkCallback() {

        @Override
        public void onAvailable(Network network) {
            // Any newly available default network counts as connected, without the transport check
            // that getConnectionType applies.
            updateNetworkType(1);
        }

        @Override
        public void onLost(Network network) {
            updateNetworkType(0);
        }

        @Override
        public void onUnavailable() {
            updateNetworkType(0);
        }

        @Override
        public void onCapabilitiesChanged(Network network,
                                          NetworkCapabilities networkCapabilities) {
        }

        @Override
        public void onLosing(Network network, int maxMsToLive) {
        }

        @Override
        public void onLinkPropertiesChanged(Network network,
                                            LinkProperties linkProperties) {
        }

        @Override
        public void onBlockedStatusChanged(Network network, boolean b) {
        }
    };

    public interface NetworkTypeListener {
        void onNetworkTypeChanged(int newNetworkType); // 0 --> no internet, 1 --> Internet connected
    }
}

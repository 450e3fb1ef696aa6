/*
 * Declares getters only: an application Context, a boolean tablet flag, and string descriptors of
 * the client, the OS, the app, the network operator and the device. Each implementation decides
 * how to obtain them.
 */
package o;

import android.content.Context;

/**
 * The client's device and app descriptors (ContextDeviceInfoProvider); not the built
 * o.DeviceInfoProvider (Datadog's device info).
 */
public interface ClientDeviceInfoProvider {
    Context getApplicationContext();

    String getClientType();

    String getOsVersion();

    String getNetworkOperator();

    boolean isTablet();

    String getAppVersion();

    String getSystemVersion();

    String getAppLabel();

    String getOsCodename();

    String getDeviceModel();

    String getDeviceName();

    String getManufacturer();
}

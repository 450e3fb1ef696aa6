/*
 * A lazily created, process-wide singleton that builds one DeviceProvider and forwards device id
 * reads to it.
 */
package o;

import android.content.Context;

import common.DeviceProvider;

/**
 * The device's identity as the server gave it, read from the app's stored device data.
 */
public final class DeviceIdentity {
    private static DeviceIdentity instance;
    private final DeviceProvider device;

    private DeviceIdentity(Context context) {
        this.device = new DeviceProvider(context);
    }

    /**
     * Only the context passed on the first call is used; later calls get the same instance and
     * their context is ignored.
     */
    public static synchronized DeviceIdentity getInstance(Context context) {
        if (instance == null) {
            instance = new DeviceIdentity(context);
        }
        return instance;
    }

    /** The stored device id; null until the server has given one. */
    public String getDeviceId() {
        return device.getDeviceId();
    }
}

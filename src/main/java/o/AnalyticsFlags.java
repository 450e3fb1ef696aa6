/*
 * Holds process-wide analytics state in volatile statics, so a write on one thread is seen by
 * readers on any other. isEnabled reports the flag, init stores the device provider and setUserId
 * stores the user id.
 */
package o;

import common.DeviceProvider;

/** Whether user analytics is on, and the device and user it reports for (AnalyticsUserHandler); off unless switched on. */
public final class AnalyticsFlags {
    private static volatile boolean enabled;
    private static volatile DeviceProvider device;
    private static volatile String userId = "";

    private AnalyticsFlags() {
    }

    public static boolean isEnabled() {
        return enabled;
    }

    public static void init(DeviceProvider deviceProvider) {
        device = deviceProvider;
    }

    public static void setUserId(String id) {
        userId = id;
    }
}

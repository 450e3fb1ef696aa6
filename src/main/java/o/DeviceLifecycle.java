/*
 * Holds a Device that is rejected at construction if null. start runs the subclass hooks in a
 * fixed order: onConnect, then onReady, then onCreate. Because start is final, subclasses cannot
 * change that order.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public abstract class DeviceLifecycle {

    private final Device device;

    public DeviceLifecycle(final Device device) {
        Intrinsics.checkNotNull(device, "device");
        this.device = device;
    }

    public final Device getDevice() {
        return device;
    }

    public final void start() {
        onConnect();
        onReady();
        onCreate();
    }

    public abstract void onCreate();

    public abstract void onConnect();

    public abstract void onReady();
}

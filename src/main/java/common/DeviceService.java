package common;

/**
 * Device-level service over the app's device data.
 */
public class DeviceService {
    private final IDevice device;

    public DeviceService(IDevice device) {
        this.device = device;
    }
}

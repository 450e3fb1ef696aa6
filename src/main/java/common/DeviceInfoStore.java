package common;

import com.app.dream11.core.factory.ServiceFactory;

/** The device's stored information (AppDataProvider.deviceInfo); loads the device settings. */
public class DeviceInfoStore {
    public DeviceSettings loadSettings() throws Exception {
        return new DeviceSettings(ServiceFactory.getInstance().getDevice().getDatabase().getPrefs()
                .getBoolean("notifications_enabled", true));
    }
}

package common;

/** The device's settings as stored on it: whether notifications are on. */
public class DeviceSettings {
    public final boolean notificationsEnabled;

    public DeviceSettings(boolean notificationsEnabled) {
        this.notificationsEnabled = notificationsEnabled;
    }
}

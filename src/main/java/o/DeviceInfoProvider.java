/*
 * Abstracts the app, device, OS and locale details that callers read, including the device type.
 */
package o;

import com.datadog.android.api.context.DeviceType;

public interface DeviceInfoProvider {
    String getAppVersion();

    String getDeviceBrand();

    String getDeviceModel();

    String getDeviceName();

    DeviceType getDeviceType();

    String getLocale();

    String getOsName();

    String getOsVersion();

    String getPackageName();
}

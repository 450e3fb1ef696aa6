package com.app.dream11.core.device;

/**
 * The device module's protected string encryption: a class kept hidden in the build and made by
 * reflection from its key (DeviceInfoProvider.getSecureHelper), used as the device info's cipher.
 */
public interface IDexguardSecure {
}

/*
 * Gathers everything the device module exposes into one interface: identity getters, hardware and
 * network readings, the stores and cipher operations, and the advertising id. The advertising id
 * is delivered as an AsyncValue, so it can arrive later and off the caller's thread.
 */
package internal;

import android.content.Context;

/**
 * The device's identity and state as the device module reports it (DeviceInfoProvider): ids,
 * build and network values, memory, the module's stores and its ciphers.
 */
public interface DeviceInfo {
    StoreBinding getStoreBinding();

    /** The secret kept under name (the app's manifest meta-data). */
    String resolve(String name);

    Context getContext();

    RuntimeInfo getRuntimeInfo();

    int getSignupValue();

    String getSignupLabel();

    /** The advertising id last read ("" until one is known). */
    String getCachedToken();

    String getDeviceId();

    String getTelephonyDeviceId();

    String getMacAddress();

    String getProduct();

    String getManufacturer();

    String getOsVersion();

    String getScreenDensity();

    String getModel();

    String getOsCodeName();

    StorageProvider getStorageProvider();

    String getCarrier();

    String getReservedInfo();

    int getDeviceScore();

    String encryptSecure(String value);

    String decryptSecure(String value);

    String decrypt(String value);

    String encrypt(String value);

    String getSettingsInfo();

    int getScreenWidth();

    String getUserAgent();

    int getRestrictBackgroundStatus();

    String getNetworkOperatorName();

    boolean isPowerSaveMode();

    /** The Wi-Fi RSSI and its level out of 5; -1s when unknown. */
    int[] getWifiSignal();

    int[] getUpstreamBandwidth();

    boolean getCarrierFlag();

    String getAvailableMemory();

    String getTotalMemory();

    boolean isOnline();

    String hash(String value);

    /**
     * The value arrives later through AsyncValue; until it does, getCachedToken gives the last id
     * read.
     */
    AsyncValue<String> getAdvertisingId();

    String getOsArch();

    String getPrimaryAbi();

    String getPackageName();

    void setAndroidId(String androidId);

    String getPlatform();
}

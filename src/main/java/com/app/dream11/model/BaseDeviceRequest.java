/*
 * Adds device identifiers to the base request fields, copying the IMEI, MAC address and rooted
 * flag from the DeviceProvider once at construction.
 */
package com.app.dream11.model;

import common.DeviceProvider;

public class BaseDeviceRequest extends BaseRequest {

  private final String deviceIMEI;
  private final String deviceMAC;
  private final int rooted;

  /**
   * BaseDeviceRequest constructor.
   *
   * @param device  DeviceProvider object.
   * @param eventsData IEventDataProvider object.
   */
  public BaseDeviceRequest(DeviceProvider device, IEventDataProvider eventsData) {
    // The superclass constructor runs first and throws on a null device, so the reads below only
    // run with a non-null provider.
    super(device, eventsData);
    deviceIMEI = device.getImei();
    deviceMAC = device.getMacAddress();
    rooted = device.getRootedFlag();
  }

  protected final String getDeviceIMEI() {
    return deviceIMEI;
  }

  protected final String getDeviceMAC() {
    return deviceMAC;
  }

  protected final int getRooted() {
    return rooted;
  }
}

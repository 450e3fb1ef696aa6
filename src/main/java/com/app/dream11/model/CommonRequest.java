package com.app.dream11.model;

import o.DeviceInfo;

public class CommonRequest extends BaseRequest {

  /**
   * CommonRequest constructor.
   *
   * @param appInfo    DeviceInfo object.
   * @param eventsData IEventDataProvider object.
   */
  public CommonRequest(DeviceInfo appInfo, IEventDataProvider eventsData) {
    super(appInfo, eventsData);
  }
}

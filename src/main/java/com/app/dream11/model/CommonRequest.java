package com.app.dream11.model;

import common.DeviceProvider;

public class CommonRequest extends BaseRequest {

  /**
   * CommonRequest constructor.
   *
   * @param appInfo    DeviceProvider object.
   * @param eventsData IEventDataProvider object.
   */
  public CommonRequest(DeviceProvider appInfo, IEventDataProvider eventsData) {
    super(appInfo, eventsData);
  }
}

/*
 * Gson model for the config payload. The "dh_wrapper" key fills the events field, while
 * unSupportedIntegrations has no annotation and binds under its own field name.
 */
package com.app.dream11.model;

import com.google.gson.annotations.SerializedName;

public final class ConfigData {

  @SerializedName(value = "dh_wrapper")
  private DhWrapper eventsData;
  private UnSupportedIntegrations unSupportedIntegrations;

  public UnSupportedIntegrations getUnSupportedIntegrations() {
    return unSupportedIntegrations;
  }

  public void setUnSupportedIntegrations(UnSupportedIntegrations unSupportedIntegrations) {
    this.unSupportedIntegrations = unSupportedIntegrations;
  }

  public DhWrapper getEventsData() {
    return eventsData;
  }

  public void setEventsData(DhWrapper dhWrapper) {
    eventsData = dhWrapper;
  }
}

/*
 * Gson binding for the "dh_wrapper" object, mapping its "type" key onto an EventsList.
 */
package com.app.dream11.model;

import com.google.gson.annotations.SerializedName;

public final class DhWrapper {

  @SerializedName(value = "type")
  private EventsList eventObj;

  public EventsList getEventObj() {
    return eventObj;
  }

  public void setEventObj(EventsList eventsList) {
    eventObj = eventsList;
  }
}

package com.app.dream11.model;

import o.JsonKey;

public final class DhWrapper {

  @JsonKey(value = "type")
  private EventsList eventObj;

  public EventsList getEventObj() {
    return eventObj;
  }

  public void setEventObj(EventsList eventsList) {
    eventObj = eventsList;
  }
}

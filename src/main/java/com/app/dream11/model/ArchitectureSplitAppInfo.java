package com.app.dream11.model;

import java.io.Serializable;

import o.JsonKey;

public final class ArchitectureSplitAppInfo implements Serializable {

  @JsonKey(value = "appUrl")
  private String appUrl = "";

  public String getAppUrl() {
    return appUrl;
  }

  public void setAppUrl(String str) {
    appUrl = str;
  }
}

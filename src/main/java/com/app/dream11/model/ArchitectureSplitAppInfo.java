/*
 * Serializable holder for one app URL that Gson fills from the "appUrl" key, keeping an empty
 * string when the JSON omits it.
 */
package com.app.dream11.model;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public final class ArchitectureSplitAppInfo implements Serializable {

  @SerializedName(value = "appUrl")
  private String appUrl = "";

  public String getAppUrl() {
    return appUrl;
  }

  public void setAppUrl(String str) {
    appUrl = str;
  }
}

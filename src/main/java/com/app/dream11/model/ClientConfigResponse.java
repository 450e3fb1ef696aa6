/*
 * Top-level Gson model whose "data" key holds the ConfigData; the field stays null when the
 * response has no such key.
 */
package com.app.dream11.model;

import com.google.gson.annotations.SerializedName;

public final class ClientConfigResponse {

  @SerializedName(value = "data")
  private ConfigData configData;

  public ConfigData getConfigData() {
    return configData;
  }

  public void setConfigData(ConfigData configData) {
    this.configData = configData;
  }
}

package com.app.dream11.model;

import o.JsonKey;

public final class ClientConfigResponse {

  @JsonKey(value = "data")
  private ConfigData configData;

  public ConfigData getConfigData() {
    return configData;
  }

  public void setConfigData(ConfigData configData) {
    this.configData = configData;
  }
}

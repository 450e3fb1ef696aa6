/*
 * Adds the refresh token to the device request fields of BaseDeviceRequest. The token starts as
 * null, so setRefreshToken fills it after construction.
 */
package com.app.dream11.model;

import common.DeviceProvider;

/**
 * The body of the access-token refresh call: the device's request fields and the refresh token.
 */
public class TokenRequest extends BaseDeviceRequest {
    private String refreshToken;

    public TokenRequest(DeviceProvider device, IEventDataProvider eventsData) {
        super(device, eventsData);
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }
}
